/*
 * Builds a sectioned list of the user's saved favorite exhibitors and speakers for the screen
 * whose id arrives as the "linkedScreen" extra. onCreate looks up that screen's settings and sets
 * up either a custom title bar or none. It then reads each favorites file from the device, parses
 * it, and adds one section per non-empty file to the shared SectionedAdapter. The adapter field is
 * created when the activity is constructed, so it already exists when onCreate fills it.
 */
package com.template.demo;

import android.app.ListActivity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.adapter.SectionedAdapter;
import com.template.adapter.favoriteExhibitorAdapter;
import com.template.adapter.favoriteSpeakerAdapter;
import com.template.bean.ScreenBean;
import com.template.bean.SpeakerBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.io.IOException;
import java.io.InputStream;

/**
 * Demonstrates a ListActivity that shows multiple sections.
 */
public class GroupListActivity extends ListActivity {

	SpeakerBean spBean;
	Bundle bundle=null;
	ScreenBean screenBean;
	private boolean titleFlag = false;
	String name;

	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		bundle = getIntent().getExtras();
		int linkedScreen=bundle.getInt("linkedScreen");
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		screenBean=CommonFunctions.returnScreenObject(String.valueOf(linkedScreen));
		// The window feature must be requested before setContentView, so the title choice is made
		// first and remembered in titleFlag for the custom-title setup that follows.
		if(screenBean.isHasTitle()){

			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			titleFlag = true;
		}else{

			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		setContentView(R.layout.section_list);
		if(titleFlag){

			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);

			// A non-empty background image name selects the image title, read from the density
			// folder, so a name "x.png" is opened as Constants.densityFolder + "x.png"; if it
			// cannot be opened, the trace is printed and the image stays blank.
			if(!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")){

				ImageView imageView=(ImageView)this.findViewById(R.id.titleImage);
				imageView.setVisibility(View.VISIBLE);

				try{
					InputStream imageStream=this.getResources().getAssets().open(
							Constants.densityFolder+screenBean.getTitlebackgroundImage());
					Drawable titleDrawable = Drawable.createFromStream(imageStream, null);
					imageStream.close();
					imageView.setImageDrawable(titleDrawable);

				}catch(IOException e){

					e.printStackTrace();
				}  

			}else{

				TextView title=(TextView)this.findViewById(R.id.titleText);
				title.setVisibility(View.VISIBLE);
				CommonFunctions.setTitle(screenBean, this);
			}
		}

		LinearLayout linearLayout=(LinearLayout)this.findViewById(R.id.groupLinear);
		linearLayout.setBackgroundColor(Color.WHITE);

		ListView lstProduct = (ListView)findViewById(android.R.id.list);
		lstProduct.setScrollbarFadingEnabled(true);
		lstProduct.setSmoothScrollbarEnabled(true);

		String exhibitorsJsonString=CommonFunctions.readFromDevice(Constants.context,
				Constants.favExhibitorFile);

		// An empty string adds no section, so with neither file present the list is empty; when
		// both exist, Exhibitors comes before Speakers.
		if(exhibitorsJsonString.length()!=0){

			// Parsing runs before the section adapter is built over Constants.favExhibitorList.
			JsonParser.parseFavoriteExhibitors(exhibitorsJsonString);
			adapter.addSection("Exhibitors", new favoriteExhibitorAdapter(this,
					Constants.favExhibitorList));

		}//end if

		String speakerJsonString=CommonFunctions.readFromDevice(Constants.context, Constants.favSpeakerFile);

		if(speakerJsonString.length()!=0){

			JsonParser.parseFavoriteSpeakers(speakerJsonString);
			adapter.addSection("Speakers", new favoriteSpeakerAdapter(this, Constants.favSpeakerList));	

		}//end if

		setListAdapter(adapter);

	}//end onCreate

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}



	/**
	 * Headers reuse the recycled view when one is passed, which must be the TextView from
	 * R.layout.header; otherwise a new one is inflated.
	 */
	SectionedAdapter adapter = new SectionedAdapter() {
		protected View getHeaderView(String caption, int index,
				View convertView, ViewGroup parent) {
			TextView result = (TextView) convertView;

			if (convertView == null) {
				result = (TextView) getLayoutInflater().inflate(
						R.layout.header, null);

			}

			result.setText(caption);

			return (result);
		}
	};


}//end class
