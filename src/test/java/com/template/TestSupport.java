package com.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.demo.GridActivity;
import com.template.demo.StartActivity;
import com.template.util.Constants;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import fair.FairServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** What the tests share: the fair's server stand-in, the downloaded data, following started activities. */
public class TestSupport {
	public static final File SERVER_DATA = new File("stubs/server/data");

	/** Starts the server stand-in on a free loopback port, storing into store, and points the app at it. */
	public static FairServer startServer(File store) throws IOException {
		FairServer server = new FairServer(0, SERVER_DATA, store);
		Constants.setServer("http://localhost:" + server.port() + "/");
		return server;
	}

	/** The server stand-in, started before each test on a free port and stopped after it. */
	public static class ServerRule extends ExternalResource {
		public final TemporaryFolder store = new TemporaryFolder();
		public FairServer server;

		@Override
		protected void before() throws Throwable {
			store.create();
			server = startServer(store.getRoot());
		}

		@Override
		protected void after() {
			server.stop();
			store.delete();
		}

		/** The file where the server stored what it accepted of a kind ("registration", "meeting"). */
		public File stored(String kind) {
			return new File(store.getRoot(), kind + ".json");
		}
	}

	/** Places the server's packages where an update unpacks them, under Constants.path. */
	public static void placeDownloadedData() throws IOException {
		for (File pack : new File(SERVER_DATA, "packages").listFiles()) {
			Path from = pack.toPath();
			try (Stream<Path> files = Files.walk(from)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Path to = new File(Constants.path).toPath().resolve(from.relativize(file).toString());
					if (Files.isDirectory(file))
						Files.createDirectories(to);
					else
						Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** The activity that from last started, created and resumed as Android would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null
				|| !intent.getComponent().getClassName().equals(expected.getName()))
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Runs what the main looper has queued, such as AsyncTask results. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The home grid, as the launcher opens it. */
	public static GridActivity home() {
		return next(Robolectric.buildActivity(StartActivity.class).setup().get(), GridActivity.class);
	}

	/** Taps the grid's cell with this label. */
	public static void tap(Activity grid, String label) {
		GridView cells = (GridView) grid.findViewById(R.id.gridview);
		for (int i = 0; i < cells.getAdapter().getCount(); i++)
			if (label.equals(cells.getAdapter().getItem(i))) {
				cells.performItemClick(null, i, i);
				return;
			}
		throw new AssertionError("no cell " + label);
	}

	/** The screen that the home grid's cell with this label opens. */
	public static <T extends Activity> T open(String label, Class<T> expected) {
		GridActivity home = home();
		tap(home, label);
		return next(home, expected);
	}

	/** The list that a list screen shows in its frame (layout blank_layout). */
	public static ListView list(Activity screen) {
		return list(screen, R.id.linearLayout);
	}

	/** The text of the screen's custom title. */
	public static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.titleText)).getText().toString();
	}

	/** Picks the item with this title from the activity's options menu. */
	public static void tapMenu(Activity activity, String title) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			if (title.equals(menu.getItem(i).getTitle()))
				activity.onOptionsItemSelected(menu.getItem(i));
	}

	/** Taps a list's row. */
	public static void tap(AdapterView<?> list, int position) {
		list.performItemClick(null, position, list.getAdapter().getItemId(position));
	}

	/** The first line of each row of a list, as it shows. */
	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(texts(row).get(0));
		}
		return rows;
	}

	/** The list last added to the view with this id. */
	public static ListView list(Activity activity, int id) {
		ViewGroup group = (ViewGroup) activity.findViewById(id);
		return (ListView) group.getChildAt(group.getChildCount() - 1);
	}

	/** Every text shown in a view, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView)
			texts.add(((TextView) view).getText().toString());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** Every text the activity shows, in order. */
	public static List<String> texts(Activity activity) {
		return texts(activity.findViewById(android.R.id.content).getRootView());
	}

	/** Clicks the view showing this text. */
	public static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/** The detail screen's picture: its file under Constants.path, or the id of its drawable. */
	public static Object picture(Activity detail) {
		ImageView image = (ImageView) detail.findViewById(R.id.speaker_image);
		Object uri = ReflectionHelpers.getField(image, "mUri");
		return uri != null ? uri.toString().replace(Constants.path, "") : shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
