/*
 * Flattens captioned sections into one ListView, where each section adds a header row and then its
 * own rows. Each position lookup walks the sections through locate. Header rows report view type 0
 * and are disabled, and each section's view types are shifted past those of earlier sections. Add
 * sections before attaching the adapter, since a ListView reads the view type count when the
 * adapter is set.
 */
package com.template.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Joins several adapters into one list, each under a header row with its caption. Subclasses make
 * the header views.
 */
public abstract class SectionedAdapter extends BaseAdapter {
	private static final int TYPE_HEADER = 0;
	private ArrayList<String> captions = new ArrayList<String>();
	private ArrayList<Adapter> sections = new ArrayList<Adapter>();

	protected abstract View getHeaderView(String caption, int index, View convertView, ViewGroup parent);

	public void addSection(String caption, Adapter adapter) {
		captions.add(caption);
		sections.add(adapter);
	}

	public int getCount() {
		int count = 0;
		for (Adapter section : sections)
			count += section.getCount() + 1;
		return count;
	}

	/** The section's index and the row within it (-1 for its header) at a list position. */
	private int[] locate(int position) {
		// Example: sections of 2 and 3 rows cover positions 0-2 and 3-6. For position 4 the first
		// block of 3 is skipped, leaving 1, which gives section 1, row 0. A position past the end
		// throws.
		for (int i = 0; i < sections.size(); i++) {
			int size = sections.get(i).getCount() + 1;
			if (position < size)
				return new int[] { i, position - 1 };
			position -= size;
		}
		throw new IndexOutOfBoundsException();
	}

	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? captions.get(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		int count = 1;
		for (Adapter section : sections)
			count += section.getViewTypeCount();
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		int[] at = locate(position);
		if (at[1] < 0)
			return TYPE_HEADER;
		// Example: if section 0 has one view type, a section 1 row of its own type 1 maps to 1 + 1
		// + 1 = 3.
		int type = 1;
		for (int i = 0; i < at[0]; i++)
			type += sections.get(i).getViewTypeCount();
		return type + sections.get(at[0]).getItemViewType(at[1]);
	}

	@Override
	public boolean isEnabled(int position) {
		return locate(position)[1] >= 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		if (at[1] < 0)
			return getHeaderView(captions.get(at[0]), at[0], convertView, parent);
		return sections.get(at[0]).getView(at[1], convertView, parent);
	}
}
