/*
 * A screen that edits one note stored through NotesDbAdapter. onCreate opens the adapter and reads
 * an optional "_id" extra, and populateFields then loads that row's title and body, or shows the
 * static titleText for a new note. In both cases the title field is locked. The confirm button
 * rejects a blank body; otherwise saveState inserts or updates the row and closes the adapter
 * before the screen finishes.
 */
package com.android.notepad;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alberix.CII.R;
import com.template.util.Constants;

import java.io.InputStream;

public class NoteEdit extends Activity {
	private EditText mTitleText;
	private EditText mBodyText;
	private Long mRowId;
	private NotesDbAdapter mDbHelper;
	/**
	 * Read only when there is no row id; this class never assigns it.
	 */
	public static String titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDbHelper = new NotesDbAdapter(this);
		mDbHelper.open();

		setContentView(R.layout.note_edit);
		setTitle(R.string.edit_note);
		mTitleText = (EditText) findViewById(R.id.title);
		mBodyText = (EditText) findViewById(R.id.body);
		LinearLayout layout = (LinearLayout) findViewById(R.id.noteLinear);
		layout.setBackgroundColor(Color.WHITE);

		Button confirmButton = (Button) findViewById(R.id.confirm);
		Drawable d = null;
		try {
			// The background image is read from a density-specific asset folder; if the read
			// fails, d stays null and the button is given no background drawable.
			InputStream in = getAssets().open(Constants.densityFolder + "button.png");
			d = Drawable.createFromStream(in, null);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		confirmButton.setBackgroundDrawable(d);

		// With no extras the row id stays null, which means a new note. If extras exist but lack
		// "_id", getLong returns 0, so the note is treated as existing row 0.
		if (mRowId == null) {
			Bundle extras = getIntent().getExtras();
			mRowId = extras != null ? Long.valueOf(extras.getLong("_id"))
					: null;
		}

		populateFields();

		confirmButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String note = mBodyText.getText().toString();
				// Whitespace counts as empty: "   " trims to "" and shows the prompt instead of
				// saving.
				if (note.trim().equalsIgnoreCase("")) {
					Toast.makeText(Constants.context, "please enter some text",
							Toast.LENGTH_LONG).show();
				} else if (saveState()) {
					// RESULT_OK is set only after a save that returned true.
					setResult(RESULT_OK);
					finish();
				}
			}

		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This closes the adapter and shows a toast without saving; the event still passes to
		// super for its default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mDbHelper.close();
			Log.d(getClass().getName(), "back button pressed");
			Toast.makeText(Constants.context, "Note Discarded",
					Toast.LENGTH_SHORT).show();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void populateFields() {
		if (mRowId != null) {
			Cursor note = mDbHelper.fetchNote(mRowId);
			// The cursor is handed to the activity to manage. The title is disabled, so only the
			// body can be edited.
			startManagingCursor(note);
			mTitleText.setText(note.getString(note
					.getColumnIndexOrThrow("title")));
			mTitleText.setEnabled(false);
			mBodyText.setText(note.getString(note
					.getColumnIndexOrThrow("body")));
		} else {
			mTitleText.setText(titleText);
			mTitleText.setEnabled(false);
			// TYPE_NULL also stops keyboard input into the prefilled title of a new note.
			mTitleText.setInputType(InputType.TYPE_NULL);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only an empty body is filled in, so edits not yet saved survive a pause.
		if (mBodyText.length() == 0)
			populateFields();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}

	private boolean saveState() {
		String title = mTitleText.getText().toString();
		String body = mBodyText.getText().toString();

		if (mRowId == null) {
			long id = mDbHelper.createNote(title, body);
			// If the insert fails, the screen stays open with the database and mRowId stays null,
			// so a later save inserts again rather than updating.
			if (id > 0) {
				mRowId = id;
			} else {
				Toast.makeText(Constants.context, "Note not saved", Toast.LENGTH_SHORT).show();
				return false;
			}
		} else {
			// This branch returns true whatever updateNote does.
			mDbHelper.updateNote(mRowId, title, body);
		}
		// Closing here happens before finish, and onDestroy closes the adapter once more.
		mDbHelper.close();
		Toast.makeText(Constants.context, "Note Saved", Toast.LENGTH_SHORT).show();
		return true;
	}
}
