/*
 * Stand-in for the barcode scanner on the camera, which can't be had here: a plain screen that says so.
 */
package com.demo.android;

import com.template.stub.StandInActivity;

public class CaptureActivity extends StandInActivity {

	public CaptureActivity() {
		super("the barcode scanner on the camera");
	}
}
