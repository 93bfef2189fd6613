// Stand-in for the third-party MaterialDesignDialog library, which no registry serves: only the
// members the app calls. It shows layout_materialdialog, filled in, inside an android.app.Dialog;
// only the buttons that were set are shown, and a click calls the caller's listener.
package peter1303.material.MaterialDesignDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class MaterialDialog {
    private final Dialog dialog;

    public MaterialDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_materialdialog);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.material_dialog_window);
    }

    public MaterialDialog setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.material_title)).setText(title);
        return this;
    }

    public MaterialDialog setMessage(CharSequence message) {
        ((TextView) dialog.findViewById(R.id.material_message)).setText(message);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(R.id.material_Positive, text, listener);
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(R.id.material_Negative, text, listener);
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private MaterialDialog setButton(int id, String text, View.OnClickListener listener) {
        Button button = (Button) dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
