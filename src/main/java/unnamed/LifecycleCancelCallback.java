/*
 * Combines LifecycleCallback with dialog cancel handling for subclasses and adds no members of its
 * own.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleCancelCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {

}
