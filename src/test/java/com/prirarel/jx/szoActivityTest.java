/*
 * Checks szoActivity's portrait orientation, the licence and about dialogs behind szoButton3 and
 * szoButton4, that an outside touch closes each of them, and that szoButton5 finishes the screen.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class szoActivityTest {
    @Test
    public void menuShowsTheDialogsClosesThemAndGoesBack() {
        szoActivity activity = Robolectric.buildActivity(szoActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        Dialogs.licenceAndAboutOpenAndClose(activity, R.id.szoButton3, R.id.szoButton4);

        for (int button : new int[] {R.id.szoButton3, R.id.szoButton4}) {
            activity.findViewById(button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An ACTION_OUTSIDE event is fed straight to the dialog; it closes only if the dialog
            // is set to cancel on outside touches.
            dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertFalse(dialog.isShowing());
        }

        activity.findViewById(R.id.szoButton5).performClick();
        // szoButton5 must finish the screen.
        assertTrue(activity.isFinishing());
    }
}
