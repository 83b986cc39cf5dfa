// Stand-in for the ads SDK's class of this name: no registry here serves it. No ad is ever
// served, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
