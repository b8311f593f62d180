/*
 * Shows a progress dialog while KefuChatHelper starts, then opens ChatActivity on login or closes
 * on error. The activity registers itself as the helper's callback and lazily builds a
 * ChatComponent, which get() also returns. It forwards its own intent extras to the chat screen.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;

public class CreateChatActivity extends BaseActivity implements KefuChatHelper.HelperCallback {

    /**
     * Must be injected before startLoading runs, or the calls there throw a NullPointerException.
     */
    KefuChatHelper kefuChatHelper;

    private ChatComponent component;
    private Dialog loadingDialog;

    @Override
    public Object get() {
        return getChatComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDialog();
        startLoading();
    }

    private void initDialog() {
        loadingDialog = new ProgressDialogBuilder(this).create();
    }

    private void startLoading() {
        loadingDialog.show();
        kefuChatHelper.setCallback(this);
        kefuChatHelper.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not outlive the activity's window.
        dismissDialog();
    }

    public ChatComponent getChatComponent() {
        if (component == null) {
            component = getActivityComponent().chatComponentBuilder().build();
        }
        return component;
    }

    @Override
    public void release() {
        component.inject(this);
    }

    @Override
    public void onLoggedIn() {
        dismissDialog();

        // Passes on the extras this screen received, such as the product data from openCreateChat,
        // to ChatActivity.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setBundle(getIntent().getExtras())
                .build();
        startActivity(intent);

        // Finishing removes this loading screen, so going back from the chat skips it.
        finish();
    }

    @Override
    public void onError(int code, String message) {
        dismissDialog();
        finish();
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
