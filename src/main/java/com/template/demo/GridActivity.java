package com.template.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alberix.CII.R;
import com.demo.android.CaptureActivity;
import com.facebook.android.Example;
import com.flurry.android.FlurryAgent;
import com.template.adapter.GridViewAdapter;
import com.template.bean.GridBean;
import com.template.bean.GridColBean;
import com.template.bean.GridRowBean;
import com.template.bean.HeaderFacebookBean;
import com.template.bean.MenuBean;
import com.template.bean.MenuItemBean;
import com.template.bean.ScreenBean;
import com.template.camera.CameraActivity;
import com.template.map.MapProjectActivity;
import com.template.service.DBUpdateService;
import com.template.util.CommonFunctions;
import com.template.util.Constants;
import com.twitter.android.TwiiterFeedsActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * This Class is used to manage the FrontPage
 * having Grid Buttons.
 */
public class GridActivity extends  Activity{
	/** The gridrow bean. */
	private GridRowBean gridRowBean;
	
	/** The gridcol bean. */
	private GridColBean gridColBean;
	
	/** The rowbeans list. */
	private ArrayList<GridRowBean> rowBeansList;
	
	/** The gridcolbeans list. */
	private ArrayList<GridColBean> gridColBeansList;
	
	/** The action. */
	private int[] action;
	
	/** The screen bean. */
	ScreenBean screenBean;

	
	/** The screen id. */
	private int screenId;

	/** The bundle. */
	private Bundle bundle = null;

	/** The vertical spacing. */
	private int verticalSpacing;
	
	/** The horizontal spacing. */
	private int horizontalSpacing;
	
	/** The bottom. */
	private int bottom = 10;
	
	/** The left. */
	private int left = 0;
	
	/** The top. */
	private int top = 0;
	
	/** The No of grid row. */
	private int noOfGridRow;
	
	/** The No of grid col. */
	private int noOfGridCol;
	
	/** The index. */
	private int index = 0;

	/** The entry_point. */
	private static boolean entry_point = false;

	/** The update_decision. */
	private static boolean update_decision = false;

	/** The m progress dialog. */
	private ProgressDialog mProgressDialog;

	/** The url. */
	String url;
	/**
	 * Set when the screen requests a custom title. It later decides whether the title layout is
	 * filled.
	 */
	private boolean titleFlag = false;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Setup runs inside a single try. Any exception stops the remaining steps and is only
		// printed, so the screen stays as configured up to that point.
		try {
				bundle = this.getIntent().getExtras();
				// The starting intent must carry an int extra "linkedScreen" naming the screen id
				// to render.
				screenId = bundle.getInt("linkedScreen");
				/**
				 * Fetch the corresponding bean from ScreenBeansList according to current
				 * screenId.
				 */
				screenBean = CommonFunctions.returnScreenObject(String.valueOf(screenId));
				// The window feature must be requested before setContentView below. That is why
				// the title decision comes first.
				if(screenBean.isHasTitle())
				{
					requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
					titleFlag = true;
				}	
				else
				  requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				/**
				 * Set view XML
				 */
				setContentView(R.layout.grid);
	
				System.out.println("In grid activity");
				/**
				 * Read the display size; screenWidth is the width and screenHeight the height,
				 * which selects the grid spacing.
				 */
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(
						displaymetrics);
				int screenWidth = displaymetrics.widthPixels;
				int screenHeight = displaymetrics.heightPixels;
				
				if(titleFlag)
				{
					// Installs the custom title layout. This needs FEATURE_CUSTOM_TITLE requested
					// earlier and the content view already set, so that titleImage and titleText
					// can be found.
					getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
					// A title background image takes precedence. The text title is shown only when
					// the image name is empty.
					if(!screenBean.getTitlebackgroundImage().equalsIgnoreCase(""))
					{
						ImageView titleImage = (ImageView)findViewById(R.id.titleImage);
						titleImage.setVisibility(View.VISIBLE);
						try {
							// The asset path is Constants.densityFolder plus the configured file
							// name. A failed open leaves the title image view visible but without
							// a drawable.
							InputStream imageStream = getResources().getAssets().open(Constants.densityFolder +screenBean.getTitlebackgroundImage());
							Drawable image =  new BitmapDrawable(getResources(), BitmapFactory.decodeStream(imageStream));
							imageStream.close();
							titleImage.setImageDrawable(image);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					else
					{
						TextView title  =(TextView)findViewById(R.id.titleText);
						title.setVisibility(View.VISIBLE);
						CommonFunctions.setTitle(screenBean, GridActivity.this);
					}
				}
				/**
				 * Create Facebook Bean
				 */
				Button header_facebook = (Button) findViewById(R.id.facebookButton);
				ArrayList<HeaderFacebookBean> headerFacebookBeansList = screenBean
						.getHeaderFacebookBeansList();
				HeaderFacebookBean headerFacebookBean = new HeaderFacebookBean();
			   // With no Facebook bean, the button keeps its layout visibility and url stays null.
			   if (!headerFacebookBeansList.isEmpty()) {
					headerFacebookBean = headerFacebookBeansList.get(0);
	
					/**
					 * Fetch Facebook boolean value from Facebook Bean
					 */
					boolean facebookboolean = headerFacebookBean.getFacebookIsAvailable();
	
					/**
					 * If the facebookboolean is true then set Visibility of Facebook Button
					 * as VISIBLE and if the facebookboolean is false then set Visibility of
					 * Facebook Button as GONE
					 */
					if (facebookboolean) {
						header_facebook.setVisibility(View.VISIBLE);
	
						
						
					try {
						InputStream imageStream = getResources().getAssets().open(Constants.densityFolder +headerFacebookBean.getImage());
						Drawable image = Drawable.createFromStream(imageStream, null);
						imageStream.close();
						header_facebook.setBackgroundDrawable(image);
						} catch (IOException e) {
						e.printStackTrace();
						}
					} else {
						header_facebook.setVisibility(View.GONE);
					}
	
					/**
					 * Fetch url for further use
					 */
					url = headerFacebookBean.getFacebookUrl();
				}
				/**
				 * OnClick Event Listener of Facebook button for open Facebook site.
				 */
				header_facebook.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This always starts template 28 with action 0, regardless of the url read
						// from the bean.
						CommonFunctions.startNewActivity(
								GridActivity.this, 28,0);
					}
				});
	
