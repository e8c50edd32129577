/*
 * Robolectric tests of the main screen against a BackendServer started from the stub properties
 * file. setUp grants the camera and storage permissions and saves the settings the splash would
 * have stored, so each test starts as if after a successful splash. Tests of offline behaviour
 * clear the active network before building the activity. The backend records each answered request
 * as a line in answered, and the tests check it for the install report, the promo image and the
 * total count.
 */
package com.melsatec.iphoneelevenx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import backend.BackendServer;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdScrollView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Entries in answered read as method, path, package (or a dash) and status; this is the
     * install report the main screen sends.
     */
    private static final String INSTALL_REPORT =
            "POST /reward_data/appinstall_count.php com.melsatec.iphoneelevenx 200";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws IOException {
        backend = BackendServer.start(Paths.get("stubs/data/backend.properties"));
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted so that the main screen makes no permission request unless
        // a test denies one.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the splash saved from the backend
        SharedPrefs.setString(app, "FB_Banner_id", "banner-id");
        SharedPrefs.setString(app, "FB_Nattve_id", "native-id");
        SharedPrefs.setString(app, "FB_Inter_id", "inter-id");
        SharedPrefs.setString(app, "StartAppId", "205000001");
        SharedPrefs.setString(app, "More_Apps", "Example+Developer");
        SharedPrefs.setString(app, "PrivacyPolicy", "https://www.example.com/privacy-policy");
    }

    @After
    public void stopBackend() throws InterruptedException {
        // lets the requests of the test's launches end before the server goes
        MainLooper.runUntil(() -> false, Duration.ofMillis(500));
        backend.stop();
    }

    private void goOffline() {
        // A null active network is what isInternetOn reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private Intent nextStarted() {
        // Takes the next started intent off the queue, so each call sees a new one, and returns
        // null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * A 360 by 640 dp screen gives the layout a real size, so the visible-rect check below
     * measures Start against the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onlineShowsTheAdsAndTheBackendsCrossPromotion() throws Exception {
        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();

        RelativeLayout banner = main.findViewById(R.id.adViewContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        LinearLayout nativeRow = main.findViewById(R.id.hscrollContainer);
        assertTrue(nativeRow.getChildAt(0) instanceof NativeAdScrollView);
        // The first StartAppSDK log line ends with the saved StartAppId, which shows the id was
        // read from the preferences.
        assertTrue(ShadowLog.getLogsForTag("StartAppSDK").get(0).msg.endsWith("205000001"));

        // The promo image arrives from the backend on another thread, so the looper runs for up to
        // ten seconds until it is set.
        assertTrue(MainLooper.runUntil(() -> main.serverImage.getDrawable() != null, Duration.ofSeconds(10)));
        assertTrue(backend.answered.contains("GET /img/promo1.png - 200"));
        // laid out on the screen, with both ads in, Start is not pushed out of the window
        View start = main.findViewById(R.id.li_start);
        Rect shown = new Rect();
        assertTrue(start.getGlobalVisibleRect(shown));
        // A visible height equal to the full height means no part of Start is clipped.
        assertEquals(start.getHeight(), shown.height());
        // Clicking the promo image fires a view intent carrying the market link checked below.
        main.serverImage.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.qrscanner", store.getDataString());
    }

    @Test
    public void failedImageRequestShowsFailed() throws Exception {
        // In the first run a FixedAnswer returns 500 to every request; in the second, a
        // BackendServer's data lists only another package. Both runs must end with a Failed toast.
        Path dataFile = folder.newFile("backend.properties").toPath();
        Files.writeString(dataFile, "com.example.other.status=1\n");
        // The backend is stopped first so that FixedAnswer can take its place for the app's
        // requests.
        backend.stop();
        try (FixedAnswer error = FixedAnswer.start(500, "{\"error\":\"Unknown package\"}")) {
            Robolectric.buildActivity(cameraiphone_Main.class).setup();
            assertTrue(MainLooper.runUntil(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()),
                    Duration.ofSeconds(10)));
        }
        // The toast record is cleared so the second wait cannot pass on the first run's toast.
        ShadowToast.reset();
        backend = BackendServer.start(dataFile);

        Robolectric.buildActivity(cameraiphone_Main.class).setup();

        assertTrue(MainLooper.runUntil(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
    }

    @Test
    public void offlineShowsNoBannerAndRequestsNoImage() throws Exception {
        goOffline();

        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();

        // Even with no active network, the install report reaches the local backend. Waiting for
        // it and then finding a single entry in answered shows that no image was requested.
        assertTrue(MainLooper.runUntil(() -> backend.answered.contains(INSTALL_REPORT), Duration.ofSeconds(10)));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adViewContainer)).getChildCount());
        assertEquals(1, backend.answered.size());
    }

    @Test
    public void reportsTheInstallOnTheFirstLaunchOnly() throws Exception {
        goOffline();

        Robolectric.buildActivity(cameraiphone_Main.class).setup();
        assertTrue(MainLooper.runUntil(() -> backend.answered.contains(INSTALL_REPORT), Duration.ofSeconds(10)));
        Robolectric.buildActivity(cameraiphone_Main.class).setup();
        // The looper runs another half second with a condition that is never true, so a second
        // report would have time to arrive before the count.
        MainLooper.runUntil(() -> false, Duration.ofMillis(500));

        assertEquals(1, backend.answered.stream().filter(INSTALL_REPORT::equals).count());
    }

    @Test
    public void asksForBothPermissionsWhenOneIsMissing() {
        goOffline();
        cameraiphone_Main allGranted = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();
        assertNull(shadowOf(allGranted).getLastRequestedPermission());

        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        // The results array has one entry per requested permission; a single denial gives the
        // denied toast, and two grants give the granted one.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkButtonsOpenTheStoreTheDeveloperAndThePrivacyPolicy() {
        goOffline();
        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();

        // Each link button fires a view intent built from the package name or a saved setting:
        // More_Apps goes into the developer URL, and PrivacyPolicy is opened as saved.
        main.findViewById(R.id.li_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.melsatec.iphoneelevenx",
                nextStarted().getDataString());
        main.findViewById(R.id.li_more).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                nextStarted().getDataString());
        main.findViewById(R.id.li_privacy).performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.example.com/privacy-policy", privacy.getDataString());

        // launched offline, the details were never fetched
        SharedPrefs.setString(app, "PrivacyPolicy", null);
        Robolectric.buildActivity(cameraiphone_Main.class).setup().get().findViewById(R.id.li_privacy).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void startOpensTheCameraOnlineAndOffline() {
        // Start leads to the zoom screen whether or not a network is active; the second click, on
        // the same activity, checks that going offline later changes nothing.
        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();
        main.findViewById(R.id.li_start).performClick();
        assertEquals(cameraiphone_Zoom.class.getName(), nextStarted().getComponent().getClassName());

        goOffline();
        main.findViewById(R.id.li_start).performClick();
        assertEquals(cameraiphone_Zoom.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backOpensExitWhoseNoReturnsToMain() {
        goOffline();
        cameraiphone_Main main = Robolectric.buildActivity(cameraiphone_Main.class).setup().get();

        // Back on main starts Exit and finishes main; the Exit intent is then reused to build Exit
        // the way the app would.
        main.onBackPressed();
        Intent exitIntent = nextStarted();
        assertEquals(cameraiphone_Exit.class.getName(), exitIntent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        cameraiphone_Exit exit = Robolectric.buildActivity(cameraiphone_Exit.class, exitIntent).setup().get();
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals(cameraiphone_Main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // Yes is checked on a new Exit, so the earlier no click's state plays no part.
        cameraiphone_Exit leaving = Robolectric.buildActivity(cameraiphone_Exit.class).setup().get();
        leaving.findViewById(R.id.btn_yes).performClick();
        assertTrue(leaving.isFinishing());
        assertNull(nextStarted());
    }
}
