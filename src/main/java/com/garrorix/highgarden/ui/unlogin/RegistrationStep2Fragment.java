/*
 * Second page of registration: collects a password and, when the done step event arrives, sends it
 * through OAuthService.changePassword. It listens on the Otto bus only between onResume and
 * onPause, so it misses events posted while it is paused. A success result, or the one API error
 * code treated as success, hands control back to RegistrationActivity.openCouponOrFinish. Other
 * outcomes show a message and leave the user on the page.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrorix.android.util.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.ApiSubscriber;
import com.garrorix.highgarden.core.inject.EventRegistry;
import com.garrorix.highgarden.data.error.ApiErrorResult;
import com.garrorix.highgarden.data.error.NetworkError;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.unlogin.event.RegistrationStepEvent;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;

public class RegistrationStep2Fragment extends BaseFragment {
    /**
     * Set by bind in onCreateView and released in onDestroyView, so each view creation is paired
     * with one unbind.
     */
    private Unbinder unbinder;

    @BindView(R.id.regist_password_edittext)
    EditText registPasswordEdittext;

    MessageDisplayer messageDisplayer;

    com.squareup.otto.Bus eventBus;

    OAuthService oauthService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onStepShown() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the bus does not hold this
        // fragment while it is paused.
        eventBus.register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field once the view is gone. A second unbind of the same binding would
        // throw.
        unbinder.unbind();
    }

    @SuppressWarnings({"unused", "Guava"})
    @com.squareup.otto.Subscribe
    public void onMenuClicked(RegistrationStepEvent registrationEvent) {
        // Only the done event (step 1) is handled here, and next (step 0) is ignored.
        if (registrationEvent.getStep() == 1) {
            final String password = registPasswordEdittext.getText().toString();

            // An empty field shows a prompt and sends nothing. No other password rule is checked
            // here.
            if (TextUtils.isEmpty(password)) {
                messageDisplayer.show("请输入密码");
                return;
            }
            // The dialog is dismissed in each of the callbacks below, whatever the outcome.
            final Dialog progressDialog = new ProgressDialogBuilder(getActivity()).setMessage("注册中").build();
            progressDialog.show();

            // onNext passes the result to handleResult, while network errors and API errors each
            // have their own handler.
            getSubscriptionBinder().bind(this, oauthService.changePassword(null, password)).subscribe(new ApiSubscriber<ApiResult>() {
                @Override
                public void onNext(ApiResult apiResult) {
                    handleResult(apiResult);
                }

                @Override
                public void onNetworkError(NetworkError error) {
                    messageDisplayer.show("网络不给力，请稍后再试");
                    progressDialog.dismiss();
                }

                @Override
                public void onApiError(ApiErrorResult errorResult) {
                    // this error code still completes the registration
                    if (errorResult.getError().getCode() == 4030001L) {
                        finishRegistration();
                    } else {
                        messageDisplayer.show("设置失败");
                    }
                    progressDialog.dismiss();

                }

                public void handleResult(ApiResult apiResult) {
                    progressDialog.dismiss();
                    // Success ends registration. Otherwise the same failure message as for an
                    // ordinary API error is shown.
                    if (apiResult.success()) {
                        finishRegistration();
                    } else {
                        messageDisplayer.show("设置失败");
                    }
                }
            });
        }

    }

    /**
     * Casts the host to RegistrationActivity, so this fragment must be hosted there. Any other
     * host would throw ClassCastException.
     */
    private void finishRegistration() {
        ((RegistrationActivity) getActivity()).openCouponOrFinish();
    }


    @Override
    public void injectDependencies() {
        // Dependencies come from the host's EventRegistry component instead of the app component.
        getComponent(EventRegistry.class).inject(this);
    }


}
