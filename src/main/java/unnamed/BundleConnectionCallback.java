/*
 * On its first Bundle callback, and under the lock in connectionHolder.d, this marks
 * connectionHolder.b and submits an rx2 task for the stored hx2 connection to the tn0.a executor.
 * It then registers a qx2 for the pending result on resultHolder.a, using tn0.f.
 */
package unnamed;

import android.os.Bundle;

public final class BundleConnectionCallback implements ey.a {
    public final mx2 connectionHolder;
    public final gx2 bundleWaiter;
    public final ao0 resultHolder;

    public BundleConnectionCallback(mx2 connectionHolder, gx2 bundleWaiter, ao0 resultHolder) {
        this.connectionHolder = connectionHolder;
        this.bundleWaiter = bundleWaiter;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void a(Bundle bundle) {
        synchronized (this.connectionHolder.d) {
            // only the first connection starts the task
            if (this.connectionHolder.b) {
                return;
            }

            // The flag is set before the null check, so every later call returns early even when
            // no connection was stored and no task ever started.
            this.connectionHolder.b = true;
            hx2 connection = this.connectionHolder.a;
            if (connection == null) {
                return;
            }
            k82 executor = tn0.a;
            rx2 task = new rx2(this, connection, this.bundleWaiter, this.resultHolder);
            i82 pending = ((g72) executor).a(task);

            qx2 result = new qx2(this.resultHolder, pending);
            this.resultHolder.a.a(result, tn0.f);
        }
    }

    @Override
    public final void a(int cause) {
    }
}
