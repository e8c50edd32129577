/*
 * Stateless singleton contributor that sets sdk_prefetch to true in any Bundle it receives.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchFlagWriter implements ParamsContributor {
    public static final ParamsContributor INSTANCE = new PrefetchFlagWriter();

    @Override
    public final void writeTo(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
