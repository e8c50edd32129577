/*
 * Forwards load results to an AppOpenAd.AppOpenAdLoadCallback that is held only through a weak
 * reference. A successful load wraps the pw2 in a new ww2 before passing it on, and a failure
 * passes the error code unchanged. If the callback has already been collected, both results are
 * dropped.
 */
package unnamed;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public final class AppOpenAdLoadCallbackWrapper extends uw2 {
  public final WeakReference<AppOpenAd.AppOpenAdLoadCallback> callbackRef;

  public AppOpenAdLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
    this.callbackRef = new WeakReference<>(callback);
  }

  @Override
  public final void a(pw2 appOpenAd) {
    AppOpenAd.AppOpenAdLoadCallback callback = callbackRef.get();
    if (callback != null) {
      callback.onAppOpenAdLoaded(new ww2(appOpenAd));
    }
  }

  @Override
  public final void c(int errorCode) {
    AppOpenAd.AppOpenAdLoadCallback callback = callbackRef.get();
    if (callback != null) {
      callback.onAppOpenAdFailedToLoad(errorCode);
    }
  }
}
