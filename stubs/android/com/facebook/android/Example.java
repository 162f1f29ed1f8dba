/*
 * Stand-in for Facebook sign-in and posting, which can't be had here: a plain screen that says so.
 */
package com.facebook.android;

import com.template.stub.StandInActivity;

public class Example extends StandInActivity {

	public Example() {
		super("Facebook sign-in and posting");
	}
}
