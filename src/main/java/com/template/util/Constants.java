package com.template.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.template.bean.CountryPavilionBean;
import com.template.bean.ExhibitorBean;
import com.template.bean.ScheduleBean;
import com.template.bean.ScreenBean;
import com.template.bean.SpeakerBean;

import java.util.ArrayList;

/**
 * Values shared by every screen. The application sets context, densityFolder, path, the
 * preferences and the screen configuration before any screen opens.
 */
public class Constants {

	public static Context context;
	/** Asset folder of the display density: "ldpi/", "mdpi/" or "hdpi/". */
	public static String densityFolder = "mdpi/";
	/** The app's storage folder, ending in "/": downloads land here and readFromDevice reads here. */
	public static String path = "";
	public static SharedPreferences myInfoPrefs;
	public static SharedPreferences.Editor infoPrefsEditor;
	/** The parsed screen configuration, one bean per screen. */
	public static ArrayList<ScreenBean> screenBeansList = new ArrayList<ScreenBean>();

	// The event, as the fair's server last reported it.
	public static String eventID = "1";
	public static String tickerText = "";
	public static String zipversion = "0";
	public static String deviceTag = "android";
	/** Registration type, appended to urlRegistration as a query parameter. */
	public static String type = "";

	// Lists filled by JsonParser.
	public static ArrayList<ExhibitorBean> exhibitorList = new ArrayList<ExhibitorBean>();
	public static ArrayList<CountryPavilionBean> countryPavilion_exhibitorList = new ArrayList<CountryPavilionBean>();
	public static ArrayList<SpeakerBean> speakerList = new ArrayList<SpeakerBean>();
	public static ArrayList<ScheduleBean> scheduleList = new ArrayList<ScheduleBean>();
	public static ArrayList<ExhibitorBean> favExhibitorList = new ArrayList<ExhibitorBean>();
	public static ArrayList<SpeakerBean> favSpeakerList = new ArrayList<SpeakerBean>();
	public static ArrayList<ScheduleBean> favScheduleList = new ArrayList<ScheduleBean>();
	/** The exhibitors of the group last tapped on the exhibitor screen, and the group's name. */
	public static ArrayList<ExhibitorBean> filter_specific_exhibitor_Data = new ArrayList<ExhibitorBean>();
	public static String for_filter_ex_Title = "";

	// Files under path: the downloaded data and the favourites.
	public static String exhibitorUrl = "exhibitors.json";
	public static String countryPavilionUrl = "pavilion.json";
	public static String speakerUrl = "speakers.json";
	public static String scheduleUrl = "schedule.json";
	public static String galleryFolder = "gallery/";
	public static String speaker_image_path = "images/";
	public static String imagename = "share.png";
	public static String favExhibitorFile = "favExhibitors.json";
	public static String favSpeakerFile = "favSpeakers.json";

	// The fair's server: every address is built from its base address by setServer.
	public static String versionsUrl;
	public static String urlRegistration;
	public static String meetingUrl;
	public static String feedbackUrl;
	public static String facebookLikeUrl;

	/** Points every server address at the given base address, which ends in "/". */
	public static void setServer(String base) {
		versionsUrl = base + "versions";
		urlRegistration = base + "registration?deviceType=" + deviceTag;
		meetingUrl = base + "meeting";
		feedbackUrl = base + "feedback";
		facebookLikeUrl = base + "like";
	}

	// Sharing by e-mail.
	public static String emailID = "info@fair.example";
	public static String emailTitle = "Send mail...";
	public static String sharingImageSub = "At the fair";
	public static String caption = "A picture from the fair";

	// The visitor's profile, for meeting requests.
	public static String username = "";
	public static long phNo = 0;
	public static String email = "";
	public static String company = "";

	// Titles and labels.
	public static String exhibitorTitle = "Exhibitors";
	public static String exhibitorDetailTitle = "Exhibitor Detail";
	public static String speakerDetailTitle = "Speaker Detail";
	public static String profileTitle = "Your Profile";
	public static String hallNo = "Hall No. : ";
	public static String boothNo = "Booth No. : ";
	/** True while the detail screen shows an exhibitor (hall and booth), false for a speaker. */
	public static boolean showPositionEnable = true;

	// Messages.
	public static String InternetMsg = "No internet connection available.";
	public static String attachmentErrorMsg = "The picture to share has not been downloaded yet.";
	public static String emailMobileMsg = "Please enter your phone number or e-mail.";
	public static String emailMsg = "Please enter a valid e-mail.";
	public static String nameMsg = "Please enter your name.";
	public static String phValidMsg = "Please enter a valid phone number.";
	public static String validNameMsg = "Please enter a valid name.";
	public static String successMsg_registeration = "Thank you, your registration has been received.";
	public static String failureMsg_registeration = "Registration failed, please try again.";
	public static String successMsg_feedback = "Thank you for your feedback.";
	public static String failureMsg_feedback = "Feedback could not be sent, please try again.";
}