				/**
				 * Create GridView as gridview.
				 */
				GridView gridview = (GridView) findViewById(R.id.gridview);
	
				/**
				 * Create Relative Layout on which Grid Buttons and Ticker are added.
				 */
				RelativeLayout frontMainLayout = (RelativeLayout) findViewById(R.id.gridViewLinearLayout);
				marqueeTextView = (TextView) findViewById(R.id.marqueeWebView);
				marqueeTextView.setVisibility(View.VISIBLE);
				marqueeTextView.setSelected(true);
				// Falls back to the default text when Constants.tickerText is empty.
				if(!Constants.tickerText.equalsIgnoreCase("")){
						marqueeTextView.setText(Constants.tickerText);
				}else{
					marqueeTextView.setText("Powered by Sample Apps.");
						}
				// A ticker value of 0, or a screen without grid cells, clears the marquee and never
				// starts updateticker. Any other value schedules the refresh.
				if (screenBean.getGridBeansList().isEmpty() || screenBean.getGridBeansList().get(0).getTicker()==0){
					marqueeTextView.setText("");
					
				}else{
					updateticker();
				}
	
				/** Create GridBeansList from Bean. */
				ArrayList<GridBean> gridBeansList = screenBean.getGridBeansList();
	
				/** Create ArrayLists for the grid adapter. */
				ArrayList<String> lst = new ArrayList<String>();
				// lst, imgLst and colorLst are filled together, one entry per cell, in the same
				// order as action. All three therefore share grid positions with it.
				ArrayList<String> imgLst = new ArrayList<String>();
				ArrayList<String> colorLst = new ArrayList<String>();
	
