/*
 * Checks puActivity while its sound lasts two seconds. The text starts at a ten-second prompt, the
 * tenths field lowers it a second at a time, and the screen finishes when the sound ends. The
 * other two tests end the sound or pause the screen while a tick message waits in handler. They
 * check that neither that message nor tickTask is still queued afterwards. Because the ticks post
 * themselves again and again, the looper is stepped one task at a time.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class puActivityTest {
    private ActivityController<puActivity> controller;
    private TextView text;

    @Before
    public void startWhilePuPlaysForTwoSeconds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The ticks re-post themselves for ever, so the looper is stepped rather than idled.
        controller = Robolectric.buildActivity(puActivity.class).create().start().resume();
        // The prompt view is kept in a field for all three tests.
        text = controller.get().findViewById(R.id.puTextView1);
    }

    @Test
    public void countsDownWhilePuPlaysThenFinishesWhenItEnds() {
        puActivity activity = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.mPlayer.isPlaying());
        assertEquals("请在10秒内塞进别人口袋。", text.getText().toString());
        // Once tenths falls below 100, the shown seconds must go from 10 to 9.
        Stepping.runUntil(100, () -> activity.tenths < 100);
        assertEquals("请在9秒内塞进别人口袋。", text.getText().toString());
        assertFalse(activity.isFinishing());

        // Moving the clock by the sound's two seconds lets its completion run, and that must
        // finish the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Stepping.runUntil(100, activity::isFinishing);
    }

    @Test
    public void puEndingWhileATickWaitsStopsTheCountdown() {
        puActivity activity = controller.get();
        Stepping.runUntil(100, () -> activity.tenths < 100 && activity.handler.hasMessages(0));
        shadowOf(activity.mPlayer).invokeCompletionListener();
        Stepping.runTasks(4);
        // After the sound ends, no message with what 0 and no posted tickTask may remain.
        assertFalse(activity.handler.hasMessages(0) || activity.handler.hasCallbacks(activity.tickTask));
    }

    @Test
    public void leavingTheScreenStopsTheCountdown() {
        puActivity activity = controller.get();
        // Paused while the tick's message, which posts the next tick, waits in the queue.
        Stepping.runUntil(100, () -> activity.tenths < 100 && activity.handler.hasMessages(0));
        controller.pause();
        // The text is saved at the pause, and four more tasks must leave it unchanged.
        String shown = text.getText().toString();
        Stepping.runTasks(4);
        assertEquals(shown, text.getText().toString());
        assertFalse(activity.handler.hasMessages(0) || activity.handler.hasCallbacks(activity.tickTask));
    }
}
