/*
 * Captures a client connection and a status, so that a later run delivers that status through the
 * connection's onStatus.
 */
package unnamed;

public final class RunnableCallback implements Runnable {
    public final ApiManager.ClientConnection callback;
    public final ConnectionStatus task;

    public RunnableCallback(ApiManager.ClientConnection callback, ConnectionStatus task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        callback.onStatus(task);
    }
}
