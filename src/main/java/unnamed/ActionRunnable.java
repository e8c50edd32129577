/*
 * Adapts a BackgroundJob to Runnable, calling its runJob on whichever thread executes this object.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final BackgroundJob worker;

    public ActionRunnable(BackgroundJob job) {
        this.worker = job;
    }

    @Override
    public final void run() {
        this.worker.runJob();
    }
}
