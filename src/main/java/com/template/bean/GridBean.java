/*
 * Describes one grid screen's layout: column and row counts, background, gravity, a ticker value
 * and the rows of cells. The row list is created once and its getter returns that same list, so
 * rows are added through the list the getter returns. The counts are set on their own and are not
 * worked out from that list.
 */
package com.template.bean;

import java.util.ArrayList;

/**
 * The grid of buttons on a grid screen.
 */
public class GridBean {
	private int ticker;
	private int noOfGridCol;
	private int noOfGridRow;
	private String gridBackground = "";
	private String gravity = "";
	private ArrayList<GridRowBean> rowBeans = new ArrayList<GridRowBean>();

	public int getTicker() {
		return ticker;
	}

	public void setTicker(int ticker) {
		this.ticker = ticker;
	}

	public int getNoOfGridCol() {
		return noOfGridCol;
	}

	public void setNoOfGridCol(int noOfGridCol) {
		this.noOfGridCol = noOfGridCol;
	}

	public int getNoOfGridRow() {
		return noOfGridRow;
	}

	public void setNoOfGridRow(int noOfGridRow) {
		this.noOfGridRow = noOfGridRow;
	}

	public String getGridBackground() {
		return gridBackground;
	}

	public void setGridBackground(String gridBackground) {
		this.gridBackground = gridBackground;
	}

	public String getGravity() {
		return gravity;
	}

	public void setGravity(String gravity) {
		this.gravity = gravity;
	}

	public ArrayList<GridRowBean> getRowBeans() {
		return rowBeans;
	}
}
