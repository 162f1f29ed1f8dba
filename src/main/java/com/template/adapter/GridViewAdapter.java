/*
 * Turns three parallel lists into grid cells: cell n takes its label from texts, its colour from
 * colors and its image from images. The count comes from texts, so colors and images need at least
 * as many entries. Cell views are reused through convertView.
 */
package com.template.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.util.ArrayList;

/**
 * The cells of the home grid: one label, image (from the density's assets) and text colour each,
 * at the same positions.
 */
public class GridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> texts;
	private ArrayList<String> images;
	private ArrayList<String> colors;

	public GridViewAdapter(Context context, ArrayList<String> texts, ArrayList<String> images,
			ArrayList<String> colors) {
		this.context = context;
		this.texts = texts;
		this.images = images;
		this.colors = colors;
	}

	public int getCount() {
		return texts.size();
	}

	public Object getItem(int position) {
		return texts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.grid_adapter, parent, false);
		TextView text = (TextView) view.findViewById(R.id.gridTextView);
		text.setText(texts.get(position));
		// An empty colour keeps the layout's text colour; otherwise Color.parseColor reads values
		// such as "#FF0000" and throws IllegalArgumentException on text it cannot parse.
		if (!colors.get(position).equalsIgnoreCase(""))
			text.setTextColor(Color.parseColor(colors.get(position)));
		ImageView image = (ImageView) view.findViewById(R.id.gridImageView);
		// The image name is added to the density folder prefix, so "home.png" loads
		// Constants.densityFolder + "home.png"; an empty name leaves the image view as it was.
		if (!images.get(position).equalsIgnoreCase(""))
			image.setImageDrawable(CommonFunctions.getDrawableFromAssets(context,
					Constants.densityFolder + images.get(position)));
		return view;
	}
}
