/*
 * Stand-in for Twitter sign-in and feeds, which can't be had here: a plain screen that says so.
 */
package com.twitter.android;

import com.template.stub.StandInActivity;

public class TwiiterFeedsActivity extends StandInActivity {

	public TwiiterFeedsActivity() {
		super("Twitter sign-in and feeds");
	}
}
