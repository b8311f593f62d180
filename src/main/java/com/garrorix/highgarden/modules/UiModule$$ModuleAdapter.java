/*
 * Gives Dagger's runtime UiModule's configuration as plain data, so the module's `@Module`
 * attributes need not be read by reflection. The constructor hands every array and flag to the
 * `ModuleAdapter` base class. Dagger then reads the entry-point keys, the static-injection classes
 * and the included modules from there when an object graph is built. `newModule` is the only other
 * step: it builds a `UiModule` when the graph needs an instance. Both `INJECTS` and `INCLUDES`
 * must stay in step with the attributes declared on `UiModule` itself.
 */
package com.garrorix.highgarden.modules;

import dagger.internal.ModuleAdapter;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * Entry-point keys in Dagger's members-injection form, the prefix `members/` followed by the
   * fully qualified class name. For example, `HomeActivity.class` in the module's `injects` list
   * becomes `members/com.garrorix.highgarden.ui.HomeActivity` here. `ObjectGraph.inject` only
   * accepts an instance whose class has a key in some installed module's list. The order follows
   * the `injects` list in `UiModule`, so an entry added there needs a matching string here.
   */
  private static final String[] INJECTS = {
          "members/com.garrorix.highgarden.EnjoyApplication",
          "members/com.garrorix.highgarden.ui.HomeActivity",
          "members/com.garrorix.highgarden.ui.unlogin.LoginActivity",
          "members/com.garrorix.highgarden.ui.unlogin.LoginFragment",
          "members/com.garrorix.highgarden.ui.LandingActivity",
          "members/com.garrorix.highgarden.ui.IntroduceEnjoyActivity",
          "members/com.garrorix.highgarden.ui.widget.AvatarView",
          "members/com.garrorix.highgarden.ui.deal.list.DealListFragment",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationActivity",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragment",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationStep1Fragment",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationStep2Fragment",
          "members/com.garrorix.highgarden.ui.setting.ChangePasswordActivity",
          "members/com.garrorix.highgarden.ui.order.OrderListFragment",
          "members/com.garrorix.highgarden.ui.profile.ProfileActivity",
          "members/com.garrorix.highgarden.ui.setting.SettingActivity",
          "members/com.garrorix.highgarden.ui.profile.coupon.CouponActivity",
          "members/com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity",
          "members/com.garrorix.highgarden.ui.setting.ChangePhoneActivity",
          "members/com.garrorix.highgarden.ui.setting.ChangeEmailActivity",
          "members/com.garrorix.highgarden.ui.setting.ChangeNickNameActivity",
          "members/com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity",
          "members/com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivtiy",
          "members/com.garrorix.highgarden.ui.cities.CityListFragment",
          "members/com.garrorix.highgarden.ui.deal.detail.DealBaseDetailFragment",
          "members/com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView",
          "members/com.garrorix.highgarden.ui.deal.detail.DealDetailInfoView",
          "members/com.garrorix.highgarden.ui.deal.detail.DealChefLayout",
          "members/com.garrorix.highgarden.ui.deal.detail.DealImagesLayout",
          "members/com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment",
          "members/com.garrorix.highgarden.ui.deal.detail.DealMapActivity",
          "members/com.garrorix.highgarden.core.snsPart.SinaBindActivity",
          "members/com.garrorix.highgarden.ui.setting.ShareCodeActivity",
          "members/com.garrorix.highgarden.ui.share.ShareActivity",
          "members/com.garrorix.highgarden.ui.setting.AppSettingNotificationActivity",
          "members/com.garrorix.highgarden.ui.setting.FeedBackActivity",
          "members/com.garrorix.highgarden.ui.profile.like.LikedListFragment",
          "members/com.garrorix.highgarden.ui.unlogin.LoginShowCouponActivity",
          "members/com.garrorix.highgarden.service.PostShareService",
          "members/com.garrorix.highgarden.ui.deal.detail.DealHighlightView",
          "members/com.garrorix.highgarden.ui.purchase.OrderCreateActivity",
          "members/com.garrorix.highgarden.ui.purchase.PayActivity",
          "members/com.garrorix.highgarden.ui.purchase.PurchaseSuccessActivity",
          "members/com.garrorix.highgarden.wxapi.WXEntryActivity",
          "members/com.garrorix.highgarden.ui.purchase.OrderDetailActivity",
          "members/com.garrorix.highgarden.ui.purchase.RefundActivity",
          "members/com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy",
          "members/com.garrorix.highgarden.ui.deal.detail.DealDetailActivity",
          "members/com.garrorix.highgarden.service.NotifyNotificationService",
          "members/com.garrorix.highgarden.receiver.NotificationReceiver",
          "members/com.garrorix.highgarden.ui.widget.AnimateEditText",
          "members/com.garrorix.highgarden.ui.setting.ModifyCodeActivity",
          "members/com.garrorix.highgarden.ui.profile.deal.MyPurchaseListActivity",
          "members/com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity",
          "members/com.garrorix.highgarden.ui.deal.detail.DealValuableFeedView",
          "members/com.garrorix.highgarden.ui.deal.list.ProfileMenuIndicator",
          "members/com.garrorix.highgarden.ui.profile.NotificationMenuIndicator",
          "members/com.garrorix.highgarden.task.NotificationUnreadTask",
          "members/com.garrorix.highgarden.ui.WebViewActivity",
          "members/com.garrorix.highgarden.ui.profile.notification.NotificationListFragment",
          "members/com.garrorix.highgarden.ui.setting.AppSettingsActivity",
          "members/com.garrorix.highgarden.ui.profile.like.LikedListActivity",
          "members/com.garrorix.highgarden.ui.order.OrderListActivity",
          "members/com.garrorix.highgarden.ui.unlogin.LoginActivity",
          "members/com.garrorix.highgarden.ui.share.WebLoadPicViewActivity",
          "members/com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity",
          "members/com.garrorix.highgarden.ui.unlogin.RegistrationShowCouponActivity",
          "members/com.garrorix.highgarden.ui.setting.AboutActivity",
          "members/com.garrorix.highgarden.ui.profile.notification.NotificationListActivity",
          "members/com.garrorix.highgarden.ui.deal.list.DealListAdsImagesLayout",
          "members/com.garrorix.highgarden.ui.setting.DebuggerActivity",
          "members/com.garrorix.highgarden.ui.deal.gallery.GalleryImageActivity",
          "members/com.garrorix.highgarden.ui.deal.list.LabeledProductListFragment",
          "members/com.garrorix.highgarden.ui.deal.list.GeneralLabeledProductListFragment",
          "members/com.garrorix.highgarden.ui.deal.list.MainLabeledProductListFragment",
          "members/com.garrorix.highgarden.service.ImageDownloadService",
          "members/com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity",
          "members/com.garrorix.highgarden.ui.purchase.preserve.PrebookPickTimeActivity",
          "members/com.garrorix.highgarden.ui.purchase.preserve.PrebookPickFragment",
          "members/com.garrorix.highgarden.task.ReportDeviceTask",
          "members/com.garrorix.highgarden.ui.ibeacon.WelcomeRestActivity",
          "members/com.garrorix.highgarden.ui.ibeacon.BeaconMenuActivity",
          "members/com.garrorix.highgarden.ui.ibeacon.BeaconWaitingActivity",
          "members/com.garrorix.highgarden.receiver.BeaconBroadcastReceiver",
          "members/com.garrorix.highgarden.ui.widget.BeaconProgressWaveView",
          "members/com.garrorix.highgarden.ui.widget.BeaconProgressView",
          "members/com.garrorix.highgarden.task.SyncAddressLastUpdateTask",
          "members/com.garrorix.highgarden.ui.ibeacon.WelcomeProductsLayout",
          "members/com.garrorix.highgarden.ui.web.TopicActivity",
          "members/com.garrorix.highgarden.ui.widget.PayOrderLayout",
          "members/com.garrorix.highgarden.ui.setting.ChangeCallNameActivity",
          "members/com.garrorix.highgarden.ui.profile.address.AddressListActivity",
          "members/com.garrorix.highgarden.ui.profile.address.EditAddressActivity",
          "members/com.garrorix.highgarden.ui.profile.address.AddressDetailDialog",
          "members/com.garrorix.highgarden.ui.deal.detail.DealMenuRecommend",
          };

  /**
   * Empty, so this module asks for no static-field injection. `ObjectGraph.injectStatics`
   * therefore has no classes from this module to visit.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
          };

  /**
   * Modules that Dagger installs along with this one, so TaskProvider's bindings join any graph
   * built from UiModule. Dagger resolves TaskProvider's own adapter in turn and builds its
   * instance the same way `newModule` builds this one.
   */
  private static final Class<?>[] INCLUDES = {
    TaskProvider.class,
  };

  /**
   * Needs no arguments, because all configuration is held in the static arrays and literal flags
   * above. Dagger can therefore create the adapter by class alone.
   */
  public UiModule$$ModuleAdapter() {
    // The flags mirror the annotation. `overrides` is false, so these bindings may not replace
    // bindings from other modules. `complete` is false, so dependencies of the listed entry points
    // may be satisfied by other modules in the graph rather than by UiModule and TaskProvider
    // alone. `library` is true, so bindings that no entry point uses are not reported as errors.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Dagger calls this when it needs a module instance that the caller did not pass in, as happens
   * when a module is reached through an include. It works only because `UiModule` keeps an
   * accessible no-argument constructor.
   */
  @Override public UiModule newModule() {
    // `UiModule` has no fields or state, so a fresh instance on each call is equivalent to any
    // other.
    return new UiModule();
  }
}
