/*
 * Task operation tied to one listener-registry key. Each method looks that key up in the
 * connection's registeredListeners, and when no listener is registered it reports an absent result
 * instead of going further.
 */
package unnamed;

import android.os.RemoteException;

public final class ClientKeyResult extends TaskOperation<Boolean> {
    public final ListenerRegistry.Key<?> clientKey;

    public ClientKeyResult(ListenerRegistry.Key<?> clientKey, TaskSource<Boolean> source) {
        super(4, source);
        this.clientKey = clientKey;
    }

    @Override
    public final ApiFeature[] getFeatures(ApiManager.ClientConnection<?> connection) {
        RegisteredListener exporter = (RegisteredListener) connection.registeredListeners.get(clientKey);
        if (exporter == null) {
            return null;
        }

        throw null;
    }

    @Override
    public final boolean hasFeature(ApiManager.ClientConnection<?> connection) {
        RegisteredListener exporter = (RegisteredListener) connection.registeredListeners.get(clientKey);
        if (exporter == null) {
            return false;
        }

        throw null;
    }

    @Override
    public final void execute(ApiManager.ClientConnection<?> connection) throws RemoteException {
        // Unlike the get calls in the other two methods, remove takes the entry out of the map.
        // When there was none, the task source's task is completed with false.
        RegisteredListener exporter = (RegisteredListener) connection.registeredListeners.remove(clientKey);
        if (exporter != null) {
            ApiDescriptor.ClientHandle owner = connection.client;

            throw null;
        }

        taskSource.task.setResult(false);
    }

    @Override
    public final void onDone(ListenerTracker tracker, boolean flag) {
    }
}
