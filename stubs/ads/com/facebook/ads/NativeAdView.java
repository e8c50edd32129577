/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

public final class NativeAdView {

    private NativeAdView() {
    }

    public enum Type {
        HEIGHT_400(400);

        /** The row's height in dp; it spans its container's width. */
        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
