/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view where the row of native ads would show. */
public class NativeAdScrollView extends View {

    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
