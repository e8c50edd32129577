/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that no registry serves): only the
 * members that the app calls. A load with no placement id fails; with one it loads a blank ad.
 */
package com.facebook.ads;

public abstract class NativeAdBase {

    public enum MediaCacheFlag {
        ALL
    }
}
