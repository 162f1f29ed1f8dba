/*
 * Carries one speaker's name, designation, company, social handles, image name and description, as
 * strings that default to empty.
 */
package com.template.bean;

/**
 * One speaker of the fair, as JsonParser reads it.
 */
public class SpeakerBean {
	private String eventId = "";
	private String companyName = "";
	/**
	 * Speaker rows show this as the heading, above the designation and then the company on the
	 * other two lines.
	 */
	private String speakerName = "";
	private String designation = "";
	private String linkedin = "";
	private String twitterId = "";
	private String id = "";
	private String image = "";
	private String description = "";

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getSpeakerName() {
		return speakerName;
	}

	public void setSpeakerName(String speakerName) {
		this.speakerName = speakerName;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setLinkedin(String linkedin) {
		this.linkedin = linkedin;
	}

	public void setTwitterId(String twitterId) {
		this.twitterId = twitterId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
