/*
 * Declares one void inject overload for each listed app class, so a caller first creates the
 * object and then hands that same instance over for its members to be filled in by whatever
 * implements this interface. The overload that runs is fixed at compile time by the argument's
 * static type, not by its runtime class. Nothing is returned, so any effect shows only as changed
 * state on the instance that was passed. The imports exist only to name these parameter types,
 * which share no common base type in this declaration.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.analytics.AnalyticsService;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.core.pay.PaymentApiActivity;
import com.garrorix.highgarden.core.push.NotificationClickReceiver;
import com.garrorix.highgarden.core.push.PushMessageReceiver;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.receiver.AccountChangedReceiver;
import com.garrorix.highgarden.receiver.NotificationReceiver;
import com.garrorix.highgarden.service.DownloadService;
import com.garrorix.highgarden.service.NotifyNotificationService;
import com.garrorix.highgarden.ui.IntroduceEnjoyActivity;
import com.garrorix.highgarden.ui.LandingActivity;
import com.garrorix.highgarden.ui.QRScanActivity;
import com.garrorix.highgarden.ui.ad.AdImageFragment;
import com.garrorix.highgarden.ui.ad.AdLauncherActivity;
import com.garrorix.highgarden.ui.ad.AdVideoFragment;
import com.garrorix.highgarden.ui.bind.UserBindPhoneActivity;
import com.garrorix.highgarden.ui.bind.WXUserBindPhoneActivity;
import com.garrorix.highgarden.ui.cart.CartFragment;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.category.tags.DropMenuView;
import com.garrorix.highgarden.ui.category.tags.SubDropMenuPopupWindow;
import com.garrorix.highgarden.ui.category.tags.SubDropMenuView;
import com.garrorix.highgarden.ui.channel.ChannelListActivity;
import com.garrorix.highgarden.ui.content.loacalman.LocalManActivity;
import com.garrorix.highgarden.ui.content.loacalman.LocalManFragment;
import com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivity;
import com.garrorix.highgarden.ui.content.loacalman.list.LocalManListFragment;
import com.garrorix.highgarden.ui.content.magazine.MagazineDetailActivity;
import com.garrorix.highgarden.ui.content.magazine.MagazineDetailFragment;
import com.garrorix.highgarden.ui.content.topic.TopicListActivity;
import com.garrorix.highgarden.ui.content.topic.TopicListFragment;
import com.garrorix.highgarden.ui.feedback.list.FeedBackListActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageFragment;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageListActivity;
import com.garrorix.highgarden.ui.home.MainToolbar;
import com.garrorix.highgarden.ui.license.LicenseListActivity;
import com.garrorix.highgarden.ui.living.PlayerActivity;
import com.garrorix.highgarden.ui.newuser.NewUserActivity;
import com.garrorix.highgarden.ui.order.create.CreateOrderActivity;
import com.garrorix.highgarden.ui.order.enjoypass.GenerateEnjoyQrCodeDialogFragment;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterHorizontalLayout;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivity;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterPassAdapter;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterPassFragment;
import com.garrorix.highgarden.ui.order.enjoypass.UserCodeShareDialogFragment;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassAdapter;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeActivity;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeAdapter;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassFragment;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivity;
import com.garrorix.highgarden.ui.order.refund.ExpressRefundActivity;
import com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassConsumeSuccessActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassReChargeSuccessActivity;
import com.garrorix.highgarden.ui.product.MerchantMapActivity;
import com.garrorix.highgarden.ui.product.detail.ProductAttributeDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.garrorix.highgarden.ui.product.gallery.GalleryImageFragment;
import com.garrorix.highgarden.ui.product.gift.GiftBoxActivity;
import com.garrorix.highgarden.ui.product.gift.GiftCardActivity;
import com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragment;
import com.garrorix.highgarden.ui.productlist.tab.RuleListActivity;
import com.garrorix.highgarden.ui.profile.EnjoyPassLayout;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.profile.crop.CropImageActivity;
import com.garrorix.highgarden.ui.profile.like.FavoriteListActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationCenterActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationListActivity;
import com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListActivity;
import com.garrorix.highgarden.ui.setting.AboutActivity;
import com.garrorix.highgarden.ui.setting.AppContextDialog;
import com.garrorix.highgarden.ui.setting.AppSettingsActivity;
import com.garrorix.highgarden.ui.setting.ChangeCallNameActivity;
import com.garrorix.highgarden.ui.setting.ChangeEmailActivity;
import com.garrorix.highgarden.ui.setting.ChangeNickNameActivity;
import com.garrorix.highgarden.ui.setting.ChangePasswordActivity;
import com.garrorix.highgarden.ui.setting.ChangePhoneActivity;
import com.garrorix.highgarden.ui.setting.FeedBackActivity;
import com.garrorix.highgarden.ui.setting.ModifyCodeActivity;
import com.garrorix.highgarden.ui.setting.SettingActivity;
import com.garrorix.highgarden.ui.share.achievement.AchievementActivity;
import com.garrorix.highgarden.ui.share.invite.InviteAchievementProgress;
import com.garrorix.highgarden.ui.share.invite.InviteActivity;
import com.garrorix.highgarden.ui.unlogin.AccountLoginActivity;
import com.garrorix.highgarden.ui.unlogin.CheckVerifyCodeFragment;
import com.garrorix.highgarden.ui.unlogin.GetSMSVerifyCodeFragment;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragment;
import com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy;
import com.garrorix.highgarden.ui.unlogin.account.AccountLoginFragment;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivity;
import com.garrorix.highgarden.ui.web.H5Activity;
import com.garrorix.highgarden.ui.web.HybridActivity;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.dialog.BuildInfoDialog;
import com.garrorix.highgarden.wxapi.WXEntryActivity;

/**
 * Every class implementing this interface must define every overload. Adding a type here therefore
 * forces a matching method in each implementation, and removing one breaks any caller that still
 * passes that type.
 */
