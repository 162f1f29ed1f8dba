package com.template.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.ExhibitorBean;
import com.template.util.Constants;

import java.util.ArrayList;

/**
 * Exhibitor rows: company, country, and hall and booth.
 */
public class Index_ContentAdapter extends BaseAdapter {
	private int count;
	private Context context;
	private ArrayList<? extends ExhibitorBean> exhibitors;

	public Index_ContentAdapter(int count, Context context, ArrayList<? extends ExhibitorBean> exhibitors) {
		this.count = count;
		this.context = context;
		this.exhibitors = exhibitors;
	}

	public int getCount() {
		return count;
	}

	public Object getItem(int position) {
		return exhibitors.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.multiline_list_item, parent, false);
		ExhibitorBean exhibitor = exhibitors.get(position);
		((TextView) view.findViewById(R.id.headerTextView)).setText(exhibitor.getCompanyName());
		((TextView) view.findViewById(R.id.subTitleTextView)).setText(exhibitor.getCountry());
		((TextView) view.findViewById(R.id.smallTextView)).setText(Constants.hallNo + exhibitor.gethallNo()
				+ "   " + Constants.boothNo + exhibitor.getBoothNum());
		return view;
	}
}
