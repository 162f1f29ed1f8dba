/*
 * Shows a configurable list screen: the "linkedScreen" extra selects a ScreenBean, whose first
 * ListViewBean supplies the rows for a ListView added in code to a blank layout. Tapping a row, or
 * choosing an options-menu item, turns an action number into a template id and starts the matching
 * activity through CommonFunctions. The options menu comes from the screen's first MenuBean, with
 * each item's id set to its action so onOptionsItemSelected can read it back. A Flurry analytics
 * session is opened in onStart and closed in onStop.
 */
package com.template.demo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.flurry.android.FlurryAgent;
import com.template.adapter.ListViewAdapter;
import com.template.bean.ListRowBean;
import com.template.bean.ListViewBean;
import com.template.bean.MenuBean;
import com.template.bean.MenuItemBean;
import com.template.bean.ScreenBean;
import com.template.util.CommonFunctions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ListViewActivity extends Activity {

	ScreenBean screenBean;
	Bundle bundle=null;
	private boolean titleFlag = false;

	private int action;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Any exception during setup, such as get(0) on an empty list-view list, is printed and
		// caught, leaving the activity with whatever views were already attached.
		try{

			bundle = getIntent().getExtras();
			int linkedScreen=bundle.getInt("linkedScreen");
			screenBean=CommonFunctions.returnScreenObject(String.valueOf(linkedScreen));
			ListViewBean listViewBeans=screenBean.getListViewBeansList().get(0);
			if(screenBean.isHasTitle()){

				requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
				titleFlag = true;

			}else{

				requestWindowFeature(Window.FEATURE_NO_TITLE);
			}       
			setContentView(R.layout.blank_layout);
			LinearLayout linearLayout=(LinearLayout)this.findViewById(R.id.linearLayout);
			if(!screenBean.getBackgroundImg().equalsIgnoreCase("")){

			}//end if

			linearLayout.setBackgroundColor(Color.WHITE);

			/* Create a ListView-object */
			ListView list = new ListView(this);
			// Weight 0 keeps the list at its wrapped size instead of taking leftover space in the
			// parent.
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					0.00f);
			list.setLayoutParams(params);
			list.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.white_border_gradient_box));
			// A transparent cache color hint keeps scrolling from painting an opaque fill over the
			// list's background drawable.
			list.setCacheColorHint(Color.TRANSPARENT);
			list.setScrollbarFadingEnabled(true);
			list.setSmoothScrollbarEnabled(true);
			linearLayout.addView(list);

			if(titleFlag){

				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);

				if(!screenBean.getTitlebackgroundImage().equalsIgnoreCase("")){

					ImageView imageView=(ImageView)this.findViewById(R.id.titleImage);
					imageView.setVisibility(View.VISIBLE);

					try{
						// The title image name is opened as an asset path exactly as given, with
						// no folder prefix or extension added.
						InputStream imageStream=this.getResources().getAssets().open(
								screenBean.getTitlebackgroundImage());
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
			}//end if

			ListViewAdapter listViewAdapter=new ListViewAdapter(listViewBeans.getNoOfListRow(),this, listViewBeans);
			list.setAdapter(listViewAdapter);

			if(titleFlag){

				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
				CommonFunctions.setTitle(screenBean, this);
			}//end if

			// Click positions index this list directly, so the adapter's rows must line up
			// one-to-one with it.
			final ArrayList<ListRowBean> listRowBeansList=listViewBeans.getListRowBeansList();

			list.setOnItemClickListener(new OnItemClickListener(){

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					ListRowBean listRowBean=listRowBeansList.get(position);
					// The row's action is both the target screen id and the key for its template;
					// action 7, for example, looks up the template for "7" and starts that
					// activity with action 7.
					action=listRowBean.getAction();
					
					int templateId =CommonFunctions.getTemplateId(String.valueOf(action));
					CommonFunctions.startNewActivity(ListViewActivity.this,templateId ,action);

				}
			});

		}//end try
		catch(Exception e){

			e.printStackTrace();
		}//end catch

	}//end onCreate

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		if(screenBean.isHasMenu()){

			ArrayList<MenuBean> menuBeanList=screenBean.getMenuBeanList();
			// Only the first menu definition is read; any others are ignored.
			MenuBean menuBean=menuBeanList.get(0);
			ArrayList<MenuItemBean> menuItemBeanList=menuBean.getMenuItemBeansList();
			MenuItem[] menuItems=new MenuItem[menuItemBeanList.size()];

			for(int index=0;index<menuItemBeanList.size();index++){

				MenuItemBean menuItemBean=menuItemBeanList.get(index);
				// Each item's id is its action and its order is its index, so the third item gets
				// order 2.
				menuItems[index]=menu.add(0, menuItemBean.getAction(),index,menuItemBean.getItem());
			}//end for
		}//end if

		return super.onCreateOptionsMenu(menu);
	}//end onCreateOptionsMenu

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The item id is the action stored when the menu was built.
		int action=item.getItemId();
		int templateId=CommonFunctions.getTemplateId(String.valueOf(action));
		CommonFunctions.startNewActivity(this, templateId, action);

		return super.onOptionsItemSelected(item);
	}//end onOptionsItemSelected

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

}//end class
