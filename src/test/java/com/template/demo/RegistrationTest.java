/*
 * Drives the registration form from the home grid under Robolectric. Each test fills the name,
 * mobile and email fields and presses submit, then checks one of two outcomes: the toast plus the
 * body the test server kept, or the validation alert. openForm walks the grid cells to the form.
 * send clicks submit and drains pending work before reading the toast. stored reads what the
 * server rule saved under "registration". setUp makes AsyncTask work run inline and resets the
 * shared Constants.type before each test.
 */
package com.template.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.alberix.CII.R;
import com.template.TestSupport;
import com.template.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	@Rule
	public TestSupport.ServerRule fair = new TestSupport.ServerRule();

	@Before
	public void setUp() throws Exception {
		// With Runnable::run as the executor, each AsyncTask body runs on the calling thread
		// inside execute, so its result is already posted when send calls idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Constants.type is static, so without this reset a value set while one test walked the
		// grid would carry into the next test.
		Constants.type = "";
	}

	/** Home grid, then the cells tapped in turn; the last opens the form. */
	private static RegisterationActivity openForm(String... cells) {
		GridActivity grid = TestSupport.home();
		// Every cell but the last opens a nested GridActivity. For ("More", "Exhibit") the loop
		// taps More and moves to the new grid, then Exhibit is tapped below. With a single cell
		// the loop does not run. With no cells the index is -1 and the array access throws.
		for (int i = 0; i < cells.length - 1; i++) {
			TestSupport.tap(grid, cells[i]);
			grid = TestSupport.next(grid, GridActivity.class);
		}
		TestSupport.tap(grid, cells[cells.length - 1]);
		return TestSupport.next(grid, RegisterationActivity.class);
	}

	private static void fill(RegisterationActivity form, String name, String mobile, String email) {
		((EditText) form.findViewById(R.id.textname)).setText(name);
		((EditText) form.findViewById(R.id.textmobile_no)).setText(mobile);
		((EditText) form.findViewById(R.id.textemail_id)).setText(email);
	}

	/**
	 * The toast appears only after the submit task's result reaches the main looper, which is why
	 * idle runs before the toast is read.
	 */
	private static String send(RegisterationActivity form) {
		form.findViewById(R.id.submit).performClick();
		TestSupport.idle();
		return ShadowToast.getTextOfLatestToast();
	}

	private String stored() throws Exception {
		File file = fair.stored("registration");
		// Returns an empty string when no file was written, so tests can assert that nothing was
		// sent by comparing with "".
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
	}

	@Test
	public void registerFromTheHomeGridIsStoredAsConference() throws Exception {
		RegisterationActivity form = openForm("Register");
		fill(form, "Asha Rao", "9876543210", "asha@example.com");
		assertEquals(Constants.successMsg_registeration, send(form));
		// The regex requires the body to open with the type and then the registration object
		// holding the name. Mobile and email must follow in their spaced " : " form, and the body
		// must end in a newline. Passing stored() as the message shows the actual body when the
		// match fails.
		assertTrue(stored(), stored().matches("\\{\"type\":\"Conference\",\"registration\":\\{\"name\":\"Asha Rao\".*"
				+ "\"mobile\" : \"9876543210\".*\"email\" : \"asha@example.com\".*\n"));
	}

	@Test
	public void preRegistrationUnderMoreIsStoredAsExhibition() throws Exception {
		RegisterationActivity form = openForm("More", "Exhibit");
		// The mobile number is left empty here and the form is still accepted; only a non-empty
		// invalid number is rejected.
		fill(form, "Mei Lin", "", "mei@example.com");
		assertEquals(Constants.successMsg_registeration, send(form));
		assertTrue(stored(), stored().startsWith("{\"type\":\"Exhibition\",\"registration\":{\"name\":\"Mei Lin\""));
	}

	@Test
	public void eachFaultyFormShowsItsAlertAndSendsNothing() throws Exception {
		RegisterationActivity form = openForm("Register");
		// Each row is name, mobile, email and the expected alert text. Messages accumulate in a
		// fixed order, so the last row yields the mobile message and then the email one. A missing
		// name with a malformed email gives only the email message.
		String[][] cases = {
				{ "", "", "asha@example.com", "Fill all required fields !\n" },
				{ "Asha", "", "", "Fill all required fields !\n" },
				{ "Asha", "", "asha@", "Invalid Email_Id \n" },
				{ "", "", "asha@", "Invalid Email_Id \n" },
				{ "Asha", "6999999999", "asha@example.com", "Invalid Mobile No.\n" },
				{ "Asha", "999999999999", "asha@example.com", "Invalid Mobile No.\n" },
				{ "Asha", "+91 98765-43210", "asha@example.com", "Invalid Mobile No.\n" },
				{ "Asha", "123", "asha@", "Invalid Mobile No.\nInvalid Email_Id \n" } };
		for (String[] c : cases) {
			// The form is reused, and fill overwrites all three fields on each pass, so one case's
			// values never leak into the next.
			fill(form, c[0], c[1], c[2]);
			form.findViewById(R.id.submit).performClick();
			TestSupport.idle();
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(c[3], shadowOf(alert).getMessage().toString());
			// Each alert is closed before the next case, so alerts do not pile up on the form.
			alert.dismiss();
		}
		// No faulty case may reach the server, and no success or failure toast may have been
		// shown.
		assertEquals("", stored());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void serverDownShowsTheFailureToast() {
		RegisterationActivity form = openForm("Register");
		// Stopping the server before submit makes the request fail, which the form reports with
		// the failure toast.
		fair.server.stop();
		fill(form, "Asha Rao", "", "asha@example.com");
		assertEquals(Constants.failureMsg_registeration, send(form));
	}

	@Test
	public void resetClearsTheForm() {
		RegisterationActivity form = openForm("Register");
		fill(form, "Asha Rao", "9876543210", "asha@example.com");
		((EditText) form.findViewById(R.id.textCity)).setText("Pune");
		// The city field is never set by fill, so it is set separately to show that reset clears
		// it as well.
		form.findViewById(R.id.reset).performClick();
		for (int id : new int[] { R.id.textname, R.id.textmobile_no, R.id.textemail_id, R.id.textCity })
			assertEquals("", ((EditText) form.findViewById(id)).getText().toString());
	}
}
