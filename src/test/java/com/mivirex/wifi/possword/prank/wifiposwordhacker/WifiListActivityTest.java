/*
 * Robolectric tests for WifiListActivity. JUnit builds a new instance for each test, so the field
 * initializers give every test its own activity, already set up and resumed. scan feeds the shadow
 * WifiManager some results and broadcasts SCAN_RESULTS_AVAILABLE_ACTION. It then idles the main
 * looper so the activity's receiver can fill the list. Other tests cover the no-wifi dialog,
 * switching wifi back on at resume, and the exit prompt on back.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	/**
	 * setup runs create, start and resume, so the activity is visible before any test method runs.
	 */
	private final ActivityController<WifiListActivity> controller =
			Robolectric.buildActivity(WifiListActivity.class).setup();
	private final WifiListActivity activity = controller.get();

	/**
	 * The arguments alternate SSID and capabilities. An odd count throws at i + 1.
	 */
	private ListView scan(String... ssidsAndCapabilities) {
		List<ScanResult> results = new ArrayList<ScanResult>();
		for (int i = 0; i < ssidsAndCapabilities.length; i += 2) {
			ScanResult result = new ScanResult();
			result.SSID = ssidsAndCapabilities[i];
			result.capabilities = ssidsAndCapabilities[i + 1];
			results.add(result);
		}
		shadowOf(wifi).setScanResults(results);
		app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// Without idling, the broadcast is not delivered and the list would not reflect the scan.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.listWifiNetwork);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Idles after the click so that work posted by the dialog's button handler runs before the
	 * assertions.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listShowsScanAndTapOpensHacking() {
		String[] networks = {"HomeNet", "[WPA2-PSK-CCMP][ESS]", "CornerCafe", "[ESS]", "Office", "[WPA-PSK-TKIP]"};
		ListView list = scan(networks);
		// Three pairs give three rows, kept in scan order.
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(networks[2 * i], text(row, R.id.networName));
			assertEquals(networks[2 * i + 1], text(row, R.id.network_capabilities));
		}

		// Position 1 is the second pair, "CornerCafe", which must arrive as the "wifi" extra.
		shadowOf(list).performItemClick(1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HackingActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("CornerCafe", started.getStringExtra("wifi"));
	}

	@Test
	public void noWifiShowsOneDialogAndEmptyList() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no wifi network info, the scan of one network still yields an empty list, and
		// exactly one dialog is shown.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		ListView list = scan("HomeNet", "[ESS]");

		assertEquals(0, list.getAdapter().getCount());
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		assertEquals(1, shown.size());
		AlertDialog dialog = (AlertDialog) shown.get(0);
		assertEquals("No wifi Network Available ??", shadowOf(dialog).getTitle().toString());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void resumingWithWifiOffSwitchesItOn() {
		// Pausing first lets resume run the activity's resume logic against wifi that is now off.
		controller.pause();
		wifi.setWifiEnabled(false);
		controller.resume();
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void backAsksBeforeExiting() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are You Sure to Exit ??", shadowOf(dialog).getTitle().toString());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// The negative button only dismisses the dialog, and the activity stays open.
		assertFalse(activity.isFinishing());

		// Each back press builds a new dialog, so the latest one is fetched again.
		activity.onBackPressed();
		click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
