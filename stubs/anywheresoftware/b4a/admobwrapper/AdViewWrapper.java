// Plain stand-in for the ads service, which is not rebuilt here: no ad is ever served.
package anywheresoftware.b4a.admobwrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A banner whose load raises <name>_failedtoreceivead, as there is no ad service. */
public class AdViewWrapper extends ViewWrapper<AdView> {
	public void Initialize(final BA ba, String eventName, String adUnitId) {
		final String event = eventName.toLowerCase(BA.cul);
		final AdView adView = new AdView(ba.context);
		adView.setAdListener(new AdListener() {
			public void onAdFailedToLoad(String error) {
				ba.raiseEventFromUI(adView, event + "_failedtoreceivead", error);
			}
		});
		setObject(adView);
	}

	/**
	 * Empty, unlike the library, which pauses and resumes the AdView itself.
	 */
	public void Pause() {
	}

	public void Resume() {
	}
}
