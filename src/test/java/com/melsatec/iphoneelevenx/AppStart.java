/*
 * Walks the app's screens from the launcher onward under Robolectric, against a BackendServer
 * loaded from the stub properties file. Each pass builds the activity named by the current intent.
 * It lets the main looper run until that screen starts another of the app's screens or five
 * seconds pass, then prints the visible texts and lists any started intents without a component by
 * their action. It follows the last component intent next, and the loop ends when a screen starts
 * none of the app's screens.
 */
package com.melsatec.iphoneelevenx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's start in its host, Robolectric: starts the backend stand-in, creates the launcher
 * screen, runs the main looper and creates each activity that the app itself starts, printing each
 * screen reached and the texts it shows. It asserts nothing: run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Paths.get("stubs/data/backend.properties"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowApplication shadowApp = shadowOf(app);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                List<Intent> started = new ArrayList<>();
                // nextScreen fills the list while polling, so intents started during the wait are
                // kept for printing.
                MainLooper.runUntil(() -> nextScreen(shadowApp, started) != null, Duration.ofSeconds(5));
                StringBuilder texts = new StringBuilder();
                collectTexts(activity.getWindow().getDecorView(), texts);
                System.out.println("Screen: " + screen.getSimpleName() + " shows:" + texts);
                for (Intent next : started) {
                    if (next.getComponent() == null) {
                        System.out.println("  and starts " + next.getAction());
                    }
                }
                // Called again after the wait so that intents started after the last poll are
                // counted as well.
                intent = nextScreen(shadowApp, started);
            }
        } finally {
            backend.stop();
        }
    }

    /** Moves the started intents into the list and returns the last screen of the app's. */
    private static Intent nextScreen(ShadowApplication shadowApp, List<Intent> started) {
        for (Intent next = shadowApp.getNextStartedActivity(); next != null;
                next = shadowApp.getNextStartedActivity()) {
            started.add(next);
        }
        Intent screen = null;
        for (Intent next : started) {
            // Intents with a component are the app's own screens, and actions without one are only
            // printed; when several screens were started, the last one wins.
            screen = next.getComponent() != null ? next : screen;
        }
        return screen;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
