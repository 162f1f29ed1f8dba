/*
 * Loads the screen's page into the upper web view as WebViewActivity does, and puts the screen's
 * buttons into the layout under it.
 */
package com.template.demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alberix.CII.R;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;

/**
 * The screen's page, with the screen's buttons under it.
 */
public class WebViewWithButtonActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setUpScreen sets the web_button content view, so both views looked up below exist only
		// after it.
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.web_button);
		WebViewActivity.loadPage((WebView) findViewById(R.id.webkitWebView2), screenBean);
		ButtonActivity.addButtons(this, screenBean, (LinearLayout) findViewById(R.id.webButtonlayout));
	}
}
