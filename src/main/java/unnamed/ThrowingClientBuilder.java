/*
 * A client builder that never produces a client. buildClient always throws NoSuchMethodError,
 * which is an Error, so a catch of Exception around it does not intercept it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ThrowingClientBuilder extends ApiSpec.ClientBuilder {
    // Building a client through this builder is not supported.
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        throw new NoSuchMethodError();
    }
}
