/*
 * Boots the app under Robolectric from StartActivity and follows each activity it starts until
 * none is left, then reports on the last one, which must be the home grid. It prints each grid
 * label and the ticker text, draws the window into a bitmap and writes it to target/home.png.
 */
package com.template.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alberix.CII.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android would: the launcher, then each activity it asks for.
 * Prints the home grid's buttons and ticker and writes target/home.png.
 * Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next;
		// Stops at an intent without a component, since only an explicit class name can be built
		// here.
		while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
			// setup() runs the activity through create, start and resume; asSubclass throws
			// ClassCastException if the named class is not an Activity.
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
			System.out.println("Started " + activity.getClass().getSimpleName());
		}
		// Delivers queued main-looper work so the grid and ticker hold their final contents before
		// they are read.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			System.out.println("Button: " + grid.getAdapter().getItem(i));
		System.out.println("Ticker: " + ((TextView) activity.findViewById(R.id.marqueeWebView)).getText());
		View screen = activity.getWindow().getDecorView();
		// Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, so the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/home.png");
	}
}
