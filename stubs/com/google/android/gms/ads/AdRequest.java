// Stand-in for Google's ads SDK ad request, not the SDK: it carries nothing, as no network is
// asked.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
