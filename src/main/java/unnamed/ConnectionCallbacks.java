/*
 * Relays one client's connection events into a CompositeConnection. Every callback takes
 * connection.lock, records primaryResult or the suspension state, and then lets the composite
 * react. The token passed to the constructor is not kept.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacks implements ConnectionListener {
    public final CompositeConnection connection;

    public ConnectionCallbacks(CompositeConnection connection, ConnectionToken token) {
        this.connection = connection;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.connection.lock.lock();

        try {
            // The first hint is stored as given. Later non-null hints are merged into it with
            // putAll, so duplicate keys take the newer value. A null hint leaves the stored one as
            // it was.
            Bundle existingHint = this.connection.connectionHint;
            if (existingHint == null) {
                this.connection.connectionHint = connectionHint;
            } else if (connectionHint != null) {
                existingHint.putAll(connectionHint);
            }

            this.connection.primaryResult = ConnectionStatus.RESULT_SUCCESS;
            // updateState reads the result recorded here, so the result must be set first and both
            // steps run under the lock.
            CompositeConnection.updateState(this.connection);
        } finally {
            this.connection.lock.unlock();
        }

    }

    @Override
    public final void onConnectionResult(ConnectionStatus result) {
        this.connection.lock.lock();

        try {
            // A failure result replaces whatever was recorded before, including an earlier
            // success.
            this.connection.primaryResult = result;
            CompositeConnection.updateState(this.connection);
        } finally {
            this.connection.lock.unlock();
        }

    }

    @Override
    public final void onConnectionSuspended(int cause, boolean closing) {
        this.connection.lock.lock();

        try {
            // Only forward the suspension to the other clients once while they are still connected.
            if (!this.connection.suspended && this.connection.secondaryResult != null && this.connection.secondaryResult.isSuccess()) {
                this.connection.suspended = true;
                this.connection.secondaryCallbacks.onConnectionSuspended(cause);
            } else {
                // For example, a first suspension while the secondary result is a success sets
                // suspended and tells only the secondary callbacks. The next suspension lands
                // here: it notifies the main callbacks with the closing flag and clears both
                // results.
                this.connection.suspended = false;
                this.connection.callbacks.onConnectionSuspended(cause, closing);
                this.connection.secondaryResult = null;
                this.connection.primaryResult = null;
            }
        } finally {
            this.connection.lock.unlock();
        }

    }
}
