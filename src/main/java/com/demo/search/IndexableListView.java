package com.demo.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The exhibitor screen's A-Z list: a ListView whose fast-scroll thumb indexes the sorted entries.
 */
public class IndexableListView extends ListView {

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
