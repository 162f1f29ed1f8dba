/*
 * Holds the grid screen's header button: whether it is available, its image name and the link it
 * carries. The strings default to empty and the flag to false.
 */
package com.template.bean;

/**
 * The header button of a grid screen.
 */
public class HeaderFacebookBean {
	private boolean facebookIsAvailable;
	private String image = "";
	private String facebookUrl = "";

	public boolean getFacebookIsAvailable() {
		return facebookIsAvailable;
	}

	public void setFacebookIsAvailable(boolean facebookIsAvailable) {
		this.facebookIsAvailable = facebookIsAvailable;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getFacebookUrl() {
		return facebookUrl;
	}

	public void setFacebookUrl(String facebookUrl) {
		this.facebookUrl = facebookUrl;
	}
}
