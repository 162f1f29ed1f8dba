package com.template.bean;

/**
 * One grouping tab of the exhibitor screen: its text and the screen its entries open.
 */
public class GroupByBean {
	private String groupByText = "";
	private int action;

	public String getGroupByText() {
		return groupByText;
	}

	public void setGroupByText(String groupByText) {
		this.groupByText = groupByText;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}
}
