/*
 * Shows the exhibitor list under four tabs: an alphabetical indexed list, and lists of groups
 * built from each exhibitor's country, hall number or product. onCreate builds the title bar and
 * tab strip, starts IndexAsync to parse the stored exhibitor data and fill the indexed list, and
 * wires a search box whose watcher filters the current tab's entries by prefix into the shared
 * temp list. Tab clicks read that tab's group text and action from the screen bean at index 0 to
 * 3, and tabs two to four run SortOrder to group the exhibitors into countries_wise_exibhitors and
 * its sorted keys. Picking a row stores either one exhibitor's details in preferences or one
 * group's exhibitors in Constants, then opens the screen given by the tab's action.
 */
package com.template.demo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.demo.search.IndexableListView;
import com.flurry.android.FlurryAgent;
import com.template.adapter.Gallary_Folders_List_Adapter;
import com.template.bean.ExhibitorBean;
import com.template.bean.ScreenBean;
import com.template.parser.JsonParser;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExhibitorsFilterActivity extends Activity{
	private IndexableListView mListView;
	private ArrayList<String> mItems;
	/**
	 * Number of entries the search loop scans: the exhibitor count on the A-Z tab, the number of
	 * group keys on a grouping tab; set by IndexAsync, the first tab's click and SortOrder.
	 */
	int size=0;
	/**
	 * Tab backgrounds loaded from the density asset folder; if loading fails they stay null and
	 * the tabs get no background.
	 */
	private Drawable selected=null;
	private Drawable un_selected=null;
	Bundle bundle=null;
	ExhibitorBean exBean;
	ScreenBean screenBean ;	
	LinearLayout content_lauout;
	ListView listView;
	/**
	 * Action of the current tab, from the screen bean's group-by list; row clicks turn it into a
	 * template id and open that screen.
	 */
	private int action;
	/**
	 * Group-by text of the current tab; the watcher and the row handlers branch on it with
	 * case-insensitive compares.
	 */
	private String title="";
	/**
	 * Search matches for the current tab, kept as a raw list: ExhibitorBean items on the A-Z tab,
	 * group-key Strings otherwise. It is refilled on each text change and read by row clicks while
	 * searchText is non-empty, so a row position indexes this list instead of the full one.
	 */
	ArrayList temp=new ArrayList();
	/**
	 * Lower-cased search box text; empty means row positions index the full list.
	 */
	String searchText="";
	/**
	 * Group key examined by the current search loop step, added to temp when it matches.
	 */
	String serch_for_country;
	private boolean titleFlag=false;
	/**
	 * Group key to the exhibitors having that key; SortOrder replaces it on each grouping tab and
	 * row clicks look the chosen key up here.
	 */
	Map<String, ArrayList<ExhibitorBean>> countries_wise_exibhitors=new HashMap<String, ArrayList<ExhibitorBean>>();
	/**
	 * Keys of that map in natural String order; the list shown on a grouping tab.
	 */
	ArrayList<String> sorted_unique_Data;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		bundle = getIntent().getExtras();
		// The linkedScreen extra selects the ScreenBean that describes this screen, so the
		// launching intent must carry extras.
		int linkedScreen =bundle.getInt("linkedScreen");
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		screenBean = CommonFunctions.returnScreenObject("" + linkedScreen +"");
		// Window features must be requested before setContentView, so the title choice is made
		// first.
		if(screenBean.isHasTitle()) {
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			titleFlag=true;
		}else requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.filterview);
		if(titleFlag) {
			// The custom title layout can only be applied after setContentView.
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.title);
			
			// A non-empty title image name shows that image from the assets; otherwise the text
			// title is shown.
			if(!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")) {
				ImageView imageView=(ImageView)findViewById(R.id.titleImage);
				imageView.setVisibility(View.VISIBLE);
				InputStream bitmapIcon;
				try {
					bitmapIcon = getResources().getAssets().open(Constants.densityFolder + screenBean.getTitlebackgroundImage());
					Drawable titleDrawable = Drawable.createFromStream(bitmapIcon, null);
					// The stream is closed once decoded; on IOException the image view stays
					// visible but empty.
					bitmapIcon.close();
					imageView.setImageDrawable(titleDrawable);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else {
				TextView textView=(TextView)findViewById(R.id.titleText);
				textView.setVisibility(View.VISIBLE);
				CommonFunctions.setTitle(screenBean, ExhibitorsFilterActivity.this);
				textView.setText(Constants.exhibitorTitle);
				textView.setTextSize(20);
			}
		}
		LinearLayout linearLayout=(LinearLayout)findViewById (R.id.filter_linear);
		if(!screenBean.getBackgroundImg().equalsIgnoreCase(""))	{
		}
		linearLayout.setBackgroundColor(Color.WHITE);
		final EditText searchEdit=(EditText)findViewById(R.id.search);
		searchEdit.setVisibility(View.VISIBLE);
		LinearLayout linearLayout_search=(LinearLayout)findViewById (R.id.linearLayout);
		linearLayout_search.setBackgroundColor(Color.WHITE);
	
			try {
				InputStream bitmapIcon = getAssets().open(Constants.densityFolder +"selected.png");
				selected = Drawable.createFromStream(bitmapIcon, null);
				bitmapIcon.close();
			}catch (Exception e) {
				e.printStackTrace();
			}
		
		
			try {
				InputStream bitmapIcon =  getAssets().open(Constants.densityFolder +"unselected.png");
				un_selected = Drawable.createFromStream(bitmapIcon, null);
				bitmapIcon.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		final TextView first=(TextView)findViewById(R.id.first);
		final TextView second = (TextView)findViewById(R.id.second);
		final TextView third=(TextView)findViewById(R.id.third);
		final TextView fourth=(TextView)findViewById(R.id.fourth);
		
		content_lauout=(LinearLayout)findViewById (R.id.content_lauout);
		// initialize drawables
		first.setBackgroundDrawable(selected);
		first.setText("A-Z Search");
		second.setBackgroundDrawable(un_selected);
		second.setText("Country Wise");
		third.setBackgroundDrawable(un_selected);
		third.setText("Hall No. Wise");
		fourth.setBackgroundDrawable(un_selected);
		fourth.setText("Product Wise");
		// Red text marks the selected tab; every click handler checks this colour to ignore a
		// click on the tab already selected.
		first.setTextColor(Color.RED);
		second.setTextColor(Color.WHITE);
		third.setTextColor(Color.WHITE);
		fourth.setTextColor(Color.WHITE);
		
		// Group-by entry 0 belongs to the A-Z tab; the other tabs read entries 1, 2 and 3, so
		// those tabs need a bean with at least four entries.
		action = screenBean.getGroupByBean().get(0).getAction();
		
		// mListView is assigned inside IndexAsync's posted UI runnable, not here.
		new IndexAsync().execute();
		
		title=screenBean.getGroupByBean().get(0).getGroupByText();
		// Android calls onTextChanged before afterTextChanged for each edit, so temp is already
		// rebuilt when afterTextChanged rebinds the list.
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) { 
				System.out.println("....s..." + s);
				System.out.println("inside ...afterTextChanged...");
				// Empty text restores the full list: the exhibitor list on the A-Z tab, the sorted
				// group keys on a grouping tab.
				if(s.length()==0) {
					if(title.equalsIgnoreCase("A-Z Search")) {
						mListView.setAdapter(new Index_ContentAdapter(Constants.exhibitorList.size(),ExhibitorsFilterActivity.this,Constants.exhibitorList));
					}else if(title.equalsIgnoreCase("Country Wise")) {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,sorted_unique_Data));
					}else if(title.equalsIgnoreCase("Holl Wise")) {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,sorted_unique_Data));
					}else if(title.equalsIgnoreCase("Product Wise")) {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,sorted_unique_Data));
					}
				}else {
					// Non-empty text shows only the matches gathered in temp.
					if(title.equalsIgnoreCase("A-Z Search")) {
						mListView.setAdapter(new Index_ContentAdapter(temp.size(),ExhibitorsFilterActivity.this,temp));
					}else if(title.equalsIgnoreCase("Country Wise")) {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,temp));
					}else if(title.equalsIgnoreCase("Holl Wise")) {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,temp));
					}else if(title.equalsIgnoreCase("Product Wise"))  {
						listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,temp));			
					}
				}
			
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
	
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count){ 
				System.out.println("inside ...onTextChanged...");
				
				// Example: typing "I" on a country tab whose keys are [France, India, Italy] gives
				// searchText "i" and temp [India, Italy].
				searchText=searchEdit.getText().toString();
				searchText=searchText.toLowerCase();
				String name;
				int textlength=searchEdit.getText().length();
				// Cleared first so matches from the previous keystroke do not pile up.
				temp.clear();
				System.out.println("onTextChanged ....title .. " + title);
				
				// collect the entries of the current tab that start with the search text
				for (int i = 0; i < size; i++) {
					name="";
					name = name.toLowerCase();
					if(title.equalsIgnoreCase("A-Z Search")) { 
						System.out.println("..............2222222222222.............");
						exBean=Constants.exhibitorList.get(i);
						name = exBean.getCompanyName();
						
					}else if(title.equalsIgnoreCase("Country Wise")) {
						System.out.println("...............3333333333333333.............");
						serch_for_country=sorted_unique_Data.get(i); 
						name=sorted_unique_Data.get(i); 
						
					}else if(title.equalsIgnoreCase("Holl Wise"))  {
						System.out.println("................444444444444..............");
						serch_for_country=sorted_unique_Data.get(i); 
						name=sorted_unique_Data.get(i); 
						
					}else if(title.equalsIgnoreCase("Product Wise"))  {
						System.out.println("............5555555.....");
						serch_for_country=sorted_unique_Data.get(i); 
						name=sorted_unique_Data.get(i); 
							
					}else {
						System.out.println(".......66666666..........");
					}
					name=name.toLowerCase();
					// Prefix match, not substring: "dia" does not match "india". With empty text
					// every entry matches, but then the full list is bound and rows index it.
					if (name.startsWith(searchText)) {
						// exBean holds the bean read in this same iteration.
						if(title.equalsIgnoreCase("A-Z Search")) 
							temp.add(exBean);
						else if(title.equalsIgnoreCase("Country Wise"))  {
							temp.add(serch_for_country);
						}else if(title.equalsIgnoreCase("Holl Wise"))  {
							temp.add(serch_for_country);
						}else if(title.equalsIgnoreCase("Product Wise"))  {
							temp.add(serch_for_country);
						}
						
					} 
				}
				
			}
    	}); 
	
		
		first.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Clearing the box runs the watcher while title still names the old tab, so that
				// tab's full list is rebound before switching.
				searchEdit.setText("");
				// Already selected: the click only logs.
				if(first.getTextColors().getDefaultColor()==Color.RED)				
				{
					System.out.println("color...." + first.getTextColors().getDefaultColor());
				}
				else
				{
					// size goes back to the exhibitor count so the search loop scans exhibitorList
					// again.
					size=Constants.exhibitorList.size();
					title=screenBean.getGroupByBean().get(0).getGroupByText();
					action = screenBean.getGroupByBean().get(0).getAction(); 
					
					System.out.println(" action .." + action );
					first.setBackgroundDrawable(selected);
					second.setBackgroundDrawable(un_selected);
					third.setBackgroundDrawable(un_selected);
					fourth.setBackgroundDrawable(un_selected);
					first.setTextColor(Color.RED);
					second.setTextColor(Color.WHITE);
					third.setTextColor(Color.WHITE);
					fourth.setTextColor(Color.WHITE);
					// Drops the group list a grouping tab added, leaving the indexed list to show.
					if(content_lauout.getChildCount()>0)
					{
						content_lauout.removeAllViews();
					}
					mListView.setVisibility(View.VISIBLE);
				}				
			}
		});
		
		second.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							searchEdit.setText("");
							if(second.getTextColors().getDefaultColor()==Color.RED)				
							{
								System.out.println("color...." + first.getTextColors().getDefaultColor());
							}
							else
							{ 
								// The indexed list is hidden; a fresh group list is added to
								// content_lauout below.
								mListView.setVisibility(View.GONE);
								title=screenBean.getGroupByBean().get(1).getGroupByText();
								action = screenBean.getGroupByBean().get(1).getAction();
								
								System.out.println(" action .." + action );
								first.setBackgroundDrawable(un_selected);
								second.setBackgroundDrawable(selected);
								third.setBackgroundDrawable(un_selected);
								fourth.setBackgroundDrawable(un_selected);
								first.setTextColor(Color.WHITE);
								second.setTextColor(Color.RED);
								third.setTextColor(Color.WHITE);
								fourth.setTextColor(Color.WHITE);
								if(content_lauout.getChildCount()>0)
								{
									content_lauout.removeAllViews();
								}
								// Key telling SortOrder to group by country.
								String order="country";
								// SortOrder's grouping runs in a runnable posted from the
								// background thread, which the main thread runs only after this
								// handler returns, so listView is already created and added below
								// when the adapter is set.
								new SortOrder().execute(order);
								listView=new ListView(ExhibitorsFilterActivity.this);
								// Full width, height wrapping its rows, weight 0.
								listView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0));
								listView.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_border_gradient_box));
								// A transparent cache hint keeps the row background from turning
								// black while scrolling.
								listView.setCacheColorHint(0);
								listView.setScrollbarFadingEnabled(true); 
								listView.setSmoothScrollbarEnabled(true);
								content_lauout.addView(listView);
								listView.setOnItemClickListener(new ListView.OnItemClickListener() { 
									
									@Override  
									public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
									
										String groupName; 
										
										// While searching, the position indexes temp; otherwise
										// the full sorted key list.
										if(!searchText.equalsIgnoreCase(""))
											groupName=(String)temp.get(position);
										else
											groupName=sorted_unique_Data.get(position);
										
									
										// Publishes the chosen group's exhibitors for the opened
										// screen and titles it with the first exhibitor's country.
										Constants.filter_specific_exhibitor_Data=countries_wise_exibhitors.get(groupName);
										
										Constants.for_filter_ex_Title=Constants.filter_specific_exhibitor_Data.get(0).getCountry();
										// The tab's action is turned into a template id, which
										// picks the screen to open.
										int templateId = CommonFunctions.getTemplateId(String.valueOf(action));
										CommonFunctions.startNewActivity(ExhibitorsFilterActivity.this, templateId,action);
							
									}
						    });
							}
						}
					});
		
		third.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						searchEdit.setText("");
						if(third.getTextColors().getDefaultColor()==Color.RED)				
						{
							System.out.println("color...." + first.getTextColors().getDefaultColor());
						}
						else
						{	mListView.setVisibility(View.GONE);
							title=screenBean.getGroupByBean().get(2).getGroupByText();
							action = screenBean.getGroupByBean().get(2).getAction();
							
							System.out.println(" action .." + action );
							first.setBackgroundDrawable(un_selected);
							second.setBackgroundDrawable(un_selected);
							third.setBackgroundDrawable(selected);
							fourth.setBackgroundDrawable(un_selected);
							first.setTextColor(Color.WHITE);
							second.setTextColor(Color.WHITE);
							third.setTextColor(Color.RED);
							fourth.setTextColor(Color.WHITE);
							if(content_lauout.getChildCount()>0)
							{
								content_lauout.removeAllViews();
							}
							// Key telling SortOrder to group by hall number.
							String order="hollNum";
							new SortOrder().execute(order);
							listView=new ListView(ExhibitorsFilterActivity.this);
							listView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0));
							listView.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_border_gradient_box));
							listView.setCacheColorHint(0);
							listView.setScrollbarFadingEnabled(true); 
							listView.setSmoothScrollbarEnabled(true);
							content_lauout.addView(listView);
		listView.setOnItemClickListener(new ListView.OnItemClickListener() {
								
								@Override  
								public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
								
									String groupName; 
									
									if(!searchText.equalsIgnoreCase(""))
										groupName=(String)temp.get(position);
									else
										groupName=sorted_unique_Data.get(position);
								
								
									Constants.filter_specific_exhibitor_Data=countries_wise_exibhitors.get(groupName); 
									// The next screen is titled with the first exhibitor's hall
									// number.
									Constants.for_filter_ex_Title=Constants.filter_specific_exhibitor_Data.get(0).gethallNo(); 
									int templateId = CommonFunctions.getTemplateId(String.valueOf(action));
									CommonFunctions.startNewActivity(ExhibitorsFilterActivity.this, templateId,action);
								
								}
			});
							
						}
					}
				});
		
		fourth.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						searchEdit.setText("");
						if(fourth.getTextColors().getDefaultColor()==Color.RED)				
						{
							System.out.println("color...." + first.getTextColors().getDefaultColor());
						}
						else
						{
							mListView.setVisibility(View.GONE);
							title=screenBean.getGroupByBean().get(3).getGroupByText();
							action = screenBean.getGroupByBean().get(3).getAction();
							
							System.out.println(" action .." + action );
							first.setBackgroundDrawable(un_selected);
							second.setBackgroundDrawable(un_selected);
							third.setBackgroundDrawable(un_selected);
							fourth.setBackgroundDrawable(selected);
							first.setTextColor(Color.WHITE);
							second.setTextColor(Color.WHITE);
							third.setTextColor(Color.WHITE);
							fourth.setTextColor(Color.RED);
							if(content_lauout.getChildCount()>0)
							{
								content_lauout.removeAllViews();
							}
							// Key telling SortOrder to group by product info.
							String order="product";
							new SortOrder().execute(order);
							listView=new ListView(ExhibitorsFilterActivity.this);
							listView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0));
							listView.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_border_gradient_box));
							listView.setCacheColorHint(0);
							listView.setScrollbarFadingEnabled(true); 
							listView.setSmoothScrollbarEnabled(true);
							content_lauout.addView(listView);
							listView.setOnItemClickListener(new ListView.OnItemClickListener() {
								
								@Override  
								public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
								
									String groupName; 
									
									if(!searchText.equalsIgnoreCase(""))
										groupName=(String)temp.get(position);
									else
										groupName=sorted_unique_Data.get(position);
								
									Constants.filter_specific_exhibitor_Data=countries_wise_exibhitors.get(groupName); 
								
									// The next screen is titled with the first exhibitor's product
									// info.
									Constants.for_filter_ex_Title=Constants.filter_specific_exhibitor_Data.get(0).getProductInfo();
									int templateId = CommonFunctions.getTemplateId(String.valueOf(action));
									CommonFunctions.startNewActivity(ExhibitorsFilterActivity.this, templateId,action);
								
								}
			});
						}
					}
				});		
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Analytics session opened here and closed in onStop, one per visible period.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

	}
	
	@Override
	protected void onStop() {
		 
		super.onStop();
		FlurryAgent.onEndSession(this);

	}
	/**
	 * Loads the exhibitor data off the main thread behind a progress dialog, then fills and wires
	 * the indexed list on the main thread.
	 */
	class IndexAsync extends AsyncTask<String, Void, Void>
	{
		private final ProgressDialog progressDialog = new ProgressDialog(ExhibitorsFilterActivity.this);
		@Override
        protected void onPreExecute() {
        try{
        	// Failures in showing the dialog are caught so the load still runs.
        	progressDialog.show();        	
        	progressDialog.setMessage("Loading...");
        }catch (Exception e)
        {
        	e.printStackTrace();
        }
       
	    }
		@Override
		protected Void doInBackground(String... params) {
			String exRes= CommonFunctions.readFromDevice(Constants.context, Constants.exhibitorUrl);
			// Parsing runs only on a non-empty response; the runnable below shows whatever
			// Constants.exhibitorList holds then.
			if(exRes.length()!=0)
			{
				JsonParser.parseExhibitors(exRes);
			}
			
			// View work must run on the main thread, so it is posted there.
			runOnUiThread(new Runnable() { 
				
				@Override
				public void run() {

					mListView = (IndexableListView) findViewById(R.id.listview);
					// size set to the exhibitor count for the A-Z search loop.
					size=Constants.exhibitorList.size();
					Index_ContentAdapter adapter = new Index_ContentAdapter(Constants.exhibitorList.size(),ExhibitorsFilterActivity.this,Constants.exhibitorList);
					mListView.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_border_gradient_box));
					mListView.setVisibility(View.VISIBLE);
					mListView.setAdapter(adapter);
					mListView.setCacheColorHint(0);
					mListView.setFastScrollEnabled(true);			
					
				}
			});
		        
			return null;
		}
		 
	     /**
	      * Runs on the main thread after the posted runnable, which was queued first, so mListView
	      * is set by now.
	      */
	     public void onPostExecute(Void result) { 
	     	if (progressDialog.isShowing())
	     		progressDialog.dismiss();
	     	mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
	            
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	            	System.out.println("test...................");
	            // While searching, the position indexes temp; otherwise exhibitorList.
	            if(!searchText.equalsIgnoreCase(""))
	            	exBean=(ExhibitorBean)temp.get(position);
	            else
	            	exBean=Constants.exhibitorList.get(position);
	            
				// Details are stored under the keys the detail screen reads.
				Constants.infoPrefsEditor.putString("SpeakerName",exBean.getCompanyName().toString());
				Constants.infoPrefsEditor.putString("Url", exBean.getUrl().toString());
				Constants.infoPrefsEditor.putString("SpeakerDesignation", exBean.getCountry().toString());
				Constants.infoPrefsEditor.putString("SpeakerHallNo", exBean.gethallNo().toString());
				// Hall and booth joined with "|", for example hall "H3" and booth "B12" give
				// "H3|B12".
				Constants.infoPrefsEditor.putString("SpeakerPosition", exBean.gethallNo().toString()+"|"+exBean.getBoothNum().toString());
				Constants.infoPrefsEditor.putString("EmailId", exBean.getEmail().toString());
				Constants.infoPrefsEditor.putString("SpeakerDescription", exBean.getDescription().toString());
				
				// ImageName is written when the exhibitor has an image name. Otherwise the key is
				// removed, so the detail shows the default picture, not the last one stored.
				if(!exBean.getImage().equalsIgnoreCase(""))
				{ 
					Constants.infoPrefsEditor.putString("ImageName", exBean.getImage().toString());
				}
				else
					Constants.infoPrefsEditor.remove("ImageName");
				
				
				// commit writes synchronously, so the screen opened next reads the new values.
				Constants.infoPrefsEditor.commit();
				int templateId = CommonFunctions.getTemplateId(String.valueOf(action));
				CommonFunctions.startNewActivity(ExhibitorsFilterActivity.this, templateId,action);
	            }
	        });
	     
	     }
	}
	/**
	 * Groups exhibitorList by country, hall number or product and shows the sorted group names in
	 * listView.
	 */
	class SortOrder extends AsyncTask<String, Void, Void>
	{
		String order="";
		private final ProgressDialog progressDialog = new ProgressDialog(ExhibitorsFilterActivity.this);
		@Override
        protected void onPreExecute() {
        try{
        	progressDialog.show();        	
        	progressDialog.setMessage("Loading...");
        }catch (Exception e)
        {
        	e.printStackTrace();
        }
       
	    }
		@Override
		protected Void doInBackground(String... params) {
			// A null key leaves order empty, so no branch below matches and every exhibitor falls
			// into the "......Not Define" group.
			if(params[0]!=null){ 
					order=params[0]; 
					System.out.println("order " + order);
			} 
			// Grouping runs on the main thread because it sets the adapter on listView.
			runOnUiThread(new Runnable() { 
				
				@Override
				public void run() {
					
					/**** iterate the exhibitor list and group it by the selected order key ****/
					Map<String, ArrayList<ExhibitorBean>> data = new HashMap<String, ArrayList<ExhibitorBean>>();
					
					int exhibitorCount=Constants.exhibitorList.size();
					for (int i = 0; i < exhibitorCount; i++) 
					{
						String groupName ="";
						
						// Trimmed, case-insensitive compare of the order key.
						if(order.trim().equalsIgnoreCase("country"))
						{
							groupName =Constants.exhibitorList.get(i).getCountry().trim();
						}
						else if(order.trim().equalsIgnoreCase("hollNum"))
						{
							groupName =Constants.exhibitorList.get(i).gethallNo().trim();
						}
						else if(order.trim().equalsIgnoreCase("product"))
						{
							groupName =Constants.exhibitorList.get(i).getProductInfo().trim();
						}
						
						// Blank keys share one placeholder group; '.' (code 46) sorts before
						// digits and letters, so it heads the sorted list.
						if(groupName.equalsIgnoreCase("")) 
							groupName = "......Not Define";
						
						// Example: countries India, France, India give {India: [first, third],
						// France: [second]}, sorted keys [France, India] and size 2; exhibitors
						// keep list order within a group.
						if (data.containsKey(groupName)) {
							// This local temp shadows the search field; it is the group's own
							// list.
							ArrayList<ExhibitorBean> temp = data.get(groupName);
							temp.add(Constants.exhibitorList.get(i));
							data.put(groupName, temp);
						} else {
							ArrayList<ExhibitorBean> countriesWise = new ArrayList<ExhibitorBean>();
							countriesWise.add(Constants.exhibitorList.get(i));
							data.put(groupName, countriesWise);
						}
					
					}
					// Row clicks look up the chosen key in this new map.
					countries_wise_exibhitors=data;
					
					sorted_unique_Data = new ArrayList<String>(countries_wise_exibhitors.keySet());
					// Natural String order is case-sensitive: "Zambia" sorts before "austria".
					Collections.sort(sorted_unique_Data);
					// size now counts group keys, so the search loop scans sorted_unique_Data.
					size=sorted_unique_Data.size(); 
					listView.setAdapter(new Gallary_Folders_List_Adapter(ExhibitorsFilterActivity.this,sorted_unique_Data));
					listView.invalidateViews();
					listView.invalidate();
					listView.postInvalidate();
					
				}
			});
		        
			return null;
		}
		 
	     /**
	      * The grouping runnable was queued before this call, so the list is filled when the
	      * dialog closes.
	      */
	     public void onPostExecute(Void result) { 
	     	if (progressDialog.isShowing())
	     		progressDialog.dismiss();
	     	
	     
	     }
	}
}
