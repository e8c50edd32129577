/*
 * Each get call builds a new mv1 from the current values of the k82 and Context providers, in that
 * order.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements bl2 {
    public final ll2<k82> secretProvider;
    public final ll2<Context> contextProvider;

    public ProviderFactory(ll2<k82> secretProvider, ll2<Context> contextProvider) {
        this.secretProvider = secretProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new mv1(secretProvider.get(), contextProvider.get());
    }
}
