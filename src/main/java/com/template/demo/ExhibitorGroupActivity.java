/*
 * Lists the exhibitors of a chosen group and opens an exhibitor's detail on a tap. The group's
 * exhibitors and title come from shared Constants fields that are filled before this screen
 * starts. Other exhibitor screens also call showExhibitors. It builds the list, and on a click it
 * writes the tapped exhibitor's fields to the shared info preferences, commits them and then opens
 * the detail screen.
 */
package com.template.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.bean.ExhibitorBean;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.util.ArrayList;

/**
 * The exhibitors of the group last tapped on the exhibitor screen, under the group's name. A tap
 * opens an exhibitor's detail as the A-Z list does.
 */
public class ExhibitorGroupActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		if (screenBean.isHasTitle())
			((TextView) findViewById(R.id.titleText)).setText(Constants.for_filter_ex_Title);
		showExhibitors(this, screenBean, Constants.filter_specific_exhibitor_Data);
	}

	/** Lists the exhibitors; a tap opens the detail screen of the first group-by entry's action. */
	public static void showExhibitors(final Activity activity, ScreenBean screenBean,
			final ArrayList<? extends ExhibitorBean> exhibitors) {
		// This is read once, before the list is built; an empty group-by list makes get(0) throw
		// IndexOutOfBoundsException.
		final int action = screenBean.getGroupByBean().get(0).getAction();
		ListView list = CommonFunctions.addList(activity);
		list.setAdapter(new Index_ContentAdapter(exhibitors.size(), activity, exhibitors));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter is built from this same list, so a list position is the exhibitor's
				// index in it.
				ExhibitorBean exBean = exhibitors.get(position);
				Constants.infoPrefsEditor.putString("SpeakerName", exBean.getCompanyName());
				Constants.infoPrefsEditor.putString("Url", exBean.getUrl());
				Constants.infoPrefsEditor.putString("SpeakerDesignation", exBean.getCountry());
				Constants.infoPrefsEditor.putString("SpeakerHallNo", exBean.gethallNo());
				// Hall and booth are joined with a bar, so hall "3" and booth "B12" give "3|B12".
				Constants.infoPrefsEditor.putString("SpeakerPosition", exBean.gethallNo() + "|" + exBean.getBoothNum());
				Constants.infoPrefsEditor.putString("EmailId", exBean.getEmail());
				Constants.infoPrefsEditor.putString("SpeakerDescription", exBean.getDescription());
				if (!exBean.getImage().equalsIgnoreCase(""))
					Constants.infoPrefsEditor.putString("ImageName", exBean.getImage());
				else
					Constants.infoPrefsEditor.remove("ImageName");
				// commit writes synchronously, so the values are saved before the next screen
				// starts.
				Constants.infoPrefsEditor.commit();
				CommonFunctions.startNewActivity(activity, CommonFunctions.getTemplateId(String.valueOf(action)), action);
			}
		});
	}
}
