/*
 * Robolectric tests of the splash screen, which asks the backend for the package's settings, saves
 * them to SharedPrefs under the keys in SAVED_AS and then opens the main screen once, whatever the
 * answer. launchSplash builds the splash, runs the looper until some activity has been started,
 * and takes that intent. Answers come either from a BackendServer loaded from a properties file or
 * from a FixedAnswer with a fixed status and body.
 */
package com.melsatec.iphoneelevenx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import backend.BackendServer;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** The key each setting is saved under, and its name in the backend's answer. */
    private static final Map<String, String> SAVED_AS = Map.ofEntries(
            Map.entry("App_id", "admob_app_id"), Map.entry("Ad_Banner_id", "admob_banner"),
            Map.entry("Ad_Inter_id", "admob_inter"), Map.entry("Ad_Native_id", "admob_native"),
            Map.entry("FB_Banner_id", "fb_banner"), Map.entry("FB_Inter_id", "fb_inter"),
            Map.entry("FB_Nattve_id", "fb_native"), Map.entry("StartAppId", "startapp_id"),
            Map.entry("More_Apps", "more_apps"), Map.entry("PrivacyPolicy", "privacy_policy"),
            Map.entry("Ad_Status", "status"));

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    private Intent launchSplash() throws InterruptedException {
        Robolectric.buildActivity(cameraiphone_Splash.class).setup();
        // peek leaves the intent queued for the getNextStartedActivity that follows; if nothing
        // starts within ten seconds, null is returned.
        MainLooper.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                Duration.ofSeconds(10));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void savesTheBackendSettingsThenOpensMain() throws Exception {
        Path dataFile = Paths.get("stubs/data/backend.properties");
        backend = BackendServer.start(dataFile);
        // The file the server reads is loaded here too, so the expected values come from it rather
        // than from literals.
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data.load(reader);
        }

        Intent next = launchSplash();

        assertEquals(cameraiphone_Main.class.getName(), next.getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        // Each saved setting must equal the data file's value for its field; the key is the
        // assertion message, so a failure names the setting.
        for (Map.Entry<String, String> saved : SAVED_AS.entrySet()) {
            assertEquals(saved.getKey(), data.getProperty("com.melsatec.iphoneelevenx." + saved.getValue()),
                    SharedPrefs.getString(context, saved.getKey(), null));
        }
    }

    @Test
    public void backendNotKnowingThePackageStillOpensMainWithNothingSaved() throws Exception {
        Path dataFile = folder.newFile("backend.properties").toPath();
        // With data for another package only, the server answers the app with 404, and no setting
        // may be saved.
        Files.writeString(dataFile, "com.example.other.status=1\n");
        backend = BackendServer.start(dataFile);

        Intent next = launchSplash();

        assertEquals(cameraiphone_Main.class.getName(), next.getComponent().getClassName());
        assertEquals("GET /api.php com.melsatec.iphoneelevenx 404", backend.answered.get(0));
        for (String key : SAVED_AS.keySet()) {
            assertNull(key, SharedPrefs.getString(RuntimeEnvironment.getApplication(), key, null));
        }
    }

    @Test
    public void errorEmptyAndManyEntryAnswersOpenMainOnce() throws Exception {
        // Builds one object with every field set to "1", used below in an answer with two entries,
        // keyed "0" and "1".
        String entry = SAVED_AS.values().stream().map(name -> "\"" + name + "\":\"1\"")
                .collect(Collectors.joining(",", "{", "}"));
        assertOpensMainOnce(500, "{\"error\":\"Unknown package\"}");
        assertOpensMainOnce(200, "{}");
        assertOpensMainOnce(200, "{\"0\":" + entry + ",\"1\":" + entry + "}");
    }

    /**
     * After Main opens, the looper runs another 300 ms and no second start may follow, so one
     * answer never opens Main twice; closing the FixedAnswer frees its port for the next call.
     */
    private void assertOpensMainOnce(int status, String json) throws Exception {
        try (FixedAnswer answer = FixedAnswer.start(status, json)) {
            Intent next = launchSplash();
            assertNotNull(json, next);
            assertEquals(cameraiphone_Main.class.getName(), next.getComponent().getClassName());
            MainLooper.runUntil(() -> false, Duration.ofMillis(300));
            assertNull(json, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void offlineOpensMainAfterOneSecondWithNoRequest() throws Exception {
        backend = BackendServer.start(Paths.get("stubs/data/backend.properties"));
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Robolectric.buildActivity(cameraiphone_Splash.class).setup();
        // The clock is advanced by hand: at 900 ms nothing has started, and 100 ms more reaches
        // one second, when Main must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cameraiphone_Main.class.getName(), next.getComponent().getClassName());
        // Real time passes so that a request sent on another thread would be recorded before
        // answered is checked.
        Thread.sleep(300);
        assertTrue(backend.answered.isEmpty());
    }
}
