/*
 * Adapts the static WeixinBindPresenter.combineWeixinResult to RxJava's three-argument Func3, so
 * an ApiResult, a WeixinTokenResult and a WeixinUser can be merged in one step.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;

import rx.functions.Func3;

final class WeixinBindCombiner implements Func3<ApiResult, WeixinTokenResult, WeixinUser, Object> {

    /**
     * The combiner has no state, so one shared instance serves every caller.
     */
    private static final WeixinBindCombiner INSTANCE = new WeixinBindCombiner();

    private WeixinBindCombiner() {
    }

    public static Func3<ApiResult, WeixinTokenResult, WeixinUser, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ApiResult apiResult, WeixinTokenResult weixinTokenResult, WeixinUser weixinUser) {
        return WeixinBindPresenter.combineWeixinResult(apiResult, weixinTokenResult, weixinUser);
    }
}
