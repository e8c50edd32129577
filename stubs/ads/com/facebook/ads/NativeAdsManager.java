/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final String placementId;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdBase.MediaCacheFlag mediaCacheFlag) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onAdError(new AdError());
        } else {
            listener.onAdsLoaded();
        }
    }
}
