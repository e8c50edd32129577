/*
 * Process-wide entry point for binding and unbinding services identified by ServiceKey.
 * getInstance lazily creates a single DefaultServiceConnector under a static lock, and subclasses
 * supply bind and unbind. ServiceKey turns an action, package and user into an Intent and supports
 * value equality, so a key rebuilt from the same parts matches the one used when binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;

public abstract class ServiceConnector {

    public static final Object lock = new Object();
    public static ServiceConnector instance;

    public abstract boolean bind(ServiceKey serviceKey, ServiceConnection serviceConnection, String tag);

    public abstract void unbind(ServiceKey serviceKey, ServiceConnection serviceConnection, String tag);

    public static ServiceConnector getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is stored rather than the caller's. Only the first
                // caller's context is used, and later calls return the same instance.
                instance = new DefaultServiceConnector(context.getApplicationContext());
            }
        }
        return instance;
    }

    public static final class ServiceKey {

        public final String action;
        public final String packageName;
        public final ComponentName component = null;
        public final int userId;

        public ServiceKey(String action, String packageName, int userId) {
            // Both action and packageName must be non-empty. Checks.requireNonEmpty validates each
            // one before it is assigned.
            Checks.requireNonEmpty(action);
            this.action = action;
            Checks.requireNonEmpty(packageName);
            this.packageName = packageName;
            this.userId = userId;
        }

        public final Intent toIntent() {
            Intent intent;
            if (action != null) {
                // setPackage limits intent resolution to the given package, so only a service
                // there handling this action can match.
                intent = new Intent(action).setPackage(packageName);
            } else {
                intent = new Intent().setComponent(component);
            }
            return intent;
        }

        /**
         * Two keys are equal when action, package, component and user ID all match. hashCode below
         * uses the same four values, so equal keys hash alike.
         */
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceKey)) {
                return false;
            }
            ServiceKey serviceKey = (ServiceKey) obj;
            if (!Checks.equal(this.action, serviceKey.action) || !Checks.equal(this.packageName, serviceKey.packageName) || !Checks.equal(component, serviceKey.component) || userId != serviceKey.userId) {
                result = false;
            }
            return result;
        }

        public final int hashCode() {
            return Arrays.hashCode(new Object[]{action, packageName, component, Integer.valueOf(userId)});
        }

        public final String toString() {
            return action == null ? component.flattenToString() : action;
        }
    }

    /**
     * Builds a fresh key from the parts. Because equality is by value, it matches a key built
     * earlier from the same action, package and user.
     */
    public final void unbindPackage(String action, String packageName, int userId, ServiceConnection serviceConnection, String tag) {
        unbind(new ServiceKey(action, packageName, userId), serviceConnection, tag);
    }
}
