/*
 * Broadcast receiver that ignores the context and intent it is given and passes its host to the
 * static ReceiverHost.onBroadcast on every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ShutdownReceiver extends BroadcastReceiver {
  public final ReceiverHost service;

  public ShutdownReceiver(ReceiverHost service) {
    this.service = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    ReceiverHost.onBroadcast(service);
  }
}
