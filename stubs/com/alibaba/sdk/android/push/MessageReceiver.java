// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), which no registry serves.
// A broadcast delivered to the receiver is handed to onMessage as a message whose content is
// the intent's "content" extra.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, new CPushMessage(intent.getStringExtra("content")));
    }

    protected void onMessage(Context context, CPushMessage message) {
    }
}
