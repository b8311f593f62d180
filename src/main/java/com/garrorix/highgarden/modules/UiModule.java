/*
 * Lists, for Dagger, every UI-side class whose instances may have `@Inject` members filled through
 * the object graph. The list covers the application, activities, fragments, custom views,
 * services, broadcast receivers and tasks. The module supplies no bindings of its own: its body is
 * empty, and it only pulls in TaskProvider and marks itself as partial, so other modules must
 * provide what these classes need. A class that calls `ObjectGraph.inject` on itself has to appear
 * here. Otherwise Dagger rejects the call at runtime because no inject is registered for that key.
 */
package com.garrorix.highgarden.modules;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.snsPart.SinaBindActivity;
import com.garrorix.highgarden.receiver.BeaconBroadcastReceiver;
import com.garrorix.highgarden.receiver.NotificationReceiver;
import com.garrorix.highgarden.service.ImageDownloadService;
import com.garrorix.highgarden.service.NotifyNotificationService;
import com.garrorix.highgarden.service.PostShareService;
import com.garrorix.highgarden.task.NotificationUnreadTask;
import com.garrorix.highgarden.task.ReportDeviceTask;
import com.garrorix.highgarden.task.SyncAddressLastUpdateTask;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.IntroduceEnjoyActivity;
import com.garrorix.highgarden.ui.LandingActivity;
import com.garrorix.highgarden.ui.WebViewActivity;
import com.garrorix.highgarden.ui.cities.CityListFragment;
import com.garrorix.highgarden.ui.deal.detail.DealBaseDetailFragment;
import com.garrorix.highgarden.ui.deal.detail.DealChefLayout;
import com.garrorix.highgarden.ui.deal.detail.DealDetailActivity;
import com.garrorix.highgarden.ui.deal.detail.DealDetailInfoView;
import com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView;
import com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity;
import com.garrorix.highgarden.ui.deal.detail.DealHighlightView;
import com.garrorix.highgarden.ui.deal.detail.DealImagesLayout;
import com.garrorix.highgarden.ui.deal.detail.DealMapActivity;
import com.garrorix.highgarden.ui.deal.detail.DealMenuRecommend;
import com.garrorix.highgarden.ui.deal.detail.DealValuableFeedView;
import com.garrorix.highgarden.ui.deal.gallery.GalleryImageActivity;
import com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment;
import com.garrorix.highgarden.ui.deal.list.DealListAdsImagesLayout;
import com.garrorix.highgarden.ui.deal.list.DealListFragment;
import com.garrorix.highgarden.ui.deal.list.GeneralLabeledProductListFragment;
import com.garrorix.highgarden.ui.deal.list.LabeledProductListFragment;
import com.garrorix.highgarden.ui.deal.list.MainLabeledProductListFragment;
import com.garrorix.highgarden.ui.deal.list.ProfileMenuIndicator;
import com.garrorix.highgarden.ui.ibeacon.BeaconMenuActivity;
import com.garrorix.highgarden.ui.ibeacon.BeaconWaitingActivity;
import com.garrorix.highgarden.ui.ibeacon.WelcomeProductsLayout;
import com.garrorix.highgarden.ui.ibeacon.WelcomeRestActivity;
import com.garrorix.highgarden.ui.order.OrderListActivity;
import com.garrorix.highgarden.ui.order.OrderListFragment;
import com.garrorix.highgarden.ui.profile.NotificationMenuIndicator;
import com.garrorix.highgarden.ui.profile.ProfileActivity;
import com.garrorix.highgarden.ui.profile.address.AddressDetailDialog;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.profile.deal.MyPurchaseListActivity;
import com.garrorix.highgarden.ui.profile.like.LikedListActivity;
import com.garrorix.highgarden.ui.profile.like.LikedListFragment;
import com.garrorix.highgarden.ui.profile.notification.NotificationListActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationListFragment;
import com.garrorix.highgarden.ui.purchase.OrderCreateActivity;
import com.garrorix.highgarden.ui.purchase.OrderDetailActivity;
import com.garrorix.highgarden.ui.purchase.PayActivity;
import com.garrorix.highgarden.ui.purchase.PurchaseSuccessActivity;
import com.garrorix.highgarden.ui.purchase.RefundActivity;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookPickFragment;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookPickTimeActivity;
import com.garrorix.highgarden.ui.setting.AboutActivity;
import com.garrorix.highgarden.ui.setting.AppSettingNotificationActivity;
import com.garrorix.highgarden.ui.setting.AppSettingsActivity;
import com.garrorix.highgarden.ui.setting.ChangeCallNameActivity;
import com.garrorix.highgarden.ui.setting.ChangeEmailActivity;
import com.garrorix.highgarden.ui.setting.ChangeNickNameActivity;
import com.garrorix.highgarden.ui.setting.ChangePasswordActivity;
import com.garrorix.highgarden.ui.setting.ChangePhoneActivity;
import com.garrorix.highgarden.ui.setting.DebuggerActivity;
import com.garrorix.highgarden.ui.setting.FeedBackActivity;
import com.garrorix.highgarden.ui.setting.ModifyCodeActivity;
import com.garrorix.highgarden.ui.setting.SettingActivity;
import com.garrorix.highgarden.ui.setting.ShareCodeActivity;
import com.garrorix.highgarden.ui.share.ShareActivity;
import com.garrorix.highgarden.ui.share.WebLoadPicViewActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity;
import com.garrorix.highgarden.ui.unlogin.LoginFragment;
import com.garrorix.highgarden.ui.unlogin.LoginShowCouponActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragment;
import com.garrorix.highgarden.ui.unlogin.RegistrationShowCouponActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationStep1Fragment;
import com.garrorix.highgarden.ui.unlogin.RegistrationStep2Fragment;
import com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivtiy;
import com.garrorix.highgarden.ui.web.TopicActivity;
import com.garrorix.highgarden.ui.widget.AnimateEditText;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.BeaconProgressView;
import com.garrorix.highgarden.ui.widget.BeaconProgressWaveView;
import com.garrorix.highgarden.ui.widget.PayOrderLayout;
import com.garrorix.highgarden.wxapi.WXEntryActivity;

