/*
 * Initialises the Audience Network SDK when run is called, and skips the call if it is already
 * initialised.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * The app's start-up work: it initialises the Audience Network SDK that the ads use, once per
 * process.
 */
public final class StartupTasks {

    private final Context context;

    private StartupTasks(Context context) {
        this.context = context;
    }

    public static StartupTasks from(Context context) {
        // The application context is kept so that holding this object never keeps an activity
        // alive.
        return new StartupTasks(context.getApplicationContext());
    }

    public void run() {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
