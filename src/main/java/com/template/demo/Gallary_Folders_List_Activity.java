/*
 * Lists the sorted folder names under Constants.path plus Constants.galleryFolder. A tap replaces
 * the list's content with that folder's files shown as images. The same ListView is reused: the
 * click listener is cleared and the adapter swapped, so the screen goes from folders to pictures
 * without a new activity.
 */
package com.template.demo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.alberix.CII.R;
import com.template.adapter.Gallary_Folders_List_Adapter;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The gallery folders downloaded under Constants.path; a tap on a folder shows its pictures.
 */
public class Gallary_Folders_List_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		final ListView list = CommonFunctions.addList(this);
		final File gallery = new File(Constants.path + Constants.galleryFolder);
		String[] names = gallery.list();
		// File.list gives null when the gallery folder is missing or unreadable; the empty array
		// then yields an empty list.
		final ArrayList<String> folders = new ArrayList<String>(Arrays.asList(names == null ? new String[0] : names));
		// The adapter and the tap handler share this one sorted list, so a tapped position indexes
		// folders directly.
		Collections.sort(folders);
		list.setAdapter(new Gallary_Folders_List_Adapter(this, folders));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				File[] pictures = new File(gallery, folders.get(position)).listFiles();
				// Files sort by path, so pictures appear in name order, for example 01.jpg before
				// 02.jpg.
				Arrays.sort(pictures);
				// Cleared so that a tap on a picture is not taken as a folder position.
				list.setOnItemClickListener(null);
				// Resource id 0 is passed because getView is overridden and builds its own
				// ImageView instead of inflating a layout.
				list.setAdapter(new ArrayAdapter<File>(Gallary_Folders_List_Activity.this, 0, pictures) {
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						ImageView picture = new ImageView(getContext());
						picture.setAdjustViewBounds(true);
						picture.setImageURI(Uri.fromFile(getItem(position)));
						return picture;
					}
				});
			}
		});
	}
}
