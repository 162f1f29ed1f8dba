package com.template.bean;

/**
 * One list row: its text, image and the screen it opens.
 */
public class ListRowBean {
	private String text = "";
	private String image = "";
	private int action;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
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