import dagger.Module;

/**
 * `library = true` keeps Dagger from flagging bindings that no listed class consumes. `complete =
 * false` lets the listed classes depend on types bound only in modules combined with this one when
 * the graph is created. `includes = TaskProvider.class` installs TaskProvider whenever this module
 * is installed. Every class in `injects` becomes a members-injection entry point. Adding a new
 * injectable screen, view, service or task means adding its class here and keeping the module
 * adapter's key list in the same form.
 */
@Module(library = true, complete = false, injects = {
        EnjoyApplication.class,

        HomeActivity.class,
        LoginActivity.class,
        LoginFragment.class,
        LandingActivity.class,
        IntroduceEnjoyActivity.class,

        AvatarView.class,
        DealListFragment.class,
        RegistrationActivity.class,
        RegistrationSNSActivity.class,
        RegistrationSNSFragment.class,
        RegistrationStep1Fragment.class,
        RegistrationStep2Fragment.class,
        ChangePasswordActivity.class,
        OrderListFragment.class,
        ProfileActivity.class,
        SettingActivity.class,
        CouponActivity.class,
        ForgetPasswordMainActivity.class,
        ChangePhoneActivity.class,
        ChangeEmailActivity.class,
        ChangeNickNameActivity.class,
        ForgetPasswordPhoneActivity.class,
        ResetPasswordActivtiy.class,
        CityListFragment.class,

        DealBaseDetailFragment.class,
        DealDetailMenuView.class,
        DealDetailInfoView.class,
        DealChefLayout.class,
        DealImagesLayout.class,
        GalleryImageFragment.class,
        DealMapActivity.class,

        // 新浪授权绑定
        SinaBindActivity.class,
        // 分享码
        ShareCodeActivity.class,
        ShareActivity.class,
        AppSettingNotificationActivity.class,
        FeedBackActivity.class,
        LikedListFragment.class,
        LoginShowCouponActivity.class,
        PostShareService.class,
        DealHighlightView.class,
        OrderCreateActivity.class,
        PayActivity.class,
        PurchaseSuccessActivity.class,
        WXEntryActivity.class,
        // 订单详情
        OrderDetailActivity.class,
        // 退款
        RefundActivity.class,
        SetPasswordActivtiy.class,
        DealDetailActivity.class,
        NotifyNotificationService.class,
        NotificationReceiver.class,
        AnimateEditText.class ,
        ModifyCodeActivity.class,
        MyPurchaseListActivity.class,
        DealFeedListActivity.class,
        DealValuableFeedView.class,

        ProfileMenuIndicator.class,
        NotificationMenuIndicator.class,
        NotificationUnreadTask.class,
        WebViewActivity.class,
        NotificationListFragment.class,
        AppSettingsActivity.class,
        LikedListActivity.class,
        OrderListActivity.class,
        LoginActivity.class,
        WebLoadPicViewActivity.class,
        LoginAgreementActivity.class,
        RegistrationShowCouponActivity.class,
        AboutActivity.class,
        NotificationListActivity.class,
        DealListAdsImagesLayout.class,
        DebuggerActivity.class,
        GalleryImageActivity.class,

        LabeledProductListFragment.class,
        GeneralLabeledProductListFragment.class,
        MainLabeledProductListFragment.class,
        ImageDownloadService.class,
        PrebookInfoActivity.class,
        PrebookPickTimeActivity.class,
        PrebookPickFragment.class,
        ReportDeviceTask.class,

        //ibeacon的欢迎页
        WelcomeRestActivity.class,
        BeaconMenuActivity.class,
        //ibeacon的等待页
        BeaconWaitingActivity.class,
        BeaconBroadcastReceiver.class,
        //ibeacon内的水波纹动画
        BeaconProgressWaveView.class,
        BeaconProgressView.class,
        //同步地址
        SyncAddressLastUpdateTask.class,
        WelcomeProductsLayout.class,
        //话题列表
        TopicActivity.class,
        PayOrderLayout.class,
        ChangeCallNameActivity.class,
        //地址相关
        AddressListActivity.class,
        EditAddressActivity.class,
        AddressDetailDialog.class,

        DealMenuRecommend.class
}, includes = TaskProvider.class)
public class UiModule {
}
