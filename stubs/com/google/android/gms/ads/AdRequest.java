// Plain stand-in for the ads service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

/** A request for a banner; with no ad service, nothing reads its settings. */
public class AdRequest {
	public static class Builder {
		/**
		 * The flag is ignored here, unlike the library's builder, which keeps it.
		 */
		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
