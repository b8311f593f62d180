/*
 * Pulls every linked social account from the user service and mirrors the result into
 * SnsPreferences. SINA and WEIXIN entries are saved, and each of those two types with no saved
 * entry has its bound flag cleared. A null list changes nothing, while an empty list clears both
 * flags.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.SnsResult;
import com.garrorix.highgarden.data.api.model.sns.SnsType;
import com.garrorix.highgarden.data.api.service.UserService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SnsSyncTask extends SubscriberTask<List<SnsResult>> {
  @Inject UserService userService;
  @Inject SnsPreferences snsPreferences;

  private final DataEntityProcessor processor;

  public SnsSyncTask(DataEntityProcessor processor) {
    this.processor = Preconditions.checkNotNull(processor);
    processor.inject(this);
  }

  @Override
  public void onStart() {

  }

  @Override
  public Observable<List<SnsResult>> createObservable() {
    return userService.getAllSnsList();
  }

  @Override
  public void onError(Throwable e) {
    timber.log.Timber.e(e, "sync sns information failed");
  }

  @Override
  public void onSuccess(List<SnsResult> snsResults) {
    // These start false and turn true only when an entry of that type is saved, which decides the
    // clears below.
    boolean hasWeixin = false;
    boolean hasSina = false;
    if (snsResults != null) {
      for (SnsResult r : snsResults) {
        if (r.getSnsType() == SnsType.SINA) {
          // Sina entries marked isGarrorix are skipped and don't count. If they are the only Sina
          // entries, the Sina flag is cleared.
          if (!r.isGarrorix()) {
            snsPreferences.saveSina(r.getUid(), r.getToken());
            hasSina = true;
          }
        } else if (r.getSnsType() == SnsType.WEIXIN) {
          // Weixin saves also keep the wechat open id besides the uid and token.
          snsPreferences.saveWeixin(r.getUid(), r.getWechatOpenid(), r.getToken());
          hasWeixin = true;
        }
      }
      // Example: a list holding one SINA entry with isGarrorix false saves Sina, then clears only
      // the Weixin flag.
      if (!hasWeixin) {
        snsPreferences.setWeixinBound(false);
      }
      if (!hasSina) {
        snsPreferences.setSinaBoundFlag(false);
      }
    }
  }
}
