/*
 * Checks that the manifest's launcher activity is HomeActivity, and that it starts
 * WifiListActivity and finishes itself when 5000 ms have passed since creation, no sooner.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void splashOpensWifiListAfterFiveSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

		long created = SystemClock.uptimeMillis();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		ShadowActivity shadow = shadowOf(home);
		// Stops 1 ms short of the 5000 ms mark, so nothing may have started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
		assertNull(shadow.getNextStartedActivity());
		assertFalse(home.isFinishing());

		// This last millisecond reaches 5000 ms and fires the switch to the list.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(WifiListActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
