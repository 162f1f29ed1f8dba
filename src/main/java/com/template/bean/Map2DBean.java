package com.template.bean;

/**
 * An image with its size, for the map and detail screens.
 */
public class Map2DBean {
	private String image = "";
	private int width;
	private int height;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
