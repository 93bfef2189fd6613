/*
 * Shared checks for the app's dialogs, which keep their title, message and buttons in views under
 * the material_* ids. text reads one of those views, and licenceAndAboutOpenAndClose clicks each
 * button, takes the dialog Robolectric recorded last, checks its texts and shuts it through
 * closeWithOk.
 */
package com.prirarel.jx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;

/** Reads the app's dialogs as the user sees them. */
final class Dialogs {
    /**
     * An id the dialog lacks gives null and then a NullPointerException on getText; a view that is
     * not a TextView throws ClassCastException.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the licence and the about dialog by their buttons and closes each with "确定". */
    static void licenceAndAboutOpenAndClose(Activity activity, int licenceButton, int aboutButton) {
        activity.findViewById(licenceButton).performClick();
        // getLatestDialog returns the dialog shown most recently, so the click must have opened a
        // new one or the checks below read the old one.
        Dialog licence = ShadowDialog.getLatestDialog();
        assertTrue(licence.isShowing());
        assertEquals("开放源代码许可", text(licence, R.id.material_title));
        // The message must equal the sayt string resource exactly.
        assertEquals(activity.getText(R.string.sayt).toString(), text(licence, R.id.material_message));
        closeWithOk(licence);

        activity.findViewById(aboutButton).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("关于软件", text(about, R.id.material_title));
        closeWithOk(about);
    }

    /**
     * The label is checked before the click, so a wrong button fails while the dialog is still
     * open; after the click the dialog must be gone.
     */
    private static void closeWithOk(Dialog dialog) {
        assertEquals("确定", text(dialog, R.id.material_Positive));
        dialog.findViewById(R.id.material_Positive).performClick();
        assertFalse(dialog.isShowing());
    }
}
