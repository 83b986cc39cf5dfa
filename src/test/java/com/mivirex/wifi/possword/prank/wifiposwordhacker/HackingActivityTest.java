/*
 * Robolectric tests for HackingActivity. Each test starts it for the network "CornerCafe" and
 * moves the main looper's clock forward in 1500 ms steps, checking that the text view gains one
 * line per step. In a full run the final dialog appears one step after the last line, and its
 * positive button copies the shown password. Pressing back or destroying the activity stops any
 * further lines or the dialog. start must run before midStep, because it sets the created time
 * that midStep measures from and the controller that destroyStopsTheRun drives.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HackingActivityTest {

	private long created;
	private ActivityController<HackingActivity> controller;

	private HackingActivity start() {
		// Taken just before setup, so midStep's offsets count from the moment the run was
		// scheduled.
		created = SystemClock.uptimeMillis();
		Intent intent = new Intent().putExtra("wifi", "CornerCafe");
		controller = Robolectric.buildActivity(HackingActivity.class, intent).setup();
		return controller.get();
	}

	private static String[] lines(HackingActivity activity) {
		return ((TextView) activity.findViewById(R.id.txt_hackwifi)).getText().toString().split("\n");
	}

	/**
	 * Runs the main looper to halfway between the run's step n and step n + 1 (1500 ms apart),
	 * which leaves room for the few milliseconds that each frame adds to the schedule.
	 */
	private void midStep(int n) {
		// For example, n = 18 gives created + 27000 + 750 = created + 27750 ms.
		long target = created + n * 1500 + 750;
		// Idles only for the time still left, since setup and earlier steps have already moved the
		// clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(target - SystemClock.uptimeMillis()));
	}

	@Test
	public void runEndsInDialogWhosePasswordCopies() {
		HackingActivity activity = start();
		assertEquals("Start Processing on CornerCafe", lines(activity)[0]);

		midStep(18);
		assertEquals("Airplay -1 0 -b rto- CornerCafe", lines(activity)[18]);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		midStep(30);
		assertEquals(31, lines(activity).length);
		assertEquals("Congratulation  hack Successfully", lines(activity)[30]);
		// The dialog comes one step after the last line, so it must still be absent here.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		midStep(31);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Congrats!!!  Possword Hacked Successfully!", shadowOf(dialog).getTitle().toString());
		String shown = ((TextView) shadowOf(dialog).getView()).getText().toString();
		String[] poswords = activity.getResources().getStringArray(R.array.poswords);
		// The password is shown in parentheses. With them stripped it must be one entry of
		// R.array.poswords, and the shown text is the failure message.
		assertTrue(shown, shown.startsWith("(") && shown.endsWith(")")
				&& Arrays.asList(poswords).contains(shown.substring(1, shown.length() - 1)));

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip holds the whole shown text, parentheses included.
		assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Posword Copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStopsTheRun() {
		HackingActivity activity = start();
		midStep(3);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		midStep(40);
		// Four lines, 0 to 3, were written by step 3, and none were added through step 40.
		assertEquals(4, lines(activity).length);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void destroyStopsTheRun() {
		HackingActivity activity = start();
		midStep(3);
		// Drives the full teardown rather than the back path.
		controller.pause().stop().destroy();

		midStep(40);
		assertEquals(4, lines(activity).length);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
