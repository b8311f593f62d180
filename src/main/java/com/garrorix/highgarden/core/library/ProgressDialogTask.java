/*
 * Base task that shows a loading dialog when execute runs, by posting a LoadingDialogEvent for its
 * progressId. It hides the dialog with a second event on completion or on error, and errors also
 * reach the subclass's showError.
 */
package com.garrorix.highgarden.core.library;

import com.garrorix.highgarden.core.events.internal.LoadingDialogEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observer;

/**
 * 实现 Task 接口的基本类
 */
public abstract class ProgressDialogTask<T> implements Task<T>, Observer<T> {

    /**
     * Dialog id sent in every event, so the show and hide events for one task always match.
     */
    private final int progressId;

    @Inject
    protected Bus bus;

    public ProgressDialogTask(int progressId) {
        this.progressId = progressId;
    }

    @Override
    public void execute() {
        bus.post(new LoadingDialogEvent(progressId, true));
    }


    @Override
    public void onError(Throwable e) {
        hideDialog();

        // show error information
        showError(e);
    }

    @Override
    public void onCompleted() {
        hideDialog();
    }


    protected void hideDialog() {
        bus.post(new LoadingDialogEvent(progressId, false));
    }

    /**
     * 显示错误信息
     *
     * @param e 异常对象
     */
    public abstract void showError(Throwable e);

    public Bus getBus() {
        return bus;
    }

    @Override
    public Observer<T> getObserver() {
        return this;
    }
}
