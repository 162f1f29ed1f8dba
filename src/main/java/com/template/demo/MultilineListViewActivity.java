/*
 * Parses the speakers file downloaded under Constants.path and shows Constants.speakerList in a
 * list. A tap writes the chosen speaker's fields to the shared preferences for the detail screen.
 * It then opens the screen whose id is the first group-by entry's action, passing that action as
 * its linked screen.
 */
package com.template.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alberix.CII.R;
import com.template.adapter.favoriteSpeakerAdapter;
import com.template.bean.ScreenBean;
import com.template.bean.SpeakerBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The speakers: a row each with name, designation and company. A tap stores the speaker for the
 * detail screen and opens the screen of the first group-by entry's action.
 */
public class MultilineListViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		// The screen's configuration needs at least one group-by entry; its action is a screen id,
		// read once and reused for every tap.
		final int action = screenBean.getGroupByBean().get(0).getAction();
		// The parse runs before the adapter is built, and both the adapter and the tap handler
		// read Constants.speakerList.
		JsonParser.parseSpeakers(CommonFunctions.readFromDevice(Constants.context, Constants.speakerUrl));
		ListView list = CommonFunctions.addList(this);
		list.setAdapter(new favoriteSpeakerAdapter(this, Constants.speakerList));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SpeakerBean speaker = Constants.speakerList.get(position);
				Constants.infoPrefsEditor.putString("SpeakerName", speaker.getSpeakerName());
				Constants.infoPrefsEditor.putString("SpeakerDesignation", speaker.getDesignation());
				Constants.infoPrefsEditor.putString("SpeakerCompany", speaker.getCompanyName());
				Constants.infoPrefsEditor.putString("SpeakerDescription", speaker.getDescription());
				// Stored as empty so that an e-mail kept from an earlier selection is not shown
				// with this speaker.
				Constants.infoPrefsEditor.putString("EmailId", "");
				Constants.infoPrefsEditor.putString("ImageName", speaker.getImage());
				// commit writes synchronously, so the values are stored before the next activity
				// reads them.
				Constants.infoPrefsEditor.commit();
				Constants.showPositionEnable = false;
				// An action naming no configured screen gives template 0, screenClass(0) is null,
				// and startNewActivity then returns without opening anything.
				CommonFunctions.startNewActivity(MultilineListViewActivity.this,
						CommonFunctions.getTemplateId(String.valueOf(action)), action);
			}
		});
	}
}
