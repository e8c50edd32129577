/*
 * Runnable that sends the stored active-view JSON through the owning client's bridge as an
 * AFMA_updateActiveView message, so the send can be handed to an executor.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final ActiveViewClient owner;
    public final JSONObject activeViewJson;

    public ActiveViewUpdater(ActiveViewClient client, JSONObject activeViewJson) {
        this.owner = client;
        this.activeViewJson = activeViewJson;
    }

    @Override
    public final void run() {
        this.owner.bridge.sendMessage("AFMA_updateActiveView", this.activeViewJson);
    }
}
