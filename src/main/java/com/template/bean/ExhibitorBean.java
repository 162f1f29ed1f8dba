/*
 * Carries one exhibitor's fields as plain strings. Each defaults to empty, so readers compare with
 * "" rather than check for null. The exhibitor list and detail flow read the company, country,
 * hall, booth, email, URL, description and image from it.
 */
package com.template.bean;

/**
 * One exhibitor of the fair, as JsonParser reads it.
 */
public class ExhibitorBean {
	private String url = "";
	private String email = "";
	private String eventId = "";
	private String companyName = "";
	private String contactPerson = "";
	private String productInfo = "";
	/**
	 * Hall and booth are kept apart and joined as "hall|booth" when an exhibitor's detail is
	 * opened, for example "3|B12".
	 */
	private String hallNo = "";
	private String boothNum = "";
	private String id = "";
	private String country = "";
	/**
	 * An empty image means there is none: opening the detail then removes the stored image name
	 * instead of writing one.
	 */
	private String image = "";
	private String description = "";

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(String productInfo) {
		this.productInfo = productInfo;
	}

	public String gethallNo() {
		return hallNo;
	}

	public void sethallNo(String hallNo) {
		this.hallNo = hallNo;
	}

	public String getBoothNum() {
		return boothNum;
	}

	public void setBoothNum(String boothNum) {
		this.boothNum = boothNum;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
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
