/*
 * Shows the rows of a ListViewBean, each with its text and an optional left image. The row count
 * comes from the constructor, not the bean, while getItem and getView index the bean's row list,
 * so that count must not exceed the list's size.
 */
package com.template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.ListRowBean;
import com.template.bean.ListViewBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The rows of a configured list: each row's text, with its image from the density's assets.
 */
public class ListViewAdapter extends BaseAdapter {
	private int rows;
	private Context context;
	private ListViewBean listViewBean;

	public ListViewAdapter(int rows, Context context, ListViewBean listViewBean) {
		this.rows = rows;
		this.context = context;
		this.listViewBean = listViewBean;
	}

	public int getCount() {
		return rows;
	}

	public Object getItem(int position) {
		return listViewBean.getListRowBeansList().get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.row, parent, false);
		ListRowBean row = listViewBean.getListRowBeansList().get(position);
		((TextView) view.findViewById(R.id.textView)).setText(row.getText());
		ImageView image = (ImageView) view.findViewById(R.id.leftImageView);
		// An empty image name sets null, which clears any image a reused row view still shows;
		// otherwise the name is loaded under the density folder prefix.
		image.setImageDrawable(row.getImage().equalsIgnoreCase("") ? null
				: CommonFunctions.getDrawableFromAssets(context, Constants.densityFolder + row.getImage()));
		return view;
	}
}
