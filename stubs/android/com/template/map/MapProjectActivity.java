/*
 * Stand-in for the map renderer, which can't be had here: a plain screen that says so.
 */
package com.template.map;

import com.template.stub.StandInActivity;

public class MapProjectActivity extends StandInActivity {

	public MapProjectActivity() {
		super("the map renderer");
	}
}
