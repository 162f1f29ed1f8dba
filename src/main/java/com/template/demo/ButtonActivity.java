/*
 * Builds a screen of buttons from its configuration. onCreate sets up the screen and passes its
 * ScreenBean and the layout's button container to addButtons. That method makes one Button per
 * ButtonBean in list order and sets each click to open the configured action screen.
 */
package com.template.demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alberix.CII.R;
import com.template.bean.ButtonBean;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The screen's buttons; a tap opens the button's action screen.
 */
public class ButtonActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.button_view);
		addButtons(this, screenBean, (LinearLayout) findViewById(R.id.buttonLinearLayout));
	}

	/** Adds a button per ButtonBean (text, colour, image, gravity), each opening its action screen. */
	public static void addButtons(final Activity activity, ScreenBean screenBean, LinearLayout layout) {
		for (final ButtonBean buttonBean : screenBean.getButtonBeansList()) {
			Button button = new Button(activity);
			button.setText(buttonBean.getText());
			if (!buttonBean.getTextColor().equalsIgnoreCase(""))
				button.setTextColor(Color.parseColor(buttonBean.getTextColor()));
			// Button images get ".png" added to the density folder path, so "start" loads
			// Constants.densityFolder + "start.png".
			if (!buttonBean.getImage().equalsIgnoreCase(""))
				button.setBackgroundDrawable(CommonFunctions.getDrawableFromAssets(activity,
						Constants.densityFolder + buttonBean.getImage() + ".png"));
			String gravity = buttonBean.getGravity();
			// The match ignores case, so "Left" and "RIGHT" align those ways, while an empty or
			// any other value centres horizontally.
			layout.setGravity(gravity.equalsIgnoreCase("left") ? Gravity.LEFT
					: gravity.equalsIgnoreCase("right") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The action is looked up as a template id in string form and is also passed
					// on as the target screen id.
					int action = buttonBean.getAction();
					CommonFunctions.startNewActivity(activity, CommonFunctions.getTemplateId(String.valueOf(action)), action);
				}
			});
			layout.addView(button);
		}
	}
}
