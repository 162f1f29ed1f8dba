/*
 * Collects two ratings, a trimmed comment and e-mail, and the current event id into one JSON
 * object when the button is tapped, then posts it off the main thread through SendFeedbackTask.
 * The answer text picks the toast: one starting with "success" counts as sent, and anything else
 * counts as failed, including the "failure: ..." text that LMRequest returns on an exception.
 */
package com.template.demo;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.alberix.CII.R;
import com.template.http.LMRequest;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import org.json.JSONObject;

/**
 * Feedback: two ratings, a comment and an e-mail, posted as JSON to the server's feedback address.
 */
public class FeedbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setUpScreen requests the title feature and sets the content view, so every findViewById
		// below depends on it running first.
		CommonFunctions.setUpScreen(this, R.layout.feedback);
		findViewById(R.id.feedbackBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// RatingBar gives float ratings, and the texts are trimmed, so a comment of
					// only spaces is sent as an empty string.
					JSONObject feedback = new JSONObject()
							.put("helpRating", ((RatingBar) findViewById(R.id.helpRating)).getRating())
							.put("useRating", ((RatingBar) findViewById(R.id.useRating)).getRating())
							.put("feedback", ((EditText) findViewById(R.id.feedback)).getText().toString().trim())
							.put("email", ((EditText) findViewById(R.id.email)).getText().toString().trim())
							.put("eventId", Constants.eventID);
					new SendFeedbackTask().execute(feedback.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	class SendFeedbackTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... json) {
			return LMRequest.postJsonData(Constants.feedbackUrl, json[0]);
		}

		@Override
		protected void onPostExecute(String response) {
			// Constants.context is the application context set in FairApplication, not this
			// activity.
			Toast.makeText(Constants.context, response.startsWith("success") ? Constants.successMsg_feedback
					: Constants.failureMsg_feedback, Toast.LENGTH_LONG).show();
		}
	}
}
