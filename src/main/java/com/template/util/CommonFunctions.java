package com.template.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alberix.CII.R;
import com.android.notepad.NoteEdit;
import com.android.notepad.NotesListActivity;
import com.demo.android.CaptureActivity;
import com.facebook.android.Example;
import com.template.bean.ScreenBean;
import com.template.camera.CameraActivity;
import com.template.demo.ButtonActivity;
import com.template.demo.CalenderViewActivity;
import com.template.demo.CountryPavilion_Activity;
import com.template.demo.ExhibitorGroupActivity;
import com.template.demo.ExhibitorsFilterActivity;
import com.template.demo.FeedbackActivity;
import com.template.demo.FirstActivity;
import com.template.demo.FormViewActivity;
import com.template.demo.Gallary_Folders_List_Activity;
import com.template.demo.GridActivity;
import com.template.demo.GroupListActivity;
import com.template.demo.ListViewActivity;
import com.template.demo.Map2DActivity;
import com.template.demo.MultilineListViewActivity;
import com.template.demo.RegisterationActivity;
import com.template.demo.SpeakerDetailActivity;
import com.template.demo.TextActivity;
import com.template.demo.WebViewActivity;
import com.template.demo.WebViewWithButtonActivity;
import com.template.map.MapProjectActivity;
import com.twitter.android.TwiiterFeedsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Helpers shared by the screens: the screen configuration, starting screens, files under
 * Constants.path, checks of what the user types.
 */
public class CommonFunctions {

	/** The configured screen with this id, or null. */
	public static ScreenBean returnScreenObject(String id) {
		for (ScreenBean screenBean : Constants.screenBeansList) {
			if (screenBean.getId().equals(id))
				return screenBean;
		}
		return null;
	}

	/** The template of the screen that an action opens (actions are screen ids), or 0. */
	public static int getTemplateId(String action) {
		ScreenBean screenBean = returnScreenObject(action);
		return screenBean == null ? 0 : screenBean.getTemplateId();
	}

	/** The activity that shows a template's screens, or null. */
	public static Class<?> screenClass(int templateId) {
		switch (templateId) {
		case 10: return GridActivity.class;
		case 11: return FormViewActivity.class;
		case 12: return ButtonActivity.class;
		case 13: return FirstActivity.class;
		case 14: return WebViewActivity.class;
		case 15: case 34: return Gallary_Folders_List_Activity.class;
		case 17: return ListViewActivity.class;
		case 18: return Example.class;
		case 19: return TextActivity.class;
		case 20: return CameraActivity.class;
		case 21: return MapProjectActivity.class;
		case 22: return TwiiterFeedsActivity.class;
		case 23: return Map2DActivity.class;
		case 24: return WebViewWithButtonActivity.class;
		case 25: return CalenderViewActivity.class;
		case 26: return MultilineListViewActivity.class;
		case 29: return CaptureActivity.class;
		case 30: return SpeakerDetailActivity.class;
		case 31: return FeedbackActivity.class;
		case 32: return GroupListActivity.class;
		case 33: return NotesListActivity.class;
		case 35: return ExhibitorGroupActivity.class;
		case 38: return CountryPavilion_Activity.class;
		case 43: return ExhibitorsFilterActivity.class;
		case 50: return RegisterationActivity.class;
		default: return null;
		}
	}

