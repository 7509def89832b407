// Stand-in for the ad library's banner view (no ad service here): it takes loadAd and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing; the library loads an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
