/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized(Context context) {
        return initialized;
    }
}
