/*
 * Lists the stored notes by title and opens one for editing on a tap. The database is opened in
 * onCreate, queried again in each onResume so that edits made in NoteEdit show on return, and
 * closed in onDestroy.
 */
package com.android.notepad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.alberix.CII.R;
import com.template.util.CommonFunctions;

/**
 * The stored notes by title; a tap opens the note in NoteEdit.
 */
public class NotesListActivity extends Activity {
	private NotesDbAdapter mDbHelper;
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		// open() must come before the fetch in onResume, which runs after onCreate.
		mDbHelper = new NotesDbAdapter(this).open();
		list = CommonFunctions.addList(this);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A SimpleCursorAdapter's item id is the row's _id column, so NoteEdit gets the
				// note's database id.
				startActivity(new Intent(NotesListActivity.this, NoteEdit.class).putExtra("_id", id));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		list.setAdapter(new SimpleCursorAdapter(this, R.layout.list_item, mDbHelper.fetchAllNotes(),
				new String[] { "title" }, new int[] { R.id.text1 }, 0));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}
}
