/*
 * Shows one map or floor-plan image from device storage inside a zoomable WebView for the screen
 * named by the "linkedScreen" extra. onCreate picks the image name from the screen's settings,
 * builds a file URL under Constants.path, warns with a "Coming Soon" dialog if the file is absent,
 * and loads a small HTML page that embeds the image. The title bar and options menu are set up
 * from the same ScreenBean, and menu choices go through CommonFunctions to the activity for the
 * chosen action. Flurry sessions open in onStart and close in onStop.
 */
package com.template.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.flurry.android.FlurryAgent;
import com.template.bean.ImageBean;
import com.template.bean.Map2DBean;
import com.template.bean.MenuBean;
import com.template.bean.MenuItemBean;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;
import com.template.util.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Map2DActivity extends Activity {

	Bundle bundle;
	ScreenBean screenBean;
	private boolean titleFlag = false;
	WebView webView;
	String source;
	String Value="0";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		try {

			bundle = getIntent().getExtras();

			int linkedScreen = bundle.getInt("linkedScreen");

			screenBean = CommonFunctions.returnScreenObject(String.valueOf(linkedScreen));

			if (screenBean.isHasTitle()) {

				requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
				titleFlag = true;

			} else {

				requestWindowFeature(Window.FEATURE_NO_TITLE);
			}

			webView = new WebView(this);

			// To enable the zoom controls
			webView.getSettings().setBuiltInZoomControls(true);
			String imageName = null;

			// A screen titled "Floor Plan", matched case-insensitively, takes its image from the
			// first ImageBean; any other title uses the first Map2DBean.
			if (screenBean.getTitle().equalsIgnoreCase("Floor Plan")) {

				ImageBean imageBean=screenBean.getImageBean().get(0);
				imageName=imageBean.getImage();
				
			}else	{
				
				ArrayList<Map2DBean> map2dBeansList=screenBean.getMap2DBeanList();
				Map2DBean map2dBean=map2dBeansList.get(0);
				imageName = map2dBean.getImage();
			}

			source = "file://" + Constants.path + imageName;

			File file = new File(Constants.path + imageName);

			// The page is still loaded when the file is missing; the dialog sits over it, cannot
			// be dismissed with Back, and pressing OK finishes the activity.
			if (!file.exists()) {

				AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setTitle("Alert !");
				alertDialog.setMessage("Coming Soon");

				alertDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

								finish();
							}
						});
				// Showing Alert Message
				alertDialog.show();
				alertDialog.setCancelable(false);

			}

			// The image is drawn at a fixed 400 by 400 size, and the built-in zoom controls let
			// the user enlarge it.
			webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed",
					"<html>" + "" +
							"<body>"
							+ " <img  width=\"400\" height=\"400\" src=\"" + source + "\"></body>",
							"text/html", "UTF-8", "");
			
			// The WebView itself becomes the content view, and the custom title layout is applied
			// after this call.
			setContentView(webView);

			if (titleFlag) {

				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);

				if (!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")) {

					ImageView imageView = (ImageView) this.findViewById(R.id.titleImage);
					imageView.setVisibility(View.VISIBLE);

					try {

						// The title asset is read from the density folder with ".png" appended, so
						// a name "banner" opens Constants.densityFolder + "banner.png".
						InputStream imageStream = this.getResources().getAssets().open(
								Constants.densityFolder	+ screenBean.getTitlebackgroundImage()+ ".png");
						Drawable titleDrawable = Drawable.createFromStream(imageStream, null);
						imageStream.close();
						imageView.setImageDrawable(titleDrawable);

					} catch (IOException e) {

						e.printStackTrace();
					}

				} else {
					TextView title = (TextView) this.findViewById(R.id.titleText);
					title.setVisibility(View.VISIBLE);
					CommonFunctions.setTitle(screenBean, this);
				}

			}//end if

		}//end try
		catch (Exception e) {

			e.printStackTrace();
		}

	}//end onCreate

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		try{

			if (screenBean.isHasMenu()) {

				ArrayList<MenuBean> menuBeanList = screenBean.getMenuBeanList();
				MenuBean menuBean = menuBeanList.get(0);
				ArrayList<MenuItemBean> menuItemBeanList = menuBean.getMenuItemBeansList();
				MenuItem[] menuItems = new MenuItem[menuItemBeanList.size()];

				for (int index = 0; index < menuItemBeanList.size(); index++) {

					MenuItemBean menuItemBean = menuItemBeanList.get(index);
					menuItems[index] = menu.add(0, menuItemBean.getAction(), index, menuItemBean.getItem());

					// Icon names also get ".png" appended; a failed icon load is caught for that
					// item alone, so the item stays in the menu without an icon and the loop goes
					// on.
					if (!menuItemBean.getIcon().equalsIgnoreCase("")) {

						try {

							InputStream imageStream = this.getResources().getAssets().open(
									menuItemBean.getIcon() + ".png");
							Drawable iconDrawable = Drawable.createFromStream(imageStream,
									null);
							imageStream.close();
							menuItems[index].setIcon(iconDrawable);

						} catch (Exception e) {

							e.printStackTrace();
						}

					}//end if

				}// end for

			}// end if

		}//end try
		catch(Exception e){

			e.printStackTrace();
		}

		return super.onCreateOptionsMenu(menu);
	}// end onCreateOptionsMenu

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Routing failures are printed, and the call still falls through to the superclass result.
		try{

			int action = item.getItemId();
			int templateId = CommonFunctions.getTemplateId(String.valueOf(action));
			CommonFunctions.startNewActivity(this, templateId, action);

		}//end try
		catch(Exception e){
			
			e.printStackTrace();
		}

		return super.onOptionsItemSelected(item);
	}// end onOptionsItemSelected

	@Override
	protected void onStart() {

		super.onStart();
		FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {

		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
}// end class
