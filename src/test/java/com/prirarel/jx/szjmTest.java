/*
 * Opens szj m's screen and checks, through the shared Dialogs helper, that its first two main
 * buttons show and close the licence and about dialogs.
 */
package com.prirarel.jx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class szjmTest {
    @Test
    public void buttonsShowTheLicenceAndTheAboutDialog() {
        szjm activity = Robolectric.buildActivity(szjm.class).setup().get();
        Dialogs.licenceAndAboutOpenAndClose(activity, R.id.mainButton1, R.id.mainButton2);
    }
}
