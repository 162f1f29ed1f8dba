/*
 * Shows a registration form whose title bar comes from screen settings looked up by the launching
 * intent's linkedScreen number. It checks the entries when Send is pressed and posts them as a
 * JSON string in the background. onCreate builds the title, picks the registration type, labels
 * every field and wires the Send and Reset buttons. The Send handler either validates, builds the
 * JSON with jsonEscape and starts sendAssest, or reports problems through alertShow. sendAssest
 * stores the server reply in visitorResponse on its worker thread and reads it back after the post
 * to choose a toast.
 */
package com.template.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alberix.CII.R;
import com.flurry.android.FlurryAgent;
import com.template.bean.ScreenBean;
import com.template.http.LMRequest;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class RegisterationActivity extends Activity {
	ScreenBean screenBean;
	Bundle bundle = null;
	private boolean titleFlag = false;
	/**
	 * Label colour for a field in its normal state; refillcolor below marks a field that failed a
	 * check.
	 */
	String fillcolor ="#007cc2";
	String refillcolor ="#BB0000";
	String title;
	/**
	 * Lines for the validation alert; emptied on every Send press and filled only by the
	 * badly-formed-value checks, plus one closing line when required fields are missing.
	 */
	ArrayList<String> message=null;
	/**
	 * Reply text from the registration post, written on the background thread and read in
	 * onPostExecute; it stays null until a post has completed.
	 */
	String visitorResponse;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			bundle = getIntent().getExtras();
			int linkedScreen = bundle.getInt("linkedScreen");
			screenBean = CommonFunctions.returnScreenObject(String
					.valueOf(linkedScreen));

			// requestWindowFeature must be called before setContentView, so the title choice is
			// made here and remembered in titleFlag for the step after the layout is set.
			if (screenBean.isHasTitle()) {
				requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
				titleFlag = true;
			} else {
				requestWindowFeature(Window.FEATURE_NO_TITLE);
			}

			setContentView(R.layout.registration);

			if (titleFlag) {
				// The custom title layout can only be installed after setContentView; an image
				// title is loaded from the density asset folder as the configured name plus .png,
				// otherwise the text title is shown instead.
				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
						R.layout.title);
				if (!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")) {

					/*
					 * Setting "Title Background Image"
					 */
					ImageView imageView = (ImageView) findViewById(R.id.titleImage);
					imageView.setVisibility(View.VISIBLE);
					try {
						InputStream imageStream = getResources().getAssets()
								.open(Constants.densityFolder
										+ screenBean.getTitlebackgroundImage()
										+ ".png");
						Drawable titleDrawable = Drawable.createFromStream(
								imageStream, null);
						imageStream.close();
						imageView.setImageDrawable(titleDrawable);
					} catch (IOException e) {
						e.printStackTrace();
					}

				} else {
					TextView textView = (TextView) findViewById(R.id.titleText);
					textView.setVisibility(View.VISIBLE);
					CommonFunctions.setTitle(screenBean, RegisterationActivity.this);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The two titles differ only by a hyphen and select different type suffixes for the
		// registration URL; a title matching neither leaves the static Constants.type at whatever
		// value it already held.
		if(screenBean.getTitle().trim().equalsIgnoreCase("Pre Registration")){
			//Conference
			Constants.type="&type=Conference";
		}else if (screenBean.getTitle().trim().equalsIgnoreCase("Pre-Registration")) {
			//Exhibition
			Constants.type="&type=Exhibition";
		}

		// Labels are padded with spaces and tabs to line up the inputs; a leading asterisk marks
		// the two fields Send requires, name and email.
		String formfields[] = { "*Name          ", "Company       ",
				"Designation   ", "Address       ", "City          ",
				"Country       ", "Tel No. \t   ", "Mob No. \t   ",
				"*Email-Id      " };

		TextView name = (TextView) findViewById(R.id.name);
		name.setText(formfields[0]);
		name.setTextColor(Color.parseColor(fillcolor));
		final EditText textname = (EditText) findViewById(R.id.textname);

		final TextView company = (TextView) findViewById(R.id.company);
		company.setText(formfields[1]);
		company.setTextColor(Color.parseColor(fillcolor));
		final EditText textcompany = (EditText) findViewById(R.id.textCompany);

		final TextView designation = (TextView) findViewById(R.id.designation);
		designation.setText(formfields[2]);
		designation.setTextColor(Color.parseColor(fillcolor));
		final EditText textdesignation = (EditText) findViewById(R.id.textdesignation);

		final TextView address = (TextView) findViewById(R.id.address);
		address.setText(formfields[3]);
		address.setTextColor(Color.parseColor(fillcolor));
		final EditText textaddress = (EditText) findViewById(R.id.textAddress);

		final TextView city = (TextView) findViewById(R.id.city);
		city.setText(formfields[4]);
		city.setTextColor(Color.parseColor(fillcolor));
		final EditText textcity = (EditText) findViewById(R.id.textCity);

		final TextView country = (TextView) findViewById(R.id.country);
		country.setText(formfields[5]);
		country.setTextColor(Color.parseColor(fillcolor));
		final EditText textcountry = (EditText) findViewById(R.id.textcountry);

		final TextView contact_no = (TextView) findViewById(R.id.contact_no);
		contact_no.setText(formfields[6]);
		contact_no.setTextColor(Color.parseColor(fillcolor));
		final EditText textcontact_no = (EditText) findViewById(R.id.textcontact_no);

		final TextView mobile_no = (TextView) findViewById(R.id.mobile_no);
		mobile_no.setText(formfields[7]);
		mobile_no.setTextColor(Color.parseColor(fillcolor));
		final EditText textmobile_no = (EditText) findViewById(R.id.textmobile_no);

		final TextView email_id = (TextView) findViewById(R.id.email_id);
		email_id.setText(formfields[8]);
		email_id.setTextColor(Color.parseColor(fillcolor));
		final EditText textemail_id = (EditText) findViewById(R.id.textemail_id);

		// One button image from the assets is shared by Send and Reset; if loading fails the
		// drawable stays null and both buttons get no background image.
		Button submit = (Button) findViewById(R.id.submit);
		Drawable buttonDrawable = null;
		try {
			InputStream imageStream = getResources().getAssets().open(
					Constants.densityFolder + "registration_button.png");
			buttonDrawable = new BitmapDrawable(getResources(),
					BitmapFactory.decodeStream(imageStream));
			imageStream.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		submit.setBackgroundDrawable(buttonDrawable);
		submit.setText("Send");
		submit.setTextColor(Color.WHITE);
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// incomplete=true means a required field was left empty, or the mobile number is out
				// of range. validator=false means some value is badly formed. Only validator=false
				// adds a line to message for each faulty field.
				boolean incomplete=false;
				boolean validator=true;
				title="Registration :";
				message =new ArrayList<String>();

				// An empty name marks the form incomplete without adding a message, while a
				// non-empty name that fails isValidName counts as badly formed and adds its own
				// line.
				if (textname.getText().toString().trim()
						.equalsIgnoreCase("")) {
					name.setTextColor(Color.parseColor(refillcolor));
					                
					incomplete = true;
				} else if (!CommonFunctions.isValidName(textname.getText().toString()
						.trim())) {
					name.setTextColor(Color.parseColor(refillcolor));
					validator=false;
					message.add("Invalid Name ");
				} else {
					name.setTextColor(Color.parseColor(fillcolor));
				}

				// mobile number is optional, but must be in range when given
				if (textmobile_no.getText().toString().trim()
						.equalsIgnoreCase("")) {
				} else if (!(CommonFunctions.parsePhone(textmobile_no.getText().toString().trim()) >7000000000l) || !(CommonFunctions.parsePhone(textmobile_no.getText().toString().trim()) < 999999999999l) ) {
					 mobile_no.setTextColor(Color.parseColor(refillcolor));
					
					validator = false; 
					incomplete = true;
					message.add("Invalid Mobile No.");

				}else{
					 mobile_no.setTextColor(Color.parseColor(fillcolor));
				}

				// Email is required like the name: empty only sets incomplete, a malformed address
				// sets validator=false and adds its own message.
				if (textemail_id.getText().toString().trim()
						.equalsIgnoreCase("")) {
					 email_id.setTextColor(Color.parseColor(refillcolor));
					incomplete = true;
				} else if (!CommonFunctions.isValidEmail(textemail_id.getText().toString()
						.trim())) {
					 email_id.setTextColor(Color.parseColor(refillcolor));
					 validator = false;
					message.add("Invalid Email_Id ");
					
				} else {
					email_id.setTextColor(Color.parseColor(fillcolor));
				}

				// Badly formed values win over missing ones. Example: an empty name with a
				// malformed email gives validator=false, so the alert lists only "Invalid
				// Email_Id" and says nothing of the name; with a valid email the same empty name
				// leads to the "Fill all required fields !" alert.
				if (validator) {
					if(!incomplete) {
						// Every typed value passes through jsonEscape before concatenation so
						// quotes or newlines cannot end the string literals early; address and
						// city are joined with a comma into one address value, and eventId is
						// written unquoted.
						String visitorDetail = "{\"name\":\""
								+ jsonEscape(textname.getText().toString().trim())
								+ "\""
								+ ",\"designation\" : \""
								+ jsonEscape(textdesignation.getText().toString().trim())
								+ "\"" + ",\"companyName\" : \""
								+ jsonEscape(textcompany.getText().toString().trim())
								+ "\"" + ",\"address\" : \""
								+ jsonEscape(textaddress.getText().toString().trim()) + ","
								+ jsonEscape(textcity.getText().toString().trim())
								+ "\"" + ",\"mobile\" : \""
								+ jsonEscape(textmobile_no.getText().toString().trim())
								+ "\"" + ",\"phone\" : \""
								+ jsonEscape(textcontact_no.getText().toString().trim())
								+ "\" ,\"email\" : \""
								+ jsonEscape(textemail_id.getText().toString().trim())
								+ "\", \"country\" : \""
								+ jsonEscape(textcountry.getText().toString().trim())
								+ "\"" + ",\"deviceType\" : \""
								+ Constants.deviceTag
								+ "\"" + ",\"eventId\" : "
								+ Constants.eventID + "}";
		                 System.out.println("visitorDetail ..." + visitorDetail);
						// Each press creates a new task instance, since an AsyncTask can be
						// executed only once.
						new sendAssest().execute(visitorDetail);
					} else {
						message.add("Fill all required fields !");
						alertShow(RegisterationActivity.this,title,message);
					}
				}else{
					alertShow(RegisterationActivity.this,title,message);
				}
			}
		});

		// Reset empties every input and returns each label to the normal colour, clearing any red
		// marks left by a failed Send.
		Button reset = (Button) findViewById(R.id.reset);
		reset.setBackgroundDrawable(buttonDrawable);
		reset.setText("Reset");
		reset.setTextColor(Color.WHITE);
		reset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				textname.setText("");
				name.setTextColor(Color.parseColor(fillcolor));
				textcompany.setText("");
				company.setTextColor(Color.parseColor(fillcolor));
				textdesignation.setText("");
				designation.setTextColor(Color.parseColor(fillcolor));
				textaddress.setText("");
				address.setTextColor(Color.parseColor(fillcolor));
				textcity.setText("");
				city.setTextColor(Color.parseColor(fillcolor));
				textcountry.setText("");
				country.setTextColor(Color.parseColor(fillcolor));
				textaddress.setText("");
				address.setTextColor(Color.parseColor(fillcolor));
				textcontact_no.setText("");
				contact_no.setTextColor(Color.parseColor(fillcolor));
				textmobile_no.setText("");
				mobile_no.setTextColor(Color.parseColor(fillcolor));
				textemail_id.setText("");
				email_id.setTextColor(Color.parseColor(fillcolor));
			}
		});
	}

	// escapes user input for use inside a JSON string literal
	private static String jsonEscape(String value) {
		StringBuilder escaped = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '"':
				escaped.append("\\\"");
				break;
			case '\\':
				escaped.append("\\\\");
				break;
			case '\n':
				escaped.append("\\n");
				break;
			case '\r':
				escaped.append("\\r");
				break;
			case '\t':
				escaped.append("\\t");
				break;
			default:
				if (c < 0x20) {
					escaped.append(String.format("\\u%04x", (int) c));
				} else {
					escaped.append(c);
				}
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Joins the messages one per line, each followed by a newline, and shows them in a dialog with
	 * a single Ok button that closes it; an empty list gives an empty message.
	 */
	public void alertShow(Activity activity ,String alerttitle,ArrayList<String> alertmessage){
		final AlertDialog alert = new AlertDialog.Builder(activity).create();
		alert.setTitle(alerttitle);
      String msg="";
      for(String data:alertmessage){
    	  msg = msg + data + "\n";
      }
		alert.setMessage(msg);
		alert.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alert.dismiss();
			}
		});
		alert.show();

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// An analytics session starts with each onStart and ends in onStop, so sessions follow the
		// time the activity is visible.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Posts one JSON string to the registration URL and reports the outcome by toast, with a
	 * progress dialog shown from before the post until it ends.
	 */
	class sendAssest extends AsyncTask<String, Void, Void> {
		private final ProgressDialog progressDialog = new ProgressDialog(
				RegisterationActivity.this);

		// can use UI thread here
		protected void onPreExecute() {
			try {
				progressDialog.show();
				progressDialog.setMessage("Sending...");
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		protected void onPostExecute(Void result) {

			try {
				// The dialog is closed only if it is still showing, since dismissing it is the
				// only cleanup needed here.
				if (this.progressDialog.isShowing()) {
					this.progressDialog.dismiss();
				}
				// onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
				// once. Any reply starting with "success" shows the success toast; every other
				// reply shows the failure toast.
				runOnUiThread(new Runnable() {
					  public void run() {
					 

				if (visitorResponse.startsWith("success"))
					Toast.makeText(Constants.context,
							Constants.successMsg_registeration,
							Toast.LENGTH_LONG).show();
				else
					Toast.makeText(Constants.context,
							Constants.failureMsg_registeration,
							Toast.LENGTH_LONG).show();
					  }});
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// automatically done on worker thread (separate from UI thread)
		protected Void doInBackground(final String... args) {
			System.out.println("param [o]" + args[0]);
			
			// The request goes to the registration URL with the type suffix chosen in onCreate
			// appended, for example "&type=Conference"; the reply is kept in the field rather than
			// returned, and onPostExecute reads it from there.
			visitorResponse = LMRequest.postJsonData(
					Constants.urlRegistration + Constants.type, args[0]);

			return null;
		}

	}
	
}
