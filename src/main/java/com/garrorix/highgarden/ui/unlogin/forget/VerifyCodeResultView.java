/*
 * Public view interface extending MessageView with two callbacks: one takes a VerifyCodeResult
 * model, the other takes no arguments.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.highgarden.data.api.model.VerifyCodeResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * Receives either the check result or a failure that carries no error detail.
 */
public interface VerifyCodeResultView extends MessageView {

    void showVerifyCodeResult(VerifyCodeResult result);

    void showVerifyCodeFailed();
}
