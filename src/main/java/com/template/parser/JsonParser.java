/*
 * Turns JSON response strings into bean lists kept in static fields of Constants, where other code
 * reads them after each call. parseVersions compares the server's zip version with the one saved
 * in the default shared preferences. When the server's is higher, it downloads packages and then
 * saves the new version. Each list parser rebuilds its own list from one top-level array, one bean
 * per element. A JSONException is printed and not rethrown, so callers only see the Constants
 * fields, which may hold a partly built list. parseVersions needs Constants.context to be set
 * before it runs.
 */
package com.template.parser;

import android.preference.PreferenceManager;

import com.template.bean.CountryPavilionBean;
import com.template.bean.ExhibitorBean;
import com.template.bean.ScheduleBean;
import com.template.bean.SpeakerBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;
import com.template.util.SortBeansList;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no instance state; every result is written to fields of Constants
 * rather than returned.
 */
public class JsonParser {

	/**
	 * Expects an object with eventId, eventName, tickerName, zipversion and, when a download is
	 * due, versionDetail. getString throws JSONException on a missing key, which ends the method
	 * at that point.
	 */
	public static void parseVersions(String response) {
		try {

			// Constants.context must not be null here; the preferences and editor are stored in
			// shared static fields that other code can also use.
			Constants.myInfoPrefs = PreferenceManager
					.getDefaultSharedPreferences(Constants.context);
			Constants.infoPrefsEditor = Constants.myInfoPrefs.edit();
			JSONObject jsonObj = new JSONObject(response);
			// eventID and tickerText are assigned before the version comparison, so they change on
			// every successful call even when nothing is downloaded.
			Constants.eventID = jsonObj.getString("eventId");
			// The value is discarded, but the key must still exist or the method stops here,
			// before zipversion is read.
			jsonObj.getString("eventName");
			Constants.tickerText = jsonObj.getString("tickerName");
			System.out.println("Constants.tickerText ="
					+ Constants.tickerText);
			Constants.zipversion = jsonObj.getString("zipversion");
			System.out.println("Constants.zipversion ="
					+ Constants.zipversion);

			
			// Fetches the same default preferences and a fresh editor again, replacing those
			// assigned at the top of the method.
			Constants.myInfoPrefs = PreferenceManager
					.getDefaultSharedPreferences(Constants.context);
			Constants.infoPrefsEditor = Constants.myInfoPrefs.edit();
			
			// A stored value of "0" is used on first run, so any positive server version, for
			// example "3", passes the check below and every entry is processed.
			String defaultZipVersion = "0";

			System.out
					.println("test..."
							+ Constants.myInfoPrefs.getString(
									"zipversion",
									defaultZipVersion));
			// only download when the server's zip version is newer than the stored one
			if (Integer.parseInt(Constants.myInfoPrefs.getString(
					"zipversion", defaultZipVersion)) < Integer
					.parseInt(Constants.zipversion)) {

				// Each entry needs url, updateFlag, id, packageName and version. A missing key
				// throws, which stops the loop before the new version is committed.
				JSONArray itemArr = jsonObj.getJSONArray("versionDetail");
				
				// Entries are handled in array order, so the zips are downloaded one after another
				// on the calling thread.
				for (int i = 0; i < itemArr.length(); i++) {

					String url = itemArr.getJSONObject(i).getString("url")
							.toString();
					String updateFlag = itemArr.getJSONObject(i)
							.getString("updateFlag").toString();
					String id = itemArr.getJSONObject(i).getString("id")
							.toString();
					String packageName = itemArr.getJSONObject(i)
							.getString("packageName").toString();
					String version = itemArr.getJSONObject(i)
							.getString("version").toString();
					System.out.println("UpdateFlag:::" + updateFlag);
					// A zip is downloaded only when updateFlag is the string "false" in any letter
					// case, so "FALSE" downloads and "true" or "" skips. Only url and packageName
					// are passed on.
					if (updateFlag.equalsIgnoreCase("false")) {
						System.out.println("In updateflag");
						CommonFunctions.downloadZip(url, packageName);
					}
					
				}
				// The new version is committed only after every zip is fetched, so a failed
				// download leaves the old version and the next check fetches them all again.
				Constants.infoPrefsEditor.putString("zipversion",
						Constants.zipversion);
				// commit writes the preferences synchronously, so the stored version is on disk
				// when the method returns.
				Constants.infoPrefsEditor.commit();
			}

		} catch (JSONException e) {
			// Reached on a malformed response or a missing key; Constants fields already assigned
			// in the try block keep their new values.
			e.printStackTrace();
		} catch (Exception e) {
			// This also catches NumberFormatException when either the stored or the server version
			// is not an integer string. In that case nothing is stored and nothing is downloaded.
			// It also catches anything thrown by downloadZip, which stops the loop at that entry
			// before the version is stored.
			e.printStackTrace();
		}
	}

