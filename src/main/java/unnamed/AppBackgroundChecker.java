/*
 * Runs a one-shot check under the monitor's lock. It marks the app as background and notifies
 * every ForegroundListener with false, but only when the app is still recorded as foreground and
 * is paused. Otherwise it just logs.
 */
package unnamed;

public final class AppBackgroundChecker implements Runnable {
    public final AppLifecycleMonitor monitor;

    public AppBackgroundChecker(AppLifecycleMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        synchronized (this.monitor.lock) {
            if (this.monitor.foreground && this.monitor.paused) {
                this.monitor.foreground = false;
                AdUtil.logDebug("App went background");
                for (ForegroundListener listener : this.monitor.listeners) {
                    // Each listener is called inside its own try, so one failing listener does not
                    // stop the others. The listeners run while the lock is held.
                    try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                        AdUtil.logError("", e);
                    }
                }
            } else {
                AdUtil.logDebug("App is still foreground");
            }
        }
    }
}
