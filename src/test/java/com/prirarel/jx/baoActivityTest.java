/*
 * Drives baoActivity with every sound one second long. At start the first player plays and back is
 * ignored. Each second of idled main looper then moves the screen on by one stage, changing the
 * text and starting the next player, until the activity finishes one second after the third player
 * starts. Tearing the controller down must release all three players.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class baoActivityTest {
    @Test
    public void callPlaysItsThreeClipsInOrderThenFinishesAndBackIsIgnored() {
        // One-second clips line up each one-second idleFor below with the end of one clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<baoActivity> controller = Robolectric.buildActivity(baoActivity.class).setup();
        baoActivity activity = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        TextView text = activity.findViewById(R.id.baoTextView1);
        assertTrue(activity.mPlayer.isPlaying());
        // Back is pressed while the first clip plays and must not finish the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // idleFor moves the fake clock on one second and runs whatever falls due, including the
        // first clip's completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("通话中...", text.getText().toString());
        assertTrue(activity.mPlayer2.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("通话结束", text.getText().toString());
        assertTrue(activity.mPlayer3.isPlaying());
        // The third clip has only started, so the screen must still be open here.
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        // After destroy each player must be in END, the state that release() leaves it in.
        controller.pause().stop().destroy();
        for (MediaPlayer player : new MediaPlayer[] {activity.mPlayer, activity.mPlayer2, activity.mPlayer3}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
