/*
 * Checks maerActivity with one-second sounds. It opens on one of three scare pictures, lowers the
 * countdown field tick by tick, and at 1 shows p1 or p2 with the matching player, then finishes
 * when that sound ends. The other two tests end the sound or pause the screen while a tick's
 * message waits in tickHandler. They check that the ticks stop and the players are released. The
 * activity is only created, started and resumed, and every test steps the main looper through
 * Stepping.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class maerActivityTest {
    private ActivityController<maerActivity> controller;
    private maerActivity activity;

    @Before
    public void startWithOneSecondSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The ticks re-post themselves for ever, so the looper is stepped rather than idled.
        controller = Robolectric.buildActivity(maerActivity.class).create().start().resume();
        activity = controller.get();
    }

    /**
     * The drawable resource id the bg view's background was created from, so pictures can be
     * compared by id.
     */
    private int picture() {
        return shadowOf(activity.bg.getBackground()).getCreatedFromResId();
    }

    @Test
    public void swapsToAPictureWithItsSoundThenFinishesWhenTheSoundEnds() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        List<Integer> scares = Arrays.asList(R.drawable.xa1, R.drawable.xa2, R.drawable.xa3);
        // Which of the three pictures appears is not fixed, so only membership is checked.
        assertTrue(scares.contains(picture()));

        // At most 1300 single tasks are run until countdown reaches 2; runUntil fails the test if
        // it never does.
        Stepping.runUntil(1300, () -> activity.countdown == 2);
        assertTrue(scares.contains(picture()));
        Stepping.runUntil(1300, () -> activity.countdown == 1);
        // The screen may pick p1 with mPlayer or p2 with mPlayer2, and both outcomes are accepted.
        if (picture() == R.drawable.p1) {
            assertTrue(activity.mPlayer.isPlaying());
        } else {
            assertEquals(R.drawable.p2, picture());
            assertTrue(activity.mPlayer2.isPlaying());
        }
        assertFalse(activity.isFinishing());

        // Moving the clock by a full second, the sound's length, lets the playing sound's
        // completion fall due so the stepping below can finish the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Stepping.runUntil(1300, activity::isFinishing);
    }

    @Test
    public void soundEndingWhileATickWaitsStopsTheTicks() {
        Stepping.runUntil(1300, () -> activity.countdown < 1 && activity.tickHandler.hasMessages(0));
        // The completion is fired on whichever player is playing, while a tick message is still
        // queued.
        shadowOf(activity.mPlayer.isPlaying() ? activity.mPlayer : activity.mPlayer2).invokeCompletionListener();
        Stepping.runTasks(4);
        // Once the queued work has run, the countdown must read -1.
        assertEquals(-1, activity.countdown);
    }

    @Test
    public void leavingTheScreenStopsTheTicksAndTheFirstSound() {
        // Paused while the tick's message, which posts the next tick, waits in the queue.
        Stepping.runUntil(1300, () -> activity.countdown < 600 && activity.tickHandler.hasMessages(0));
        controller.pause();
        Stepping.runTasks(4);
        // After the pause the countdown must be 0 and the first sound stopped, even though a tick
        // message was queued.
        assertEquals(0, activity.countdown);
        assertFalse(activity.mPlayer.isPlaying());

        controller.stop().destroy();
        // Destroying the screen must release both players.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mPlayer2).getState());
    }
}
