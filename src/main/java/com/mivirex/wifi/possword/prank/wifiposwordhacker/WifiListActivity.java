/*
 * Lists nearby Wi-Fi networks from scan results and opens HackingActivity for the one tapped.
 * Scan-result broadcasts reach the inner WifiReceiver, which is registered in onResume and
 * unregistered in onPause, and it rebuilds the Bean list and a new CustomAdaptor on each
 * broadcast. onResume also turns Wi-Fi on if needed and starts a scan. Interstitial ads are
 * requested on create and on back press, and back asks for confirmation before finishing.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WifiListActivity extends Activity {

	WifiManager mainWifi;
	WifiReceiver receiverWifi;
	CustomAdaptor adopter;
	ListView Listview;
	ListAdapter adapter;
	PublisherInterstitialAd mInterstitial;


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams. FLAG_FULLSCREEN);
		setContentView(R.layout.layout_wifilist);


		AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());

		mainWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);

		registerReceiver(receiverWifi, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		mainWifi.startScan();

		// Create the interstitial.
		mInterstitial = new PublisherInterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Assigned before onResume runs, which registers this instance; onPause unregisters the
		// same instance.
		receiverWifi = new WifiReceiver();

		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener(){
			public void onAdLoaded() {
				mInterstitial.show();
			}
		});
	}

	protected void onPause() {
		unregisterReceiver(receiverWifi);
		super.onPause();
	}

	protected void onResume() {
		registerReceiver(receiverWifi, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// Turns Wi-Fi on only when it is off, then requests a scan whose results arrive later
		// through WifiReceiver.
		if (!mainWifi.isWifiEnabled()) {
			mainWifi.setWifiEnabled(true); }
		mainWifi.startScan();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Shows the dialog and requests an ad without calling super, so the back key alone never
		// closes this screen; only Yes calls finish.
		showdialog();
		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener(){
			public void onAdLoaded() {
				mInterstitial.show();
			}
		});
	}

	private void showdialog()
	{
		AlertDialog.Builder ad=new AlertDialog.Builder(WifiListActivity.this);
		ad.setIcon(R.drawable.ic_launcher);
		ad.setTitle("Are You Sure to Exit ??");
		ad.setPositiveButton("Yes", new OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.cancel();
				finish();

			}
		});
		ad.setNegativeButton("No", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		ad.show();
	}
	/**
	 * Shown by the receiver when isWifiConnected is false; its only button just closes it.
	 */
	private void NowifiDialog()
	{
		AlertDialog.Builder ad=new AlertDialog.Builder(WifiListActivity.this);
		ad.setIcon(R.drawable.ic_launcher);
		ad.setTitle("No wifi Network Available ??");
		ad.setNegativeButton("OK", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		ad.show();
	}

	/**
	 * Returns true whenever the system returns a NetworkInfo for TYPE_WIFI; the info's connected
	 * state is not read.
	 */
	public static boolean isWifiConnected(Context context) 
	{    
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		return netInfo != null;
	}

	class WifiReceiver extends BroadcastReceiver {

		/**
		 * Builds a fresh list on each broadcast and replaces the ListView adapter, so the list
		 * shows only the latest scan. For example, three scan results with isWifiConnected true
		 * give i = 0, 1, 2 and three Beans, and the loop breaks at i = 3.
		 */
		public void onReceive(Context c, Intent intent) {
			{
				ArrayList<Bean> networks = new ArrayList<Bean>();
				Bean bean;
				List<ScanResult> scanResults = null;
				if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction()))
				{

					// getScanResults returns the results of the most recent scan held by the
					// system.
					scanResults = mainWifi.getScanResults();

				}

				// The loop ends at the size check inside the isWifiConnected branch, or after the
				// no-Wi-Fi dialog.
				for(int i = 0;;i++ ) {

					if(isWifiConnected(getApplicationContext()))
					{
						if(i>=scanResults.size())
							break;
					}
					else {

						NowifiDialog();
						break;
					}
					// The second check repeats the first; when both pass, the SSID and
					// capabilities of result i are copied into the Bean.
					bean = new Bean();

					if(isWifiConnected(getApplicationContext()))
					{		

						bean.set_NetworkName(scanResults.get(i).SSID.toString());
						bean.set_NetworkCapability(scanResults.get(i).capabilities.toString());
						networks.add(bean);
					}
					else
					{
						NowifiDialog();
					}
				}
				adopter = new CustomAdaptor(WifiListActivity.this,networks);
				Listview = findViewById(R.id.listWifiNetwork);
				Listview.setAdapter(adopter);
				// The listener captures networks, so a row's position indexes straight into the
				// list this adapter was built from.
				Listview.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View v,
							int position, long arg3) {
						Intent i=new Intent(WifiListActivity.this,HackingActivity.class);
						// Passes the tapped SSID under the key wifi, which HackingActivity reads
						// back with getStringExtra.
						i.putExtra("wifi", networks.get(position).get_NetworkName());
						startActivity(i);

					}
				});
			}
		}

	}

}
