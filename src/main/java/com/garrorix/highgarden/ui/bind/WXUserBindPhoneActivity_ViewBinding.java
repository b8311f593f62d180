/*
 * Connects the activity's annotated view fields and its onClick handler to views found under a
 * given root. The constructor looks up each required view by id, assigns it to the activity, and
 * wraps both buttons' clicks in DebouncingOnClickListener instances that forward to onClick.
 * unbind reverses this by nulling the fields and removing the listeners, and it can succeed only
 * once.
 */
package com.garrorix.highgarden.ui.bind;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class WXUserBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind throws.
     */
    private WXUserBindPhoneActivity target;
    private View buttonCodeView;
    private View buttonConfirmView;

    public WXUserBindPhoneActivity_ViewBinding(final WXUserBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type makes the lookup fail, with the field
        // description in the error message.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        // button_code backs both a field and the click handler, so it is looked up once and then
        // cast for the field. The raw view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onClick'");
        target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", TextView.class);
        buttonCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // button_confirm has no field; only its click is bound, so the view is kept solely to
        // clear that listener later.
        view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onClick'");
        buttonConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WXUserBindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editCode = null;
        target.buttonCode = null;
        target.toolbar = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        buttonCodeView.setOnClickListener(null);
        buttonCodeView = null;
        buttonConfirmView.setOnClickListener(null);
        buttonConfirmView = null;
    }
}