public interface AppInjector {

    /**
     * Overloads differ only in parameter type, so a bare null literal as the argument does not
     * compile: every overload applies and none is more specific than the rest.
     */
    void inject(AnalyticsService component);

    void inject(EnjoyLinkDispatcherActivity component);

    /**
     * The argument is an object reference, so the implementation works directly on the caller's
     * instance. The caller must keep using that same object afterwards, not a copy made before the
     * call.
     */
    void inject(PaymentApiActivity component);

    void inject(NotificationClickReceiver component);

    void inject(PushMessageReceiver component);

    void inject(SinaBindActivity component);

    void inject(AccountChangedReceiver component);

    void inject(DownloadService component);

    /**
     * Each parameter type is imported by its simple name, so two classes sharing a simple name
     * cannot both be written that way. A second one would need its fully qualified name in the
     * signature.
     */
    void inject(NotificationReceiver component);

    void inject(NotifyNotificationService component);

    void inject(IntroduceEnjoyActivity component);

    /**
     * A subclass of a listed type, for example a class extending LandingActivity, resolves to
     * inject(LandingActivity). The call is then typed against LandingActivity, so members declared
     * only in the subclass lie outside that overload's parameter type unless the subclass gets its
     * own entry.
     */
    void inject(LandingActivity component);

    void inject(QRScanActivity component);

    /**
     * An argument whose static type is a supertype with no overload of its own is a compile error.
     * The caller must hold the concrete listed type, casting if necessary, before calling.
     */
    void inject(AdLauncherActivity component);

    void inject(AdVideoFragment component);

    void inject(AdImageFragment component);

    void inject(UserBindPhoneActivity component);

    void inject(WXUserBindPhoneActivity component);

    void inject(CartFragment component);

    void inject(CartListActivity component);

    /**
     * Resolution picks the most specific match. If one listed type extends another, passing the
     * subclass selects the subclass method, while passing the same object through a variable of
     * the parent type selects the parent method.
     */
    void inject(DropMenuView component);

    void inject(SubDropMenuPopupWindow component);

    void inject(SubDropMenuView component);

    void inject(ChannelListActivity component);

    /**
     * Declaration order plays no part in overload resolution, so a new overload can be placed
     * anywhere in the list without changing which method existing calls reach.
     */
    void inject(LocalManActivity component);

    void inject(LocalManFragment component);

    void inject(LocalManListActivity component);

    void inject(LocalManListFragment component);

    void inject(MagazineDetailActivity component);

    void inject(MagazineDetailFragment component);

    void inject(TopicListActivity component);

    void inject(TopicListFragment component);

