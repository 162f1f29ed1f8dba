/*
 * Shows the schedule as a list of three-line rows. The stored schedule file is parsed into
 * Constants.scheduleList first, because the adapter reads that list directly.
 */
package com.template.demo;

import android.app.Activity;
import android.os.Bundle;

import com.alberix.CII.R;
import com.template.adapter.MultilineAdapter;
import com.template.bean.ScheduleBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The downloaded schedule: a row per session with its date and time, name and description.
 */
public class CalenderViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		JsonParser.parseSchedule(CommonFunctions.readFromDevice(Constants.context, Constants.scheduleUrl));
		CommonFunctions.addList(this).setAdapter(new MultilineAdapter<ScheduleBean>(this, Constants.scheduleList) {
			@Override
			protected String[] lines(ScheduleBean session) {
				// The heading joins date, three spaces, start, " - " and end, for example "12/03
				// 09:00 - 10:30"; the name and description fill the other two lines.
				return new String[] { session.getScheduleDate() + "   " + session.getStartTime() + " - " + session.getEndTime(),
						session.getScheduleName(), session.getDescription() };
			}
		});
	}
}
