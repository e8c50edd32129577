/*
 * Reads and writes string settings in one private preferences file, app_settings, which is looked
 * up afresh on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, as the splash saves them from the backend, in one preferences file.
 */
public final class SharedPrefs {

    private static final String FILE_NAME = "app_settings";

    private SharedPrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but a getString that follows at once already
        // sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }
}
