/*
 * Opens TelevideoRaiActivity under Robolectric the way a launcher would, with the local teletext
 * server answering its page requests, then prints the title, the page field, the page text and the
 * size of the page image. TelevideoRaiActivityTest reuses launch and waitForPage. The server is
 * started before setup, because setup already starts the first page download.
 */
package com.aldelix.televideorai;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import teletext.TeletextServer;

/**
 * The start: opens the app as the device's launcher would, against the local teletext stand-in,
 * and prints what the screen shows. Run with {@code mvn -B test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		TelevideoRaiActivity activity = launch().get();
		TextView page = activity.findViewById(R.id.img);
		// A loaded page shows as the view's background and a failure as its text, so both are
		// printed.
		Drawable image = page.getBackground();
		System.out.println("title:      " + activity.getTitle());
		System.out.println("page field: " + ((EditText) activity.findViewById(R.id.editTextPageNumber)).getText());
		System.out.println("page text:  " + page.getText());
		System.out.println("page image: " + (image == null ? "none"
				: image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
	}

	/** Starts the stand-in service and the app, and waits for the first page. */
	static ActivityController<TelevideoRaiActivity> launch() throws Exception {
		TeletextServer.start();
		ActivityController<TelevideoRaiActivity> controller =
				Robolectric.buildActivity(TelevideoRaiActivity.class).setup();
		waitForPage(controller.get());
		return controller;
	}

	/** Waits until the page download ends and its result is on the screen. */
	static void waitForPage(TelevideoRaiActivity activity) throws InterruptedException {
		// Polls up to 1000 times with 10 ms sleeps, about 10 seconds in all. Each pass runs the
		// queued main-looper work so the download's result can reach the screen. The wait dialog
		// closing marks the end; if it is still showing after the last pass, the test fails.
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!activity.waitDialog.isShowing()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("the page download did not end");
	}
}
