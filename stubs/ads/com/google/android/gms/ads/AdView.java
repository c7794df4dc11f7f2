// Stand-in for the ad SDK's banner view: a plain view that lets the app run. It fetches and
// shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes a banner's place: the full width and 50dp, whatever its layout parameters say. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				Math.round(50 * getResources().getDisplayMetrics().density));
	}

	/**
	 * These setters are empty here, so the size and the ad unit id are dropped; the ads SDK's
	 * AdView keeps both and uses them when it loads an ad.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad is fetched. */
	public void loadAd(AdRequest adRequest) {
	}
}
