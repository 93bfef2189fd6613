/*
 * Checks MainActivity as the launcher opens it: window features, flags and orientation, the
 * consent dialog shown at start, and how agreeing or declining changes the stored "dycm" flag and
 * what the next start shows. The last two tests check where each main button leads and which
 * buttons only show a toast. Every test builds the activity through start(), and consent is read
 * back from the "data" shared preferences.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every source gets a one-second duration, so the media shadow knows each sound the app opens.
     */
    @Before
    public void knowTheSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns false when the key was never written, so a declined dialog and an unanswered one
     * both count as no consent.
     */
    private static boolean consentStored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("dycm", false);
    }

    @Test
    public void launcherOpensMainFullScreenPortraitWithFadingButtons() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent must point at MainActivity itself.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = start();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Only the fullscreen bit is tested, because other window flags may be set as well.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // A non-null animation on the first button is the sign that its fade was started.
        assertNotNull(activity.findViewById(R.id.mainButton1).getAnimation());
    }

    @Test
    public void agreeingStoresConsentAndTheNextStartShowsNoDialog() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("使用协议", Dialogs.text(dialog, R.id.material_title));
        // Only the start of the message is compared.
        assertTrue(Dialogs.text(dialog, R.id.material_message).startsWith("这是一款惊悚的吓人软件"));
        assertEquals("我同意", Dialogs.text(dialog, R.id.material_Positive));

        dialog.findViewById(R.id.material_Positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(consentStored());

        start();
        // The count covers every dialog shown in this test, so staying at 1 after the second start
        // means that start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningClosesMainStoresNothingAndTheNextStartAsksAgain() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("不同意", Dialogs.text(dialog, R.id.material_Negative));

        dialog.findViewById(R.id.material_Negative).performClick();
        // Declining must finish the activity as well as close the dialog.
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        assertFalse(consentStored());

        start();
        // Two dialogs have now been shown, one for each start, and the second one is still open.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = start();
        int[] buttons = {R.id.mainButton1, R.id.mainButton2, R.id.mainButton5, R.id.mainButton4};
        Class<?>[] screens = {maerActivity.class, baoActivity.class, puActivity.class, szoActivity.class};
        // buttons[i] must lead to screens[i]; getNextStartedActivity takes each intent off the
        // queue, so each pass reads the intent its own click started.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void unfinishedButtonsShowTheToast() {
        MainActivity activity = start();
        int shown = 0;
        for (int button : new int[] {R.id.mainButton3, R.id.mainButton6}) {
            activity.findViewById(button).performClick();
            // ++shown makes the expected count 1 after the first button and 2 after the second, so
            // each click must add exactly one toast.
            assertEquals(++shown, ShadowToast.shownToastCount());
            assertEquals("该功能尚未完善，暂不开放使用。", ShadowToast.getTextOfLatestToast());
        }
    }
}
