// Plain stand-in for the ads service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * The library reports an error code or error object, never a String.
	 */
	public void onAdFailedToLoad(String error) {
	}
}
