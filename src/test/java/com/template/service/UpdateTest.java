/*
 * Exercises the update flow started from the home grid. An alert appears once the ticker first
 * refreshes. Pressing OK shows a progress dialog and starts DBUpdateService with a receiver; the
 * test then runs the service by hand and checks that the dialog closes. update bundles this
 * sequence so tests can repeat it. setUp runs AsyncTask work inline and empties the shared
 * Constants.exhibitorList, so earlier loads do not inflate the counts. The tests check what the
 * screens show after a download and how failures and the stored "zipversion" govern later updates.
 */
package com.template.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.TestSupport;
import com.template.bean.ExhibitorBean;
import com.template.demo.ExhibitorsFilterActivity;
import com.template.demo.GridActivity;
import com.template.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	@Rule
	public TestSupport.ServerRule fair = new TestSupport.ServerRule();

	@Before
	public void setUp() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Constants.exhibitorList = new ArrayList<ExhibitorBean>();
	}

	private static void elapse(int seconds) {
		// Advances the main looper's clock and runs any delayed posts that fall due, such as the
		// ticker's timed refresh.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** OK on the home grid's "Check For Update" after the ticker's first refresh, then the service run to its end. */
	private static GridActivity update() {
		GridActivity home = TestSupport.home();
		// Three seconds is enough for the ticker's first refresh, after which the update alert
		// must be showing.
		elapse(3);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Check For Update", shadowOf(alert).getTitle().toString());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		Intent intent = shadowOf(home.getApplication()).getNextStartedService();
		assertEquals(DBUpdateService.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.hasExtra("receiver"));
		// The test builds the service itself and calls onHandleIntent with the same intent, so the
		// receiver extra reaches it.
		Robolectric.buildService(DBUpdateService.class, intent).create().get().onHandleIntent(intent);
		// Delivers the results the service posted back to the main thread, which must close the
		// progress dialog.
		TestSupport.idle();
		assertFalse(progress.isShowing());
		return home;
	}

	private static File downloaded(String name) {
		return new File(Constants.path + name);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void checkForUpdateDownloadsWhatTheScreensShow() {
		GridActivity home = update();
		TextView ticker = (TextView) home.findViewById(R.id.marqueeWebView);
		// Right after the update the ticker still shows its default text. Three seconds later it
		// shows the downloaded line.
		assertEquals("Powered by Sample Apps.", ticker.getText().toString());
		elapse(3);
		assertEquals("Welcome to the Trade Fair 2026: four halls, 120 exhibitors, 3 days", ticker.getText().toString());
		// A TextView marquee scrolls only while the view is selected.
		assertTrue("the ticker scrolls", ticker.isSelected());
		TestSupport.tap(home, "More");
		GridView more = (GridView) TestSupport.next(home, GridActivity.class).findViewById(R.id.gridview);
		// The More grid's first cell now comes from the downloaded data.
		assertEquals("Exhibit", more.getAdapter().getItem(0));
		for (String name : new String[] { "exhibitors.json", "speakers.json", "schedule.json", "pavilion.json",
				"images/agro.png", "images/asha.png", "floorplan.png", "share.png", "gallery/Opening Day/2.png" })
			assertTrue(name, downloaded(name).isFile());

		// A freshly opened home grid shows the stored ticker text at once, without waiting for a
		// refresh.
		home = TestSupport.home();
		assertEquals("Welcome to the Trade Fair 2026: four halls, 120 exhibitors, 3 days",
				((TextView) home.findViewById(R.id.marqueeWebView)).getText().toString());
		TestSupport.tap(home, "Exhibitors");
		ExhibitorsFilterActivity exhibitors = TestSupport.next(home, ExhibitorsFilterActivity.class);
		// Lets the exhibitor screen finish loading before its seven entries are counted.
		TestSupport.idle();
		ListView list = (ListView) exhibitors.findViewById(R.id.listview);
		assertEquals(7, list.getAdapter().getCount());
		assertEquals("Agro Fresh", ((ExhibitorBean) list.getAdapter().getItem(0)).getCompanyName());
	}

	@Test
	public void serverDownOrAFailedDownloadStoresNoVersionAndTheSameVersionDownloadsNothing() throws Exception {
		// With the server down, nothing is downloaded and no version is stored.
		fair.server.stop();
		update();
		assertFalse(downloaded("exhibitors.json").exists());
		assertNull(Constants.myInfoPrefs.getString("zipversion", null));

		// Restarts the server on the same store folder, so the same packages are served again.
		fair.server = TestSupport.startServer(fair.store.getRoot());
		// A directory at the first package's path makes writing that package fail, so the version
		// must again stay unset.
		assertTrue(downloaded("exhibitors.json").mkdirs()); // the first package can't be written
		update();
		assertNull(Constants.myInfoPrefs.getString("zipversion", null));
		assertTrue(downloaded("exhibitors.json").delete());
		update();
		assertTrue(downloaded("speakers.json").isFile());
		// After a complete update the version "1" is stored. Deleting exhibitors.json and updating
		// again shows that the same version downloads nothing, because the file stays absent.
		assertTrue(downloaded("exhibitors.json").delete());
		assertEquals("1", Constants.myInfoPrefs.getString("zipversion", null));
		update();
		assertFalse(downloaded("exhibitors.json").exists());
	}
}
