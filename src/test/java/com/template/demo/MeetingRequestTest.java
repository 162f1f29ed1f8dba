/*
 * Checks the meeting request dialog on the detail screen against a local HTTP server that
 * ServerRule starts for each test, recording accepted requests in a file that stored() reads.
 * AsyncTask work runs inline on the caller's thread, so the request completes during the click,
 * and its result is delivered by the idle() that follows. setUp clears the profile statics before
 * each test; storeProfile writes preferences that the dialog fills its fields from. A request is
 * sent only when name, phone and e-mail pass the dialog's checks, and each failure shows its own
 * toast.
 */
package com.template.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alberix.CII.R;
import com.template.TestSupport;
import com.template.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MeetingRequestTest {
	@Rule
	public TestSupport.ServerRule fair = new TestSupport.ServerRule();

	@Before
	public void setUp() throws Exception {
		// Running tasks inline keeps the HTTP call synchronous; onPostExecute still waits on the
		// main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Clears the profile statics so values left by an earlier test do not prefill the dialog.
		Constants.username = Constants.email = Constants.company = "";
		Constants.phNo = 0;
	}

	/** The home grid's cell opens its screen; "Exhibitors" then opens the first exhibitor. */
	private static SpeakerDetailActivity openDetail(String cell) throws Exception {
		GridActivity home = TestSupport.home();
		TestSupport.tap(home, cell);
		if (cell.equals("Speaker Detail"))
			return TestSupport.next(home, SpeakerDetailActivity.class);
		// The data only has to be in place before next builds the exhibitor screen, so copying it
		// after the tap is enough.
		TestSupport.placeDownloadedData();
		ExhibitorsFilterActivity list = TestSupport.next(home, ExhibitorsFilterActivity.class);
		TestSupport.idle();
		((ListView) list.findViewById(R.id.listview)).performItemClick(null, 0, 0);
		return TestSupport.next(list, SpeakerDetailActivity.class);
	}

	private static void storeProfile() {
		// commit writes synchronously, so the values are there when the dialog opens.
		Constants.myInfoPrefs.edit().putString("username", "Asha Rao").putLong("phNo", 9876543210L)
				.putString("email", "asha@example.com").putString("company", "Rao Tools").commit();
	}

	/** Taps "Meeting Request" and returns the dialog that shows. */
	private static Dialog requestMeeting(SpeakerDetailActivity detail) {
		// The meeting button must be the first child of btn_linear.
		Button button = (Button) ((LinearLayout) detail.findViewById(R.id.btn_linear)).getChildAt(0);
		assertEquals("Meeting Request", button.getText().toString());
		button.performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((EditText) dialog.findViewById(id)).getText().toString();
	}

	private String stored() throws Exception {
		File file = fair.stored("meeting");
		// An empty string means the server stored no request.
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void meetingRequestFromAnExhibitorIsStoredAndClosesTheScreen() throws Exception {
		storeProfile();
		SpeakerDetailActivity detail = openDetail("Exhibitors");
		Dialog dialog = requestMeeting(detail);
		// The dialog prefills all four fields from the stored profile, with the phone shown as its
		// digits.
		assertEquals("Asha Rao|9876543210|asha@example.com|Rao Tools", text(dialog, R.id.name) + "|"
				+ text(dialog, R.id.phNo) + "|" + text(dialog, R.id.Email) + "|" + text(dialog, R.id.Company));
		TestSupport.idle();
		// After layout, each field's width minus padding must fit its measured text, so the phone
		// and e-mail show in full; native graphics mode gives real text widths.
		for (int id : new int[] { R.id.phNo, R.id.Email }) {
			EditText field = (EditText) dialog.findViewById(id);
			assertTrue(text(dialog, id) + " shows whole", field.getPaint().measureText(text(dialog, id))
					<= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
		}
		dialog.findViewById(R.id.saveBtn).performClick();
		TestSupport.idle();
		assertTrue(detail.isFinishing());
		assertFalse(dialog.isShowing());
		// The stored body holds the visitor's e-mail, phone, company and name, the tapped
		// exhibitor's name and e-mail, and eventId 1, the default of Constants.eventID.
		assertEquals("{\"email\":\"asha@example.com\",\"businessName\":\"Agro Fresh\","
				+ "\"businessEmail\" : \"contact3@exhibitor.example\",\"contactNum\" : \"9876543210\", "
				+ "\"company\" : \"Rao Tools\",\"name\" : \"Asha Rao\",\"eventId\" : 1 }\n", stored());
	}

	@Test
	public void eachFaultyProfileShowsItsToastAndSendsNothing() throws Exception {
		SpeakerDetailActivity detail = openDetail("Exhibitors");
		Dialog dialog = requestMeeting(detail);
		// Each case gives name, phone, e-mail and the expected toast: a missing name, neither
		// phone nor e-mail, a bad e-mail, a nine-digit phone, a phone with a plus sign and spaces,
		// a ten-digit phone starting with 6, and a bad e-mail even when the phone is valid.
		String[][] cases = {
				{ "", "9876543210", "asha@example.com", Constants.nameMsg },
				{ "Asha", "", "", Constants.emailMobileMsg },
				{ "Asha", "", "asha@", Constants.emailMsg },
				{ "Asha", "999999999", "", Constants.phValidMsg },
				{ "Asha", "+91 98765 43210", "", Constants.phValidMsg },
				{ "Asha", "6123456789", "asha@example.com", Constants.phValidMsg },
				{ "Asha", "9876543210", "asha@", Constants.emailMsg } };
		for (String[] c : cases) {
			((EditText) dialog.findViewById(R.id.name)).setText(c[0]);
			((EditText) dialog.findViewById(R.id.phNo)).setText(c[1]);
			((EditText) dialog.findViewById(R.id.Email)).setText(c[2]);
			dialog.findViewById(R.id.saveBtn).performClick();
			TestSupport.idle();
			assertEquals(c[0] + "|" + c[1] + "|" + c[2], c[3], ShadowToast.getTextOfLatestToast());
		}
		// No case reached the server, and both the screen and the dialog stay open.
		assertEquals("", stored());
		assertFalse(detail.isFinishing());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void refusedRequestRelabelsTheButtonResend() throws Exception {
		storeProfile();
		SpeakerDetailActivity detail = openDetail("Speaker Detail");
		// From the speaker screen the server stores nothing, and the dialog stays open with its
		// button relabelled "Resend".
		Dialog dialog = requestMeeting(detail);
		dialog.findViewById(R.id.saveBtn).performClick();
		TestSupport.idle();
		assertEquals("Resend", ((Button) dialog.findViewById(R.id.saveBtn)).getText().toString());
		assertFalse(detail.isFinishing());
		assertEquals("", stored());
	}

	@Test
	public void withoutConnectionTheDialogSaysSoAndOkClosesTheScreen() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) Constants.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is a disconnected Wi-Fi network, not a missing one.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		SpeakerDetailActivity detail = openDetail("Speaker Detail");
		requestMeeting(detail);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Constants.InternetMsg, shadowOf(alert).getTitle().toString());
		// The alert's neutral button, once the looper runs, finishes the detail screen.
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		TestSupport.idle();
		assertTrue(detail.isFinishing());
	}
}
