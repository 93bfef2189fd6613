/*
 * Starts whichever activity the package manager gives as the launch entry, runs Robolectric's full
 * setup on it, and prints its class name, the texts of any dialog still showing and the labels of
 * six main buttons. Nothing is asserted, so a problem shows only as an exception, for example from
 * a missing view.
 */
package com.prirarel.jx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the phone's launcher would and prints what the screen shows. It is no test:
 * run it with {@code mvn -B -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The phone's media decoder: every sound is known, a second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName loads the named class, and asSubclass throws ClassCastException if it is
        // not an Activity.
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so any dialog shown during
        // those steps is already up.
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();

        System.out.println("Started " + start.getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // There is no latest dialog if none was shown, and one that was already dismissed is
        // skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + text(dialog.findViewById(R.id.material_title)));
            System.out.println(text(dialog.findViewById(R.id.material_message)));
            System.out.println("[" + text(dialog.findViewById(R.id.material_Positive)) + "] ["
                    + text(dialog.findViewById(R.id.material_Negative)) + "]");
        }
        // The lines print in this array's order, not in the ids' numeric order.
        int[] buttons = {R.id.mainButton1, R.id.mainButton2, R.id.mainButton5,
                R.id.mainButton3, R.id.mainButton6, R.id.mainButton4};
        for (int id : buttons) {
            System.out.println("Button: " + text(activity.findViewById(id)));
        }
    }

    /**
     * Takes Object so findViewById's result can be passed unchanged; a null or non-text view
     * throws.
     */
    private static CharSequence text(Object view) {
        return ((TextView) view).getText();
    }
}
