/*
 * Factory that assembles a fresh AdServiceConfig on each get call from one value per provider;
 * nothing is cached, so every call queries all four providers again.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledConfigProvider implements Factory {
    public final Provider<AdConfig> configProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<Boolean> flagProvider;
    public final Provider<ApplicationInfo> appInfoProvider;

    public ScheduledConfigProvider(Provider<AdConfig> configProvider, Provider<ScheduledExecutorService> executorProvider, Provider<Boolean> flagProvider, Provider<ApplicationInfo> appInfoProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.flagProvider = flagProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        // Unboxing the flag throws NullPointerException if its provider yields null.
        return new AdServiceConfig(this.configProvider.get(), this.executorProvider.get(), this.flagProvider.get().booleanValue(), this.appInfoProvider.get());
    }
}
