// Stand-in for the Mobile Ads API: a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
