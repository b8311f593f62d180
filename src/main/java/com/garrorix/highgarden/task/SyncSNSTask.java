/*
 * Task that fetches the account's linked social network entries through userService and stores
 * what it finds in snsPreferencesHelper. getObservable supplies the request and getObserver hands
 * back this object, so the caller subscribes one to the other; execute does nothing. Both injected
 * fields must be set before getObservable or onNext runs.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.library.Task;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.model.SnsResult;
import com.garrorix.highgarden.lib.api.model.sns.SnsType;
import com.garrorix.highgarden.lib.api.service.UserService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class SyncSNSTask implements Task, Observer<List<SnsResult>> {

    @Inject
    UserService userService;

    @Inject
    SnsPreferencesHelper snsPreferencesHelper;

    @Override
    public void execute() {

    }

    @Override
    public Observable<List<SnsResult>> getObservable() {
        return userService.getAllSnsList();
    }

    @Override
    public Observer getObserver() {
        return this;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<SnsResult> snsResults) {
        // A null list skips everything, including the flag resets below.
        if (snsResults != null) {
            boolean weixinBound = false, sinaBound = false;
            // loop through the list to find weixin/sina credentials， persist them
            for (SnsResult snsResult : snsResults) {
                if (snsResult.getSnsType() == SnsType.SINA) {
                    // Sina entries marked isGarrorix are skipped, so they neither save credentials
                    // nor count as bound.
                    if (!snsResult.isGarrorix()) {
                        snsPreferencesHelper.saveSinaCredentials(snsResult.getUid(), snsResult.getToken());
                        sinaBound = true;
                    }
                } else if (snsResult.getSnsType() == SnsType.WEIXIN) {
                    // Weixin entries are saved with no isGarrorix check, including the WeChat
                    // openid.
                    snsPreferencesHelper.saveWeixinCredentials(snsResult.getUid(), snsResult.getWechatOpenid(), snsResult.getToken());
                    weixinBound = true;
                }
            }

            // Flags are only cleared here, never set true; for example, a list with one Sina entry
            // marked isGarrorix and no Weixin entry leaves both flags unset, so both are set to
            // false.
            if (!weixinBound) {
                snsPreferencesHelper.setWeixinBound(false);
            }
            if (!sinaBound) {
                snsPreferencesHelper.setSinaBound(false);
            }
        }
    }
}
