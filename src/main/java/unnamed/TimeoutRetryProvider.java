/*
 * Wraps another contributor source so that each produced future can be given a time limit and then
 * has any Throwable handled by ErrorFallback on the shared executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutRetryProvider<S extends ParamsContributor<?>> implements ContributorSource<S> {
    public final ContributorSource<S> delegate;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutRetryProvider(ContributorSource<S> source, long timeoutMillis, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final AdFuture<S> produce() {
        AdFuture<S> future = this.delegate.produce();
        long timeout = this.timeoutMillis;
        // A timeout of zero or less skips the time limit; for example, 0 passes the delegate's
        // future straight to the catching step, while 500 wraps it with a 500 ms limit first.
        if (timeout > 0) {
            future = AdUtil.withTimeout(future, timeout, TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Catching Throwable rather than Exception routes errors as well as exceptions, including
        // any timeout failure, through ErrorFallback.
        return AdUtil.catching(future, Throwable.class, ErrorFallback.INSTANCE, AdExecutors.sharedExecutor);
    }
}
