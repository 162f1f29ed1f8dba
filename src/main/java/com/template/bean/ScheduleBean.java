/*
 * Carries one schedule session's name, date, start and end times and description, as strings that
 * default to empty.
 */
package com.template.bean;

/**
 * One session of the fair's schedule, as JsonParser reads it.
 */
public class ScheduleBean {
	private String eventId = "";
	private String scheduleName = "";
	/**
	 * Date, start and end are shown as given. They are joined as date, three spaces, start, " - ",
	 * end, giving for example "Mon   10:00 - 11:00".
	 */
	private String scheduleDate = "";
	private String endTime = "";
	private String id = "";
	private String startTime = "";
	private String description = "";

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public String getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