				if (!gridBeansList.isEmpty()) 
				{
						System.out.println("gridBeansList.isEmpty()");
	
						/** Check ifgridBeansList is not empty than save it into bean. */
						GridBean gridBean = gridBeansList.get(0);
	
						/** Get Value from gridBean. */
						noOfGridCol = gridBean.getNoOfGridCol();
						noOfGridRow = gridBean.getNoOfGridRow();
						// There is one slot per grid cell, in row-major order. For example, 3
						// columns by 4 rows gives 12 slots. The row and column beans below must
						// together supply no more cells than this.
						action = new int[noOfGridCol * noOfGridRow];
						
						/**
						 * if height is less or equal to 320 then it manage
						 * Integer values as verticalspacing, horizontalspacing,bottom,left ,text_size
						 */
						if (screenHeight <= 320) {
							
							// A height of exactly 320 lands here, because this branch is tested
							// before the 320 to 480 one.
							System.out.println("Height 320" + screenHeight);
							verticalSpacing = 12;
							horizontalSpacing = 2;
							bottom = -3;
							left = 0;
							top = 8;
							marqueeTextView.setTextSize(14);
						}
	
						else if (screenHeight >= 320 && screenHeight <= 480) {
							System.out.println("Height 320 480" + screenHeight);
							verticalSpacing = 27;
							bottom = 0;
							marqueeTextView.setTextSize(14);
						} else if (screenHeight > 480 && screenHeight <= 800) {
							System.out.println("Height 480 800" + screenHeight);
							horizontalSpacing = 12;
							verticalSpacing = 60;
							bottom = -10;
							marqueeTextView.setTextSize(16);
						} else if (screenHeight > 800 && screenHeight <= 854) {
							System.out.println("Height 800 854" + screenHeight);
							verticalSpacing = 50;
							bottom = 50;
						} else if (screenHeight > 854 && screenHeight < 1280) {
							System.out.println("Height 854 1280" + screenHeight);
							verticalSpacing = 50;
							bottom = 0;
						}else if (screenHeight == 1280) {
							System.out.println("Height 1280" + screenHeight);
							verticalSpacing = 95;
							bottom = 60;
							marqueeTextView.setTextSize(20);
						}
	
						/**
						 * Set verticalspacing,horizontalspacing and no of columns in which grid
						 * buttons are added.
						 */
						gridview.setHorizontalSpacing(horizontalSpacing);
						// Spacing comes from the height chain above. Up to 320 gives vertical 12
						// and horizontal 2, 321 to 480 gives vertical 27, 481 to 800 gives 60 and
						// 12, 801 to 1279 gives vertical 50, and exactly 1280 gives 95. Taller
						// screens match no branch and keep 0 spacing, bottom 10 and top 0.
						// Horizontal spacing is set only in the first and third branches;
						// otherwise it stays 0.
						gridview.setVerticalSpacing(verticalSpacing);
						gridview.setNumColumns(noOfGridCol);
						if (!gridBean.getGridBackground().equalsIgnoreCase(""))
						{
						}
	
						/** Get alignment of gridbuttons which assiged in XML */
						String gravity = gridBean.getGravity();
						if (gravity.equals("center")) {
							frontMainLayout.setGravity(Gravity.CENTER);
						} else if (gravity.equalsIgnoreCase("top")) {
							frontMainLayout.setGravity(Gravity.TOP);
						} else if (gravity.equalsIgnoreCase("bottom")) {
							frontMainLayout.setGravity(Gravity.BOTTOM);
						} else if (gravity.equalsIgnoreCase("right")) {
							frontMainLayout.setGravity(Gravity.RIGHT);
						} else if (gravity.equalsIgnoreCase("left")) {
							frontMainLayout.setGravity(Gravity.LEFT);
						} else {
							frontMainLayout.setGravity(Gravity.NO_GRAVITY);
						}
	
						/** Fetch rowbeansList for create rows and col. */
						rowBeansList = gridBean.getRowBeans();
						// An empty row list leaves all adapter lists empty, so the grid shows no
						// items.
						int size = rowBeansList.size();
						if (size > 0) {
							for (int i = 0; i < size; i++) {
								gridRowBean = rowBeansList.get(i);
								gridColBeansList = gridRowBean.getGridColBeans();
	
								for (int j = 0; j < gridColBeansList.size(); j++) {
									
									gridColBean = gridColBeansList.get(j);
	
									colorLst.add(gridColBean.getTextColor());
									lst.add(gridColBean.getText());
									imgLst.add(gridColBean.getImage());

									// index counts cells across all rows, so
									// action[position] matches the adapter item at the
									// same position. It starts at 0 because an activity
									// instance runs onCreate once.
									action[index] = gridColBean.getAction();

									index++;
								}
	
							}
						}
	
					}
					/** Set gridbackground according to the XML */
					if(!screenBean.getBackgroundColor().equalsIgnoreCase(""))
						frontMainLayout.setBackgroundColor(Color.parseColor(screenBean.getBackgroundColor()));
					else if(!screenBean.getBackgroundImg().equalsIgnoreCase(""))
						frontMainLayout.setBackgroundDrawable(CommonFunctions.getDrawableFromAssets(GridActivity.this,Constants.densityFolder+screenBean.getBackgroundImg()));
	
