package com.template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.SpeakerBean;

import java.util.ArrayList;

/**
 * Speaker rows: name, designation and company.
 */
public class favoriteSpeakerAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SpeakerBean> speakers;

	public favoriteSpeakerAdapter(Context context, ArrayList<SpeakerBean> speakers) {
		this.context = context;
		this.speakers = speakers;
	}

	public int getCount() {
		return speakers.size();
	}

	public Object getItem(int position) {
		return speakers.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.multiline_list_item, parent, false);
		SpeakerBean speaker = speakers.get(position);
		((TextView) view.findViewById(R.id.headerTextView)).setText(speaker.getSpeakerName());
		((TextView) view.findViewById(R.id.subTitleTextView)).setText(speaker.getDesignation());
		((TextView) view.findViewById(R.id.smallTextView)).setText(speaker.getCompanyName());
		return view;
	}
}
