/*
 * Base for bridge handlers, giving subclasses a module-and-method matcher for building accepts()
 * and no-op prepare and onResult hooks.
 */
package com.garrorix.highgarden.ui.web.bridge;

import android.text.TextUtils;

import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.MethodProcessor;

abstract class BaseJsHandler implements MethodProcessor {

    /**
     * TextUtils.equals treats two nulls as equal and a single null as unequal, so a message
     * without a module never matches a category.
     */
    static boolean matchesRequest(JsMessage requestMessage, ApiCategory category, String method) {
        return TextUtils.equals(requestMessage.getModule(), category.toString())
                && TextUtils.equals(requestMessage.getMethod(), method);
    }

    @Override
    public void prepare(JsMessage requestMessage) {
        // default, do nothing
    }

    @Override
    public void onResult(JsMessage requestMessage, ApiResponse response) {
        // default do nothing
    }
}
