/*
 * Stand-in for StartApp's SDK (an ad service that no registry serves): only the member that the
 * app calls. It logs the set-up and shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Activity activity, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
