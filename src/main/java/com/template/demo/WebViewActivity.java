package com.template.demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alberix.CII.R;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The screen's page: its first text is a web address, or the name of a file downloaded under
 * Constants.path.
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.web);
		loadPage((WebView) findViewById(R.id.webkitWebView1), screenBean);
	}

	/** Loads the screen's page into the view, keeping links inside it. */
	public static void loadPage(WebView webView, ScreenBean screenBean) {
		String page = screenBean.getTextViewBeansList().get(0).getText();
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setAllowFileAccess(true);
		webView.loadUrl(page.startsWith("http") ? page : "file://" + Constants.path + page);
	}
}
