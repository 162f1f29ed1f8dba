/*
 * Holds one grid cell's label, text colour, image name and action screen id. The strings default
 * to empty and the action to 0 until the parsed configuration sets them.
 */
package com.template.bean;

/**
 * One grid cell: its label, colour, image and the screen it opens.
 */
public class GridColBean {
	private String text = "";
	private String textColor = "";
	private String image = "";
	private int action;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}
}
