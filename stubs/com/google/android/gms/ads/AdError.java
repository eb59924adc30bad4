// Stand-in for the Mobile Ads API: an error that the app's callbacks receive and do not read.
package com.google.android.gms.ads;

public class AdError {
}
