/*
 * Creates a small fixed-size loading dialog whose image animates while it is shown. The builder
 * holds only the activity and a cancelable flag. create builds a LoadingDialog, which inflates its
 * layout in onCreate and starts the drawable in show, so onCreate must have run before start is
 * reached.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.LoadingDrawable;
import com.garrorix.highgarden.util.AppUtils;

public class ProgressDialogBuilder {

    private Activity activity;
    /**
     * No method in this class changes this flag, so every dialog from create can be cancelled by
     * the back key; outside taps are turned off in onCreate.
     */
    private boolean cancelable = true;

    public ProgressDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the chained call compiling, but the title is discarded and never displayed.
     */
    @Deprecated
    public ProgressDialogBuilder setTitle(String title) {
        return this;
    }

    @SuppressLint("InflateParams")
    public Dialog create() {

        // A null activity yields null instead of a dialog, so callers must check before calling
        // show.
        if (activity == null) {
            return null;
        }

        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    private static class LoadingDialog extends AlertDialog {

        private LoadingDrawable loadingDrawable;

        /**
         * Field initializers run after the super constructor, so getContext() is already set here;
         * 150 by 120 dp is converted to pixels once per dialog.
         */
        private int width = (int) AppUtils.dpToPx(getContext().getResources(), 150);
        private int height = (int) AppUtils.dpToPx(getContext().getResources(), 120);

        protected LoadingDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The window size is applied before the content view is set, and this 150x120 dp size
            // replaces whatever size the layout would otherwise get.
            getWindow().setLayout(width, height);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_progress, null);

            ImageView loadingImage = (ImageView) dialogView.findViewById(R.id.loading_bar);
            loadingDrawable = new LoadingDrawable(getContext());
            loadingImage.setImageDrawable(loadingDrawable);
            setContentView(dialogView);
            setCanceledOnTouchOutside(false);
        }

        @Override
        public void show() {
            // super.show() runs onCreate on the first show, which assigns loadingDrawable, so the
            // start call that follows finds it non-null.
            super.show();
            loadingDrawable.start();
        }
    }
}
