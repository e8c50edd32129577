/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50(50);

    /** The banner's height in dp; it spans its container's width. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
