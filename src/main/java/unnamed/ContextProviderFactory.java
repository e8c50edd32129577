/*
 * Provider that wraps the Context from contextProvider in a new ContextHelper on every get call,
 * checks it is non-null and returns it as Object.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements bl2 {
    public final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ContextHelper helper = new ContextHelper(context);
        Checks.requireNonNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