    void inject(FeedBackListActivity component);

    void inject(LocalAlbumListActivity component);

    void inject(LocalImageFragment component);

    void inject(LocalImageGalleryActivity component);

    void inject(LocalImageListActivity component);

    /**
     * Listed types need not share a base class because each overload stands alone; the interface
     * places no bound on what may be passed beyond these exact types and their subclasses.
     */
    void inject(MainToolbar component);

    void inject(LicenseListActivity component);

    /**
     * Declaring two methods with the same parameter type is a compile error, so each class can
     * have at most one entry here.
     */
    void inject(PlayerActivity component);

    void inject(NewUserActivity component);

    void inject(CreateOrderActivity component);

    void inject(GenerateEnjoyQrCodeDialogFragment component);

    void inject(RegisterHorizontalLayout component);

    void inject(RegisterPassActivity component);

    /**
     * This nested type and the other holder types below are named through their outer adapter
     * classes. The adapter import is what makes the holder name resolve, so moving a holder out of
     * its adapter requires changing both the import and this signature.
     */
    void inject(RegisterPassAdapter.RegisterViewHolder component);

    void inject(RegisterPassFragment component);

    void inject(UserCodeShareDialogFragment component);

    void inject(UserPassAdapter.UserPassViewHolder component);

    void inject(UserPassCodeActivity component);

    /**
     * Only these named holder types take part. Another holder declared in the same adapter has no
     * overload of its own and is rejected at compile time unless it extends one listed here.
     */
    void inject(UserPassCodeAdapter.HeaderViewHolder component);

    void inject(UserPassFragment component);

    void inject(UserPassListActivity component);

    void inject(ExpressRefundActivity component);

    void inject(UploadExpressRecordActivity component);

    void inject(PassConsumeSuccessActivity component);

    void inject(PassQRCodeActivity component);

    void inject(PassReChargeSuccessActivity component);

    void inject(MerchantMapActivity component);

    void inject(ProductAttributeDetailActivity component);

    void inject(ProductHighlightsActivity component);

    void inject(ProductGalleryImageActivity component);

    void inject(GalleryImageFragment component);

    void inject(GiftBoxActivity component);

    void inject(GiftCardActivity component);

    void inject(RuleGroupFragment component);

    void inject(RuleListActivity component);

    void inject(EnjoyPassLayout component);

    void inject(AddressListActivity component);

    void inject(EditAddressActivity component);

    void inject(CropImageActivity component);

    void inject(FavoriteListActivity component);

    void inject(NotificationCenterActivity component);

    void inject(NotificationListActivity component);

    void inject(LifeStyleListActivity component);

    void inject(AboutActivity component);

    void inject(AppContextDialog component);

    void inject(AppSettingsActivity component);

    void inject(ChangeCallNameActivity component);

    void inject(ChangeEmailActivity component);

    void inject(ChangeNickNameActivity component);

    void inject(ChangePasswordActivity component);

    void inject(ChangePhoneActivity component);

    void inject(FeedBackActivity component);

    void inject(ModifyCodeActivity component);

    void inject(SettingActivity component);

    void inject(AchievementActivity component);

    void inject(InviteAchievementProgress component);

    void inject(InviteActivity component);

    void inject(AccountLoginActivity component);

    void inject(CheckVerifyCodeFragment component);

    void inject(GetSMSVerifyCodeFragment component);

    /**
     * Nothing in this declaration prevents calling the same overload twice on one instance;
     * whether a repeated call is harmless depends entirely on the implementation.
     */
    void inject(LoginActivity component);

    void inject(LoginAgreementActivity component);

    void inject(RegistrationSNSActivity component);

    void inject(RegistrationSNSFragment component);

    void inject(SetPasswordActivtiy component);

    void inject(AccountLoginFragment component);

    void inject(ForgetPasswordMainActivity component);

    void inject(ForgetPasswordPhoneActivity component);

    void inject(ResetPasswordActivity component);

    void inject(H5Activity component);

    void inject(HybridActivity component);

    void inject(AvatarView component);

    void inject(BuildInfoDialog component);

    /**
     * Only the parameter type takes part in resolution, so this parameter's name differing from
     * the others has no effect on callers, and renaming it changes nothing.
     */
    void inject(WXEntryActivity entryActivity);
}
