/*
 * Opens each template screen from the home grid through TestSupport.open by its label, then checks
 * what the screen lays out and where its taps lead. The helpers read a TextView's text, the three
 * texts of a list row, and the last URL a WebView loaded. Tests that need downloaded files call
 * placeDownloadedData first. The feedback test runs its own server on a temporary folder. Two
 * tests use native graphics mode so that bitmap pixels and drawables can be read.
 */
package com.template.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.TestSupport;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import fair.FairServer;

import java.io.File;
import java.nio.file.Files;

/** Each template screen, opened from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class TemplateScreensTest {
	/**
	 * The folder root serves as the feedback server's store, where feedback.json is written.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The list row's three texts, one a line. */
	private static String row(ListView list, int position) {
		// getView with a null convert view inflates a fresh row at that position, from which the
		// header, subtitle and small texts are read.
		View row = list.getAdapter().getView(position, null, list);
		return text(row.findViewById(R.id.headerTextView)) + "\n" + text(row.findViewById(R.id.subTitleTextView))
				+ "\n" + text(row.findViewById(R.id.smallTextView));
	}

	/**
	 * Returns the last URL handed to the WebView. The cast fails if the view is not a WebView.
	 */
	private static String page(View web) {
		return shadowOf((WebView) web).getLastLoadedUrl();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void buttonsScreenShowsItsButtonsAndATapOpensItsScreen() {
		ButtonActivity screen = TestSupport.open("Buttons", ButtonActivity.class);
		assertEquals("Buttons", TestSupport.title(screen));
		LinearLayout buttons = (LinearLayout) screen.findViewById(R.id.buttonLinearLayout);
		assertEquals(3, buttons.getChildCount());
		TextView schedule = (TextView) buttons.getChildAt(2);
		assertEquals("Schedule", text(schedule));
		assertEquals(Color.WHITE, schedule.getCurrentTextColor());
		Bitmap art = ((BitmapDrawable) schedule.getBackground()).getBitmap();
		// The top-middle pixel of the button's background bitmap must be transparent, so that
		// stacked buttons keep a clear edge between them.
		assertEquals("a clear edge parts stacked buttons", Color.TRANSPARENT, art.getPixel(art.getWidth() / 2, 0));
		// Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only horizontal
		// centring is compared.
		assertEquals(Gravity.CENTER_HORIZONTAL, buttons.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		schedule.performClick();
		assertEquals("Schedule", TestSupport.title(TestSupport.next(screen, CalenderViewActivity.class)));
	}

	@Test
	public void nextScreenShowsItsButtonsAndATapOpensItsScreen() {
		FirstActivity screen = TestSupport.open("Next", FirstActivity.class);
		ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.buttonLinearLayout);
		assertEquals("Floor Plan", text(buttons.getChildAt(0)));
		// The second button leads to the Feedback screen, whose title is checked on the activity
		// it starts.
		buttons.getChildAt(1).performClick();
		assertEquals("Feedback", TestSupport.title(TestSupport.next(screen, FeedbackActivity.class)));
	}

	@Test
	public void fairScreenShowsItsTextsInTheirColoursAndSizes() {
		TextActivity screen = TestSupport.open("The Fair", TextActivity.class);
		ViewGroup texts = (ViewGroup) screen.findViewById(R.id.linearLayout);
		// The texts sit inside a ScrollView, so long content can scroll.
		assertTrue(texts.getParent() instanceof ScrollView);
		assertEquals(3, texts.getChildCount());
		TextView welcome = (TextView) texts.getChildAt(0);
		assertEquals("Welcome to the trade fair", text(welcome));
		assertEquals(Color.parseColor("#003366"), welcome.getCurrentTextColor());
		// getTextSize is in pixels. Dividing by scaledDensity gives sp, which must be 22 within
		// 0.01.
		assertEquals(22, welcome.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);
	}

	@Test
	public void aboutScreenShowsTheDownloadedPageOrAWebAddress() {
		WebViewActivity about = TestSupport.open("About", WebViewActivity.class);
		// With no web address configured, the screen loads the downloaded page from Constants.path
		// as a file URL.
		assertEquals("file://" + Constants.path + "about.html", page(about.findViewById(R.id.webkitWebView1)));
		// Puts a web address into the first text of screen "7". The screen is then opened again
		// because it reads this text when it is created.
		CommonFunctions.returnScreenObject("7").getTextViewBeansList().get(0).setText("https://fair.example/about");
		about = TestSupport.open("About", WebViewActivity.class);
		assertEquals("https://fair.example/about", page(about.findViewById(R.id.webkitWebView1)));
	}

	@Test
	public void venueScreenShowsItsPageWithItsButtonsUnder() {
		WebViewWithButtonActivity venue = TestSupport.open("Venue", WebViewWithButtonActivity.class);
		// The venue page is loaded from the downloaded files, and its buttons are laid out in
		// webButtonlayout below it.
		assertEquals("file://" + Constants.path + "venue.html", page(venue.findViewById(R.id.webkitWebView2)));
		ViewGroup buttons = (ViewGroup) venue.findViewById(R.id.webButtonlayout);
		assertEquals("Hall Map", text(buttons.getChildAt(1)));
		buttons.getChildAt(1).performClick();
		assertEquals("Hall Map", TestSupport.title(TestSupport.next(venue, Map2DActivity.class)));
	}

	@Test
	public void contactFormSendsTheFilledFieldsByEmail() {
		FormViewActivity form = TestSupport.open("Contact Us", FormViewActivity.class);
		// Child 0 is the "Name" label, and the edited fields sit at odd indexes 1, 3 and 5.
		ViewGroup fields = (ViewGroup) form.findViewById(R.id.textBoxLinearLayout);
		assertEquals("Name", text(fields.getChildAt(0)));
		((EditText) fields.getChildAt(1)).setText("Ada");
		((EditText) fields.getChildAt(3)).setText("Acme");
		((EditText) fields.getChildAt(5)).setText(" Hello ");
		((ViewGroup) form.findViewById(R.id.sendLinearLayout)).getChildAt(0).performClick();
		// The started activity wraps the mail intent in EXTRA_INTENT, as a chooser does, so the
		// send intent is unwrapped from it.
		Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { Constants.emailID }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Contact Us", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body has one "label: value" line per field. The message " Hello " arrives trimmed to
		// "Hello".
		assertEquals("Name: Ada\nCompany: Acme\nMessage: Hello\n", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photosListTheDownloadedFoldersAndATapShowsItsPictures() throws Exception {
		TestSupport.placeDownloadedData();
		ListView folders = TestSupport.list(TestSupport.open("Photos", Gallary_Folders_List_Activity.class));
		assertEquals(2, folders.getAdapter().getCount());
		assertEquals("Opening Day", text(folders.getAdapter().getView(1, null, folders)));
		// Tapping a folder reloads the same ListView with that folder's pictures, whose items are
		// File objects under Constants.path.
		folders.performItemClick(null, 1, 1);
		assertEquals(2, folders.getAdapter().getCount());
		assertEquals(new File(Constants.path + "gallery/Opening Day/2.png"), folders.getAdapter().getItem(1));
		// A non-null drawable shows that the picture was decoded, which needs native graphics
		// mode.
		assertNotNull(((ImageView) folders.getAdapter().getView(1, null, folders)).getDrawable());
		// The "Folders" cell opens the same activity, which must list the same two folders.
		assertEquals(2, TestSupport.list(TestSupport.open("Folders", Gallary_Folders_List_Activity.class))
				.getAdapter().getCount());
	}

	@Test
	public void scheduleShowsTheDownloadedSessions() throws Exception {
		TestSupport.placeDownloadedData();
		ListView sessions = TestSupport.list(TestSupport.open("Schedule", CalenderViewActivity.class));
		assertEquals(3, sessions.getAdapter().getCount());
		// A row joins the date and time range, the session title and the description, one per
		// line.
		assertEquals("2026-12-20   10:00 - 11:00\nOpening Ceremony\nWelcome by the organisers.", row(sessions, 0));
	}

	@Test
	public void feedbackIsSentToTheServerOrItsFailureToasted() throws Exception {
		// Makes the feedback task run inline, so its toast is already posted after idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		FairServer server = TestSupport.startServer(temp.getRoot());
		try {
			FeedbackActivity feedback = TestSupport.open("Feedback", FeedbackActivity.class);
			((RatingBar) feedback.findViewById(R.id.helpRating)).setRating(4);
			((RatingBar) feedback.findViewById(R.id.useRating)).setRating(5);
			((EditText) feedback.findViewById(R.id.feedback)).setText("Well run");
			((EditText) feedback.findViewById(R.id.email)).setText("ada@visitor.example");
			feedback.findViewById(R.id.feedbackBtn).performClick();
			TestSupport.idle();
			assertEquals(Constants.successMsg_feedback, ShadowToast.getTextOfLatestToast());
			// The server wrote the submission into its store folder, which must contain the
			// feedback text and the email.
			String stored = new String(Files.readAllBytes(new File(temp.getRoot(), "feedback.json").toPath()), "UTF-8");
			assertTrue(stored, stored.contains("\"feedback\":\"Well run\"") && stored.contains("ada@visitor.example"));
			// With the server stopped, the second submit fails and shows the failure toast.
			server.stop();
			feedback.findViewById(R.id.feedbackBtn).performClick();
			TestSupport.idle();
			assertEquals(Constants.failureMsg_feedback, ShadowToast.getTextOfLatestToast());
		} finally {
			// Stops the server even when an assertion fails partway through.
			server.stop();
		}
	}

	@Test
	public void pavilionListsItsExhibitorsAndATapOpensTheDetail() throws Exception {
		TestSupport.placeDownloadedData();
		CountryPavilion_Activity pavilion = TestSupport.open("Pavilions", CountryPavilion_Activity.class);
		ListView exhibitors = TestSupport.list(pavilion);
		assertEquals(3, exhibitors.getAdapter().getCount());
		// The row shows the company, the country, and the hall and booth numbers joined on one
		// line.
		assertEquals("Italia Design\nItaly\nHall No. : 4   Booth No. : D02", row(exhibitors, 1));
		exhibitors.performItemClick(null, 1, 1);
		// A pavilion tap reuses SpeakerDetailActivity, titled "Exhibitor Detail", with the hall
		// and booth on separate lines.
		SpeakerDetailActivity detail = TestSupport.next(pavilion, SpeakerDetailActivity.class);
		assertEquals("Exhibitor Detail", TestSupport.title(detail));
		assertEquals("Italia Design", text(((ViewGroup) detail.findViewById(R.id.textview_linear)).getChildAt(0)));
		assertEquals("Hall No. : 4\nBooth No. : D02", text(((ViewGroup) detail.findViewById(R.id.desc_linear)).getChildAt(0)));
	}
}
