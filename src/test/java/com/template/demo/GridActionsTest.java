/*
 * Checks the Information list, the floor plan and hall map, and the home grid's options menu,
 * header button, SMS and Share cells. Screens are opened through TestSupport, which starts the
 * launcher and follows each started intent, failing if a different activity starts. Tests that
 * need downloaded images call placeDownloadedData first; the ones that skip it expect the fallback
 * instead, a "Coming Soon" dialog or a toast.
 */
package com.template.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.android.notepad.NotesListActivity;
import com.template.TestSupport;
import com.template.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The list screen, the floor plan, and the home grid's own actions. */
@RunWith(RobolectricTestRunner.class)
public class GridActionsTest {

	/** The screen's options menu, after checking each item opens its screen. */
	private static Menu checkMenu(Activity screen) {
		// RoboMenu records the items the activity adds, and exactly two are expected, with ids 30
		// and 31.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());
		assertEquals("Favourites", menu.findItem(30).getTitle().toString());
		// Selecting the item must start the favourites list; next throws if nothing or another
		// activity started.
		screen.onOptionsItemSelected(menu.findItem(30));
		TestSupport.next(screen, GroupListActivity.class);
		assertEquals("My Notes", menu.findItem(31).getTitle().toString());
		screen.onOptionsItemSelected(menu.findItem(31));
		TestSupport.next(screen, NotesListActivity.class);
		return menu;
	}

	/** The "Coming Soon" dialog, if it is the latest one shown. */
	private static AlertDialog comingSoon() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Yields null when the latest dialog carries another message, so assertNull also passes
		// when a different dialog shows.
		return "Coming Soon".equals(String.valueOf(shadowOf(dialog).getMessage())) ? dialog : null;
	}

	private static String shown(Map2DActivity map) {
		// Reads the HTML that the map last loaded into its web view through loadDataWithBaseURL.
		return shadowOf(map.webView).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void informationListShowsItsRowsAndOpensTheirScreens() {
		ListViewActivity info = TestSupport.open("Information", ListViewActivity.class);
		ListView list = TestSupport.list(info);
		assertEquals(4, list.getAdapter().getCount());
		// Row 2 must have both its label and a left icon; clicking it opens the exhibitor screen,
		// whose custom title is checked.
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Exhibitors", ((TextView) row.findViewById(R.id.textView)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.leftImageView)).getDrawable());
		list.performItemClick(row, 2, 2);
		assertEquals("Exhibitors", TestSupport.title(TestSupport.next(info, ExhibitorsFilterActivity.class)));
		checkMenu(info);
	}

	@Test
	public void floorPlanAndHallMapShowTheDownloadedImages() throws Exception {
		TestSupport.placeDownloadedData();
		Map2DActivity plan = TestSupport.open("Floor Plan", Map2DActivity.class);
		// The plan page points at the copied image by a file URL under Constants.path.
		assertTrue(shown(plan).contains("src=\"file://" + Constants.path + "floorplan.png\""));
		assertNull(comingSoon());
		checkMenu(plan);
		// The "More" cell opens a second grid whose "Hall Map" cell opens the same map screen with
		// another image.
		GridActivity more = TestSupport.open("More", GridActivity.class);
		TestSupport.tap(more, "Hall Map");
		assertTrue(shown(TestSupport.next(more, Map2DActivity.class)).contains(Constants.path + "hallmap.png"));
		assertNull(comingSoon());
	}

	@Test
	public void floorPlanNotYetDownloadedSaysComingSoonAndOkCloses() {
		Map2DActivity plan = TestSupport.open("Floor Plan", Map2DActivity.class);
		// Without copied data there is no floor plan image, so the dialog shows; its positive
		// button, once the looper runs, finishes the screen.
		AlertDialog dialog = comingSoon();
		assertNotNull(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertTrue(plan.isFinishing());
	}

	@Test
	public void homeMenuItemsHaveTheirIconsAndOpenTheirScreens() {
		Menu menu = checkMenu(TestSupport.home());
		// The home grid's menu items also carry icons.
		assertNotNull(menu.findItem(30).getIcon());
		assertNotNull(menu.findItem(31).getIcon());
	}

	@Test
	public void headerButtonOpensTheLikePageOrSaysThereIsNoConnection() {
		GridActivity home = TestSupport.home();
		View like = home.findViewById(R.id.facebookButton);
		assertEquals(View.VISIBLE, like.getVisibility());
		// With a network present, the header button opens the like page as a view intent.
		like.performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(Constants.facebookLikeUrl, page.getDataString());
		// With no active network, the same click starts nothing and shows the connection toast.
		shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		like.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(Constants.InternetMsg, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsCellOpensTheMessagingApp() {
		GridActivity home = TestSupport.home();
		TestSupport.tap(home, "SMS");
		Intent sms = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// The SMS cell starts a view intent with an sms: URI.
		assertEquals("sms:12345678", sms.getDataString());
	}

	@Test
	public void shareSendsTheDownloadedPictureByEmail() throws Exception {
		TestSupport.placeDownloadedData();
		GridActivity home = TestSupport.home();
		TestSupport.tap(home, "Share");
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Constants.emailTitle, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser wraps a send intent addressed to Constants.emailID, with the copied share
		// picture attached as a file URI under Constants.path.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { Constants.emailID }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("file://" + Constants.path + Constants.imagename,
				mail.getParcelableExtra(Intent.EXTRA_STREAM).toString());
	}

	@Test
	public void shareWithoutThePictureSaysItIsNotDownloaded() {
		GridActivity home = TestSupport.home();
		TestSupport.tap(home, "Share");
		// Without the copied picture no intent starts and a toast says so.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(Constants.attachmentErrorMsg, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void speakerDetailCellOpensItsOwnScreen() {
		// The grid's own "Speaker Detail" cell opens the detail screen directly, titled for a
		// speaker.
		SpeakerDetailActivity detail = TestSupport.open("Speaker Detail", SpeakerDetailActivity.class);
		assertEquals("Speaker Detail", TestSupport.title(detail));
	}
}
