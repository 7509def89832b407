// Stand-in for the Play-services library's ConnectionResult (no Play services here).
package com.google.android.gms.common;

public final class ConnectionResult {
	public static final int SUCCESS = 0;
}
