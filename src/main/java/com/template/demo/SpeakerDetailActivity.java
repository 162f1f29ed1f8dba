/*
 * Shows one speaker or exhibitor detail screen built from a screen bean chosen by the
 * "linkedScreen" intent extra, and acts on its generated buttons. onCreate fills an image, text
 * rows and buttons from the bean lists, reading the entry's values from the shared default
 * preferences that Constants holds. onClick picks the button's bean by the index stored in the
 * view tag and runs one of three actions: a meeting-request form, a save to favourites, or opening
 * notes. A valid form starts sendMeetingRequestTask, which commits the pending preference edits,
 * posts JSON off the UI thread and then closes the dialogs.
 */
package com.template.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.notepad.NoteEdit;
import com.alberix.CII.R;
import com.flurry.android.FlurryAgent;
import com.template.bean.ButtonBean;
import com.template.bean.Map2DBean;
import com.template.bean.ScreenBean;
import com.template.bean.TextBean;
import com.template.http.LMRequest;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SpeakerDetailActivity extends Activity implements View.OnClickListener {
	ScreenBean screenBean;
	private boolean titleFlag = false;
	/**
	 * One view per TextBean, at the same index as textBeansList.
	 */
	private TextView[] textView = null;
	/**
	 * One view per ButtonBean; each view's tag holds its index as a string, so onClick can find
	 * the bean in buttonBeansList.
	 */
	private Button[] buttons = null;
	ArrayList<TextBean> textBeansList;
	ArrayList<ButtonBean> buttonBeansList;
	ArrayList<Map2DBean> imageBeansList;
	private ButtonBean buttonBean;
	private Map2DBean imagebean;
	private TextBean textBean;
	private Bundle bundle;
	Button button;
	/**
	 * Set only while a Company row is built; in onClick it decides whether a favourite is saved as
	 * a speaker or as an exhibitor, and it stays empty if no Company row exists.
	 */
	String titleTemporarily = "";
	/**
	 * Form fields of the meeting dialog, kept as fields so the save-button listener can read them
	 * after onClick returns.
	 */
	EditText name, phNo, email, company;
	Dialog dialog;
	String meetingResponse;
	/**
	 * Size of the last image bean in the list; a 0 left here becomes WRAP_CONTENT.
	 */
	int height = 0;
	int width = 0;
	String url = null;
	int index = 0;
	/**
	 * Empty defaults passed to the preference lookups, so a missing key reads as an empty string.
	 */
	String emailText = "";
	String nameText = "";
	String designation = "";
	String companyText = "";
	String hallText = "";
	String image = "";
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry extras; a missing "linkedScreen" reads as 0.
		this.bundle = getIntent().getExtras();
		int linkedScreen = this.bundle.getInt("linkedScreen");
		this.screenBean = CommonFunctions.returnScreenObject(String.valueOf(linkedScreen));

		// Android requires window features to be requested before setContentView, so this choice
		// precedes the layout inflation.
		if (this.screenBean.isHasTitle()) {
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			this.titleFlag = true;
		} else {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		setContentView(R.layout.speaker_detail);

		// Stored in static Constants fields, so the dialog listener and the background task later
		// use the same preferences and the same editor.
		Constants.myInfoPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		Constants.infoPrefsEditor = Constants.myInfoPrefs.edit();

		if (this.titleFlag) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
			// A title image is loaded from assets under the density folder; if there is none, the
			// title text view is shown instead.
			if (!this.screenBean.getTitlebackgroundImage().equalsIgnoreCase("")) {
				ImageView imageView = (ImageView) findViewById(R.id.titleImage);
				imageView.setVisibility(View.VISIBLE);
				try {
					InputStream imageStream = getResources().getAssets().open(Constants.densityFolder + this.screenBean.getTitlebackgroundImage());
					Drawable titleDrawable = Drawable.createFromStream(imageStream, null);
					imageStream.close();
					imageView.setImageDrawable(titleDrawable);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				TextView textView = (TextView) findViewById(R.id.titleText);
				textView.setVisibility(View.VISIBLE);
				CommonFunctions.setTitle(screenBean, this);
			}
		}

		ScrollView textScrollView = (ScrollView) findViewById(R.id.detail_scrollview);
		LinearLayout textLinearLayout = (LinearLayout) findViewById(R.id.textview_linear);
		LinearLayout descLinearLayout = (LinearLayout) findViewById(R.id.desc_linear);
		LinearLayout btnLinerLayout = (LinearLayout) findViewById(R.id.btn_linear);

		if (!this.screenBean.getBackgroundColor().equalsIgnoreCase("")) {
			textScrollView.setBackgroundColor(Color.parseColor(this.screenBean.getBackgroundColor()));
		} else if (!this.screenBean.getBackgroundImg().equalsIgnoreCase("")) {
		}
		// No configured colour gives a white background.
		if (this.screenBean.getBackgroundColor().equalsIgnoreCase(""))
			textScrollView.setBackgroundColor(Color.WHITE);

		imageView = (ImageView) findViewById(R.id.speaker_image);
		imageBeansList = screenBean.getMap2DBeanList();
		// Each pass overwrites the size and url, so the last bean wins; with an empty list, both
		// sizes stay 0 and become WRAP_CONTENT.
		for (int j = 0; j < imageBeansList.size(); j++) {

			imagebean = imageBeansList.get(j);
			height = imagebean.getHeight();
			width = imagebean.getWidth();
			url = imagebean.getImage();

		}
		if (height == 0)
			height = LinearLayout.LayoutParams.WRAP_CONTENT;
		if (width == 0)
			width = LinearLayout.LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams imageviewparams = new LinearLayout.LayoutParams(width, height);

		imageView.setLayoutParams(imageviewparams);
		// A stored image name selects a file under the speaker image path; otherwise a default
		// drawable is chosen by the screen title.
		image = Constants.myInfoPrefs.getString("ImageName", image);
		if (!image.equalsIgnoreCase("")) {

			try {

				Uri uri = Uri.parse(Constants.path + Constants.speaker_image_path + image);
				imageView.setImageURI(uri);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (screenBean.getTitle().equals("Exhibitor Detail") || screenBean.getTitle().equals("Speaker Detail")) {
			imageView.setImageResource(R.drawable.defaultman);
		} else {
			imageView.setImageResource(R.drawable.man);
		}

		textBeansList = this.screenBean.getTextViewBeansList();
		int len = textBeansList.size();
		if (len > 0) {
			// Name and Designation rows go to the upper layout; Description always goes to the
			// lower layout, and Company goes there only in position mode.
			this.textView = new TextView[len];
			for (int i = 0; i < len; i++) {
				this.textView[i] = new TextView(this);

				this.textBean = textBeansList.get(i);

				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param.setMargins(5, 10, 10, 5);

				this.textView[i].setLayoutParams(param);

				this.textView[i].setTextColor(Color.parseColor(this.textBean.gettextColor()));
				this.textView[i].setTextSize(this.textBean.gettextSize());

				String tag = this.textBean.getTag();
				if ((!tag.equalsIgnoreCase("Description")) && (!tag.equalsIgnoreCase("Company"))) {
					if (tag.equalsIgnoreCase("Name")) {

						System.out.println(("Constants.myInfoPrefs.getString(\"SpeakerName\", nameText) :") + (Constants.myInfoPrefs.getString("SpeakerName", nameText)));

						// Removes every character outside the allowed set of letters, digits,
						// space and listed punctuation, e.g. "Chief (R&D)" becomes "Chief RD".
						this.textView[i].setText(Constants.myInfoPrefs.getString("SpeakerName", nameText).replaceAll("[^A-Za-z0-9.?@!':-; ]", ""));
					} else if (tag.equalsIgnoreCase("Designation")) {
						System.out.println(("11Constants.myInfoPrefs.getString(\"SpeakerDesignation\", designation) :") + (Constants.myInfoPrefs.getString("SpeakerDesignation", designation)));
						this.textView[i].setText(Constants.myInfoPrefs.getString("SpeakerDesignation", designation).replaceAll("[^A-Za-z0-9.?@!':-; ]", ""));

					} else {
						this.textView[i].setText("no");
					}
					textLinearLayout.addView(this.textView[i]);
				} else {
					String desc = "";
					if (tag.equalsIgnoreCase("Description")) {

						descLinearLayout.addView(this.textView[i]);
						String description = Constants.myInfoPrefs.getString("SpeakerDescription", desc);
						System.out.println("description " + description);

						// Unlike the Name and Designation rows, the allowed set here does not keep
						// the apostrophe.
						this.textView[i].setText(description.replaceAll("[^A-Za-z0-9.?@!:-; ]", ""));

					}

					else if (tag.equalsIgnoreCase("Company")) {

						// In position mode the row shows hall and booth; otherwise it shows the
						// company name.
						if (Constants.showPositionEnable) {
							descLinearLayout.addView(this.textView[i]);
							companyText = Constants.myInfoPrefs.getString("SpeakerPosition", companyText);

							// Splits the stored position on "|", e.g. "3 | B12" gives "3" and
							// "B12", shown as hall text plus "3", a line break, then booth text
							// plus "B12"; one part shows the booth label with nothing after it.
							String[] positionParts = CommonFunctions.Split(companyText.trim(), "|");
							if (positionParts.length == 1) {

								this.textView[i].setText(Constants.hallNo + positionParts[0].trim() + "\n" + Constants.boothNo);

							} else {

								this.textView[i].setText(Constants.hallNo + positionParts[0].trim() + "\n" + Constants.boothNo + positionParts[1].trim());

							}
							titleTemporarily = Constants.exhibitorDetailTitle;
						} else {

							this.textView[i].setText(Constants.myInfoPrefs.getString("SpeakerCompany", companyText));
							textLinearLayout.addView(this.textView[i]);
							titleTemporarily = Constants.speakerDetailTitle;
						}
						// Set after any Company row, so later Company rows are built in position
						// mode unless other code resets the flag.
						Constants.showPositionEnable = true;
					}

				}

			}
		}

		buttonBeansList = screenBean.getButtonBeansList();
		int length = buttonBeansList.size();
		if (length > 0) {
			// Buttons are created in bean order and added to the button layout in that order.
			buttons = new Button[length];

			for (int i = 0; i < length; i++) {
				buttons[i] = new Button(this);
				buttonBean = buttonBeansList.get(i);

				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param.setMargins(5, 10, 10, 5);
				buttons[i].setPadding(0, 5, 0, 10);
				buttons[i].setLayoutParams(param);

				buttons[i].setTextColor(Color.parseColor(buttonBean.getTextColor()));

				buttons[i].setText(buttonBean.getText());
				// The index tag is the only link back to the bean; onClick parses it with
				// Integer.parseInt.
				buttons[i].setTag(Integer.toString(i));
				buttons[i].setOnClickListener(this);

				// Screen height decides the layout: ldpi assets get text size 20, and a
				// 1280-pixel-high screen gets 400-pixel-wide buttons.
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				int height = displaymetrics.heightPixels;

				if (Constants.densityFolder.equals("ldpi/")) {
					buttons[i].setTextSize(20);
				} else if (height == 1280) {
					buttons[i].setWidth(400);
				}

				// The background asset is densityFolder + image + ".png"; if opening it fails, the
				// error is printed and the background is set to null.
				if (!buttonBean.getImage().equalsIgnoreCase("")) {

					Drawable d = null;
					try {
						InputStream is = getAssets().open(Constants.densityFolder + buttonBean.getImage() + ".png");
						d = Drawable.createFromStream(is, null);
						is.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					buttons[i].setBackgroundDrawable(d);

				}

				btnLinerLayout.addView(buttons[i]);

			}

		}
		// The gravity of the last ButtonBean from the loop is applied to the whole button row;
		// a row without buttons gets no gravity.
		String gravity = buttonBean == null ? "" : buttonBean.getGravity();

		if (gravity.equalsIgnoreCase("center")) {

			btnLinerLayout.setGravity(Gravity.CENTER);

		} else if (gravity.equalsIgnoreCase("left")) {
			btnLinerLayout.setGravity(Gravity.LEFT);

		} else if (gravity.equalsIgnoreCase("right")) {
			btnLinerLayout.setGravity(Gravity.RIGHT);

		} else {
			btnLinerLayout.setGravity(Gravity.NO_GRAVITY);

		}

	}

	@Override
	public void onClick(View v) {

		try {
			// A tag that does not parse or an index out of range ends in the outer catch, and
			// nothing happens.
			int i = Integer.parseInt((String) v.getTag());
			this.buttonBean = this.buttonBeansList.get(i);
			CommonFunctions.getTemplateId(String.valueOf(this.buttonBean.getAction()));
			int action = this.buttonBean.getAction();
			// meeting request
			if (action == 2301) {

				// Without a connection, an alert is shown instead of the form, and its OK button
				// closes this screen.
				if (CommonFunctions.checkInternetConnection(Constants.context)) {
					// Stored profile values prefill the form; each lookup uses the current
					// Constants value as its default.
					Constants.username = Constants.myInfoPrefs.getString("username", Constants.username);
					Constants.phNo = Constants.myInfoPrefs.getLong("phNo", Constants.phNo);
					Constants.email = Constants.myInfoPrefs.getString("email", Constants.email);
					Constants.company = Constants.myInfoPrefs.getString("company", Constants.company);
					emailText = Constants.myInfoPrefs.getString("EmailId", emailText);

					dialog = new Dialog(new ContextThemeWrapper(this, android.R.style.Theme_Dialog));
					dialog.setTitle(Constants.profileTitle);
					dialog.setCancelable(true);
					dialog.setContentView(R.layout.dialog_layout);

					name = (EditText) dialog.findViewById(R.id.name);
					name.setText(Constants.username);
					phNo = (EditText) dialog.findViewById(R.id.phNo);
					// A phone value of 0 means none is stored, so the field stays empty.
					if (Constants.phNo != 0)
						phNo.setText(Constants.phNo + "");
					email = (EditText) dialog.findViewById(R.id.Email);
					email.setText(Constants.email);
					company = (EditText) dialog.findViewById(R.id.Company);
					company.setText(Constants.company);
					button = (Button) dialog.findViewById(R.id.saveBtn);
					button.setOnClickListener(new Button.OnClickListener() {

						public void onClick(View v) {

							// Checks run in order: name present, name valid, optional company,
							// then at least one of phone or email; each failure shows a toast and
							// sends nothing.
							if (!name.getText().toString().trim().equalsIgnoreCase("")) {
								if (!CommonFunctions.isValidName(name.getText().toString().trim())) {
									Toast.makeText(Constants.context, Constants.validNameMsg, Toast.LENGTH_LONG).show();

								} else {
									Constants.username = name.getText().toString().trim();
									// Values are only put into the shared editor here; they are
									// written when sendMeetingRequest commits, so edits from a
									// failed attempt stay pending until a later send.
									Constants.infoPrefsEditor.putString("username", Constants.username);

									if (!company.getText().toString().trim().equalsIgnoreCase("")) {
										Constants.company = company.getText().toString().trim();
										Constants.infoPrefsEditor.putString("company", Constants.company);

									}

									if (phNo.getText().toString().trim().equalsIgnoreCase("") && email.getText().toString().trim().equalsIgnoreCase("")) {

										Toast.makeText(Constants.context, Constants.emailMobileMsg, Toast.LENGTH_LONG).show();

									} else if (!phNo.getText().toString().trim().equalsIgnoreCase("") && email.getText().toString().trim().equalsIgnoreCase("")) {
										Constants.phNo = CommonFunctions.parsePhone(phNo.getText().toString().trim());
										// Phone only: the parsed number must lie strictly between
										// 1000000000 and 999999999999, e.g. 9876543210 passes and
										// 12345 shows the phone message.
										if ((Constants.phNo > 1000000000) && (Constants.phNo < 999999999999l)) {
											Constants.infoPrefsEditor.putLong("phNo", Constants.phNo);
											new sendMeetingRequestTask().execute();
										} else {
											Toast.makeText(Constants.context, Constants.phValidMsg, Toast.LENGTH_LONG).show();

										}
									} else if (phNo.getText().toString().trim().equalsIgnoreCase("") && !email.getText().toString().trim().equalsIgnoreCase("")) {

										if (CommonFunctions.isValidEmail(email.getText().toString().trim())) {
											Constants.email = email.getText().toString().trim();
											Constants.infoPrefsEditor.putString("email", Constants.email);
											new sendMeetingRequestTask().execute();

										} else
											Toast.makeText(Constants.context, Constants.emailMsg, Toast.LENGTH_LONG).show();
									} else if (!phNo.getText().toString().trim().equalsIgnoreCase("") && !email.getText().toString().trim().equalsIgnoreCase("")) {
										// With both fields filled, the email is checked first and
										// a bad email returns before the phone is parsed.
										if (CommonFunctions.isValidEmail(email.getText().toString().trim())) {
											Constants.email = email.getText().toString().trim();
											Constants.infoPrefsEditor.putString("email", Constants.email);

										} else {
											Toast.makeText(Constants.context, Constants.emailMsg, Toast.LENGTH_LONG).show();
											return;
										}
										Constants.phNo = CommonFunctions.parsePhone(phNo.getText().toString().trim());
										// Here the range is stricter, between 7000000000 and
										// 9999999999, e.g. 6123456789 is rejected.
										if ((Constants.phNo > 7000000000l) && (Constants.phNo < 9999999999l)) {
											Constants.infoPrefsEditor.putLong("phNo", Constants.phNo);
											new sendMeetingRequestTask().execute();

										} else {
											Toast.makeText(Constants.context, Constants.phValidMsg, Toast.LENGTH_LONG).show();
										}

									}
								}
							} else {
								Toast.makeText(Constants.context, Constants.nameMsg, Toast.LENGTH_LONG).show();
							}

						}
					});
					dialog.show();
				} else {
					AlertDialog.Builder customBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Dialog));
					customBuilder.setTitle(Constants.InternetMsg);

					customBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							SpeakerDetailActivity.this.finish();

						}
					});

					AlertDialog dialog = customBuilder.create();
					dialog.show();

				}
			// save to favourites
			} else if (action == 2302) {

				// The title prefix stored in onCreate chooses the favourites file.
				if (titleTemporarily.startsWith(Constants.speakerDetailTitle)) {

					Constants.myInfoPrefs.getString("SpeakerCompany", companyText);

					String speakerName, speakerDesignation, speakerCompany;

					speakerName = Constants.myInfoPrefs.getString("SpeakerName", nameText);
					speakerDesignation = Constants.myInfoPrefs.getString("SpeakerDesignation", designation);
					speakerCompany = Constants.myInfoPrefs.getString("SpeakerCompany", companyText);

					CommonFunctions.writeSpeakerJson(speakerName, speakerDesignation, speakerCompany, Constants.favSpeakerFile);

					Toast.makeText(this, "Successfully Added", 3000).show();
				} else if (titleTemporarily.startsWith(Constants.exhibitorDetailTitle)) {

					// The position string is split the same way as in onCreate; with one part the
					// booth stays empty, and the booth part is not trimmed.
					String position = Constants.myInfoPrefs.getString("SpeakerPosition", companyText);
					String hallNo = "";
					String boothNo = "";
					String positionParts[] = CommonFunctions.Split(position, "|");
					if (positionParts.length == 1) {
						hallNo = positionParts[0].trim();
					} else {
						hallNo = positionParts[0].trim();
						boothNo = positionParts[1];
					}
					System.out.println("Hall No: " + hallNo + "\n" + "Booth No :" + boothNo);
					String companyName, country;

					// For an exhibitor, the name and designation keys hold the company name and
					// the country.
					companyName = Constants.myInfoPrefs.getString("SpeakerName", nameText);
					country = Constants.myInfoPrefs.getString("SpeakerDesignation", designation);

					CommonFunctions.writeExhibitorJson(country, companyName, hallNo, boothNo, Constants.favExhibitorFile);
					Toast.makeText(this, "Successfully Added", 3000).show();

				}

			// take notes
			} else if (action == 2600) {

				// Set before startNewActivity so the title is in place when that call runs.
				NoteEdit.titleText = Constants.myInfoPrefs.getString("SpeakerName", nameText);

				CommonFunctions.startNewActivity(this, 36, action);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Escapes a value for use inside a JSON string literal. */
	private static String jsonEscape(String value) {
		// A null value becomes the text null inside the surrounding quotes.
		if (value == null)
			return "null";
		// JSONObject.quote adds enclosing quotes; stripping them leaves only the escaped body,
		// e.g. a"b becomes a\"b.
		String quoted = JSONObject.quote(value);
		return quoted.substring(1, quoted.length() - 1);
	}

	public void sendMeetingRequest() {
		// Runs on the background thread; commit writes the preference edits made in the form
		// synchronously before the request is built.
		Constants.infoPrefsEditor.commit();
		String jsonStr = "";
		// A phone of 0 sends an empty contactNum; otherwise the number is written as a string.
		if (Constants.phNo == 0) {
			jsonStr = ("{\"email\":\"") + jsonEscape(Constants.email) + ("\",\"businessName\":\"") + jsonEscape(Constants.myInfoPrefs.getString("SpeakerName", nameText)) + ("\",\"businessEmail\" : \"") + jsonEscape(emailText)
					+ ("\",\"contactNum\" : \"\", \"company\" : \"") + jsonEscape(Constants.company) + ("\",\"name\" : \"") + jsonEscape(Constants.username) + ("\",\"eventId\" : 1 }");
		} else {
			jsonStr = ("{\"email\":\"") + jsonEscape(Constants.email) + ("\",\"businessName\":\"") + jsonEscape(Constants.myInfoPrefs.getString("SpeakerName", nameText)) + ("\",\"businessEmail\" : \"") + jsonEscape(emailText)
					+ ("\",\"contactNum\" : \"") + (Constants.phNo) + ("\", \"company\" : \"") + jsonEscape(Constants.company) + ("\",\"name\" : \"") + jsonEscape(Constants.username) + ("\",\"eventId\" : 1 }");
		}

		System.out.println("companyText " + this.companyText);

		// Any reply beginning with "success" closes the screen; any other reply relabels the form
		// button.
		if (LMRequest.postJsonData(Constants.meetingUrl, jsonStr).startsWith("success"))
			finish();
		else
			// runs on a background thread, so the view is updated on the UI thread
			runOnUiThread(new Runnable() {
				public void run() {
					button.setText("Resend");
				}
			});
	}

	class sendMeetingRequestTask extends AsyncTask<Void, Void, Void> {

		/**
		 * A new task, and so a new progress dialog, is created for each send.
		 */
		private final ProgressDialog progressDialog = new ProgressDialog(SpeakerDetailActivity.this);

		// can use UI thread here
		protected void onPreExecute() {
			// A failure while showing the progress dialog is only printed, and the post still
			// runs.
			try {
				progressDialog.show();
				progressDialog.setMessage("Sending...");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Network work stays off the UI thread; onPostExecute runs only after this returns.
			sendMeetingRequest();
			return null;
		}

		protected void onPostExecute(Void result) {
			try {
				// Runs on the UI thread after every post. The progress dialog always closes; the
				// form closes only when a sent request finished the screen, so "Resend" stays.
				if (dialog.isShowing() && isFinishing())
					dialog.cancel();
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics session is opened in onStart and closed in onStop, so it matches the
		// visible lifetime of the screen.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
