/*
 * Runnable that passes the stored outcome to TaskHost.handleResult for its host, so result
 * handling can be posted to an executor.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final TaskHost owner;
    public final TaskOutcome task;

    public ResultDispatcher(TaskHost host, TaskOutcome task) {
        this.owner = host;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskHost.handleResult(this.owner, this.task);
    }
}
