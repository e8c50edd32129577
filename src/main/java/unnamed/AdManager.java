/*
 * Holds two helpers used between screens: a static connectivity check, and an interstitial flow
 * that loads an ad, shows it as soon as it has loaded, and hands control back through the callback
 * once the ad is dismissed or fails to load. The callback is the caller's only signal that the ad
 * is over, so the caller's next step belongs in callbackCall.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Network check and the interstitial that stands between two screens.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /** Called once the interstitial is dismissed or could not be loaded. */
    public interface AdCallback {
        void callbackCall();
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Loads the Facebook interstitial saved as FB_Inter_id, shows it, then goes on. */
    public void loadintertialads(Activity activity, final AdCallback callback) {
        final InterstitialAd interstitialAd =
                new InterstitialAd(activity, SharedPrefs.getString(activity, "FB_Inter_id", null));
        // The callback runs only from onError and onInterstitialDismissed; clicks, impressions and
        // display are ignored.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                callback.callbackCall();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callback.callbackCall();
            }
        });
        // The listener is set before loading so that no load event is missed.
        interstitialAd.loadAd();
    }
}
