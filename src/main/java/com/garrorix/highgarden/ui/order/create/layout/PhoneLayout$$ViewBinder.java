/*
 * Connects PhoneLayout's annotated fields to the views of its inflated layout and wires the
 * send-code button to sendVerifyCode. bind fills all seven fields from source through the finder,
 * and unbind clears them again.
 */
package com.garrorix.highgarden.ui.order.create.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class PhoneLayout$$ViewBinder<T extends PhoneLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field in the error, so every id bound here must exist in the layout.
        target.phoneLayout = (View) finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
        target.phoneNumView = finder.castView((View) finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumView'"), R.id.phone_num_tv, "field 'phoneNumView'");
        target.inputPhoneLayout = (View) finder.findRequiredView(source, R.id.input_phone_layout, "field 'inputPhoneLayout'");
        target.inputPhoneView = finder.castView((View) finder.findRequiredView(source, R.id.input_phone, "field 'inputPhoneView'"), R.id.input_phone, "field 'inputPhoneView'");
        // A single lookup serves both the field and the click handler, so the description names
        // both uses.
        View view = finder.findRequiredView(source, R.id.send_verify_code, "field 'sendCodeView' and method 'sendVerifyCode'");
        target.sendCodeView = finder.castView(view, R.id.send_verify_code, "field 'sendCodeView'");
        // The debouncing listener suppresses rapid repeat taps before they reach sendVerifyCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVerifyCode();
            }
        });
        target.inputVerifyCode = finder.castView((View) finder.findRequiredView(source, R.id.input_verify_code, "field 'inputVerifyCode'"), R.id.input_verify_code, "field 'inputVerifyCode'");
        target.loginTipView = finder.castView((View) finder.findRequiredView(source, R.id.login_tip, "field 'loginTipView'"), R.id.login_tip, "field 'loginTipView'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, PhoneLayout.handleMessage finds sendCodeView null and ignores any late
        // countdown message.
        target.phoneLayout = null;
        target.phoneNumView = null;
        target.inputPhoneLayout = null;
        target.inputPhoneView = null;
        target.sendCodeView = null;
        target.inputVerifyCode = null;
        target.loginTipView = null;
    }
}
