/*
 * Joins four EditText children into one password string. onFinishInflate binds the fields with
 * ButterKnife and puts one shared TextWatcher on all four. Every edit in any field then sends the
 * concatenation of all four to the listener.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Four one-digit fields read as one password; every change reports the joined digits to the
 * listener. The fields are the layout's children (bound by PasswordLayout_ViewBinding).
 */
public class PasswordLayout extends LinearLayout {

    public interface onPasswordChangedListener {
        void onPasswordChanged(String passwordString);
    }

    EditText numberOneView;
    EditText numberTwoView;
    EditText numberThreeView;
    EditText numberFourView;

    private onPasswordChangedListener listener;

    public PasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation and before the watchers are added, because the four fields stay
        // null until they are bound.
        ButterKnife.bind(this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Reports the whole password, not the edited field: fields 1, 2, empty, empty
                    // give 12. Edits made before a listener is set are never reported.
                    listener.onPasswordChanged(getPassword());
                }
            }
        };
        numberOneView.addTextChangedListener(watcher);
        numberTwoView.addTextChangedListener(watcher);
        numberThreeView.addTextChangedListener(watcher);
        numberFourView.addTextChangedListener(watcher);
    }

    public void setOnPasswordChangedListener(onPasswordChangedListener listener) {
        this.listener = listener;
    }

    private String getPassword() {
        // The order is fixed as one, two, three, four. The first toString makes + build a String
        // from the Editables.
        return numberOneView.getText().toString() + numberTwoView.getText()
                + numberThreeView.getText() + numberFourView.getText();
    }
}
