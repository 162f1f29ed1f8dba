package com.template.bean;

/**
 * One options-menu item: its label, icon and the screen it opens.
 */
public class MenuItemBean {
	private int action;
	private String item = "";
	private String icon = "";

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