	// Exhibitors-----------------------------------------------------

	public static void parseExhibitors(String response) {
		// The list is replaced before parsing begins, so a malformed response leaves it empty
		// rather than holding the previous data.
		Constants.exhibitorList = new ArrayList<ExhibitorBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			// The top-level key is "exhibitors", and each element must carry all twelve keys read
			// below. A missing key throws and leaves only the beans added before that element.
			JSONArray itemArr = jsonObj.getJSONArray("exhibitors");

			for (int i = 0; i < itemArr.length(); i++) {
				ExhibitorBean exhibitorBean = new ExhibitorBean();

				String url = itemArr.getJSONObject(i).getString("url")
						.toString();
				exhibitorBean.setUrl(url);
				String email = itemArr.getJSONObject(i).getString("email")
						.toString();
				exhibitorBean.setEmail(email);
				String eventID = itemArr.getJSONObject(i).getString("eventId")
						.toString();
				exhibitorBean.setEventId(eventID);
				String companyName = itemArr.getJSONObject(i)
						.getString("companyName").toString();
				exhibitorBean.setCompanyName(companyName);
				String contactPerson = itemArr.getJSONObject(i)
						.getString("contactPerson").toString();
				exhibitorBean.setContactPerson(contactPerson);
				String productInfo = itemArr.getJSONObject(i)
						.getString("productInfo").toString();
				exhibitorBean.setProductInfo(productInfo);
				String hallNum = itemArr.getJSONObject(i).getString("hallNum")
						.toString();
				exhibitorBean.sethallNo(hallNum);
				String boothNum = itemArr.getJSONObject(i)
						.getString("boothNum").toString();
				exhibitorBean.setBoothNum(boothNum);
				String id = itemArr.getJSONObject(i).getString("id").toString();
				exhibitorBean.setId(id);
				String country = itemArr.getJSONObject(i).getString("country")
						.toString();
				exhibitorBean.setCountry(country);
				String image = itemArr.getJSONObject(i).getString("image")
						.toString();
				exhibitorBean.setImage(image);
				String description = itemArr.getJSONObject(i)
						.getString("description").toString();
				exhibitorBean.setDescription(description);

				// The sort runs after every add, so the list stays ordered by SortBeansList even
				// if a later element throws.
				Constants.exhibitorList.add(exhibitorBean);
				// sort exhibitors list
				Collections.sort(Constants.exhibitorList,
						new SortBeansList());

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Country Pavilion Exhibitors-----------------------------------------------------

	public static void parseCountryPavilion_Exhibitors(String response) {
		// Reads the same "exhibitors" key and the same twelve fields as parseExhibitors, but into
		// CountryPavilionBean and without sorting, so entries keep their response order.
		Constants.countryPavilion_exhibitorList = new ArrayList<CountryPavilionBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			JSONArray itemArr = jsonObj.getJSONArray("exhibitors");

			for (int i = 0; i < itemArr.length(); i++) {
				CountryPavilionBean countryPavilionBean = new CountryPavilionBean();

				String url = itemArr.getJSONObject(i).getString("url")
						.toString();
				countryPavilionBean.setUrl(url);
				String email = itemArr.getJSONObject(i).getString("email")
						.toString();
				countryPavilionBean.setEmail(email);
				String eventID = itemArr.getJSONObject(i).getString("eventId")
						.toString();
				countryPavilionBean.setEventId(eventID);
				String companyName = itemArr.getJSONObject(i)
						.getString("companyName").toString();
				countryPavilionBean.setCompanyName(companyName);
				String contactPerson = itemArr.getJSONObject(i)
						.getString("contactPerson").toString();
				countryPavilionBean.setContactPerson(contactPerson);
				String productInfo = itemArr.getJSONObject(i)
						.getString("productInfo").toString();
				countryPavilionBean.setProductInfo(productInfo);
				String hallNum = itemArr.getJSONObject(i).getString("hallNum")
						.toString();
				countryPavilionBean.sethallNo(hallNum);
				String boothNum = itemArr.getJSONObject(i)
						.getString("boothNum").toString();
				countryPavilionBean.setBoothNum(boothNum);
				String id = itemArr.getJSONObject(i).getString("id").toString();
				countryPavilionBean.setId(id);
				String country = itemArr.getJSONObject(i).getString("country")
						.toString();
				countryPavilionBean.setCountry(country);
				String image = itemArr.getJSONObject(i).getString("image")
						.toString();
				countryPavilionBean.setImage(image);
				String description = itemArr.getJSONObject(i)
						.getString("description").toString();
				countryPavilionBean.setDescription(description);

				Constants.countryPavilion_exhibitorList.add(countryPavilionBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Speakers-----------------------------------------------------

	public static void parseSpeakers(String response) {
		// Replaced before parsing, as with the exhibitor list; the array key is "speakers" and
		// each element needs nine keys.
		Constants.speakerList = new ArrayList<SpeakerBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			JSONArray itemArr = jsonObj.getJSONArray("speakers");
			System.out.println("itemArr size=" + itemArr.length());
			for (int i = 0; i < itemArr.length(); i++) {
				SpeakerBean spBean = new SpeakerBean();

				// Each field is looked up by calling getJSONObject(i) again; a missing key at any
				// step ends parsing with the earlier speakers kept.
				String eventId = itemArr.getJSONObject(i).getString("eventId")
						.toString();
				System.out.println("eventId =" + eventId);
				spBean.setEventId(eventId);
				String companyName = itemArr.getJSONObject(i)
						.getString("companyName").toString();
				spBean.setCompanyName(companyName);
				String speakerName = itemArr.getJSONObject(i)
						.getString("speakerName").toString();
				spBean.setSpeakerName(speakerName);
				String designation = itemArr.getJSONObject(i)
						.getString("designation").toString();
				spBean.setDesignation(designation);
				String linkedin = itemArr.getJSONObject(i).getString("linkedin")
						.toString();
				spBean.setLinkedin(linkedin);
				String twitterId = itemArr.getJSONObject(i)
						.getString("twitterId").toString();
				spBean.setTwitterId(twitterId);
				String id = itemArr.getJSONObject(i).getString("id").toString();
				spBean.setId(id);

				String image = itemArr.getJSONObject(i).getString("image")
						.toString();
				spBean.setImage(image);
				String description = itemArr.getJSONObject(i)
						.getString("description").toString();
				spBean.setDescription(description);

				Constants.speakerList.add(spBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Sponsors-----------------------------------------------------

	public static void parseSponsors(String response) {
		// The top-level key is "sponsors", and each element must hold Stall_No, Hall_No, Chalet_No
		// and Organisation. Otherwise a JSONException is printed. No Constants field is written
		// here.
		try {
			JSONObject jsonObj = new JSONObject(response);
			JSONArray itemArr = jsonObj.getJSONArray("sponsors");
			for (int i = 0; i < itemArr.length(); i++) {
				String Stall_No = itemArr.getJSONObject(i).getString("Stall_No")
						.toString();
				String Hall_No = itemArr.getJSONObject(i).getString("Hall_No")
						.toString();
				String Chalet_No = itemArr.getJSONObject(i)
						.getString("Chalet_No").toString();
				String Organisation = itemArr.getJSONObject(i)
						.getString("Organisation").toString();

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Schedule-----------------------------------------------------

	public static void parseSchedule(String response) {
		try {
			JSONObject jsonObj = new JSONObject(response);
			JSONArray itemArr = jsonObj.getJSONArray("schedule");

			// Unlike the other parsers, the list is replaced only after the "schedule" array is
			// found. A malformed response or a missing array therefore leaves the previous
			// scheduleList in place.
			Constants.scheduleList = new ArrayList<ScheduleBean>();
			for (int i = 0; i < itemArr.length(); i++) {
				ScheduleBean scheduleBean = new ScheduleBean();

				// Seven keys are read per element; startTime is read after id but is still
				// required, so a missing one drops that element and all later ones.
				String eventId = itemArr.getJSONObject(i).getString("eventId")
						.toString();
				scheduleBean.setEventId(eventId);
				String scheduleName = itemArr.getJSONObject(i)
						.getString("scheduleName").toString();
				scheduleBean.setScheduleName(scheduleName);
				String scheduleDate = itemArr.getJSONObject(i)
						.getString("scheduleDate").toString();
				scheduleBean.setScheduleDate(scheduleDate);
				String endTime = itemArr.getJSONObject(i).getString("endTime")
						.toString();
				scheduleBean.setEndTime(endTime);
				String id = itemArr.getJSONObject(i).getString("id").toString();
				scheduleBean.setId(id);
				String startTime = itemArr.getJSONObject(i)
						.getString("startTime").toString();
				scheduleBean.setStartTime(startTime);
				String description = itemArr.getJSONObject(i)
						.getString("description").toString();
				scheduleBean.setDescription(description);

				Constants.scheduleList.add(scheduleBean);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Favorite Speakers-----------------------------------------------------

	public static void parseFavoriteSpeakers(String response) {
		// Replaced before parsing, so a failed response leaves an empty favorites list.
		Constants.favSpeakerList=new ArrayList<SpeakerBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			// Uses the singular key "speaker" and capitalised field names (SpeakerName,
			// SpeakerCompany, SpeakerDesignation), unlike the "speakers" response. Only three bean
			// fields are set; the rest keep the bean's defaults.
			JSONArray itemArr = jsonObj.getJSONArray("speaker");

			for (int i = 0; i < itemArr.length(); i++) {
				SpeakerBean spBean = new SpeakerBean();

				String speakerName = itemArr.getJSONObject(i)
						.getString("SpeakerName").toString();
				spBean.setSpeakerName(speakerName);
				String companyName = itemArr.getJSONObject(i)
						.getString("SpeakerCompany").toString();
				spBean.setCompanyName(companyName);
				
				String designation = itemArr.getJSONObject(i)
						.getString("SpeakerDesignation").toString();
				spBean.setDesignation(designation);
				
				Constants.favSpeakerList
						.add(spBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Favorite Exhibitors-----------------------------------------------------

	public static void parseFavoriteExhibitors(String response) {

		Constants.favExhibitorList=new ArrayList<ExhibitorBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			// Uses the singular key "exhibitor" and fills only company, hall, booth and country.
			// These favorite beans have no id, url or image set.
			JSONArray itemArr = jsonObj.getJSONArray("exhibitor");

			for (int i = 0; i < itemArr.length(); i++) {
				ExhibitorBean exhibitorBean = new ExhibitorBean();

				String companyName = itemArr.getJSONObject(i)
						.getString("companyName").toString();
				exhibitorBean.setCompanyName(companyName);

				String hallNum = itemArr.getJSONObject(i).getString("hallNum")
						.toString();
				exhibitorBean.sethallNo(hallNum);
				String boothNum = itemArr.getJSONObject(i)
						.getString("boothNum").toString();
				exhibitorBean.setBoothNum(boothNum);
				String country = itemArr.getJSONObject(i).getString("country")
						.toString();
				exhibitorBean.setCountry(country);

				// No sorting is applied, so favorites keep the order in which the response lists
				// them.
				Constants.favExhibitorList.add(exhibitorBean);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// Favorite Schedule-----------------------------------------------------

	public static void parseFavoriteSchedule(String response) {
		Constants.favScheduleList=new ArrayList<ScheduleBean>();
		try {
			JSONObject jsonObj = new JSONObject(response);
			// Reads the same "schedule" key as parseSchedule but writes favScheduleList. It fills
			// only name, date and times, with no id or eventId.
			JSONArray itemArr = jsonObj.getJSONArray("schedule");
			for (int i = 0; i < itemArr.length(); i++) {
				ScheduleBean scheduleBean = new ScheduleBean();

				String scheduleName = itemArr.getJSONObject(i)
						.getString("scheduleName").toString();
				scheduleBean.setScheduleName(scheduleName);
				String scheduleDate = itemArr.getJSONObject(i)
						.getString("scheduleDate").toString();
				scheduleBean.setScheduleDate(scheduleDate);
				String endTime = itemArr.getJSONObject(i).getString("endTime")
						.toString();
				scheduleBean.setEndTime(endTime);
				String startTime = itemArr.getJSONObject(i)
						.getString("startTime").toString();
				scheduleBean.setStartTime(startTime);

				// Each bean is added only after all four of its keys have been read, so an element
				// with a missing key is never partly added.
				Constants.favScheduleList.add(scheduleBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
