package com.template.util;

import com.template.bean.ExhibitorBean;

import java.util.Comparator;

/**
 * Orders exhibitors by company name, ignoring case.
 */
public class SortBeansList implements Comparator<ExhibitorBean> {

	@Override
	public int compare(ExhibitorBean first, ExhibitorBean second) {
		return first.getCompanyName().compareToIgnoreCase(second.getCompanyName());
	}
}
