/*
 * Shows the codes of one UserPassCode, which arrives as an Intent extra built by newIntent, and
 * lets the user send some of those codes to a WeChat chat. onCreate reads the pass, finishes at
 * once if it is absent, and otherwise binds a UserPassCodeAdapter to the list. The share button
 * opens the share dialog with this activity as its listener, so the user's choice comes back
 * through onShare. onShare needs wechatApi to have been injected by then. The static helpers take
 * the activity as an argument instead of acting on this.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.data.api.model.UserPassCode;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * The identifying codes of one pass, opened from the user's pass list. The share button opens
 * UserCodeShareDialogFragment, whose WeChat choice is sent here.
 */
public class UserPassCodeActivity extends ComponentActivity implements UserCodeShareDialogFragment.ShareListener {

    /**
     * newIntent writes the extra under this key and onCreate reads it, so both must use this
     * constant.
     */
    private static final String KEY_USER_PASS_CODE = "key_user_pass_code";

    /**
     * These fields are package-visible so that injection in release() can assign them, and they
     * stay null until that call has run.
     */
    UserSession userSession;
    OrderService orderService;
    ErrorContext errorContext;
    IWXAPI wechatApi;

    private RecyclerView recyclerView;
    private UserPassCode passCode;

    public static Intent newIntent(Context context, UserPassCode passCode) {
        Intent intent = new Intent(context, UserPassCodeActivity.class);
        intent.putExtra(KEY_USER_PASS_CODE, passCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns null when the extra is missing, for example when the activity is started
        // without going through newIntent.
        passCode = getIntent().getParcelableExtra(KEY_USER_PASS_CODE);
        // Without a pass there is nothing to show.
        if (passCode == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_user_pass_code);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("消费码");
        toolbar.setNavigationOnClickListener(UserPassCodeBackClickListener.create(this));
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showCodes();
    }

    @Override
    public void release() {
        // Fills the injected fields from the application component, including wechatApi and
        // errorContext, which onShare and onError use.
        getComponentInstance().inject(this);
    }

    /**
     * The component that the share dialog injects itself from.
     */
    public ApplicationComponent getComponent() {
        return getComponentInstance();
    }

    private void showCodes() {
        // Each call builds a new adapter from the same passCode, so showing the codes again makes
        // no network request.
        recyclerView.setAdapter(new UserPassCodeAdapter(passCode, getLayoutInflater()));
    }

    private void showShareDialog() {
        UserCodeShareDialogFragment dialog = UserCodeShareDialogFragment.newInstance(passCode);
        dialog.setShareListener(this);
        dialog.show(getFragmentManager(), "user_code_share");
    }

    /**
     * Sends the chosen codes to a WeChat chat as a link to the product.
     */
    @Override
    public void onShare(UserPassCode userPassCode, String[] codes) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = userPassCode.product().productShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = userPassCode.product().spec();
        message.description = TextUtils.join("，", codes);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the request's transaction id, so two shares
        // made in different milliseconds get distinct ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // WXSceneSession sends the message to a chat rather than to the Moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wechatApi.sendReq(req);
    }

    static void onBackClick(UserPassCodeActivity activity, View view) {
        activity.finish();
    }

    /**
     * Shows the codes again.
     */
    static void onRetryClick(UserPassCodeActivity activity, View view) {
        activity.showCodes();
    }

    static void onError(UserPassCodeActivity activity, Throwable throwable) {
        // Only the throwable's message is shown, so a throwable without a message passes null to
        // the sink.
        activity.errorContext.getMessageSink().show(throwable.getMessage());
    }
}
