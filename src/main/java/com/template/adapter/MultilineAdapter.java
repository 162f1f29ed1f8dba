package com.template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberix.CII.R;

import java.util.List;

/**
 * Rows of three lines (layout multiline_list_item): a heading, a subtitle and a small line.
 */
public abstract class MultilineAdapter<T> extends BaseAdapter {
	private Context context;
	private List<? extends T> items;

	protected MultilineAdapter(Context context, List<? extends T> items) {
		this.context = context;
		this.items = items;
	}

	/** The heading, subtitle and small line that the row of an item shows. */
	protected abstract String[] lines(T item);

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.multiline_list_item, parent, false);
		String[] lines = lines(items.get(position));
		((TextView) view.findViewById(R.id.headerTextView)).setText(lines[0]);
		((TextView) view.findViewById(R.id.subTitleTextView)).setText(lines[1]);
		((TextView) view.findViewById(R.id.smallTextView)).setText(lines[2]);
		return view;
	}
}
