package com.prirarel.jx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Steps the main looper by hand, for the screens whose ticks re-post themselves for ever. */
final class Stepping {
    static void runTasks(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Runs tasks, at most the given number, until the condition holds. */
    static void runUntil(int mostTasks, BooleanSupplier condition) {
        for (int i = 0; i < mostTasks && !condition.getAsBoolean(); i++) {
            runTasks(1);
        }
        assertTrue(condition.getAsBoolean());
    }
}
