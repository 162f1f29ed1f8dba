/*
 * Holds all a screen needs to be drawn: its id, the template number that picks its activity, the
 * title, background colour and image, title and menu flags, and one list for each kind of part.
 * Each list starts empty and its getter returns that same list. The parser fills the lists through
 * the getters, and each template reads only the lists it uses, such as the buttons for the button
 * screen or the first group-by entry for exhibitor lists.
 */
package com.template.bean;

import java.util.ArrayList;

/**
 * One screen of the screen configuration: its id, template, title, background and the parts its template reads.
 */
public class ScreenBean {
	private String id = "";
	private int templateId;
	private String title = "";
	private String titlebackgroundImage = "";
	private String backgroundColor = "";
	private String backgroundImg = "";
	/**
	 * When true, the exhibitor group screen writes its group title into the layout's titleText
	 * view.
	 */
	private boolean hasTitle;
	private boolean hasMenu;
	private ArrayList<MenuBean> menuBeanList = new ArrayList<MenuBean>();
	private ArrayList<HeaderFacebookBean> headerFacebookBeansList = new ArrayList<HeaderFacebookBean>();
	private ArrayList<GridBean> gridBeansList = new ArrayList<GridBean>();
	private ArrayList<ListViewBean> listViewBeansList = new ArrayList<ListViewBean>();
	/**
	 * Exhibitor lists take the action of entry 0, so any screen that shows exhibitors needs at
	 * least one entry here.
	 */
	private ArrayList<GroupByBean> groupByBean = new ArrayList<GroupByBean>();
	private ArrayList<ImageBean> imageBean = new ArrayList<ImageBean>();
	private ArrayList<Map2DBean> map2DBeanList = new ArrayList<Map2DBean>();
	private ArrayList<TextBean> textViewBeansList = new ArrayList<TextBean>();
	/**
	 * Each entry becomes one button on the button screen, in list order.
	 */
	private ArrayList<ButtonBean> buttonBeansList = new ArrayList<ButtonBean>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitlebackgroundImage() {
		return titlebackgroundImage;
	}

	public void setTitlebackgroundImage(String titlebackgroundImage) {
		this.titlebackgroundImage = titlebackgroundImage;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}

	public boolean isHasTitle() {
		return hasTitle;
	}

	public void setHasTitle(boolean hasTitle) {
		this.hasTitle = hasTitle;
	}

	public boolean isHasMenu() {
		return hasMenu;
	}

	public void setHasMenu(boolean hasMenu) {
		this.hasMenu = hasMenu;
	}

	public ArrayList<MenuBean> getMenuBeanList() {
		return menuBeanList;
	}

	public ArrayList<HeaderFacebookBean> getHeaderFacebookBeansList() {
		return headerFacebookBeansList;
	}

	public ArrayList<GridBean> getGridBeansList() {
		return gridBeansList;
	}

	public ArrayList<ListViewBean> getListViewBeansList() {
		return listViewBeansList;
	}

	public ArrayList<GroupByBean> getGroupByBean() {
		return groupByBean;
	}

	public ArrayList<ImageBean> getImageBean() {
		return imageBean;
	}

	public ArrayList<Map2DBean> getMap2DBeanList() {
		return map2DBeanList;
	}

	public ArrayList<TextBean> getTextViewBeansList() {
		return textViewBeansList;
	}

	public ArrayList<ButtonBean> getButtonBeansList() {
		return buttonBeansList;
	}
}
