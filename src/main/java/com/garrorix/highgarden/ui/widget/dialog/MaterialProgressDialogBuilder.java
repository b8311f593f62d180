/*
 * Fluent builder for a dialog that shows a progress layout with a message. Setters return this for
 * chaining, and create() reads the message and cancelable flag as they stand when it runs.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;

public class MaterialProgressDialogBuilder {
    /**
     * Default text used when setMessage is never called; cancelable likewise defaults to true.
     */
    private String message = "加载中";
    private boolean cancelable = true;
    private Activity activity;

    public MaterialProgressDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public MaterialProgressDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public MaterialProgressDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog create() {
        AlertDialog dialog = null;
        // Without an activity there is nothing to inflate from, so create() returns null and
        // callers must check before showing it.
        if (activity != null) {
            View customView = activity.getLayoutInflater().inflate(R.layout.dialog_progress_material, null);
            TextView textView = (TextView) customView.findViewById(R.id.dialog_message_text);
            textView.setText(message);
            dialog = new AlertDialog.Builder(activity)
                    .setView(customView)
                    .setCancelable(cancelable)
                    .create();
        }
        return dialog;
    }
}
