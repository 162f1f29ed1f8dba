/*
 * Builds one label and one empty input box for each text entry of the screen, in configuration
 * order, and adds a Send button beneath them. Send pairs each label with its box by index into
 * "label: value" lines. It hands them to an e-mail chooser, with the screen title as subject.
 */
package com.template.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.ScreenBean;
import com.template.bean.TextBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.util.ArrayList;

/**
 * A form: the screen's texts as labelled input boxes, and Send, which opens an e-mail to
 * Constants.emailID holding the filled fields.
 */
public class FormViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.form_view);
		LinearLayout layout = (LinearLayout) findViewById(R.id.textBoxLinearLayout);
		// Boxes are added in the same order as getTextViewBeansList, so box i belongs to text i
		// when the body is built.
		final ArrayList<EditText> boxes = new ArrayList<EditText>();
		for (TextBean textBean : screenBean.getTextViewBeansList()) {
			TextView label = new TextView(this);
			label.setText(textBean.getText());
			layout.addView(label);
			EditText box = new EditText(this);
			boxes.add(box);
			layout.addView(box);
		}
		Button send = new Button(this);
		send.setText("Send");
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				StringBuilder body = new StringBuilder();
				// Example: texts "Name" and "City", with boxes holding " Ann " and "Pune", give
				// "Name: Ann\nCity: Pune\n".
				for (int i = 0; i < boxes.size(); i++)
					body.append(screenBean.getTextViewBeansList().get(i).getText()).append(": ")
							.append(boxes.get(i).getText().toString().trim()).append("\n");
				Intent email = new Intent(Intent.ACTION_SEND);
				// The chooser uses this MIME type to find apps that accept the message.
				email.setType("plain/text");
				email.putExtra(Intent.EXTRA_EMAIL, new String[] { Constants.emailID });
				email.putExtra(Intent.EXTRA_SUBJECT, screenBean.getTitle());
				email.putExtra(Intent.EXTRA_TEXT, body.toString());
				// The chooser is titled with Constants.emailTitle and lists the apps that can
				// handle the send.
				startActivity(Intent.createChooser(email, Constants.emailTitle));
			}
		});
		((LinearLayout) findViewById(R.id.sendLinearLayout)).addView(send);
	}
}
