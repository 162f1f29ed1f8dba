/*
 * Holds one configured button's label, text colour, image name, gravity and action screen id. The
 * string fields default to empty, which ButtonActivity treats as unset, and action defaults to 0.
 */
package com.template.bean;

/**
 * A button a screen shows: its label, colour, image, gravity and the screen it opens.
 */
public class ButtonBean {
	private String text = "";
	private String textColor = "";
	private String image = "";
	/**
	 * Read as "left" or "right", ignoring case; any other value centres the buttons.
	 */
	private String gravity = "";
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

	public String getGravity() {
		return gravity;
	}

	public void setGravity(String gravity) {
		this.gravity = gravity;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}
}
