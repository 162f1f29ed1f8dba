package com.template.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alberix.CII.R;

import java.util.ArrayList;

/**
 * A list of names, one text row each: gallery folders, or the groups of the exhibitor screen.
 */
public class Gallary_Folders_List_Adapter extends ArrayAdapter<String> {

	public Gallary_Folders_List_Adapter(Context context, ArrayList<String> names) {
		super(context, R.layout.list_item, names);
	}
}
