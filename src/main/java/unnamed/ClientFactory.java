/*
 * Each get() builds a new AdClient from the session's connection, the current config and the
 * supplied executor. In AdsComponent2 it is wrapped by ProviderScopes.singleton.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClientFactory implements bl2 {
    public final ValueProvider<AdSession> sessionProvider;
    public final ValueProvider<AdConfig> configProvider;
    public final ValueProvider<Executor> executorProvider;

    public ClientFactory(ValueProvider<AdSession> sessionProvider, ValueProvider<AdConfig> configProvider, ValueProvider<Executor> executorProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdSession session = this.sessionProvider.get();
        AdConfig config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        AdClient client = new AdClient(session.connection, config, executor);
        AdUtil.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
