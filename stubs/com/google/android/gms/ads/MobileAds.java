// Stand-in for the Mobile Ads API (play-services-ads cannot be used here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
