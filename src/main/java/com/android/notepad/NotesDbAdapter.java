/*
 * Keeps notes in a local SQLite table and hands them out as cursors. Callers must call open()
 * before any other method: it creates the helper, builds the table on first use and keeps one
 * writable database, which close() releases. Inserts and updates share one ContentValues builder,
 * and reads return cursors over _id, title and body.
 */
package com.android.notepad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes, in a SQLite table notes (_id, title, body).
 */
public class NotesDbAdapter {
	private static final String DATABASE_NAME = "notes.db";
	private static final String TABLE = "notes";
	private final Context context;
	private SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public NotesDbAdapter(Context context) {
		this.context = context;
	}

	public NotesDbAdapter open() {
		// This is version 1 of notes.db, and onCreate runs only when the database file does not
		// yet exist.
		helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, body TEXT NOT NULL)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public long createNote(String title, String body) {
		// Returns the new row's _id, or -1 if the insert fails, for example when a null title or
		// body meets the NOT NULL columns.
		return db.insert(TABLE, null, values(title, body));
	}

	public boolean updateNote(long rowId, String title, String body) {
		// True only if a row with this id was changed, so an unknown id yields false.
		return db.update(TABLE, values(title, body), "_id = ?", new String[] { String.valueOf(rowId) }) > 0;
	}

	/** The note with this id, positioned on its row. */
	public Cursor fetchNote(long rowId) {
		Cursor cursor = db.query(TABLE, new String[] { "_id", "title", "body" }, "_id = ?",
				new String[] { String.valueOf(rowId) }, null, null, null);
		// If no row has the id, the cursor is empty and moveToFirst leaves it on no row, so
		// callers should check getCount before reading.
		cursor.moveToFirst();
		return cursor;
	}

	/** Every note, ordered by title. */
	public Cursor fetchAllNotes() {
		return db.query(TABLE, new String[] { "_id", "title", "body" }, null, null, null, null, "title");
	}

	private static ContentValues values(String title, String body) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("body", body);
		return values;
	}
}