					/** Set padding to grid */
					gridview.setPadding(left, top, 0, bottom);
	
					/** Set BaseAdapter which contain List of name */
					gridview.setAdapter(new GridViewAdapter(GridActivity.this, lst,
							imgLst, colorLst));
	
					/** Create AlertDialog box which contain check for update. */
					final AlertDialog updatealert = new AlertDialog.Builder(
							GridActivity.this).create();
					// This update prompt is built and shown on every onCreate of the grid.
					updatealert.setTitle("Check For Update");
	
					/** Set button on AlertDialog box. */
					updatealert.setButton("OK", new DialogInterface.OnClickListener() {
	
						/**
						 * When ok button of AlertDialog box is pressed this method will do
						 * following operations.
						 * 
						 */
						@Override
						public void onClick(DialogInterface dialog, int which) {
	
							/** Create ProgressDialog for showing update. */
							mProgressDialog = new ProgressDialog(GridActivity.this);
							mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							mProgressDialog.setMessage("Updating...");
							// The dialog is not cancelable, so the spinner stays until
							// DownloadReceiver sees progress 100.
							mProgressDialog.setCancelable(false);
	
							/** Create Intent for start Service which download update. */
							Intent intent = new Intent(Constants.context,
									DBUpdateService.class);
	
							/** Show ProgressDialog */
							mProgressDialog.show();
	
							/** Set DownloadReceiver on Intent */
							intent.putExtra("receiver", new DownloadReceiver(new Handler()));
	
							/** Call startService which start service. */
							startService(intent);
							}
	
					});
					updatealert.show();
					// Although this is set after show, OK remains the only way to close the
					// prompt.
					updatealert.setCancelable(false);
	
					/**
					 * onItemClick Event Listener of GridButtons which go to activity
					 * according to action.
					 */
					gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
						/** Called when an item of the grid view is clicked. */
						@Override
						public void onItemClick(AdapterView<?> parent, View v,
								int position, long id) {
	
							// Any exception from resolving or starting the target is printed, and
							// the click has no effect. A templateId with no matching case also has
							// no effect.
							try {
	
								/** Fetch TemplateId from Screen Id. */
								int templateId = CommonFunctions.getTemplateId(String.valueOf(action[position]));
	
								/** Start Different Activity according to TemplateId. */
								switch (templateId) {
	
								case 29: /** Open the barcode reader. */
	
									Intent barIntent = new Intent(GridActivity.this,CaptureActivity.class);
									 // Every case passes the clicked cell's action as "linkedScreen".
									 barIntent.putExtra("linkedScreen", action[position]);
									GridActivity.this.startActivity(barIntent);
	
									break;
	
								case 30: /** Start speaker activity. */
	
									Intent speakIntent = new Intent(GridActivity.this,SpeakerDetailActivity.class);
									speakIntent.putExtra("linkedScreen", action[position]);
									GridActivity.this.startActivity(speakIntent);
	
									break;
	
								case 31: /** Start feedback activity. */
	
									Intent feedIntent = new Intent(GridActivity.this,FeedbackActivity.class);
									feedIntent.putExtra("linkedScreen", action[position]);
									GridActivity.this.startActivity(feedIntent);
	
									break;
	
								case 28: /** Open the Facebook like page. */
									
									// This needs a connection; without one, only a toast with
									// Constants.InternetMsg appears.
									if (CommonFunctions.checkInternetConnection(GridActivity.this)) {
									GridActivity.this.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.facebookLikeUrl)));

									}else
									Toast.makeText(GridActivity.this, Constants.InternetMsg, Toast.LENGTH_SHORT).show();
									
									break;
	
