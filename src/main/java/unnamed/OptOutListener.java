/*
 * Reads content_vertical_opted_out from a message map and stores it on the settings; a missing
 * value, or any value other than case-insensitive "true", stores false.
 */
package unnamed;

import java.util.Map;

public final class OptOutListener implements MessageHandler {
    public ContentSettings settings;

    public OptOutListener(ContentSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void handle(Map<String, String> map) {
        this.settings.setVerticalOptedOut(Boolean.parseBoolean(map.get("content_vertical_opted_out")));
    }
}
