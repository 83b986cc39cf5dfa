/*
 * Shows the main layout with its progress bar as a splash screen, then after five seconds opens
 * WifiListActivity and finishes itself so that back does not return here.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class HomeActivity extends Activity {
	ProgressBar pb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		pb=findViewById(R.id.progressBar3);

		Handler h=new Handler();
		h.postDelayed(new Runnable() 
		{
			@Override
			public void run() 
			{
				startActivity(new Intent(HomeActivity.this,WifiListActivity.class));
				finish();
			}
		}, 5000);

	}
}