								case 50: /** Open registerationActivity if gets 50 as a templateId. */
									Intent regisIntent = new Intent(GridActivity.this,
											RegisterationActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									regisIntent
											.putExtra("linkedScreen", action[position]);
	
									/** Start RegisterationActivity having registeration form. */
									GridActivity.this.startActivity(regisIntent);
	
									break;
	
								case 10: /** Next grid view Activity Template. */
									Intent nextgridIntent = new Intent(GridActivity.this,
											GridActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									nextgridIntent
											.putExtra("linkedScreen", action[position]);
	
									/** Start the next GridActivity. */
									GridActivity.this.startActivity(nextgridIntent);
	
									break;
	
								case 11: /** Start FormActivity having form on clicking. */
									Intent nextformIntent = new Intent(GridActivity.this,
											FormViewActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									nextformIntent.putExtra("linkedScreen",
											action[position]);
	
									/** Start FormActivity having form. */
									GridActivity.this.startActivity(nextformIntent);
	
									break;
	
								case 12: /** Create intent for Button Template. */
									Intent buttonIntent = new Intent(GridActivity.this,
											ButtonActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									buttonIntent.putExtra("linkedScreen",
											action[position]);
	
									GridActivity.this.startActivity(buttonIntent);
	
									break;
	
								case 13: /** Create intent for next button Template. */
									Intent firstIntent = new Intent(GridActivity.this,
											FirstActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									firstIntent.putExtra("linkedScreen",
											action[position]);
	
									GridActivity.this.startActivity(firstIntent);
	
									break;
	
								case 14: /** Open next grid activity which is having webview. */
									
									Intent webIntent = new Intent(GridActivity.this,WebViewActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									webIntent.putExtra("linkedScreen", action[position]);
	
									GridActivity.this.startActivity(webIntent);
	
									break;
	
								case 15: /** Start Gallary activity having photo list. */
									Intent gallaryIntent = new Intent(GridActivity.this,
											Gallary_Folders_List_Activity.class);
	
									/** Put action as linkedscreen in Bundle. */
									gallaryIntent
											.putExtra("linkedScreen", action[position]);
	
									GridActivity.this.startActivity(gallaryIntent);
	
									break;
	
								case 16: /** Start SMS to given MobileNo. */
	
									GridActivity.this.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri.fromParts("sms",
													"12345678", null)));
	
									break;
	
								case 17: /**
									 * Open ListView with Details of Grid Button have 17
									 * as a action
									 */
									Intent listIntent = new Intent(GridActivity.this,
											ListViewActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									listIntent.putExtra("linkedScreen", action[position]);
	
									/** Start ListViewActivity having ListView. */
									GridActivity.this.startActivity(listIntent);
	
									break;
								case 18: /** Open Facebook Activity on OnClick Event. */
									
									 Intent facebookIntent = new Intent(
									 GridActivity.this,Example.class);
									
									 facebookIntent.putExtra("linkedScreen", action[position]);
									 
									 GridActivity.this.startActivity(facebookIntent);
									
									// This returns instead of breaking; since nothing follows the
									// switch, the outcome is the same.
									return;
								case 19: /** Open TextActivity on Action 19. */
									Intent textIntent = new Intent(GridActivity.this,
											TextActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									textIntent.putExtra("linkedScreen", action[position]);
	
									/** Start Text Activity having Text Action. */
									GridActivity.this.startActivity(textIntent);
	
									break;
	
								case 20: /** Open CameraActivity on Action 20. */
									// The camera screen is started without a "linkedScreen" extra.
									Intent camIntent = new Intent(GridActivity.this,
											CameraActivity.class);
	
									/** Start CameraActivity. */
									GridActivity.this.startActivity(camIntent);
	
									break;
	
								case 21: /** Open Mapactivity which show map by second template. */
									Intent googlemapIntent = new Intent(GridActivity.this,
											MapProjectActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									googlemapIntent.putExtra("linkedScreen",
											action[position]);
	
									/** Start MapProjectActivity having map location. */
									GridActivity.this.startActivity(googlemapIntent);
	
									break;
								case 22: /** Call Twitter Activity on Action 22. */
									// As with case 28, the Twitter feed opens only when a
									// connection is present; otherwise a toast is shown.
									if (CommonFunctions.checkInternetConnection(GridActivity.this)) {
										Intent twitterIntent = new Intent(GridActivity.this,
												TwiiterFeedsActivity.class);
										twitterIntent.putExtra("linkedScreen", action[position]);
										GridActivity.this.startActivity(twitterIntent);
									} else
										Toast.makeText(GridActivity.this, Constants.InternetMsg, Toast.LENGTH_SHORT).show();
	
									break;
	
								case 23: /** Open Map2DActivity which show map on Action 23. */
									Intent map2DIntent = new Intent(GridActivity.this,
											Map2DActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									map2DIntent.putExtra("linkedScreen", action[position]);
	
									/** Start MapActivity having map */
									GridActivity.this.startActivity(map2DIntent);
	
									break;
	
								case 24: /** Open Webview with button having extra option. */
	
									Intent webintent = new Intent(GridActivity.this,
											WebViewWithButtonActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									webintent.putExtra("linkedScreen", action[position]);
	
									/** Start WebViewWithButtonActivity. */
									GridActivity.this.startActivity(webintent);
	
									break;
	
								case 25: /** Start CalenderActivity having Calender view. */
									Intent calenderIntent = new Intent(GridActivity.this,
											CalenderViewActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									calenderIntent.putExtra("linkedScreen",
											action[position]);
	
									/** Start CalenderViewActivity having calender view. */
									GridActivity.this.startActivity(calenderIntent);
	
									break;
	
								case 26: /**
									 * Start MultilineListViewActivity having multiline list view.
									 */
									Intent special_listIntent = new Intent(GridActivity.this,
											MultilineListViewActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									special_listIntent.putExtra("linkedScreen",
											action[position]);
									GridActivity.this.startActivity(special_listIntent);
	
									break;
	
								case 27: /** Share the stored image by e-mail. */
									Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
									emailIntent.setType("plain/text");
									emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { Constants.emailID });
									emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,Constants.sharingImageSub);
									emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Constants.caption);

									File file = new File(Constants.path+Constants.imagename);
									// The image is attached only when the file exists and can be
									// read. Otherwise a toast is shown and no chooser opens.
									if ((file.exists() && file.canRead())) {
										Uri uri = Uri.parse("file://"+ file);
										emailIntent.putExtra(Intent.EXTRA_STREAM,
												uri);
										startActivity(Intent.createChooser(emailIntent,Constants.emailTitle));
									}else{
										Toast.makeText(Constants.context,Constants.attachmentErrorMsg,Toast.LENGTH_SHORT).show();
									}
									break;
	
								case 34: /** Start Gallary activity having photo folders. */
									Intent gallarywithSound = new Intent(GridActivity.this,
											Gallary_Folders_List_Activity.class);
	
									/** Put action as linkedscreen in Bundle. */
									gallarywithSound.putExtra("linkedScreen",
											action[position]);
	
									GridActivity.this.startActivity(gallarywithSound);
	
									break;
								
								case 38: /** Start CountryPavilionActivity having pavilion list. */
									Intent countryPaviliionIntent = new Intent(GridActivity.this,
											CountryPavilion_Activity.class);
	
									/** Put action as linkedscreen in Bundle. */
									countryPaviliionIntent.putExtra("linkedScreen",
											action[position]);
	
									GridActivity.this.startActivity(countryPaviliionIntent);
	
									break;
								case 43: /** Start Filter Activity having list's filter. */
									Intent exhibitorsList = new Intent(GridActivity.this,
									ExhibitorsFilterActivity.class);
	
									/** Put action as linkedscreen in Bundle. */
									exhibitorsList.putExtra("linkedScreen",
											action[position]);
	
									GridActivity.this.startActivity(exhibitorsList);
	
								break;	
	
								}
	
							} catch (Exception e) {
	
								e.printStackTrace();
							}
						}
					});
	
				}
	
			 catch (Exception e) {
	
			e.printStackTrace();
			}
	}

	/**
	 * DownloadReceiver is used for download update and show it on ProgressDialog.
	 */
	private class DownloadReceiver extends ResultReceiver {
		/**
		 * The Handler is created in the OK click on the main thread. onReceiveResult therefore
		 * runs there and may update mProgressDialog.
		 */
		public DownloadReceiver(Handler handler) {
			super(handler);

			}

		/** Override onReceiveResult Method. */
		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			// Only resultCode UPDATE_PROGRESS is acted on; other codes and their data are ignored.
			super.onReceiveResult(resultCode, resultData);

			/**
			 * Get progress and show it on ProgressDialog.
			 */
			if (resultCode == DBUpdateService.UPDATE_PROGRESS) {
				int progress = resultData.getInt("progress");
				mProgressDialog.setProgress(progress);
				// Progress 100 is the only value that closes the dialog. Other values are passed
				// to setProgress as they are.
				if (progress == 100)
					mProgressDialog.dismiss();
				}
			}
		}

