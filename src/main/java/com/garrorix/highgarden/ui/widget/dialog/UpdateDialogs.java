/*
 * Assembles the version-update dialog from a custom layout and three listener classes in this
 * package: UpdateClickListener for the positive button, UpdateCancelListener for cancels and
 * IgnoreVersionDismissListener for any close. The dialog is returned unshown, so the caller shows
 * it.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public class UpdateDialogs {

    /**
     * 版本更新对话框
     */
    public static Dialog createUpdateDialog(Context context, int version, String updateUrl, String message,
                                            boolean forceUpdate, boolean align,
                                            SharedPreferences preferences, final OnUpdateActionListener listener) {

        View customizedView = View.inflate(context, R.layout.dialog_update, null);
        TextView subTitle = (TextView) customizedView.findViewById(R.id.sub_title);
        TextView updateContent = (TextView) customizedView.findViewById(R.id.update_content);
        CheckBox ignoreCheckBox = (CheckBox) customizedView.findViewById(R.id.check_ignore_current_version);

        // The title embeds the version, formatted by AppUtils.formatVersionCode, into the
        // find_new_version_tip format string.
        String title = String.format(context.getString(R.string.find_new_version_tip),
                AppUtils.formatVersionCode(version));

        updateContent.setText(StringUtils.toDisplayText(message));

        subTitle.setText(R.string.update_dialog_sub_title);

        // updateUrl drives two things together. When StringUtils.isEmpty(updateUrl) holds, the
        // subtitle is hidden and the button reads "download"; otherwise the subtitle shows and the
        // button reads "install".
        subTitle.setVisibility(StringUtils.isEmpty(updateUrl) ? View.GONE : View.VISIBLE);

        // The ignore option is hidden if either align or forceUpdate is true, so only align false
        // with forceUpdate false shows it.
        ignoreCheckBox.setVisibility(align || forceUpdate ? View.GONE : View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setView(customizedView)
                .setPositiveButton(StringUtils.isEmpty(updateUrl) ? R.string.download : R.string.install, UpdateClickListener.create(listener, updateUrl))
                .setOnCancelListener(UpdateCancelListener.create(listener, forceUpdate, updateUrl))
                .create();

        dialog.setCanceledOnTouchOutside(false);
        // Set on the built dialog rather than through the builder; it reads the checkbox whenever
        // the dialog closes.
        dialog.setOnDismissListener(IgnoreVersionDismissListener.create(ignoreCheckBox, preferences, version));

        return dialog;
    }

    /**
     * onCancel's forceExit carries the forceUpdate argument of createUpdateDialog unchanged.
     */
    public interface OnUpdateActionListener {

        void onDownload(String downloadUrl); //下载

        void onCancel(boolean forceExit, String url); //取消
    }
}
