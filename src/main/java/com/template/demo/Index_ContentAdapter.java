package com.template.demo;

import android.content.Context;

import com.template.adapter.MultilineAdapter;
import com.template.bean.ExhibitorBean;
import com.template.util.Constants;

import java.util.ArrayList;

/**
 * The first count exhibitors of a list, a row each: company, country, and hall and booth.
 */
public class Index_ContentAdapter extends MultilineAdapter<ExhibitorBean> {
	private int count;

	public Index_ContentAdapter(int count, Context context, ArrayList<? extends ExhibitorBean> exhibitors) {
		super(context, exhibitors);
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	protected String[] lines(ExhibitorBean exhibitor) {
		return new String[] { exhibitor.getCompanyName(), exhibitor.getCountry(),
				Constants.hallNo + exhibitor.gethallNo() + "   " + Constants.boothNo + exhibitor.getBoothNum() };
	}
}
