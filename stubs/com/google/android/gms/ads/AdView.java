// Plain stand-in for the ads service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: every load fails, as there is no ad service. */
public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Fails at once inside the call, while the library reports load results later.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onAdFailedToLoad("No ad service");
	}
}
