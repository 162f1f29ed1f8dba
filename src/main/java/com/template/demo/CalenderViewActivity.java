package com.template.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.alberix.CII.R;
import com.template.bean.ScheduleBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The downloaded schedule: a row per session with its date and time, name and description.
 */
public class CalenderViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		JsonParser.parseSchedule(CommonFunctions.readFromDevice(Constants.context, Constants.scheduleUrl));
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (ScheduleBean session : Constants.scheduleList) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("when", session.getScheduleDate() + "   " + session.getStartTime() + " - " + session.getEndTime());
			row.put("name", session.getScheduleName());
			row.put("description", session.getDescription());
			rows.add(row);
		}
		CommonFunctions.addList(this).setAdapter(new SimpleAdapter(this, rows, R.layout.multiline_list_item,
				new String[] { "when", "name", "description" },
				new int[] { R.id.headerTextView, R.id.subTitleTextView, R.id.smallTextView }));
	}
}
