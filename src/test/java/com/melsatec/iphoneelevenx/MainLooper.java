/*
 * Polls a condition while advancing the Robolectric main looper, so tests can wait for work that
 * finishes on background threads.
 */
package com.melsatec.iphoneelevenx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, clock included, while the app's network work ends on other threads. */
final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    static boolean runUntil(BooleanSupplier condition, Duration time) throws InterruptedException {
        long end = System.nanoTime() + time.toNanos();
        while (true) {
            // Each round moves the looper's clock on by 100 ms so that posted delays run, then
            // sleeps 20 ms of real time so other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean() || System.nanoTime() > end) {
                return condition.getAsBoolean();
            }
            Thread.sleep(20);
        }
    }
}
