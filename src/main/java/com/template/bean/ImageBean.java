package com.template.bean;

/**
 * An image a screen shows.
 */
public class ImageBean {
	private String image = "";

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
