/*
 * Adds one padded TextView for each text entry of the screen, applying the entry's colour and size
 * only when they are set.
 */
package com.template.demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.ScreenBean;
import com.template.bean.TextBean;
import com.template.util.CommonFunctions;

/**
 * The screen's texts, each in its colour and size, in a scrolling view.
 */
public class TextActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.text_view);
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		for (TextBean textBean : screenBean.getTextViewBeansList()) {
			TextView text = new TextView(this);
			text.setText(textBean.getText());
			// An empty colour keeps the default; any other value goes to Color.parseColor, which
			// accepts forms such as "#FF0000" or "red".
			if (!textBean.gettextColor().equalsIgnoreCase(""))
				text.setTextColor(Color.parseColor(textBean.gettextColor()));
			// A size of 0 or less keeps the default; otherwise the size is in scaled pixels, so 18
			// means 18sp.
			if (textBean.gettextSize() > 0)
				text.setTextSize(textBean.gettextSize());
			// Ten pixels on each side.
			text.setPadding(10, 10, 10, 10);
			layout.addView(text);
		}
	}
}
