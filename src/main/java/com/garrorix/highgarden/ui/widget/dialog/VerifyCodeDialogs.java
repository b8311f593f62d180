/*
 * Shows a captcha image decoded from a base64 string next to an input field, and hands the typed
 * text to a VerifyCodeListener when the confirm button is pressed. The dialog is built first and
 * the image decoded afterwards. The dialog is returned unshown whether or not decoding succeeds,
 * and the cancel button has no listener, so it only closes the dialog.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorix.highgarden.R;

/**
 * 用户验证 code 弹出框
 */
public class VerifyCodeDialogs {

    @SuppressLint("InflateParams")
    public static Dialog createVerifyCodeDialog(Context context, String captchaImage, final VerifyCodeListener listener) {

        // 初始化弹出框
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_verify_code, null);
        TextView title = (TextView) dialogView.findViewById(R.id.dialog_content);
        // 设置提示文字
        title.setText("请输入验证码");

        final EditText editText = (EditText) dialogView.findViewById(R.id.dialog_verify_code_edittext);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setView(dialogView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String code;
                        // A missing field yields an empty string, so onVerify never receives null.
                        if (editText != null) {
                            code = editText.getText().toString();
                        } else {
                            code = null;
                        }

                        if (code == null) {
                            code = "";
                        }

                        listener.onVerify(code);
                    }
                })
                .setNegativeButton("取消", null)
                .create();


        Bitmap bitmap = null;
        try {
            // Only the literal PNG data-URI prefix is stripped. A null captchaImage throws inside
            // the try, and Base64.decode throws IllegalArgumentException on malformed input; both
            // are caught and leave bitmap null.
            byte[] bitmapArray = Base64.decode(captchaImage.replace("data:image/png;base64,", ""), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a decodable image, which leads
            // to the same null branch below.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView imageView = (ImageView) dialogView.findViewById(R.id.dialog_verify_code_imageview);
        // With no bitmap, dismiss is called on the dialog before it has been shown, and the same
        // dialog object is still returned.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            dialog.dismiss();
        }

        return dialog;
    }

    public interface VerifyCodeListener {

        void onVerify(String verifyCode);
    }
}
