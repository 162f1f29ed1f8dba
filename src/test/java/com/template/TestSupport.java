package com.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.template.util.Constants;

import org.robolectric.Robolectric;

import fair.FairServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** What the tests share: the fair's server stand-in, the downloaded data, following started activities. */
public class TestSupport {
	public static final File SERVER_DATA = new File("stubs/server/data");

	/** Starts the server stand-in on a free loopback port, storing into store, and points the app at it. */
	public static FairServer startServer(File store) throws IOException {
		FairServer server = new FairServer(0, SERVER_DATA, store);
		Constants.setServer("http://localhost:" + server.port() + "/");
		return server;
	}

	/** Places the server's packages where an update unpacks them, under Constants.path. */
	public static void placeDownloadedData() throws IOException {
		for (File pack : new File(SERVER_DATA, "packages").listFiles()) {
			Path from = pack.toPath();
			try (Stream<Path> files = Files.walk(from)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Path to = new File(Constants.path).toPath().resolve(from.relativize(file).toString());
					if (Files.isDirectory(file))
						Files.createDirectories(to);
					else
						Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** The activity that from last started, created and resumed as Android would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null
				|| !intent.getComponent().getClassName().equals(expected.getName()))
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Runs what the main looper has queued, such as AsyncTask results. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
