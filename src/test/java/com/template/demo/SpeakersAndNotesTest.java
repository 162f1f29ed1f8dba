/*
 * Covers the speakers list, the speaker detail screen, adding a speaker to favourites, and the
 * notepad screens reached from the detail and from the home menu. Before each test,
 * placeDownloadedData puts the data in place and the speakers list is opened from the home grid.
 * openSpeaker taps a row and returns the detail activity it started. notes reads the notes
 * database through NotesDbAdapter, so assertions see what the screens saved rather than what they
 * display.
 */
package com.template.demo;

import static com.template.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.alberix.CII.R;
import com.android.notepad.NoteEdit;
import com.android.notepad.NotesDbAdapter;
import com.android.notepad.NotesListActivity;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeakersAndNotesTest {
	private MultilineListViewActivity speakers;

	@Before
	public void openSpeakers() throws Exception {
		placeDownloadedData();
		GridActivity home = home();
		tap(home, "Speakers");
		speakers = next(home, MultilineListViewActivity.class);
	}

	private SpeakerDetailActivity openSpeaker(int position) {
		tap(list(speakers, R.id.linearLayout), position);
		return next(speakers, SpeakerDetailActivity.class);
	}

	/** The stored notes as "title: body". */
	private static List<String> notes() {
		// A new adapter is opened for each read and closed afterwards, so tests can call this
		// before and after a screen saves.
		NotesDbAdapter db = new NotesDbAdapter(Constants.context).open();
		List<String> notes = new ArrayList<String>();
		// Columns 1 and 2 of each row are joined into the "title: body" form.
		for (Cursor c = db.fetchAllNotes(); c.moveToNext();)
			notes.add(c.getString(1) + ": " + c.getString(2));
		db.close();
		return notes;
	}

	private static String text(NoteEdit note, int id) {
		return ((EditText) note.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheSpeakersWithDesignationAndCompany() {
		ListView list = list(speakers, R.id.linearLayout);
		// Lists the speakers' names in the order the list shows them.
		assertEquals(Arrays.asList("Asha Rao", "Lars Berg", "Mei Tan"), rows(list));
		// getView with a null convert view builds row 1 fresh, so the texts are the second
		// speaker's name, designation and company.
		assertEquals(Arrays.asList("Lars Berg", "Chief Architect", "Nordic Timber"),
				texts(list.getAdapter().getView(1, null, list)));
	}

	@Test
	public void aTapShowsTheSpeakersDetailWithPhotoOrTheDefault() {
		SpeakerDetailActivity detail = openSpeaker(0);
		// Only the first five texts are compared: the screen title, name, designation, company and
		// profile.
		assertEquals(Arrays.asList("Speaker Detail", "Asha Rao", "Director", "Indus Machines",
				"Thirty years in machine tools."), texts(detail).subList(0, 5));
		assertEquals("images/asha.png", picture(detail));
		// The second speaker has no picture of its own, so the detail screen falls back to
		// R.drawable.defaultman.
		assertEquals(R.drawable.defaultman, picture(openSpeaker(1)));
		// Empties the button list of the "Speaker Detail" screen in the shared
		// Constants.screenBeansList. The detail screen must still show the name when it has no
		// buttons.
		for (ScreenBean screen : Constants.screenBeansList)
			if (screen.getTitle().equals("Speaker Detail"))
				screen.getButtonBeansList().clear();
		assertEquals("Asha Rao", texts(openSpeaker(0)).get(1));
	}

	@Test
	public void addedSpeakersShowUnderSpeakersAfterTheExhibitorsInTheFavourites() throws Exception {
		click(openSpeaker(2), "Add to Favourites");
		assertEquals("Successfully Added", ShadowToast.getTextOfLatestToast());
		// Writes an exhibitor straight into the favourites file, so the favourites list holds both
		// an exhibitor group and a speaker group.
		CommonFunctions.writeExhibitorJson("India", "Agro Fresh", "3", "C20", Constants.favExhibitorFile);
		GridActivity home = home();
		tapMenu(home, "Favourites");
		ListView favourites = next(home, GroupListActivity.class).getListView();
		// Each group header precedes its items, and exhibitors come before speakers. Row 3 is
		// therefore the speaker just added.
		assertEquals(Arrays.asList("Exhibitors", "Agro Fresh", "Speakers", "Mei Tan"), rows(favourites));
		assertEquals(Arrays.asList("Mei Tan", "Head of Operations", "Blue Ocean Logistics"),
				texts(favourites.getAdapter().getView(3, null, favourites)));
	}

	@Test
	public void takeNotesOpensANoteTitledWithTheSpeakersNameThatSaveStoresWithABody() {
		SpeakerDetailActivity detail = openSpeaker(0);
		click(detail, "Take Notes");
		NoteEdit note = next(detail, NoteEdit.class);
		assertEquals("Asha Rao", text(note, R.id.title));
		// Saving with an empty body shows a toast, leaves the note screen open and stores no row.
		click(note, "Save");
		assertEquals("please enter some text", ShadowToast.getTextOfLatestToast());
		assertFalse(note.isFinishing());
		assertEquals(0, notes().size());
		((EditText) note.findViewById(R.id.body)).setText("Ask about lathes");
		click(note, "Save");
		assertTrue(note.isFinishing());
		assertEquals(Arrays.asList("Asha Rao: Ask about lathes"), notes());
	}

	@Test
	public void theNotesListOpensANoteToEditAndBackDiscards() {
		// The notes are inserted in the reverse of the order the list shows them, so a list in
		// insertion order would fail the row check.
		NotesDbAdapter db = new NotesDbAdapter(Constants.context).open();
		db.createNote("Mei Tan", "Night shift");
		db.createNote("Asha Rao", "Ask about lathes");
		db.close();
		GridActivity home = home();
		tapMenu(home, "My Notes");
		NotesListActivity list = next(home, NotesListActivity.class);
		ListView rows = list(list, R.id.linearLayout);
		assertEquals(Arrays.asList("Asha Rao", "Mei Tan"), rows(rows));
		tap(rows, 1);
		// Builds the editor from the started intent and keeps its controller, so the test can
		// drive the editor's lifecycle.
		ActivityController<NoteEdit> edit = Robolectric.buildActivity(NoteEdit.class, shadowOf(list).getNextStartedActivity()).setup();
		NoteEdit note = edit.get();
		assertEquals("Mei Tan", text(note, R.id.title));
		assertEquals("Night shift", text(note, R.id.body));
		((EditText) note.findViewById(R.id.body)).setText("Night shift, pier 4");
		// A full pause-to-resume cycle stands for leaving the screen and returning. The edited
		// body must survive it, and Save then stores the edited text.
		edit.pause().stop().restart().start().resume();
		click(note, "Save");
		assertEquals(Arrays.asList("Asha Rao: Ask about lathes", "Mei Tan: Night shift, pier 4"), notes());

		tap(rows, 0);
		note = next(list, NoteEdit.class);
		((EditText) note.findViewById(R.id.body)).setText("Changed");
		// Sends both the down and up events of a back press. Back finishes the editor with a "Note
		// Discarded" toast, and the stored note keeps its previous body.
		note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(note.isFinishing());
		assertEquals("Note Discarded", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Asha Rao: Ask about lathes", "Mei Tan: Night shift, pier 4"), notes());
	}
}
