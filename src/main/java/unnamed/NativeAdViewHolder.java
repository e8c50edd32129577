/*
 * Builds native ad view objects from a stored ad manager, root view and two maps, either through
 * the manager's native ad helper or by handing each value, wrapped, to a supplied creator.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import java.util.HashMap;

public final class NativeAdViewHolder extends ViewHolderBase {
    public final AdManager adManager;
    public final View view;
    public final HashMap clickTargets;
    public final HashMap assetViews;

    public NativeAdViewHolder(AdManager adManager, View view, HashMap clickTargets, HashMap assetViews) {
        this.adManager = adManager;
        this.view = view;
        this.clickTargets = clickTargets;
        this.assetViews = assetViews;
    }

    @Override
    public final Object createHolderDelegate() {
        // The event is reported with the held view's context before each new DelegateResult is
        // returned.
        AdManager.reportEvent(this.view.getContext(), "native_ad_view_holder_delegate");
        return new DelegateResult();
    }

    @Override
    public final Object getNativeAdView() throws RemoteException {
        return this.adManager.nativeAdHelper.createNativeAdView(this.view, this.clickTargets, this.assetViews);
    }

    @Override
    public final Object invokeRemote(NativeAdCreator creator) throws RemoteException {
        // Each value gets its own ObjectWrapper, passed in the same order as in getNativeAdView.
        return creator.createAdView(new ObjectWrapper(this.view), new ObjectWrapper(this.clickTargets), new ObjectWrapper(this.assetViews));
    }
}
