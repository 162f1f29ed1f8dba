package com.template.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.template.util.Constants;

/**
 * The launcher: opens the home grid, the first screen of the configuration.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int home = Integer.parseInt(Constants.screenBeansList.get(0).getId());
		startActivity(new Intent(this, GridActivity.class).putExtra("linkedScreen", home));
		finish();
	}
}
