/*
 * Captures one EditText and shows the soft keyboard for it each time run is called.
 */
package com.garrorix.highgarden.ui.feedback;

import android.widget.EditText;

import com.garrorix.android.common.ui.KeyboardUtils;

/**
 * Holds off KeyboardUtils.showKeyboard for this EditText until the runnable is run.
 */
final class CreateFeedShowKeyboardRunnable implements Runnable {


    /**
     * The reference stays alive as long as the runnable does, so a queued runnable keeps the view
     * reachable until it runs.
     */
    private final EditText text;

    private CreateFeedShowKeyboardRunnable(EditText text) {
        this.text = text;
    }

    public static Runnable create(EditText text) {
        return new CreateFeedShowKeyboardRunnable(text);
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(text);
    }
}
