package com.template.adapter;

import android.content.Context;

import com.template.bean.ExhibitorBean;
import com.template.demo.Index_ContentAdapter;

import java.util.ArrayList;

/**
 * Favourite exhibitor rows, shown as in the exhibitor list: company, country, hall and booth.
 */
public class favoriteExhibitorAdapter extends Index_ContentAdapter {

	public favoriteExhibitorAdapter(Context context, ArrayList<ExhibitorBean> exhibitors) {
		super(exhibitors.size(), context, exhibitors);
	}
}
