package ua.a5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.a5.view.activities.AcSplash;
import ua.a5.view.activities.AcStart;

/**
 * The start: does the host's part for the launcher activity under Robolectric and prints what
 * the start screen shows. Run with `mvn test -Dtest=RunApp`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		Activity splash = Robolectric.setupActivity(AcSplash.class);
		Intent started = null;
		// The splash's timer runs on its own thread for about 2 s.
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(100);
			// Unlike the test, this also idles the main looper on each pass, so work posted to it
			// runs.
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(splash).getNextStartedActivity();
		}
		// After about 5 s with no screen started, it reports and returns instead of failing.
		if (started == null) {
			System.out.println("The splash opened no screen.");
			return;
		}
		// Robolectric does not open started activities itself, so the start screen is built here
		// from the splash's intent.
		Activity start = Robolectric.buildActivity(AcStart.class, started).setup().get();
		System.out.println("Start screen (" + start.getClass().getSimpleName() + ") shows:");
		print(start.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Hidden views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
