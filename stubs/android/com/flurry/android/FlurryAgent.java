/*
 * Stand-in for the Flurry analytics SDK, which no registry reachable here serves. It records the
 * screens whose sessions are open and sends nothing anywhere.
 */
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;

public final class FlurryAgent {
	private static final ArrayList<Context> sessions = new ArrayList<Context>();

	public static void onStartSession(Context context, String apiKey) {
		sessions.add(context);
	}

	public static void onEndSession(Context context) {
		sessions.remove(context);
	}
}
