package com.template.bean;

import java.util.ArrayList;

/**
 * One row of a grid.
 */
public class GridRowBean {
	private ArrayList<GridColBean> gridColBeans = new ArrayList<GridColBean>();

	public ArrayList<GridColBean> getGridColBeans() {
		return gridColBeans;
	}
}
