/*
 * Checks under Robolectric that the battery image steps through its frames on the main looper's
 * virtual clock. Each test starts the animation, either through the app's launcher activity or by
 * calling BatteryLevelStatus directly. It then hands the view to assertFrames, which advances the
 * clock by STEPS and compares the resource id each shown drawable was created from.
 */
package com.example.solarcharger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.landalix.simopro.solar.battery.status.prank.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Asserts the frame shown now, then the frames shown after each further step of the timer. */
	private static void assertFrames(ImageView battery, int... frames) {
		for (int i = 0; i < frames.length; i++) {
			// Frame i is read after the sum of the first i steps, so frame 3 is read 600+600+300 =
			// 1500 ms after frame 0.
			if (i > 0)
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEPS[i - 1]));
			assertEquals("frame " + i, frames[i], shadowOf(battery.getDrawable()).getCreatedFromResId());
		}
	}

	// Ticks at 0, 600 and 1200 ms; the timer finishes at 1500 ms and restarts with a tick at once.
	private static final long[] STEPS = { 600, 600, 300, 600, 600, 300 };

	@Test
	@SuppressWarnings("unchecked")
	public void launcherActivityCyclesTheFiveBatteryFrames() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolving the class from the launch intent tests whichever activity the manifest marks
		// as launcher.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// setup() runs create, start and resume, so onCreate has started the animation before
		// frame 0 is read.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		assertFrames(activity.findViewById(R.id.ImageViewBattery), R.drawable.battery1,
				R.drawable.battery2, R.drawable.battery3, R.drawable.battery4, R.drawable.battery5,
				R.drawable.battery1, R.drawable.battery2);
	}

	@Test
	public void shortFrameArraySkipsMissingFramesWithoutCrash() {
		ImageView battery = new ImageView(RuntimeEnvironment.getApplication());
		new BatteryLevelStatus().BatteryChargingUpdate(battery, new int[] { R.drawable.battery1, R.drawable.battery2 }, 100);
		// Runs the tasks already posted to the main looper, without moving the clock, before frame
		// 0 is read.
		shadowOf(Looper.getMainLooper()).idle();

		// With only two ids, the view keeps the second frame where later frames are missing, then
		// shows the first again at the restart.
		assertFrames(battery, R.drawable.battery1, R.drawable.battery2, R.drawable.battery2,
				R.drawable.battery2, R.drawable.battery2, R.drawable.battery1);
	}
}
