/*
 * Holds one text a screen shows, with its colour string, its size as an int and a tag string; the
 * strings default to empty and the size to 0.
 */
package com.template.bean;

/**
 * A text a screen shows, with its colour, size and tag.
 */
public class TextBean {
	private String text = "";
	private String textColor = "";
	private int textSize;
	private String tag = "";

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String gettextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public int gettextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
