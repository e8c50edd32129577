package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final ActiveViewClient owner;
    public final JSONObject activeViewJson;

    public ActiveViewUpdater(ActiveViewClient client, JSONObject jSONObject) {
        this.owner = client;
        this.activeViewJson = jSONObject;
    }

    @Override
    public final void run() {
        ActiveViewClient client = this.owner;
        client.bridge.sendMessage("AFMA_updateActiveView", this.activeViewJson);
    }
}
