// Plain stand-in for the ads service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
	public final boolean childDirected;

	private AdRequest(boolean childDirected) {
		this.childDirected = childDirected;
	}

	public static class Builder {
		private boolean childDirected;

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(childDirected);
		}
	}
}
