// Stand-in for the ad library's AdRequest (no ad service here): only the members the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static final class Builder {
		/**
		 * Ignores the id, which the library stores.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