	/**
	 * Create optionmenu according to the option-menu value assigned in XML.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		try {

			/** Check wheather this screen has an options menu */
			if (screenBean.isHasMenu()) {

				/** Fetch MenuBeanList from ScreenBean. */
				MenuBean bean = screenBean.getMenuBeanList().get(0);
				ArrayList<MenuItemBean> menuItemBeansList = bean.getMenuItemBeansList();
				// Each menu item's id is its action, which onOptionsItemSelected reads back
				// through getItemId. Item order follows the list index.
				MenuItem mitem[] = new MenuItem[menuItemBeansList.size()];

				/** Iterate loop which create menuitems. */
				for (int i = 0; i < menuItemBeansList.size(); i++) {

					/** Save menuitem of menuItemBeansList into MenuItemBean. */
					MenuItemBean menuItem = menuItemBeansList.get(i);

					/** Fetch action from MenuItem */					
					mitem[i] = menu.add(0, menuItem.getAction(), i, menuItem.getItem());
					if (!menuItem.getIcon().equalsIgnoreCase("")) {
						/** Create drawable and set it as ICON */
						try {
							
							// Menu icons are loaded from the asset root with ".png" appended and
							// without Constants.densityFolder. A missing icon is printed, and the
							// item stays without one.
							InputStream imageStream = getResources().getAssets().open(menuItem.getIcon()+".png");
							Drawable image = Drawable.createFromStream(imageStream, null);
							imageStream.close();
							mitem[i].setIcon(image);
							} catch (Exception e) {
							e.printStackTrace();
							}
					}
				}

			}

		}
		/** Catch exception if anything goes wrong. */
		catch (Exception e) {
			e.printStackTrace();
		}
		// Returns the superclass result after adding items, whether or not the screen has a menu.
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * When selected any menu-option from optionmenu this method is called and
	 * start Activity according to action.
	 * 
	 * @param MenuItem
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The item id is the screen action. Its template decides which activity
		// CommonFunctions.startNewActivity opens.
		try {
			/* Fetch Action From item */
			int action = item.getItemId();

			/* Get templateId from Action. */
			int templateId = CommonFunctions.getTemplateId(String.valueOf(action));

			/*
			 * Go start next activity with fetched templatId and Action from Menu
			 * Option.
			 */

			CommonFunctions.startNewActivity(GridActivity.this, templateId, action);

		}
		/* Catch exception if anything goes wrong */
		catch (Exception e) {
			e.printStackTrace();
		}
		return super.onOptionsItemSelected(item);
	}

	TextView marqueeTextView;
	Runnable tickerUpdate=null;
	/**
	 * tickerRuns counts ticker runs for the life of this activity and is never reset.
	 */
	int tickerRuns=0;

	/**
	 * Update ticker.
	 */
	public void updateticker() {

		tickerUpdate=new Runnable() {
			
			@Override
			public void run() {
				// Each run refreshes the ticker text once and posts tickerUpdate again, three runs in all,
				// so a text fetched by an update shows within 9 s of the grid opening.
				if(tickerRuns++<3){
				if (!Constants.tickerText.equalsIgnoreCase("")) {
					System.out.println("if case "+Constants.tickerText);
					marqueeTextView.setText(Constants.tickerText);
				}else{
					marqueeTextView.setText("Powered by Sample Apps.");
								}
				marqueeTextView.postDelayed(tickerUpdate, 3000);
			
				}
			}
		};
		// The first ticker run happens 3000 ms after setup, and reposts also wait 3000 ms. All of
		// them run on the UI thread through the view's queue, so setText is allowed.
		marqueeTextView.postDelayed(tickerUpdate, 3000);
	
	}

	@Override
	protected void onStart() {
		// The Flurry session is opened in onStart and closed in onStop, so it spans only the
		// period when the activity is visible.
		super.onStart();

		/* Start Flurry session */
		
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();

		/* Stop Flurry session */
		
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Exit from the app when back key is pressed by the user
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		     // Back ends the whole process, so super.onKeyDown is never reached for this key.
		     System.exit(0);
		}
		return super.onKeyDown(keyCode, event);
	}

}
