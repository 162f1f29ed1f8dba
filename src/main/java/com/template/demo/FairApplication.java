package com.template.demo;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.template.parser.ScreenConfigParser;
import com.template.util.Constants;

/**
 * Sets up what every screen reads before it opens: the context, the density's asset folder, the
 * storage folder, the preferences and the screen configuration (assets/screens.xml).
 */
public class FairApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Constants.context = getApplicationContext();
		int dpi = getResources().getDisplayMetrics().densityDpi;
		Constants.densityFolder = dpi <= DisplayMetrics.DENSITY_LOW ? "ldpi/"
				: dpi <= DisplayMetrics.DENSITY_MEDIUM ? "mdpi/" : "hdpi/";
		Constants.path = getFilesDir().getAbsolutePath() + "/";
		Constants.myInfoPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		Constants.infoPrefsEditor = Constants.myInfoPrefs.edit();
		try {
			Constants.screenBeansList = ScreenConfigParser.parse(getAssets().open("screens.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
