// Stand-in for the Play-services library's GooglePlayServicesUtil (no Play services here): it
// answers SUCCESS, so the keypad's banner path runs against the stand-in AdView.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
	public static int isGooglePlayServicesAvailable(Context context) {
		// Always SUCCESS; the library checks the installed services.
		return ConnectionResult.SUCCESS;
	}

	/** The stand-in has no error dialog to give. */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return null;
	}
}
