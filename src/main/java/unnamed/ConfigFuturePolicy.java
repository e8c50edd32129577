/*
 * Produces a ConfigSnapshot future by submitting a ConfigLoadTask, which holds this policy, to the
 * thread pool.
 */
package unnamed;

import android.content.Context;

public final class ConfigFuturePolicy implements SignalSource<ConfigSnapshot> {
    public final ConfigProvider configProvider;
    public final TaskExecutor threadPool;
    public final Context context;

    public ConfigFuturePolicy(ConfigProvider configProvider, TaskExecutor threadPool, Context context) {
        this.configProvider = configProvider;
        this.threadPool = threadPool;
        this.context = context;
    }

    @Override
    public final ResultFuture<ConfigSnapshot> load() {
        // threadPool must be an AbstractTaskExecutor, or this cast fails with ClassCastException.
        return ((AbstractTaskExecutor) this.threadPool).submit(new ConfigLoadTask(this));
    }
}
