/*
 * Launches StartActivity and checks the home grid it opens and where each grid cell leads.
 * openHome runs StartActivity through its whole launch and returns the GridActivity it started.
 * The grid test taps every cell in turn and compares the started activity's simple class name and
 * its "linkedScreen" extra with two parallel arrays indexed by cell position.
 */
package com.template.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.alberix.CII.R;
import com.android.notepad.NoteEdit;
import com.template.TestSupport;
import com.template.util.CommonFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private GridActivity openHome() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		return TestSupport.next(start, GridActivity.class);
	}

	@Test
	public void startOpensTheHomeGridWithItsConfiguredButtons() {
		// The labels are read through the adapter's getItem, which holds String labels.
		GridView grid = (GridView) openHome().findViewById(R.id.gridview);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			labels.add((String) grid.getAdapter().getItem(i));
		assertEquals(26, labels.size());
		assertEquals(Arrays.asList("Register", "More", "Exhibitors"), labels.subList(0, 3));
	}

	@Test
	public void eachGridTapOpensTheActivityOfItsTemplate() {
		GridActivity home = openHome();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		// A null entry means that cell's intent is not checked. The cell is still tapped and its
		// intent taken off the queue, so it cannot be mistaken for the next cell's.
		String[] expected = { "RegisterationActivity", "GridActivity", "ExhibitorsFilterActivity",
				"MultilineListViewActivity", "CalenderViewActivity", "Map2DActivity", "CountryPavilion_Activity",
				"SpeakerDetailActivity", "FormViewActivity", "ButtonActivity", "FirstActivity", "WebViewActivity",
				"Gallary_Folders_List_Activity", "Gallary_Folders_List_Activity", null, "ListViewActivity", "Example",
				"TextActivity", "CameraActivity", "MapProjectActivity", "TwiiterFeedsActivity",
				"WebViewWithButtonActivity", null, null, "CaptureActivity", "FeedbackActivity" };
		// Runs parallel to expected: both arrays have 26 entries, one for each grid cell.
		int[] actions = { 2, 3, 27, 19, 18, 16, 26, 23, 4, 5, 6, 7, 8, 25, 9, 10, 11, 12, 13, 14, 15, 17, 20, 21, 22, 24 };
		for (int i = 0; i < expected.length; i++) {
			grid.performItemClick(null, i, i);
			Intent intent = shadowOf(home).getNextStartedActivity();
			if (expected[i] == null)
				continue;
			// The regex strips everything up to the last dot, so "com.template.demo.GridActivity"
			// becomes "GridActivity".
			assertEquals(expected[i], intent.getComponent().getClassName().replaceAll(".*\\.", ""));
			// The CameraActivity cell is excluded from the "linkedScreen" check; only its class is
			// compared.
			if (!expected[i].equals("CameraActivity"))
				assertEquals(actions[i], intent.getIntExtra("linkedScreen", -1));
		}
	}

	@Test
	public void eachCellOfTheMoreGridOpensAScreen() {
		// Each of the More grid's two cells must start some activity, and the cell's label is used
		// as the failure message.
		GridActivity more = TestSupport.open("More", GridActivity.class);
		GridView grid = (GridView) more.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			grid.performItemClick(null, i, i);
			assertNotNull((String) grid.getAdapter().getItem(i), shadowOf(more).getNextStartedActivity());
		}
	}

	@Test
	public void templateThirtySixOpensANewNoteWithNoExtras() {
		GridActivity home = openHome();
		// Template 36 must open NoteEdit directly with no extras at all.
		CommonFunctions.startNewActivity(home, 36, 2600);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(NoteEdit.class.getName(), intent.getComponent().getClassName());
		assertNull(intent.getExtras());
	}
}
