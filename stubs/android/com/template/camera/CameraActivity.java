/*
 * Stand-in for the camera, which can't be had here: a plain screen that says so.
 */
package com.template.camera;

import com.template.stub.StandInActivity;

public class CameraActivity extends StandInActivity {

	public CameraActivity() {
		super("the camera");
	}
}
