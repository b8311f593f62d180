/*
 * Restricts an EditText to at most CODE_LENGTH digits and watches its text, calling the listener
 * each time the content reaches exactly that length.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for an SMS verification code. The listener gets the code once all digits are typed.
 */
public class VerifyCodeView extends EditText {

    static final int CODE_LENGTH = 6;

    private OnFillInVerifyCodeListener listener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps input from going past 6 characters, so the check below can only
        // match a full code.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves 6 characters, including setText with a
                // 6-character string; shorter text or a missing listener does nothing.
                if (s.length() == CODE_LENGTH && listener != null) {
                    listener.onVerifyCodeFilled(s.toString());
                }
            }
        });
    }

    public void setOnFillInVerifyCodeListener(OnFillInVerifyCodeListener listener) {
        this.listener = listener;
    }

    public void clear() {
        // Empty text never reaches the listener, since its length is 0.
        setText("");
    }

    public interface OnFillInVerifyCodeListener {
        void onVerifyCodeFilled(String code);
    }
}
