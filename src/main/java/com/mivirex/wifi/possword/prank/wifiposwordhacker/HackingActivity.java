/*
 * Plays a scripted cracking log for the network name passed in the "wifi" extra, then offers a
 * randomly picked string from the poswords array as the result. onCreate fills a 31-line script,
 * picks the string and starts mStatusChecker, which appends one line every 1.5 seconds on the
 * shared Handler h and shows the result dialog after the last line. The same handler loads an
 * interstitial ad five seconds after start, and the dialog's Copy button and the back key also
 * request interstitials.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

@SuppressLint("NewApi")
public class HackingActivity extends Activity{
	String text;
	TextView TextHacking;
	/**
	 * Starts at -1 so that the first run increments it to 0 and shows textarray[0].
	 */
	int lineIndex=-1;
	Handler h;
	String randomStr="";
	Context ct;
	String[] posswordArray;
	PublisherInterstitialAd mInterstitial;
	String[] textarray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams. FLAG_FULLSCREEN);
		setContentView(R.layout.layout_hacking);
		mInterstitial = new PublisherInterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());

		text=getIntent().getStringExtra("wifi");
		TextHacking=findViewById(R.id.txt_hackwifi);
		Typeface tf=Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
		TextHacking.setTypeface(tf);
		TextHacking.setMovementMethod(new ScrollingMovementMethod());
		posswordArray=getResources().getStringArray(R.array.poswords);
		Random gen=new Random();
		// nextInt(length) gives an index from 0 to length-1, for example 0 to 9 for ten entries;
		// an empty array makes nextInt throw.
		randomStr=posswordArray[gen.nextInt(posswordArray.length)];
		// Size 31 matches the lineIndex<30 check in mStatusChecker, which shows indexes 0 to 30.
		// Adding lines means changing both.
		textarray=new String[31];

		textarray[0]="Start Processing on "+text;
		textarray[1]="Intilaizing......";
		textarray[2]="Processing and gathring  Data......";
		textarray[3]="Intro: Wifi Crackepass -pk is a networking software used ,this is hacking, IP and IP/Http -TK cracker tool or wireless networks 192.802.203 whose ack address is in series of 192.802 and it has linux os. It works especially os with hardware sniffing capabilty. If it does work then there is some manufacture problem";
		textarray[4]="Rkj5-2.tar.bz2-001 ";
		textarray[5]="Aireplay-ng-pk -1 01 -b ";
		textarray[6]="Scaning device 54:78:756:6... ";
		textarray[7]="Trying PIN opening a-b-c-d-e-f-g-h-i-j-k-l-m-n-o-p-q-r-s- t-u-v-w-x-y-z.. ";
		textarray[8]="Increpting digit 1-2-3-4-5-6-7-8-9 ";
		textarray[9]="Scaning/Checking specail character...";
		textarray[10]="Reciving request for Posword ";
		textarray[11]="Farwarding identity response... ";
		textarray[12]="Scaning and Analyzing.... ";
		textarray[13]="Mkd -a-e-i-o-u-e ";
		textarray[14]="";
		textarray[15]="Analyzed data.... ";
		textarray[16]="Crackpass -k/data/wifi/directory ";
		textarray[17]="Airmotion.sh start ra0 ";
		textarray[18]="Airplay -1 0 -b rto- "+text;
		textarray[19]="Sending password authentication request ";
		textarray[20]="Authentication successfully ";
		textarray[21]="";
		textarray[22]="cxjk  xvjf compat-wireless-100.0-1.98-98.7";
		textarray[23]="Sending association password request";
		textarray[24]="Analyzing .....please wait...... ";
		textarray[25]="";
		textarray[26]="";
		textarray[27]="IP config wlano hk ethernet,... ";
		textarray[28]="IP config done.. ";
		textarray[29]="IP config piano up....... ";
		textarray[30]="Congratulation  hack Successfully";
		// Created before startRepeatingTask because the first run already posts its next step on
		// h.
		h=new Handler();
		startRepeatingTask();


		h.postDelayed(new Runnable() { 
			@Override 
			public void run() { 
				// loadAd returns before the ad arrives, so show is called only from onAdLoaded
				// once the ad reports that it has loaded.
				mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
				mInterstitial.setAdListener(new AdListener(){
					public void onAdLoaded() {
						mInterstitial.show();
					}
				});

			} 
		}, 5000);     
	}

	final Runnable mStatusChecker = new Runnable() {
		@Override 
		public void run() {
			// When lineIndex reaches 30, the next run opens the result dialog instead of indexing past
			// the array.
			if(lineIndex<30)
			{
				lineIndex++;
				appendTextAndScroll(textarray[lineIndex]);
				h.postDelayed(mStatusChecker, 1500);
			}
			else
			{
				stopRepeatingTask();

				showdialog();
			}
		}
	};
	/**
	 * Appends a line, then scrolls only when the last line's bottom lies below the visible area.
	 * For example, a bottom of 900, scrollY 0 and height 600 give a delta of 300, so the view
	 * scrolls down 300 pixels; a delta of zero or less leaves it where it is.
	 */
	private void appendTextAndScroll(String text) {
		if(TextHacking != null){
			TextHacking.append(text + "\n");
			final Layout layout = TextHacking.getLayout();
			// getLayout is null before the view's first layout pass, so the earliest lines are
			// appended without scrolling.
			if(layout != null){
				int scrollDelta = layout.getLineBottom(TextHacking.getLineCount() - 1) 
						- TextHacking.getScrollY() - TextHacking.getHeight();
				if(scrollDelta > 0)
					TextHacking.scrollBy(0, scrollDelta);
			}
		}
	}

	@SuppressLint("NewApi")
	private void setClipboard(Context context, String text) {
		// Below API 11 only the android.text clipboard exists; from API 11 on, the android.content
		// clipboard is used and takes a ClipData.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

			clipboard.setText(text);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
			android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
			clipboard.setPrimaryClip(clip);
		}
	}


	/**
	 * Shows the picked string in parentheses in a large TextView. Copy puts that text on the
	 * clipboard, parentheses included, and then requests an interstitial, while Ok only closes the
	 * dialog.
	 */
	private void showdialog()
	{
		AlertDialog.Builder ad=new AlertDialog.Builder(HackingActivity.this);
		ad.setTitle("Congrats!!!  Possword Hacked Successfully!");
		ad.setMessage("Copy Below password and Use for fun");
		final TextView textView = new TextView(HackingActivity.this);
		textView.setTextSize(25);
		ad.setView(textView);
		textView.setPadding(10, 0, 0, 0);
		textView.setText("("+randomStr+")");

		ad.setPositiveButton("Copy", new OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				setClipboard(getApplicationContext(), textView.getText().toString());
				dialog.cancel();
				Toast.makeText(getApplicationContext(), "Posword Copied", Toast.LENGTH_SHORT).show();

				mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
				mInterstitial.setAdListener(new AdListener(){
					public void onAdLoaded() {
						mInterstitial.show();
					}
				});
			}
		});
		ad.setNegativeButton("Ok", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		ad.show();
	}



	void startRepeatingTask() {
		mStatusChecker.run(); 
	}

	/**
	 * Removes only the pending posts of mStatusChecker; the delayed ad runnable stays queued.
	 */
	void stopRepeatingTask() {
		h.removeCallbacks(mStatusChecker);
	}

	@Override
	protected void onDestroy() {
		// Removes the pending step and the delayed ad request, so neither runs after the activity
		// is gone, for example after a rotation.
		h.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Stops the log before finishing so no further steps run. The ad request comes after
		// super, so it is issued while the activity is already finishing.
		stopRepeatingTask();
		super.onBackPressed();

		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener(){
			public void onAdLoaded() {
				mInterstitial.show();
			}
		});
	}
}
