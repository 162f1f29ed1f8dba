/*
 * Stand-in screens for services and devices that can't be had here: each opens and says what it
 * stands in for.
 */
package com.template.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class StandInActivity extends Activity {
	private final String standsInFor;

	protected StandInActivity(String standsInFor) {
		this.standsInFor = standsInFor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(20, 20, 20, 20);
		text.setText(standsInFor + "\n\nA stand-in: this service can't be reached from this build.");
		setContentView(text);
	}
}
