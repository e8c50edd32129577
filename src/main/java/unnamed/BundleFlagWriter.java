/*
 * Writes the stored gct string into a Bundle, and adds "de" set to "1" only when debug mode is on;
 * the argument must be a Bundle or the cast fails.
 */
package unnamed;

import android.os.Bundle;

public final class BundleFlagWriter implements ParamsContributor {
    public final String gctValue;
    public final boolean debugMode;

    public BundleFlagWriter(String gctValue, boolean debugMode) {
        this.gctValue = gctValue;
        this.debugMode = debugMode;
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("gct", this.gctValue);
        if (this.debugMode) {
            bundle.putString("de", "1");
        }
    }
}
