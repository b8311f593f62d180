/*
 * Builds a dialog whose only content is a TextView. The text holds the version name and code read
 * from the package manager for the app's own package.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the installed build's version name and code. Opened by BuildInfoLayout, the view passed
 * in.
 */
public class BuildInfoDialog extends Dialog {

    public BuildInfoDialog(Context context, View anchor) {
        super(context);
        setTitle("Build Information");
        TextView contentView = new TextView(context);
        contentView.setText(buildInfoText(context));
        setContentView(contentView);
    }

    private static String buildInfoText(Context context) {
        StringBuilder builder = new StringBuilder();
        try {
            // Flags 0 fetch only the basic package info, which already holds both version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            builder.append("Version Name:\t").append(info.versionName);
            builder.append("\nVersion Code:\t").append(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            // The lookup throws before anything is appended, so the text is just unknown.
            builder.append("unknown");
        }
        return builder.toString();
    }
}
