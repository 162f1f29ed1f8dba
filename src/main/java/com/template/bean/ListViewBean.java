package com.template.bean;

import java.util.ArrayList;

/**
 * A list of rows on a list screen.
 */
public class ListViewBean {
	private ArrayList<ListRowBean> listRowBeansList = new ArrayList<ListRowBean>();

	public ArrayList<ListRowBean> getListRowBeansList() {
		return listRowBeansList;
	}

	/** One row per configured row, so the adapter's count and the click index agree. */
	public int getNoOfListRow() {
		return listRowBeansList.size();
	}
}
