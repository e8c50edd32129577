/*
 * Fixes the dy1 interface to Bundle values and adds no members.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback extends dy1<Bundle> {
}
