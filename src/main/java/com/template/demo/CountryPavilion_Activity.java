package com.template.demo;

import android.app.Activity;
import android.os.Bundle;

import com.alberix.CII.R;
import com.template.bean.ScreenBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

/**
 * The country pavilion's exhibitors, from the downloaded pavilion file; a tap opens the
 * exhibitor's detail as the A-Z exhibitor list does.
 */
public class CountryPavilion_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenBean screenBean = CommonFunctions.setUpScreen(this, R.layout.blank_layout);
		JsonParser.parseCountryPavilion_Exhibitors(
				CommonFunctions.readFromDevice(Constants.context, Constants.countryPavilionUrl));
		ExhibitorGroupActivity.showExhibitors(this, screenBean, Constants.countryPavilion_exhibitorList);
	}
}