	/**
	 * Opens the screen of a template with the action as "linkedScreen", as the home grid does.
	 * Template 36 opens a new note, with no extras.
	 */
	public static void startNewActivity(Activity activity, int templateId, int action) {
		Intent intent;
		if (templateId == 36) {
			intent = new Intent(activity, NoteEdit.class);
		} else if (templateId == 16) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "12345678", null));
		} else if (templateId == 28) {
			if (!checkInternetConnection(activity)) {
				Toast.makeText(activity, Constants.InternetMsg, Toast.LENGTH_SHORT).show();
				return;
			}
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.facebookLikeUrl));
		} else {
			Class<?> screen = screenClass(templateId);
			if (screen == null)
				return;
			intent = new Intent(activity, screen).putExtra("linkedScreen", action);
		}
		activity.startActivity(intent);
	}

	/**
	 * The frame the screens share: the screen named by the "linkedScreen" extra, the content view,
	 * the custom title as image or text, and the background colour.
	 */
	public static ScreenBean setUpScreen(Activity activity, int layoutId) {
		ScreenBean screenBean = returnScreenObject(String.valueOf(activity.getIntent().getIntExtra("linkedScreen", 0)));
		activity.requestWindowFeature(screenBean.isHasTitle() ? Window.FEATURE_CUSTOM_TITLE : Window.FEATURE_NO_TITLE);
		activity.setContentView(layoutId);
		if (screenBean.isHasTitle()) {
			activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
			if (!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")) {
				ImageView image = (ImageView) activity.findViewById(R.id.titleImage);
				image.setVisibility(View.VISIBLE);
				image.setImageDrawable(getDrawableFromAssets(activity, Constants.densityFolder + screenBean.getTitlebackgroundImage()));
			} else {
				activity.findViewById(R.id.titleText).setVisibility(View.VISIBLE);
				setTitle(screenBean, activity);
			}
		}
		if (!screenBean.getBackgroundColor().equalsIgnoreCase(""))
			activity.findViewById(android.R.id.content).setBackgroundColor(Color.parseColor(screenBean.getBackgroundColor()));
		return screenBean;
	}

	/** A list filling the white frame of layout blank_layout, as the list screens show it. */
	public static ListView addList(Activity activity) {
		LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.linearLayout);
		linearLayout.setBackgroundColor(Color.WHITE);
		ListView list = new ListView(activity);
		list.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.white_border_gradient_box));
		list.setCacheColorHint(Color.TRANSPARENT);
		linearLayout.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return list;
	}

	/** Shows the screen's title in the custom title bar. */
	public static void setTitle(ScreenBean screenBean, Activity activity) {
		TextView title = (TextView) activity.findViewById(R.id.titleText);
		title.setText(screenBean.getTitle());
	}

	/** The text of a file under Constants.path, or "" when there is no such file. */
	public static String readFromDevice(Context context, String name) {
		File file = new File(Constants.path + name);
		if (!file.exists())
			return "";
		try {
			InputStream in = new FileInputStream(file);
			try {
				return new String(readAll(in), "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(in, out);
		return out.toByteArray();
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
	}

	/** Downloads a package's zip and unpacks it under Constants.path. */
	public static void downloadZip(String url, String packageName) throws IOException {
		System.out.println("Downloading " + packageName + " from " + url);
		ZipInputStream zip = new ZipInputStream(new URL(url).openStream());
		try {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				File file = new File(Constants.path + entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(file);
				try {
					copy(zip, out);
				} finally {
					out.close();
				}
			}
		} finally {
			zip.close();
		}
	}

	public static boolean isValidName(String name) {
		return name.matches("[A-Za-z][A-Za-z .']*");
	}

	/** The number typed in a phone field, or 0 when it is not a whole number, such as "+91 98765-43210". */
	public static long parsePhone(String text) {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean isValidEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A drawable from the assets, or null when there is no such file. */
	public static Drawable getDrawableFromAssets(Context context, String path) {
		try (InputStream in = context.getAssets().open(path)) {
			return Drawable.createFromStream(in, null);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Splits on the separator taken literally, keeping empty parts: "|" splits "3|B12" into "3" and
	 * "B12", and "|" into "" and "".
	 */
	public static String[] Split(String text, String separator) {
		return text.split(Pattern.quote(separator), -1);
	}

	/** Adds a speaker to a favourites file, in the shape JsonParser.parseFavoriteSpeakers reads. */
	public static void writeSpeakerJson(String name, String designation, String company, String file)
			throws JSONException, IOException {
		JSONObject speaker = new JSONObject().put("SpeakerName", name)
				.put("SpeakerDesignation", designation).put("SpeakerCompany", company);
		addToFile(file, "speaker", speaker);
	}

	/** Adds an exhibitor to a favourites file, in the shape JsonParser.parseFavoriteExhibitors reads. */
	public static void writeExhibitorJson(String country, String companyName, String hallNo, String boothNo,
			String file) throws JSONException, IOException {
		JSONObject exhibitor = new JSONObject().put("companyName", companyName).put("hallNum", hallNo)
				.put("boothNum", boothNo).put("country", country);
		addToFile(file, "exhibitor", exhibitor);
	}

	private static void addToFile(String file, String key, JSONObject entry) throws JSONException, IOException {
		String stored = readFromDevice(Constants.context, file);
		JSONObject json = stored.length() == 0 ? new JSONObject() : new JSONObject(stored);
		JSONArray entries = json.optJSONArray(key);
		if (entries == null)
			json.put(key, entries = new JSONArray());
		entries.put(entry);
		OutputStream out = new FileOutputStream(Constants.path + file);
		try {
			out.write(json.toString().getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}
}
