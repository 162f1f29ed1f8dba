package com.template.bean;

import java.util.ArrayList;

/**
 * The options menu of a screen.
 */
public class MenuBean {
	private ArrayList<MenuItemBean> menuItemBeansList = new ArrayList<MenuItemBean>();

	public ArrayList<MenuItemBean> getMenuItemBeansList() {
		return menuItemBeansList;
	}
}
