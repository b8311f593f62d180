/*
 * Builds the application's object graph in one pass. initialize assigns every provider and members
 * injector field in dependency order; the inject methods pass an activity, fragment, view,
 * service, receiver or task to its injector; the builder methods create subcomponents as inner
 * classes that read the outer fields. The fields are written only during construction and only
 * read afterwards. Order inside initialize matters: create receives a field's value at that
 * moment, so passing a field before it is assigned would hand the factory null.
 */
package com.garrorix.highgarden.core.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import javax.inject.Provider;

/**
 * The application component in Dagger 2's generated form, written out from the modules and the
 * checked-in factories and members injectors of this graph. Bindings of the modules are scoped to
 * the component (DoubleCheck); presenters are made anew on each request. Each UI builder makes a
 * subcomponent that shares this component's bindings and adds its screen module.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Built near the end of the root graph because it takes thirteen providers, all of which must
   * already be assigned.
   */
  private MembersInjector<com.garrorix.highgarden.EnjoyApplication> enjoyApplicationMembersInjector;
  private Provider<rx.Scheduler> schedulerProvider;
  private Provider<com.garrorix.highgarden.core.RxSetup> rxSetupProvider;
  private Provider<android.content.Context> contextProvider;
  private Provider<android.content.SharedPreferences> sharedPreferencesProvider;
  private Provider<com.garrorix.highgarden.util.ChannelNameProvider> channelNameProviderProvider;
  /**
   * Not wrapped in DoubleCheck: each get() asks the scoped ChannelNameProvider for the name again.
   */
  private Provider<String> channelProvider;
  private Provider<com.garrorix.android.network.interceptor.UserAgentInterceptor> userAgentInterceptorProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  /**
   * Assigned from VersionCodeFactory. It feeds the cache provider and the home presenter.
   */
  private Provider<java.lang.Integer> integerProvider;
  private Provider<com.garrorix.android.cache.CacheProvider> cacheProviderProvider;
  private Provider<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProviderProvider;
  private Provider<android.location.LocationManager> locationManagerProvider;
  private Provider<com.garrorix.android.network.ServerConfig.Environment> environmentProvider;
  private Provider<okhttp3.HttpUrl> httpUrlProvider;
  private Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider;
  private Provider<com.garrorix.highgarden.core.UserManager> userManagerProvider;
  private Provider<com.garrorix.android.network.interceptor.AuthInterceptor.TokenProvider> tokenProviderProvider;
  private Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider;
  /**
   * Converter factory list. It is passed, together with listProvider2 (call adapter factories), to
   * every service that is built without the shared Retrofit.
   */
  private Provider<java.util.List<retrofit2.Converter.Factory>> listProvider;
  /**
   * Call adapter factory list, always used alongside listProvider.
   */
  private Provider<java.util.List<retrofit2.CallAdapter.Factory>> listProvider2;
  private Provider<com.garrorix.highgarden.data.api.service.LocationService> locationServiceProvider;
  private Provider<com.squareup.otto.Bus> busProvider;
  private Provider<com.garrorix.android.core.location.LocationSource> locationSourceProvider;
  private Provider<com.garrorix.android.api.ApiInterceptor> apiInterceptorProvider;
  private Provider<com.garrorix.android.core.titan.Titan> titanProvider;
  private Provider<okhttp3.Dns> dnsProvider;
  private Provider<com.garrorix.android.session.SessionInterceptor> sessionInterceptorProvider;
  private Provider<retrofit2.Retrofit> retrofitProvider;
  private Provider<com.garrorix.highgarden.data.api.service.MetaService> metaServiceProvider;
  private Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider;
  private Provider<com.garrorix.android.task.Dispatcher> dispatcherProvider;
  private Provider<com.garrorix.highgarden.data.api.service.HybridResourceService> hybridResourceServiceProvider;
  private Provider<com.garrorix.highgarden.core.hybrid.HybridManager> hybridManagerProvider;
  private Provider<com.garrorix.android.api.ApiContext.Tracker> trackerProvider;
  private Provider<com.garrorix.android.api.ApiContext> apiContextProvider;
  private Provider<com.garrorix.highgarden.core.analytics.ApplicationMonitor> applicationMonitorProvider;
  private Provider<com.garrorix.highgarden.util.DeviceInfo> deviceInfoProvider;
  private Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider;
  private Provider<com.garrorix.highgarden.core.analytics.UserInfoReporter> userInfoReporterProvider;
  private Provider<com.garrorix.highgarden.data.api.service.PushService> pushServiceProvider;
  private Provider<com.garrorix.highgarden.core.push.PushManager> pushManagerProvider;
  private Provider<com.garrorix.android.api.ImageGridAdapter> imageGridAdapterProvider;
  private Provider<com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper> kefuChatHelperProvider;
  private MembersInjector<com.garrorix.highgarden.core.analytics.AnalyticsService> analyticsServiceMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.AnalyticsService> analyticsServiceProvider;
  private Provider<com.garrorix.highgarden.data.api.service.StatisticsService> statisticsServiceProvider;
  private MembersInjector<com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity> enjoyLinkDispatcherActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider;
  private MembersInjector<com.garrorix.highgarden.core.pay.PaymentApiActivity> paymentApiActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.pay.PaymentClient> paymentClientProvider;
  private Provider<com.tencent.mm.sdk.openapi.IWXAPI> iWXAPIProvider;
  private Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;
  /**
   * Raw type, so it can go to every presenter factory whatever type parameter that factory
   * expects. Nearly all presenters below take it as their first dependency.
   */
  private Provider errorContextProvider;
  private MembersInjector<com.garrorix.highgarden.core.push.NotificationClickReceiver> notificationClickReceiverMembersInjector;
  private MembersInjector<com.garrorix.highgarden.core.push.PushMessageReceiver> pushMessageReceiverMembersInjector;
  private MembersInjector<com.garrorix.highgarden.core.sns.SinaBindActivity> sinaBindActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsPreferencesProvider;
  private MembersInjector<com.garrorix.highgarden.core.sns.SnsBindPresenter> snsBindPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.UserService> userServiceProvider;
  private Provider<com.garrorix.highgarden.core.sns.SnsBindPresenter> snsBindPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.receiver.AccountChangedReceiver> accountChangedReceiverMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider;
  private MembersInjector<com.garrorix.highgarden.service.DownloadService> downloadServiceMembersInjector;
  private Provider<com.garrorix.highgarden.core.AccountManager> accountManagerProvider;
  private Provider<com.garrorix.highgarden.core.push.PushSettings> pushSettingsProvider;
  private MembersInjector<com.garrorix.highgarden.receiver.NotificationReceiver> notificationReceiverMembersInjector;
  private MembersInjector<com.garrorix.highgarden.service.NotifyNotificationService> notifyNotificationServiceMembersInjector;
  private Provider<com.garrorix.highgarden.ui.ad.AdCache> adCacheProvider;
  private Provider<com.garrorix.android.network2.FileDownloader> fileDownloaderProvider;
  private MembersInjector<com.garrorix.highgarden.ui.IntroduceEnjoyActivity> introduceEnjoyActivityMembersInjector;
  private Provider<com.garrorix.android.core.ConfigStore> configStoreProvider;
  private MembersInjector<com.garrorix.highgarden.ui.LandingActivity> landingActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.permission.PermissionRequester> permissionRequesterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.QRScanActivity> qRScanActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.ad.AdLauncherActivity> adLauncherActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.FirstInstallStore> firstInstallStoreProvider;
  private MembersInjector<com.garrorix.highgarden.ui.ad.AdVideoFragment> adVideoFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.ad.AdImageFragment> adImageFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.bind.UserBindPhoneActivity> userBindPhoneActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.analytics.AnalyticsTracker> analyticsTrackerProvider;
  private MembersInjector<com.garrorix.highgarden.ui.bind.WXUserBindPhoneActivity> wXUserBindPhoneActivityMembersInjector;
  private Provider<com.garrorix.highgarden.util.LogoutManager> logoutManagerProvider;
  private MembersInjector<com.garrorix.highgarden.ui.bind.WxBindPhonePresenter> wxBindPhonePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.OAuthService> oAuthServiceProvider;
  private Provider<com.garrorix.highgarden.ui.bind.WxBindPhonePresenter> wxBindPhonePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.SendCodePresenter> sendCodePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.SendCodePresenter> sendCodePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.cart.CartFragment> cartFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.cart.CartPresenter> cartPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.core.script.ScriptEngine> scriptEngineProvider;
  private Provider<com.garrorix.highgarden.ui.cart.CartCalculator> cartCalculatorProvider;
  private Provider<com.garrorix.highgarden.ui.cart.CartPresenter> cartPresenterProvider;
  private Provider<com.garrorix.highgarden.ui.cart.CartStateStore> cartStateStoreProvider;
  private MembersInjector<com.garrorix.highgarden.ui.cart.CartListActivity> cartListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.category.tags.DropMenuView> dropMenuViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.category.tags.SubDropMenuPopupWindow> subDropMenuPopupWindowMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.category.tags.SubDropMenuView> subDropMenuViewMembersInjector;
  private Provider<com.garrorix.android.image.IconBuilder> iconBuilderProvider;
  private MembersInjector<com.garrorix.highgarden.ui.channel.ChannelListActivity> channelListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.channel.CityListPresenter> cityListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.channel.CityListPresenter> cityListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.LocalManActivity> localManActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.LocalManFragment> localManFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.LocalManPagePresenter> localManPagePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.LocalManService> localManServiceProvider;
  private Provider<com.garrorix.highgarden.ui.content.loacalman.LocalManPagePresenter> localManPagePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivity> localManListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.list.LocalManListFragment> localManListFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.list.LocalManListPresenter> localManListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.content.loacalman.list.LocalManListPresenter> localManListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.magazine.MagazineDetailActivity> magazineDetailActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.sns.WeiboService> weiboServiceProvider;
  private Provider<com.garrorix.highgarden.core.share.ShareManager> shareManagerProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.magazine.MagazineDetailFragment> magazineDetailFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.topic.TopicListActivity> topicListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.content.topic.TopicListPresenter> topicListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.content.topic.TopicListPresenter> topicListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.topic.TopicListFragment> topicListFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.list.FeedBackListActivity> feedBackListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.list.FeedBackListPresenter> feedBackListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.FeedService> feedServiceProvider;
  private Provider<com.garrorix.highgarden.ui.feedback.list.FeedBackListPresenter> feedBackListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity> localAlbumListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.photos.LocalImageFragment> localImageFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity> localImageGalleryActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.feedback.photos.LocalImageListActivity> localImageListActivityMembersInjector;
  private Provider<com.garrorix.android.network2.NetworkStatus> networkStatusProvider;
  private MembersInjector<com.garrorix.highgarden.ui.home.MainToolbar> mainToolbarMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.license.LicenseListActivity> licenseListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.living.PlayerActivity> playerActivityMembersInjector;
  private Provider<com.garrorix.highgarden.video.VideoCacheManager> videoCacheManagerProvider;
  private MembersInjector<com.garrorix.highgarden.ui.newuser.NewUserActivity> newUserActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.newuser.NewUserPresenter> newUserPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.newuser.NewUserPresenter> newUserPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.create.CreateOrderActivity> createOrderActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.create.CreateOrderPresenter> createOrderPresenterMembersInjector;
  /**
   * This is the data.api.service OrderService, a different type from the lib.api.service
   * OrderService that BeaconManagerProxy takes.
   */
  private Provider<com.garrorix.highgarden.data.api.service.OrderService> orderServiceProvider;
  private Provider<com.garrorix.highgarden.ui.order.create.CreateOrderPresenter> createOrderPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.GenerateEnjoyQrCodeDialogFragment> generateEnjoyQrCodeDialogFragmentMembersInjector;
  /**
   * Raw types here and in the paired provider let these be passed to the generated factory without
   * naming a type parameter.
   */
  private MembersInjector qrCodePresenterMembersInjector;
  private Provider qrCodePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.RegisterHorizontalLayout> registerHorizontalLayoutMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivity> registerPassActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassAdapter.RegisterViewHolder> registerViewHolderMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassFragment> registerPassFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassPresenter> registerPassPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.PassService> passServiceProvider;
  private Provider<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassPresenter> registerPassPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserCodeShareDialogFragment> userCodeShareDialogFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassAdapter.UserPassViewHolder> userPassViewHolderMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeActivity> userPassCodeActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeAdapter.HeaderViewHolder> headerViewHolderMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassFragment> userPassFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassPresenter> userPassPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.order.enjoypass.UserPassPresenter> userPassPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivity> userPassListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.refund.ExpressRefundActivity> expressRefundActivityMembersInjector;
  private MembersInjector expressRefundPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.UploadImageService> uploadImageServiceProvider;
  private Provider expressRefundPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity> uploadExpressRecordActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.refund.RefundExpressPresenter> refundExpressPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.order.refund.RefundExpressPresenter> refundExpressPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.order.refund.RefundExpressInfoPresenter> refundExpressInfoPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.order.refund.RefundExpressInfoPresenter> refundExpressInfoPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.pass.qrcode.PassConsumeSuccessActivity> passConsumeSuccessActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivity> passQRCodeActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.qrcode.PassQRCodePresenter> passQRCodePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.pass.qrcode.PassQRCodePresenter> passQRCodePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.pass.qrcode.PassReChargeSuccessActivity> passReChargeSuccessActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.qrcode.ProductPassPresenter> productPassPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.pass.qrcode.ProductPassPresenter> productPassPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.product.MerchantMapActivity> merchantMapActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.ProductAttributeDetailActivity> productAttributeDetailActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity> productHighlightsActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity> productGalleryImageActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.gallery.GalleryImageFragment> galleryImageFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.gift.GiftBoxActivity> giftBoxActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.gift.GiftBoxPresenter> giftBoxPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.ProductService> productServiceProvider;
  private Provider<com.garrorix.highgarden.ui.product.gift.GiftBoxPresenter> giftBoxPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.product.gift.GiftCardActivity> giftCardActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragment> ruleGroupFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.productlist.rule.RuleGroupPresenter> ruleGroupPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.productlist.rule.RuleGroupPresenter> ruleGroupPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.productlist.tab.RuleListActivity> ruleListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabPresenter> ruleGroupTabPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabPresenter> ruleGroupTabPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.profile.EnjoyPassLayout> enjoyPassLayoutMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.address.AddressListActivity> addressListActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.AddressService> addressServiceProvider;
  private Provider<com.garrorix.android.cache.SimpleCache> simpleCacheProvider;
  private Provider<com.garrorix.highgarden.ui.profile.address.AddressRepository> addressRepositoryProvider;
  private Provider<com.garrorix.highgarden.ui.profile.address.AddressListPresenter> addressListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.profile.address.EditAddressActivity> editAddressActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.crop.CropImageActivity> cropImageActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.like.FavoriteListActivity> favoriteListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.like.FavoriteListPresenter> favoriteListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.profile.like.FavoriteListPresenter> favoriteListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.profile.notification.NotificationCenterActivity> notificationCenterActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.notification.NotificationCenterPresenter> notificationCenterPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.profile.notification.NotificationCenterPresenter> notificationCenterPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.profile.notification.NotificationListActivity> notificationListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.notification.NotificationListPresenter> notificationListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.profile.notification.NotificationListPresenter> notificationListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListActivity> lifeStyleListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListPresenter> lifeStyleListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.RestaurantService> restaurantServiceProvider;
  private Provider<com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListPresenter> lifeStyleListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.AboutActivity> aboutActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.setting.AppContextDialog> appContextDialogMembersInjector;
  private Provider<com.garrorix.highgarden.util.BuildInfo> buildInfoProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.AppSettingsActivity> appSettingsActivityMembersInjector;
  private Provider<com.garrorix.highgarden.util.EventTracker> eventTrackerProvider;
  private MembersInjector<com.garrorix.highgarden.ui.home.AppUpdatePresenter> appUpdatePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.home.AppUpdatePresenter> appUpdatePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ChangeCallNameActivity> changeCallNameActivityMembersInjector;
  private MembersInjector callNamePresenterMembersInjector;
  private Provider callNamePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ChangeEmailActivity> changeEmailActivityMembersInjector;
  private MembersInjector emailPresenterMembersInjector;
  private Provider emailPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ChangeNickNameActivity> changeNickNameActivityMembersInjector;
  private Provider nickNamePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ChangePasswordActivity> changePasswordActivityMembersInjector;
  private MembersInjector changePasswordPresenterMembersInjector;
  private Provider changePasswordPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ChangePhoneActivity> changePhoneActivityMembersInjector;
  private MembersInjector changeMobilePhonePresenterMembersInjector;
  private Provider changeMobilePhonePresenterProvider;
  private MembersInjector totpPresenterMembersInjector;
  private Provider totpPresenterProvider;
  private MembersInjector verifyCodePresenterMembersInjector;
  private Provider verifyCodePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.FeedBackActivity> feedBackActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.sns.WeixinService> weixinServiceProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ModifyCodeActivity> modifyCodeActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.CouponService> couponServiceProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.InvitationCodeSubscriber> invitationCodeSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.InvitationCodeSubscriber> invitationCodeSubscriberProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.SettingActivity> settingActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.permission.PermissionHelper> permissionHelperProvider;
  private MembersInjector oAuthResultSubscriberMembersInjector;
  private Provider oAuthResultSubscriberProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.AccountStatusPresenter> accountStatusPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.AccountStatusPresenter> accountStatusPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.WeixinBindPresenter> weixinBindPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.WeixinBindPresenter> weixinBindPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.WeixinUserSubscriber> weixinUserSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.WeixinUserSubscriber> weixinUserSubscriberProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.WeiboUserSubscriber> weiboUserSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.WeiboUserSubscriber> weiboUserSubscriberProvider;
  private MembersInjector<com.garrorix.highgarden.ui.setting.ProfilePicPresenter> profilePicPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.setting.ProfilePicPresenter> profilePicPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.share.achievement.AchievementActivity> achievementActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.share.achievement.AchievementPresenter> achievementPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.share.achievement.AchievementPresenter> achievementPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.share.invite.InviteAchievementProgress> inviteAchievementProgressMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.share.invite.InviteActivity> inviteActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.share.invite.InviteCodePresenter> inviteCodePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.share.invite.InviteCodePresenter> inviteCodePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.AccountLoginActivity> accountLoginActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.CheckVerifyCodeFragment> checkVerifyCodeFragmentMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.PhoneNumberHistory> phoneNumberHistoryProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.AccessTokenPresenter> accessTokenPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.AccessTokenPresenter> accessTokenPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.GetSMSVerifyCodeFragment> getSMSVerifyCodeFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.LoginActivity> loginActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity> loginAgreementActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity> registrationSNSActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragment> registrationSNSFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.SignUpPresenter> signUpPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.SignUpPresenter> signUpPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy> setPasswordActivtiyMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.AccountLoginFragment> accountLoginFragmentMembersInjector;
  /**
   * Suffix 2 because ui.unlogin.account.AccessTokenPresenter is a different class from the
   * ui.unlogin one held in accessTokenPresenterProvider.
   */
  private Provider<com.garrorix.highgarden.ui.unlogin.account.AccessTokenPresenter> accessTokenPresenterProvider2;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.WeixinTokenPresenter> weixinTokenPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.account.WeixinTokenPresenter> weixinTokenPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.WeixinUserPresenter> weixinUserPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.account.WeixinUserPresenter> weixinUserPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.SignUpPresenter> signUpPresenterMembersInjector2;
  private Provider<com.garrorix.highgarden.ui.unlogin.account.SignUpPresenter> signUpPresenterProvider2;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.WeiboUserPresenter> weiboUserPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.account.WeiboUserPresenter> weiboUserPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenter> bindPhonePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenter> bindPhonePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity> forgetPasswordMainActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordNotifyPresenter> resetPasswordNotifyPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordNotifyPresenter> resetPasswordNotifyPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity> forgetPasswordPhoneActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordTokenPresenter> forgetPasswordTokenPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordTokenPresenter> forgetPasswordTokenPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.VerifyCodePresenter> verifyCodePresenterMembersInjector2;
  private Provider<com.garrorix.highgarden.ui.unlogin.forget.VerifyCodePresenter> verifyCodePresenterProvider2;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter> resetPasswordPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter> resetPasswordPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.web.H5Activity> h5ActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.web.HybridActivity> hybridActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.widget.AvatarView> avatarViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.widget.dialog.BuildInfoDialog> buildInfoDialogMembersInjector;
  private MembersInjector<com.garrorix.highgarden.wxapi.WXEntryActivity> wXEntryActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.FavDealTask> favDealTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.NewUserCouponTask> newUserCouponTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.DailyMessageSubscriber> dailyMessageSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.data.DailyMessageManager> dailyMessageManagerProvider;
  private MembersInjector<com.garrorix.highgarden.data.presenter.ServicePhoneTask> servicePhoneTaskMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.ConfigService> configServiceProvider;
  private MembersInjector<com.garrorix.highgarden.data.presenter.UserPassSubscriber> userPassSubscriberMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.AddressSyncTask> addressSyncTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.SnsSyncTask> snsSyncTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.UserInfoSyncTask> userInfoSyncTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.ReportDeviceTask> reportDeviceTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber> notificationUnreadCountSubscriberMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.CounterTask> counterTaskMembersInjector;
  private MembersInjector<com.garrorix.highgarden.data.presenter.AdLauncherSubscriber> adLauncherSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.SearchService> searchServiceProvider;
  private MembersInjector<com.garrorix.highgarden.ui.category.express.SearchProductPresenter> searchProductPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.category.express.SearchProductPresenter> searchProductPresenterProvider;
  /**
   * Always yields an empty set.
   */
  private Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> adapterDelegateSetProvider;
  private MembersInjector<com.garrorix.highgarden.ui.category.express.CategoryProductListActivity> categoryProductListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.order.list.OrderListActivity> orderListActivityMembersInjector;
  private Provider<com.garrorix.highgarden.core.pay.PaymentService> paymentServiceProvider;
  private MembersInjector<com.garrorix.highgarden.ui.restaurant.RestaurantBasicInfoView> restaurantBasicInfoViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.PassDailyRecommendLayout> passDailyRecommendLayoutMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.PassHorizontalLayout> passHorizontalLayoutMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.pass.PassRestaurantLogoLayout> passRestaurantLogoLayoutMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.HomeActivity> homeActivityMembersInjector;
  private Provider<com.garrorix.highgarden.data.LocationRequester> locationRequesterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenter> localManCityPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenter> localManCityPresenterProvider;
  private Provider<com.garrorix.highgarden.data.TabSelectionStore> tabSelectionStoreProvider;
  private MembersInjector<com.garrorix.highgarden.ui.category.tab.TabCategoryFragment> tabCategoryFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.category.tab.TabCategoryPresenter> tabCategoryPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.TabCategoryService> tabCategoryServiceProvider;
  private Provider<com.garrorix.highgarden.ui.category.tab.TabCategoryPresenter> tabCategoryPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.content.magazine.MagazineFragment> magazineFragmentMembersInjector;
  private MembersInjector magazinePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.MagazineService> magazineServiceProvider;
  private Provider magazinePresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.profile.ProfileFragment> profileFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.profile.UserPassPresenter> userPassPresenterMembersInjector2;
  private Provider<com.garrorix.highgarden.ui.profile.UserPassPresenter> userPassPresenterProvider2;
  private MembersInjector<com.garrorix.highgarden.ui.home.HomePresenter> homePresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.HomeCategoryService> homeCategoryServiceProvider;
  private Provider<com.garrorix.highgarden.ui.home.HomePresenter> homePresenterProvider;
  private Provider<com.garrorix.highgarden.ui.home.viewmodel.NearbyViewModelFactory> nearbyViewModelFactoryProvider;
  private Provider<com.garrorix.highgarden.ui.home.viewmodel.FeaturedViewModelFactory> featuredViewModelFactoryProvider;
  private Provider<com.garrorix.highgarden.data.api.service.ShopService> shopServiceProvider;
  private MembersInjector<com.garrorix.highgarden.ui.shop.widget.ShopInfoView> shopInfoViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersView> restaurantSubFiltersViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerView> restaurantBannerViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.core.share.ProductShareSubscriber> productShareSubscriberMembersInjector;
  private Provider<com.garrorix.highgarden.core.share.ProductShareSubscriber> productShareSubscriberProvider;
  private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.CountDownView> countDownViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.fragment.BuyProductFragment> buyProductFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupActivity> ruleGroupActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.onlineservice_v2.ChatActivity> chatActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivity> createChatActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.rank.ContentRankListHeaderView> contentRankListHeaderViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.rank.RankListHeaderView> rankListHeaderViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.rank.RankListActivity> rankListActivityMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.rank.RankListPresenter> rankListPresenterMembersInjector;
  private Provider<com.garrorix.highgarden.data.api.service.RankService> rankServiceProvider;
  private Provider<com.garrorix.highgarden.ui.rank.RankListPresenter> rankListPresenterProvider;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.BuyProductFragment> buyProductFragmentMembersInjector2;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.ProductPassDialogFragment> productPassDialogFragmentMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter> productPromotionEntityAdapterMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.FlashBuyCountDownView> flashBuyCountDownViewMembersInjector;
  private MembersInjector<com.garrorix.highgarden.ui.product.detail.SubProductSelectorLayout> subProductSelectorLayoutMembersInjector;

  /**
   * Private. Builder.build is the only caller and fills in default modules first, so initialize
   * sees every module field set.
   */
  private AppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder. contextModule must be supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // getInstance returns a shared factory. DoubleCheck makes the Scheduler itself one per
    // component.
    this.schedulerProvider =
        DoubleCheck.provider(SchedulerFactory.getInstance());
    // Needs the Scheduler above. Only the EnjoyApplication injector takes it.
    this.rxSetupProvider =
        DoubleCheck.provider(RxSetupFactory.create(schedulerProvider));
    // The only binding built from the required ContextModule. Almost every later binding depends
    // on it, so it has to come before them.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    // Scoped SharedPreferences. The session, device info, push, cart, address and analytics
    // bindings below all read this same instance.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(contextProvider));
    // Needs both the context and the preferences above, so it comes after them.
    this.channelNameProviderProvider =
        DoubleCheck.provider(ChannelNameProviderFactory.create(contextProvider, sharedPreferencesProvider));
    this.channelProvider =
        new Factory<String>() {
          @Override
          public String get() {
            return channelNameProviderProvider.get().getChannelName();
          }
        };
    // Scoped, so it is created once with channelProvider. Whether it reads the channel once or per
    // request is up to the interceptor.
    this.userAgentInterceptorProvider =
        DoubleCheck.provider(UserAgentInterceptorFactory.create(builder.highgardenModule, channelProvider));
    // The shared OkHttpClient. Built after the user-agent interceptor it takes, and reused by
    // DeviceIdProvider, Titan, Retrofit and the standalone services.
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(builder.highgardenModule, contextProvider, userAgentInterceptorProvider));
    // The instance is created now, during component construction, and every get() returns that
    // same object. It needs no dependencies, so its position only has to come before its first
    // user.
    this.requestInterceptorProvider = InstanceFactory.create(new com.garrorix.android.core.RequestInterceptor());
    // Scoped Gson, passed to about thirty consumers including the converter factory list.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(builder.highgardenModule));
    // Has to come before cacheProviderProvider, which takes it as its third argument.
    this.integerProvider =
        DoubleCheck.provider(VersionCodeFactory.create(contextProvider));
    // Needs context, Gson and the version code, all assigned above.
    this.cacheProviderProvider =
        DoubleCheck.provider(CacheProviderFactory.create(contextProvider, gsonProvider, integerProvider));
    // Takes the shared client, the request interceptor and the cache provider, which is why it
    // comes after all three.
    this.deviceIdProviderProvider =
        DoubleCheck.provider(DeviceIdProviderFactory.create(contextProvider, okHttpClientProvider, requestInterceptorProvider, cacheProviderProvider));
    // Takes both the module and the context provider.
    this.locationManagerProvider =
        DoubleCheck.provider(LocationManagerFactory.create(builder.contextModule, contextProvider));
    // Default EnvironmentModule unless set otherwise; the Builder has no setter for it, so it is
    // always the default here.
    this.environmentProvider =
        DoubleCheck.provider(EnvironmentFactory.create(builder.environmentModule));
    // Needs environmentProvider first. It feeds the location service, Retrofit and the web device
    // handler.
    this.httpUrlProvider =
        DoubleCheck.provider(ApiUrlProvider.create(builder.serviceModule, environmentProvider));
    // The scoped user session. Token provider, user and account managers, logout and many screens
    // share this one instance.
    this.userSessionProvider =
        DoubleCheck.provider(UserSessionFactory.create(contextProvider, sharedPreferencesProvider, cacheProviderProvider));
    // UserManager (@Singleton) has an @Inject constructor and no checked-in factory.
    this.userManagerProvider = DoubleCheck.provider(new Factory<com.garrorix.highgarden.core.UserManager>() {
      @Override
      public com.garrorix.highgarden.core.UserManager get() {
        return new com.garrorix.highgarden.core.UserManager(userSessionProvider.get());
      }
    });
    // Must follow userSessionProvider. The auth interceptor below takes it.
    this.tokenProviderProvider =
        DoubleCheck.provider(TokenProviderFactory.create(userSessionProvider));
    // Used by the location service, Titan, Retrofit and the upload service. The hybrid resource
    // service does not get it.
    this.authInterceptorProvider =
        DoubleCheck.provider(AuthInterceptorFactory.create(builder.highgardenModule, tokenProviderProvider));
    // Needs Gson. Shared by every service built without the shared Retrofit.
    this.listProvider =
        DoubleCheck.provider(ConverterFactoriesFactory.create(contextProvider, gsonProvider));
    // getInstance returns a shared factory; DoubleCheck keeps one list per component.
    this.listProvider2 =
        DoubleCheck.provider(CallAdapterFactoriesFactory.getInstance());
    // Built from the raw pieces instead of retrofitProvider, so it does not get the dns or session
    // interceptor that the shared Retrofit adds.
    this.locationServiceProvider =
        DoubleCheck.provider(LocationServiceProvider.create(httpUrlProvider, okHttpClientProvider, gsonProvider, requestInterceptorProvider, authInterceptorProvider, listProvider, listProvider2));
    // One Bus for the whole component. Event producers and listeners below only reach each other
    // because they share it.
    this.busProvider =
        DoubleCheck.provider(BusFactory.create());
    // Needs six bindings, including the location service just above. City manager, session tracker
    // and many presenters depend on it, so it comes before them.
    this.locationSourceProvider =
        DoubleCheck.provider(LocationSourceFactory.create(contextProvider, locationManagerProvider, locationServiceProvider, sharedPreferencesProvider, cacheProviderProvider, busProvider));
    // Created immediately, like the request interceptor. Only Titan receives it.
    this.apiInterceptorProvider = InstanceFactory.create(new com.garrorix.android.api.ApiInterceptor());
    // Takes the client, three interceptors, the environment and the cache provider. It must
    // precede dnsProvider.
    this.titanProvider =
        DoubleCheck.provider(TitanFactory.create(okHttpClientProvider, requestInterceptorProvider, apiInterceptorProvider, authInterceptorProvider, environmentProvider, cacheProviderProvider));
    // The DNS depends on Titan, so Retrofit cannot be built until both exist.
    this.dnsProvider =
        DoubleCheck.provider(DnsFactory.create(builder.highgardenModule, contextProvider, titanProvider));
    // Created immediately. Only the shared Retrofit receives it.
    this.sessionInterceptorProvider = InstanceFactory.create(new com.garrorix.android.session.SessionInterceptor());
    // The shared Retrofit. Every ServiceProvider.create(retrofitProvider) call below builds its
    // service from it, and so inherits its dns, session and auth interceptors. The services built
    // with their own arguments do not.
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(httpUrlProvider, dnsProvider, okHttpClientProvider, gsonProvider, requestInterceptorProvider, sessionInterceptorProvider, authInterceptorProvider, listProvider, listProvider2));
    // First service on the shared Retrofit. The city manager, app update presenter, device report
    // task and ad subscriber use it.
    this.metaServiceProvider =
        DoubleCheck.provider(MetaServiceProvider.create(retrofitProvider));
    // Needs Gson, preferences, location source, cache and meta service. It feeds the session
    // tracker and about forty later bindings.
    this.cityManagerProvider =
        DoubleCheck.provider(CityManagerFactory.create(contextProvider, gsonProvider, sharedPreferencesProvider, locationSourceProvider, cacheProviderProvider, metaServiceProvider));
    // Scoped task dispatcher, shared by the hybrid manager, daily messages and several screens.
    this.dispatcherProvider =
        DoubleCheck.provider(DispatcherFactory.create());
    // Built without the shared Retrofit and without the auth interceptor.
    this.hybridResourceServiceProvider =
        DoubleCheck.provider(HybridResourceServiceFactory.create(okHttpClientProvider, requestInterceptorProvider, listProvider, listProvider2));
    // The only binding that uses coreComponentModule.
    this.hybridManagerProvider =
        DoubleCheck.provider(HybridManagerFactory.create(builder.coreComponentModule, contextProvider, gsonProvider, okHttpClientProvider, dispatcherProvider, hybridResourceServiceProvider));
    // Needs context and preferences. It must precede the session tracker and every view injector
    // that lays out by device size.
    this.deviceInfoProvider =
        DoubleCheck.provider(DeviceInfoFactory.create(contextProvider, sharedPreferencesProvider));
    // Takes seven bindings, including the city manager and location source, so it can only come
    // after them. Almost every activity injector takes it first.
    this.sessionTrackerProvider =
        DoubleCheck.provider(SessionTrackerFactory.create(contextProvider, sharedPreferencesProvider, deviceInfoProvider, channelNameProviderProvider, locationSourceProvider, userSessionProvider, cityManagerProvider));
    // Adapts the session tracker to ApiContext.Tracker. It must exist before the ApiContext
    // factory.
    this.trackerProvider =
        DoubleCheck.provider(TrackerFactory.create(sessionTrackerProvider));
    // Its five inputs are all assigned above. DoubleCheck limits ApiContextFactory.get, which
    // rebuilds each time, to a single call.
    this.apiContextProvider =
        DoubleCheck.provider(ApiContextFactory.create(contextProvider, okHttpClientProvider, trackerProvider, environmentProvider, deviceIdProviderProvider));
    // Built on the scoped ApiContext, so monitor and activity injectors all report through the
    // same context.
    this.applicationMonitorProvider =
        DoubleCheck.provider(com.garrorix.highgarden.core.analytics.ApplicationMonitor_Factory.create(contextProvider, apiContextProvider));
    // Needs the hybrid manager, so it comes after it.
    this.userInfoReporterProvider =
        DoubleCheck.provider(com.garrorix.highgarden.core.analytics.UserInfoReporter_Factory.create(deviceIdProviderProvider, userSessionProvider, cityManagerProvider, locationSourceProvider, channelNameProviderProvider, hybridManagerProvider));
    // Must exist before pushManagerProvider and the notification center presenter.
    this.pushServiceProvider =
        DoubleCheck.provider(PushServiceProvider.create(retrofitProvider));
    // Shared by the application, landing screen, push and account receivers.
    this.pushManagerProvider =
        DoubleCheck.provider(PushManagerFactory.create(contextProvider, pushServiceProvider, deviceIdProviderProvider, sharedPreferencesProvider));
    // Another eagerly created instance; only EnjoyApplication receives it.
    this.imageGridAdapterProvider = InstanceFactory.create(new com.garrorix.android.api.ImageGridAdapter());
    // Shared chat helper. Logout, the application and the chat screens get the same one.
    this.kefuChatHelperProvider =
        DoubleCheck.provider(KefuChatHelperFactory.create(contextProvider, sharedPreferencesProvider));
    // Members are set on the application object when inject(EnjoyApplication) is called. It must
    // follow kefuChatHelperProvider, the last of its thirteen dependencies.
    this.enjoyApplicationMembersInjector =
        com.garrorix.highgarden.EnjoyApplicationMembersInjector.create(rxSetupProvider, applicationMonitorProvider, sessionTrackerProvider, sharedPreferencesProvider, hybridManagerProvider, deviceInfoProvider, userInfoReporterProvider, pushManagerProvider, gsonProvider, apiContextProvider, okHttpClientProvider, imageGridAdapterProvider, kefuChatHelperProvider);
    // This is the data.api.service AnalyticsService built through apiServiceFactory, not the
    // core.analytics AnalyticsService injected at the next step.
    this.analyticsServiceProvider =
        DoubleCheck.provider(AnalyticsServiceProvider.create(builder.apiServiceFactory, okHttpClientProvider, listProvider, listProvider2, environmentProvider));
    // Built the same way as the analytics service, with its own Retrofit built from the shared
    // client.
    this.statisticsServiceProvider =
        DoubleCheck.provider(StatisticsServiceFactory.create(builder.apiServiceFactory, okHttpClientProvider, listProvider, listProvider2, environmentProvider));
    // Assigned here because the analytics service injector takes it. The home activity and home
    // fragment reuse it later.
    this.tabSelectionStoreProvider =
        DoubleCheck.provider(TabSelectionStoreFactory.create(sharedPreferencesProvider));
    // Injects the core analytics service. All six providers must already exist.
    this.analyticsServiceMembersInjector =
        com.garrorix.highgarden.core.analytics.AnalyticsService_MembersInjector.create(gsonProvider, analyticsServiceProvider, deviceInfoProvider, statisticsServiceProvider, deviceIdProviderProvider, tabSelectionStoreProvider);
    // Most activity injectors take session tracker, ApiContext and this router as their first
    // three arguments, so the router must come before all of them.
    this.enjoyLinkRouterProvider =
        DoubleCheck.provider(EnjoyLinkRouterFactory.create(contextProvider, userSessionProvider, sessionTrackerProvider, hybridManagerProvider, titanProvider));
    this.enjoyLinkDispatcherActivityMembersInjector =
        com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivityInjector.create(enjoyLinkRouterProvider);
    // Built on the shared Retrofit. The payment subcomponent and the web payment bridge reuse it.
    this.paymentClientProvider =
        DoubleCheck.provider(PaymentClientFactory.create(contextProvider, retrofitProvider));
    // Scoped WeChat API, created once from the application context.
    this.iWXAPIProvider =
        DoubleCheck.provider(WeChatApiFactory.create(contextProvider));
    // Scoped toaster. It has to come before errorContextProvider, which takes it.
    this.toasterProvider =
        DoubleCheck.provider(ToasterFactory.create(contextProvider));
    // Needs Retrofit, context and toaster. Nearly every presenter factory below takes it, so it
    // sits before all of them.
    this.errorContextProvider =
        DoubleCheck.provider(ErrorContextProvider.create(retrofitProvider, contextProvider, toasterProvider));
    // Needs the payment client, WeChat API, error context and environment.
    this.paymentApiActivityMembersInjector =
        com.garrorix.highgarden.core.pay.PaymentApiActivityInjector.create(paymentClientProvider, iWXAPIProvider, errorContextProvider, environmentProvider);
    this.notificationClickReceiverMembersInjector =
        com.garrorix.highgarden.core.push.NotificationClickReceiverMembersInjector.create(enjoyLinkRouterProvider, sessionTrackerProvider, apiContextProvider);
    this.pushMessageReceiverMembersInjector =
        com.garrorix.highgarden.core.push.PushMessageReceiverMembersInjector.create(pushManagerProvider, gsonProvider, apiContextProvider);
    this.snsPreferencesProvider =
        DoubleCheck.provider(SnsPreferencesFactory.create(sharedPreferencesProvider));
    // Built on the shared Retrofit. About twenty injectors and presenters below take it.
    this.userServiceProvider =
        DoubleCheck.provider(UserServiceFactory.create(retrofitProvider));
    // Unlike most presenter injectors here, this one has a real field to set (the user service).
    // The factory below applies it.
    this.snsBindPresenterMembersInjector =
        com.garrorix.highgarden.core.sns.SnsBindPresenterMembersInjector.create(userServiceProvider);
    // Not wrapped in DoubleCheck, so any caching is up to SnsBindPresenterFactory.
    this.snsBindPresenterProvider =
        com.garrorix.highgarden.core.sns.SnsBindPresenterFactory.create(snsBindPresenterMembersInjector, errorContextProvider, contextProvider);
    // Takes the unscoped presenter provider just built, so each request goes back to that factory.
    this.sinaBindActivityMembersInjector =
        com.garrorix.highgarden.core.sns.SinaBindActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, snsPreferencesProvider, toasterProvider, snsBindPresenterProvider);
    // Shared cart service. The cart screens, account receiver, order list and product pages take
    // it.
    this.cartServiceProvider =
        DoubleCheck.provider(CartServiceProvider.create(retrofitProvider));
    // Eight dependencies. All of them are assigned above, including Titan and the push manager.
    this.accountChangedReceiverMembersInjector =
        com.garrorix.highgarden.receiver.AccountChangedReceiverMembersInjector.create(dispatcherProvider, userSessionProvider, cartServiceProvider, deviceIdProviderProvider, titanProvider, pushManagerProvider, locationSourceProvider, apiContextProvider);
    // AdCacheFactory calls provideAdCache on every get(). DoubleCheck cuts that to one call, so
    // the download service, ad launcher activity and ad launcher subscriber share one cache.
    this.adCacheProvider =
        DoubleCheck.provider(AdCacheFactory.create(contextProvider, cacheProviderProvider));
    // Scoped downloader on the shared client. The cart calculator uses it as well.
    this.fileDownloaderProvider =
        DoubleCheck.provider(FileDownloaderFactory.create(builder.highgardenModule, okHttpClientProvider));
    // Needs the ad cache and downloader, both assigned just above.
    this.downloadServiceMembersInjector =
        com.garrorix.highgarden.service.DownloadServiceMembersInjector.create(adCacheProvider, fileDownloaderProvider, deviceInfoProvider);
    // AccountManager and PushSettings (@Singleton) have @Inject constructors and no checked-in factory.
    this.accountManagerProvider = DoubleCheck.provider(new Factory<com.garrorix.highgarden.core.AccountManager>() {
      @Override
      public com.garrorix.highgarden.core.AccountManager get() {
        return new com.garrorix.highgarden.core.AccountManager(userSessionProvider.get());
      }
    });
    // Gets the scoped AccountManager, so push settings and the two notification injectors below
    // see the same account state.
    this.pushSettingsProvider = DoubleCheck.provider(new Factory<com.garrorix.highgarden.core.push.PushSettings>() {
      @Override
      public com.garrorix.highgarden.core.push.PushSettings get() {
        return new com.garrorix.highgarden.core.push.PushSettings(contextProvider.get(), accountManagerProvider.get());
      }
    });
    // Router, push settings and account manager must already exist.
    this.notificationReceiverMembersInjector =
        com.garrorix.highgarden.receiver.NotificationReceiverMembersInjector.create(enjoyLinkRouterProvider, pushSettingsProvider, accountManagerProvider);
    this.notifyNotificationServiceMembersInjector =
        com.garrorix.highgarden.service.NotifyNotificationServiceMembersInjector.create(pushSettingsProvider, accountManagerProvider, enjoyLinkRouterProvider);
    // Scoped config store. The landing, settings and product screens and the service phone task
    // read it.
    this.configStoreProvider =
        DoubleCheck.provider(ConfigStoreFactory.create(contextProvider));
    this.introduceEnjoyActivityMembersInjector =
        com.garrorix.highgarden.ui.IntroduceEnjoyActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, configStoreProvider, deviceInfoProvider, locationSourceProvider);
    // No dependencies. Permission helper, location requester and several screens share this
    // instance.
    this.permissionRequesterProvider =
        DoubleCheck.provider(PermissionRequesterFactory.create());
    // Eleven dependencies, including Titan and the push manager, all assigned above.
    this.landingActivityMembersInjector =
        com.garrorix.highgarden.ui.LandingActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, configStoreProvider, locationSourceProvider, dispatcherProvider, channelNameProviderProvider, cityManagerProvider, permissionRequesterProvider, pushManagerProvider, titanProvider);
    this.qRScanActivityMembersInjector =
        com.garrorix.highgarden.ui.QRScanActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Needs preferences. The ad launcher and location requester read it.
    this.firstInstallStoreProvider =
        DoubleCheck.provider(FirstInstallStoreFactory.create(sharedPreferencesProvider));
    this.adLauncherActivityMembersInjector =
        com.garrorix.highgarden.ui.ad.AdLauncherActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, firstInstallStoreProvider, adCacheProvider);
    // No-op injector: inject(AdVideoFragment) sets no fields.
    this.adVideoFragmentMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.ad.AdVideoFragment>noOp();
    // Same no-op for AdImageFragment.
    this.adImageFragmentMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.ad.AdImageFragment>noOp();
    // Scoped, with six dependencies. The user bind, WeChat bind and settings screens share it.
    this.logoutManagerProvider =
        DoubleCheck.provider(com.garrorix.highgarden.util.LogoutManagerFactory.create(contextProvider, cityManagerProvider, sharedPreferencesProvider, userSessionProvider, cacheProviderProvider, kefuChatHelperProvider));
    // Shared OAuth service on Retrofit, used by most account and setting presenters.
    this.oAuthServiceProvider =
        DoubleCheck.provider(OAuthServiceProvider.create(retrofitProvider));
    // Real injector: sets the OAuth service field on each WxBindPhonePresenter.
    this.wxBindPhonePresenterMembersInjector =
        com.garrorix.highgarden.ui.bind.WxBindPhonePresenterMembersInjector.create(oAuthServiceProvider);
    this.wxBindPhonePresenterProvider =
        com.garrorix.highgarden.ui.bind.WxBindPhonePresenterFactory.create(wxBindPhonePresenterMembersInjector, errorContextProvider, contextProvider);
    this.sendCodePresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.SendCodePresenter_MembersInjector.create(oAuthServiceProvider);
    // The OAuth service goes both to the members injector and to the factory directly, so the
    // presenter gets it in two places.
    this.sendCodePresenterProvider =
        com.garrorix.highgarden.ui.unlogin.SendCodePresenter_Factory.create(sendCodePresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    // Ten dependencies, including both presenter providers built just above.
    this.userBindPhoneActivityMembersInjector =
        com.garrorix.highgarden.ui.bind.UserBindPhoneActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, toasterProvider, logoutManagerProvider, dispatcherProvider, wxBindPhonePresenterProvider, sendCodePresenterProvider, snsPreferencesProvider);
    // AnalyticsTracker (@Singleton) has an @Inject constructor and no checked-in factory.
    this.analyticsTrackerProvider = DoubleCheck.provider(new Factory<com.garrorix.highgarden.core.analytics.AnalyticsTracker>() {
      @Override
      public com.garrorix.highgarden.core.analytics.AnalyticsTracker get() {
        return new com.garrorix.highgarden.core.analytics.AnalyticsTracker(sessionTrackerProvider.get());
      }
    });
    // Created with its constructor instead of a static create. The eleven arguments must still
    // match that constructor's parameter order.
    this.wXUserBindPhoneActivityMembersInjector =
        new com.garrorix.highgarden.ui.bind.WXUserBindPhoneActivityMembersInjector(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, userSessionProvider, sendCodePresenterProvider, wxBindPhonePresenterProvider, dispatcherProvider, analyticsTrackerProvider, logoutManagerProvider, accountManagerProvider);
    // No-op because CartPresenter has no injected fields. Its dependencies arrive through the
    // factory.
    this.cartPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.cart.CartPresenter>noOp();
    // getInstance returns a shared factory; DoubleCheck keeps one engine.
    this.scriptEngineProvider =
        DoubleCheck.provider(ScriptEngineFactory.getInstance());
    // Needs the downloader, Gson and script engine.
    this.cartCalculatorProvider =
        DoubleCheck.provider(CartCalculatorFactory.create(contextProvider, fileDownloaderProvider, gsonProvider, scriptEngineProvider));
    // Eight dependencies. The presenter is unscoped, while the calculator it uses is scoped.
    this.cartPresenterProvider =
        com.garrorix.highgarden.ui.cart.CartPresenterFactory.create(cartPresenterMembersInjector, errorContextProvider, cartServiceProvider, cartCalculatorProvider, deviceIdProviderProvider, cityManagerProvider, locationSourceProvider, contextProvider);
    // Scoped cart state. The cart fragment, home activity and second product detail share it.
    this.cartStateStoreProvider =
        DoubleCheck.provider(CartStateStoreFactory.create(sharedPreferencesProvider, busProvider, cartServiceProvider, deviceIdProviderProvider));
    // Eleven dependencies, including the cart state store just assigned.
    this.cartFragmentMembersInjector =
        com.garrorix.highgarden.ui.cart.CartFragmentMembersInjector.create(cartPresenterProvider, cartServiceProvider, dispatcherProvider, toasterProvider, userSessionProvider, busProvider, sessionTrackerProvider, enjoyLinkRouterProvider, gsonProvider, cartStateStoreProvider, apiContextProvider);
    this.cartListActivityMembersInjector =
        com.garrorix.highgarden.ui.cart.CartListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // No-op: the popup window has nothing injected.
    this.subDropMenuPopupWindowMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.category.tags.SubDropMenuPopupWindow>noOp();
    // Scoped icon builder from context. About twenty views and screens take it, so it sits before
    // them.
    this.iconBuilderProvider =
        DoubleCheck.provider(IconBuilderFactory.create(contextProvider));
    // Only device info and icon builder.
    this.subDropMenuViewMembersInjector =
        com.garrorix.highgarden.ui.category.tags.SubDropMenuViewMembersInjector.create(deviceInfoProvider, iconBuilderProvider);
    // No-op injector. The city list presenter is configured only through its factory.
    this.cityListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.channel.CityListPresenter>noOp();
    this.cityListPresenterProvider =
        com.garrorix.highgarden.ui.channel.CityListPresenterFactory.create(cityListPresenterMembersInjector, cityManagerProvider, gsonProvider);
    // Eight dependencies, including the city list presenter provider just built.
    this.channelListActivityMembersInjector =
        com.garrorix.highgarden.ui.channel.ChannelListActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, locationSourceProvider, cityListPresenterProvider, busProvider, deviceInfoProvider, permissionRequesterProvider);
    this.localManActivityMembersInjector =
        com.garrorix.highgarden.ui.content.loacalman.LocalManActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.localManPagePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.content.loacalman.LocalManPagePresenter>noOp();
    // Shared by the local man page, list, topic and city presenters.
    this.localManServiceProvider =
        DoubleCheck.provider(LocalManServiceProvider.create(retrofitProvider));
    // Unscoped page presenter with five dependencies.
    this.localManPagePresenterProvider =
        com.garrorix.highgarden.ui.content.loacalman.LocalManPagePresenterFactory.create(localManPagePresenterMembersInjector, errorContextProvider, contextProvider, localManServiceProvider, cityManagerProvider);
    // Seven dependencies. Icon builder and ApiContext are already assigned.
    this.localManFragmentMembersInjector =
        com.garrorix.highgarden.ui.content.loacalman.LocalManFragmentMembersInjector.create(localManPagePresenterProvider, toasterProvider, enjoyLinkRouterProvider, deviceInfoProvider, cityManagerProvider, apiContextProvider, iconBuilderProvider);
    this.localManListActivityMembersInjector =
        com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.localManListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.content.loacalman.list.LocalManListPresenter>noOp();
    // Unlike the page presenter, this factory takes no error context.
    this.localManListPresenterProvider =
        com.garrorix.highgarden.ui.content.loacalman.list.LocalManListPresenterFactory.create(localManListPresenterMembersInjector, contextProvider, localManServiceProvider, cityManagerProvider);
    this.localManListFragmentMembersInjector =
        com.garrorix.highgarden.ui.content.loacalman.list.LocalManListFragmentMembersInjector.create(localManListPresenterProvider, toasterProvider, enjoyLinkRouterProvider, deviceInfoProvider, cityManagerProvider, apiContextProvider, iconBuilderProvider);
    // Built through retrofitServices with the shared client and the two factory lists, not the
    // shared Retrofit.
    this.weiboServiceProvider =
        DoubleCheck.provider(WeiboServiceFactory.create(builder.retrofitServices, okHttpClientProvider, listProvider, listProvider2));
    // Scoped share manager. Needs WeChat, Weibo, SNS preferences, Gson, router and tracker, so it
    // comes after all of them.
    this.shareManagerProvider =
        DoubleCheck.provider(com.garrorix.highgarden.core.share.ShareManagerFactory.create(contextProvider, iWXAPIProvider, weiboServiceProvider, snsPreferencesProvider, gsonProvider, enjoyLinkRouterProvider, sessionTrackerProvider));
    this.magazineDetailActivityMembersInjector =
        com.garrorix.highgarden.ui.content.magazine.MagazineDetailActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, shareManagerProvider, sharedPreferencesProvider);
    // No-op injectors for a fragment and a presenter that take nothing by field.
    this.magazineDetailFragmentMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.content.magazine.MagazineDetailFragment>noOp();
    this.topicListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.content.topic.TopicListPresenter>noOp();
    // Uses the local man service assigned earlier.
    this.topicListPresenterProvider =
        com.garrorix.highgarden.ui.content.topic.TopicPresenterFactory.create(topicListPresenterMembersInjector, errorContextProvider, contextProvider, localManServiceProvider, cityManagerProvider);
    this.topicListActivityMembersInjector =
        com.garrorix.highgarden.ui.content.topic.TopicListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, topicListPresenterProvider);
    // TopicListFragment is injected by TopicViewMembersInjector, with four dependencies.
    this.topicListFragmentMembersInjector =
        com.garrorix.highgarden.ui.content.topic.TopicViewMembersInjector.create(enjoyLinkRouterProvider, topicListPresenterProvider, toasterProvider, iconBuilderProvider);
    this.feedBackListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.feedback.list.FeedBackListPresenter>noOp();
    // Feed service on Retrofit. The feedback subcomponents use it too.
    this.feedServiceProvider =
        DoubleCheck.provider(FeedServiceProvider.create(retrofitProvider));
    this.feedBackListPresenterProvider =
        com.garrorix.highgarden.ui.feedback.list.FeedPresenterFactory.create(feedBackListPresenterMembersInjector, errorContextProvider, contextProvider, feedServiceProvider);
    this.feedBackListActivityMembersInjector =
        com.garrorix.highgarden.ui.feedback.list.FeedBackListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, iconBuilderProvider, feedBackListPresenterProvider);
    this.localAlbumListActivityMembersInjector =
        com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, contextProvider);
    this.localImageFragmentMembersInjector =
        com.garrorix.highgarden.ui.feedback.photos.LocalImageFragmentMembersInjector.create(deviceInfoProvider);
    this.localImageGalleryActivityMembersInjector =
        com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Scoped network status, built from highgardenModule.
    this.networkStatusProvider =
        DoubleCheck.provider(NetworkStatusFactory.create(builder.highgardenModule, contextProvider));
    this.localImageListActivityMembersInjector =
        com.garrorix.highgarden.ui.feedback.photos.LocalImageListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, networkStatusProvider, contextProvider);
    // A view injector: bus, city manager, icon builder and toaster.
    this.mainToolbarMembersInjector =
        com.garrorix.highgarden.ui.home.MainToolbarMembersInjector.create(busProvider, cityManagerProvider, iconBuilderProvider, toasterProvider);
    this.licenseListActivityMembersInjector =
        com.garrorix.highgarden.ui.license.LicenseListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Scoped video cache on the shared client. The player, gallery, home delegates and product
    // detail use it.
    this.videoCacheManagerProvider =
        DoubleCheck.provider(com.garrorix.highgarden.video.VideoCacheManagerFactory.create(contextProvider, okHttpClientProvider));
    this.playerActivityMembersInjector =
        com.garrorix.highgarden.ui.living.PlayerActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, videoCacheManagerProvider, okHttpClientProvider);
    this.newUserPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.newuser.NewUserPresenter>noOp();
    // Five dependencies, including the user service.
    this.newUserPresenterProvider =
        com.garrorix.highgarden.ui.newuser.NewUserPresenterFactory.create(newUserPresenterMembersInjector, contextProvider, cityManagerProvider, locationSourceProvider, userServiceProvider);
    // Sixteen dependencies, the largest activity injector so far. Each must be assigned above.
    this.newUserActivityMembersInjector =
        com.garrorix.highgarden.ui.newuser.NewUserActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, busProvider, toasterProvider, userManagerProvider, newUserPresenterProvider, iconBuilderProvider, deviceInfoProvider, shareManagerProvider, locationSourceProvider, cityManagerProvider, userServiceProvider, dispatcherProvider, permissionRequesterProvider, errorContextProvider);
    this.createOrderPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.create.CreateOrderPresenter>noOp();
    // Shared order service on Retrofit. Order, pass, refund, snapshot and payment bindings use it.
    this.orderServiceProvider =
        DoubleCheck.provider(OrderServiceProvider.create(retrofitProvider));
    this.createOrderPresenterProvider =
        com.garrorix.highgarden.ui.order.create.CreateOrderPresenterFactory.create(createOrderPresenterMembersInjector, errorContextProvider, orderServiceProvider, contextProvider);
    this.createOrderActivityMembersInjector =
        com.garrorix.highgarden.ui.order.create.CreateOrderActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, createOrderPresenterProvider, toasterProvider);
    // Raw no-op injector, matching the raw field type.
    this.qrCodePresenterMembersInjector = MembersInjectors.noOp();
    // Raw provider with four dependencies.
    this.qrCodePresenterProvider =
        com.garrorix.highgarden.ui.order.enjoypass.QrCodePresenter_Factory.create(qrCodePresenterMembersInjector, errorContextProvider, orderServiceProvider, contextProvider);
    this.generateEnjoyQrCodeDialogFragmentMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.GenerateEnjoyQrCodeDialogFragmentInjector.create(qrCodePresenterProvider, toasterProvider, busProvider);
    // A layout injector: device info and bus.
    this.registerHorizontalLayoutMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.RegisterHorizontalLayoutInjector.create(deviceInfoProvider, busProvider);
    this.registerPassActivityMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.registerViewHolderMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.RegisterPassViewHolderInjector.create(enjoyLinkRouterProvider);
    this.registerPassPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.enjoypass.RegisterPassPresenter>noOp();
    // Pass service on Retrofit, shared by the register pass, pass QR code and product pass
    // presenters.
    this.passServiceProvider =
        DoubleCheck.provider(PassServiceProvider.create(retrofitProvider));
    this.registerPassPresenterProvider =
        com.garrorix.highgarden.ui.order.enjoypass.RegisterPassPresenterFactory.create(registerPassPresenterMembersInjector, errorContextProvider, passServiceProvider, contextProvider);
    this.registerPassFragmentMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.RegisterPassFragmentInjector.create(registerPassPresenterProvider, toasterProvider, enjoyLinkRouterProvider, busProvider);
    this.userCodeShareDialogFragmentMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.UserCodeShareDialogFragmentInjector.create(sessionTrackerProvider, shareManagerProvider);
    this.userPassViewHolderMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.UserPassViewHolderInjector.create(enjoyLinkRouterProvider, iconBuilderProvider);
    this.userPassCodeActivityMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, orderServiceProvider, errorContextProvider, iWXAPIProvider);
    // No-op injectors for a view holder and a presenter.
    this.headerViewHolderMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeAdapter.HeaderViewHolder>noOp();
    this.userPassPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.enjoypass.UserPassPresenter>noOp();
    // Also takes the location source.
    this.userPassPresenterProvider =
        com.garrorix.highgarden.ui.order.enjoypass.UserPassPresenter_Factory.create(userPassPresenterMembersInjector, errorContextProvider, orderServiceProvider, locationSourceProvider, contextProvider);
    this.userPassFragmentMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.UserPassFragmentInjector.create(toasterProvider, userPassPresenterProvider);
    this.userPassListActivityMembersInjector =
        com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.expressRefundPresenterMembersInjector = MembersInjectors.noOp();
    // Built from the environment and interceptors rather than the shared Retrofit, so it gets the
    // auth interceptor without the session interceptor.
    this.uploadImageServiceProvider =
        DoubleCheck.provider(UploadImageServiceFactory.create(environmentProvider, okHttpClientProvider, requestInterceptorProvider, authInterceptorProvider, listProvider, listProvider2));
    // Raw provider with five dependencies, including the upload service.
    this.expressRefundPresenterProvider =
        com.garrorix.highgarden.ui.order.refund.ExpressRefundPresenterFactory.create(expressRefundPresenterMembersInjector, errorContextProvider, orderServiceProvider, uploadImageServiceProvider, contextProvider);
    this.expressRefundActivityMembersInjector =
        com.garrorix.highgarden.ui.order.refund.ExpressRefundActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, permissionRequesterProvider, expressRefundPresenterProvider, toasterProvider);
    this.refundExpressPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.refund.RefundExpressPresenter>noOp();
    // Built by RefundUploaderFactory. It takes both the order and upload services.
    this.refundExpressPresenterProvider =
        com.garrorix.highgarden.ui.order.refund.RefundUploaderFactory.create(refundExpressPresenterMembersInjector, errorContextProvider, contextProvider, orderServiceProvider, uploadImageServiceProvider);
    this.refundExpressInfoPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.order.refund.RefundExpressInfoPresenter>noOp();
    // Error context, context and order service.
    this.refundExpressInfoPresenterProvider =
        com.garrorix.highgarden.ui.order.refund.RefundInfoFactory.create(refundExpressInfoPresenterMembersInjector, errorContextProvider, contextProvider, orderServiceProvider);
    // Seven dependencies, including the two refund presenter providers above.
    this.uploadExpressRecordActivityMembersInjector =
        com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, permissionRequesterProvider, refundExpressPresenterProvider, refundExpressInfoPresenterProvider);
    this.passConsumeSuccessActivityMembersInjector =
        com.garrorix.highgarden.ui.pass.qrcode.PassConsumeSuccessActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.passQRCodePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.pass.qrcode.PassQRCodePresenter>noOp();
    // Pass QR code presenter on the pass service.
    this.passQRCodePresenterProvider =
        com.garrorix.highgarden.ui.pass.qrcode.PassQRCodePresenterFactory.create(passQRCodePresenterMembersInjector, errorContextProvider, passServiceProvider, contextProvider);
    this.passQRCodeActivityMembersInjector =
        com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, passQRCodePresenterProvider, toasterProvider, passServiceProvider);
    this.productPassPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.pass.qrcode.ProductPassPresenter>noOp();
    // Product pass presenter, used by the recharge success screen.
    this.productPassPresenterProvider =
        com.garrorix.highgarden.ui.pass.qrcode.ProductPassPresenter_Factory.create(productPassPresenterMembersInjector, errorContextProvider, passServiceProvider, contextProvider);
    // Eight dependencies, including the share manager.
    this.passReChargeSuccessActivityMembersInjector =
        com.garrorix.highgarden.ui.pass.qrcode.PassReChargeSuccessActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, productPassPresenterProvider, busProvider, userSessionProvider, shareManagerProvider);
    this.merchantMapActivityMembersInjector =
        com.garrorix.highgarden.ui.product.MerchantMapActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.productAttributeDetailActivityMembersInjector =
        com.garrorix.highgarden.ui.product.detail.ProductAttributeDetailActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.productHighlightsActivityMembersInjector =
        com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, deviceInfoProvider);
    this.productGalleryImageActivityMembersInjector =
        com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.galleryImageFragmentMembersInjector =
        com.garrorix.highgarden.ui.product.gallery.GalleryImageFragment_MembersInjector.create(deviceInfoProvider, videoCacheManagerProvider);
    this.giftBoxPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.product.gift.GiftBoxPresenter>noOp();
    // Product service on Retrofit. Gift box, rule group, home, favorite task, share subscriber and
    // the product subcomponents use it.
    this.productServiceProvider =
        DoubleCheck.provider(ProductServiceProvider.create(retrofitProvider));
    this.giftBoxPresenterProvider =
        com.garrorix.highgarden.ui.product.gift.GiftBoxPresenter_Factory.create(giftBoxPresenterMembersInjector, errorContextProvider, productServiceProvider, contextProvider);
    this.giftBoxActivityMembersInjector =
        com.garrorix.highgarden.ui.product.gift.GiftBoxActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, giftBoxPresenterProvider, toasterProvider);
    this.giftCardActivityMembersInjector =
        com.garrorix.highgarden.ui.product.gift.GiftCardActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider);
    this.ruleGroupPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.productlist.rule.RuleGroupPresenter>noOp();
    // Six dependencies. Error context comes first, as in the other presenters.
    this.ruleGroupPresenterProvider =
        com.garrorix.highgarden.ui.productlist.rule.RuleGroupPresenter_Factory.create(ruleGroupPresenterMembersInjector, errorContextProvider, locationSourceProvider, cityManagerProvider, productServiceProvider, contextProvider);
    this.ruleGroupFragmentMembersInjector =
        com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragmentMembersInjector.create(enjoyLinkRouterProvider, iconBuilderProvider, toasterProvider, busProvider, ruleGroupPresenterProvider, shareManagerProvider, sessionTrackerProvider, deviceInfoProvider);
    // Real injector setting location, city and product service fields. The factory below adds only
    // the error context and context.
    this.ruleGroupTabPresenterMembersInjector =
        com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabPresenter_MembersInjector.create(locationSourceProvider, cityManagerProvider, productServiceProvider);
    this.ruleGroupTabPresenterProvider =
        com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabPresenter_Factory.create(ruleGroupTabPresenterMembersInjector, errorContextProvider, contextProvider);
    this.ruleListActivityMembersInjector =
        com.garrorix.highgarden.ui.productlist.tab.RuleListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, iconBuilderProvider, ruleGroupTabPresenterProvider, shareManagerProvider);
    // A layout injector. Five dependencies, including preferences.
    this.enjoyPassLayoutMembersInjector =
        com.garrorix.highgarden.ui.profile.EnjoyPassLayout_MembersInjector.create(enjoyLinkRouterProvider, busProvider, toasterProvider, userSessionProvider, sharedPreferencesProvider);
    // Address service on Retrofit. The repository and address sync task use it.
    this.addressServiceProvider =
        DoubleCheck.provider(AddressServiceProvider.create(retrofitProvider));
    // Scoped cache over the cache provider. The address screens and local category presenter share
    // it.
    this.simpleCacheProvider =
        DoubleCheck.provider(SimpleCacheFactory.create(cacheProviderProvider));
    // Scoped, so the list, save, load and delete presenters all work on one repository.
    this.addressRepositoryProvider =
        DoubleCheck.provider(com.garrorix.highgarden.ui.profile.address.AddressRepositoryFactory.create(addressServiceProvider, simpleCacheProvider, sharedPreferencesProvider));
    // This factory takes no members injector argument.
    this.addressListPresenterProvider =
        com.garrorix.highgarden.ui.profile.address.AddressListPresenter_Factory.create(errorContextProvider, addressRepositoryProvider, contextProvider);
    this.addressListActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.address.AddressListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, addressRepositoryProvider, deviceInfoProvider, dispatcherProvider, toasterProvider, addressListPresenterProvider, iconBuilderProvider);
    // The save, load and delete presenter providers are built inline and held only by this
    // injector.
    this.editAddressActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.address.EditAddressActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, simpleCacheProvider, toasterProvider,
            com.garrorix.highgarden.ui.profile.address.SaveAddressPresenterFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.profile.address.SaveAddressPresenter>noOp(), errorContextProvider, addressRepositoryProvider, contextProvider),
            com.garrorix.highgarden.ui.profile.address.AddressPresenterFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.profile.address.AddressDatabasePresenter>noOp(), errorContextProvider, addressRepositoryProvider, contextProvider),
            com.garrorix.highgarden.ui.profile.address.DeleteAddressPresenterFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.profile.address.DeleteAddressPresenter>noOp(), errorContextProvider, addressRepositoryProvider, contextProvider));
    this.cropImageActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.crop.CropImageActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, deviceInfoProvider);
    this.favoriteListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.profile.like.FavoriteListPresenter>noOp();
    // Favorite list presenter on the user service.
    this.favoriteListPresenterProvider =
        com.garrorix.highgarden.ui.profile.like.FavoriteListPresenterFactory.create(favoriteListPresenterMembersInjector, errorContextProvider, contextProvider, userServiceProvider);
    this.favoriteListActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.like.FavoriteListActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, busProvider, toasterProvider, dispatcherProvider, favoriteListPresenterProvider);
    this.notificationCenterPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.profile.notification.NotificationCenterPresenter>noOp();
    // Also takes the push service.
    this.notificationCenterPresenterProvider =
        com.garrorix.highgarden.ui.profile.notification.NotificationCenterPresenter_Factory.create(notificationCenterPresenterMembersInjector, errorContextProvider, userServiceProvider, pushServiceProvider, contextProvider);
    this.notificationCenterActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.notification.NotificationCenterActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, notificationCenterPresenterProvider, toasterProvider, busProvider);
    this.notificationListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.profile.notification.NotificationListPresenter>noOp();
    this.notificationListPresenterProvider =
        com.garrorix.highgarden.ui.profile.notification.NotificationListPresenterFactory.create(notificationListPresenterMembersInjector, errorContextProvider, userServiceProvider, contextProvider);
    this.notificationListActivityMembersInjector =
        com.garrorix.highgarden.ui.profile.notification.NotificationListActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, contextProvider, sharedPreferencesProvider, notificationListPresenterProvider, toasterProvider, busProvider);
    this.lifeStyleListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListPresenter>noOp();
    // Restaurant service on Retrofit. The lifestyle list and restaurant subcomponents use it.
    this.restaurantServiceProvider =
        DoubleCheck.provider(RestaurantServiceFactory.create(retrofitProvider));
    this.lifeStyleListPresenterProvider =
        com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListPresenter_Factory.create(lifeStyleListPresenterMembersInjector, errorContextProvider, cityManagerProvider, restaurantServiceProvider, locationSourceProvider, contextProvider);
    this.lifeStyleListActivityMembersInjector =
        com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, lifeStyleListPresenterProvider, userSessionProvider, shareManagerProvider, deviceInfoProvider);
    this.aboutActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.AboutActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Scoped build info. Only the app context dialog takes it.
    this.buildInfoProvider =
        DoubleCheck.provider(com.garrorix.highgarden.util.BuildInfoFactory.create(contextProvider));
    // Five dependencies, all scoped.
    this.appContextDialogMembersInjector =
        com.garrorix.highgarden.ui.setting.AppContextDialogMembersInjector.create(deviceIdProviderProvider, hybridManagerProvider, titanProvider, channelNameProviderProvider, buildInfoProvider);
    // Scoped event tracker over the location source.
    this.eventTrackerProvider =
        DoubleCheck.provider(EventTrackerFactory.create(locationSourceProvider));
    this.appUpdatePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.home.AppUpdatePresenter>noOp();
    // Needs the meta service and network status. The settings and home activities both take it.
    this.appUpdatePresenterProvider =
        com.garrorix.highgarden.ui.home.AppUpdatePresenterFactory.create(appUpdatePresenterMembersInjector, errorContextProvider, metaServiceProvider, networkStatusProvider, contextProvider);
    this.appSettingsActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.AppSettingsActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, eventTrackerProvider, userSessionProvider, dispatcherProvider, toasterProvider, appUpdatePresenterProvider, sharedPreferencesProvider);
    // The call name, email, nickname, password, phone, TOTP and verify code presenters below all
    // follow this pattern with the OAuth service.
    this.callNamePresenterMembersInjector = MembersInjectors.noOp();
    this.callNamePresenterProvider =
        com.garrorix.highgarden.ui.setting.CallNamePresenterFactory.create(callNamePresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.changeCallNameActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ChangeCallNameActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, userSessionProvider, callNamePresenterProvider);
    this.emailPresenterMembersInjector = MembersInjectors.noOp();
    this.emailPresenterProvider =
        com.garrorix.highgarden.ui.setting.EmailPresenterFactory.create(emailPresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.changeEmailActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ChangeEmailActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, userSessionProvider, emailPresenterProvider);
    // This factory takes no members injector.
    this.nickNamePresenterProvider =
        com.garrorix.highgarden.ui.setting.NickNamePresenter_Factory.create(errorContextProvider, oAuthServiceProvider, contextProvider);
    this.changeNickNameActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ChangeNickNameActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, userSessionProvider, nickNamePresenterProvider);
    this.changePasswordPresenterMembersInjector = MembersInjectors.noOp();
    this.changePasswordPresenterProvider =
        com.garrorix.highgarden.ui.setting.ChangePasswordPresenterFactory.create(changePasswordPresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.changePasswordActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ChangePasswordActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, changePasswordPresenterProvider, userSessionProvider);
    this.changeMobilePhonePresenterMembersInjector = MembersInjectors.noOp();
    this.changeMobilePhonePresenterProvider =
        com.garrorix.highgarden.ui.setting.ChangeMobilePhonePresenterFactory.create(changeMobilePhonePresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.totpPresenterMembersInjector = MembersInjectors.noOp();
    this.totpPresenterProvider =
        com.garrorix.highgarden.ui.setting.TotpPresenterFactory.create(totpPresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.verifyCodePresenterMembersInjector = MembersInjectors.noOp();
    this.verifyCodePresenterProvider =
        com.garrorix.highgarden.ui.setting.VerifyCodePresenterFactory.create(verifyCodePresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    // Eleven dependencies, including three presenter providers.
    this.changePhoneActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ChangePhoneActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, dispatcherProvider, toasterProvider, changeMobilePhonePresenterProvider, totpPresenterProvider, verifyCodePresenterProvider, userSessionProvider, busProvider, configStoreProvider);
    // Weixin service built through retrofitServices, like the Weibo one.
    this.weixinServiceProvider =
        DoubleCheck.provider(WeixinServiceFactory.create(builder.retrofitServices, okHttpClientProvider, listProvider, listProvider2));
    // Ten dependencies, including both social services.
    this.feedBackActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.FeedBackActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userServiceProvider, userSessionProvider, toasterProvider, errorContextProvider, snsPreferencesProvider, weiboServiceProvider, weixinServiceProvider);
    // Coupon service on Retrofit. Invitation code, achievement, invite code and share info
    // presenters use it.
    this.couponServiceProvider =
        DoubleCheck.provider(CouponServiceProvider.create(retrofitProvider));
    this.invitationCodeSubscriberMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.InvitationCodeSubscriber>noOp();
    this.invitationCodeSubscriberProvider =
        com.garrorix.highgarden.ui.setting.InvitationCodeSubscriberFactory.create(invitationCodeSubscriberMembersInjector, errorContextProvider, couponServiceProvider, contextProvider);
    this.modifyCodeActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.ModifyCodeActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, couponServiceProvider, toasterProvider, userSessionProvider, invitationCodeSubscriberProvider);
    // Scoped helper over the permission requester.
    this.permissionHelperProvider =
        DoubleCheck.provider(PermissionHelperFactory.create(permissionRequesterProvider));
    this.oAuthResultSubscriberMembersInjector = MembersInjectors.noOp();
    // Raw provider with four dependencies.
    this.oAuthResultSubscriberProvider =
        com.garrorix.highgarden.ui.setting.OAuthResultSubscriberFactory.create(oAuthResultSubscriberMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.accountStatusPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.AccountStatusPresenter>noOp();
    this.accountStatusPresenterProvider =
        com.garrorix.highgarden.ui.setting.AccountStatusPresenterFactory.create(accountStatusPresenterMembersInjector, errorContextProvider, userServiceProvider, userSessionProvider, contextProvider);
    this.weixinBindPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.WeixinBindPresenter>noOp();
    this.weixinBindPresenterProvider =
        com.garrorix.highgarden.ui.setting.WeixinBindPresenterFactory.create(weixinBindPresenterMembersInjector, errorContextProvider, weixinServiceProvider, userServiceProvider, contextProvider);
    this.weixinUserSubscriberMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.WeixinUserSubscriber>noOp();
    this.weixinUserSubscriberProvider =
        com.garrorix.highgarden.ui.setting.WeixinUserSubscriberFactory.create(weixinUserSubscriberMembersInjector, errorContextProvider, weixinServiceProvider, contextProvider);
    this.weiboUserSubscriberMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.WeiboUserSubscriber>noOp();
    this.weiboUserSubscriberProvider =
        com.garrorix.highgarden.ui.setting.WeiboUserSubscriberFactory.create(weiboUserSubscriberMembersInjector, errorContextProvider, weiboServiceProvider, contextProvider);
    this.profilePicPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.setting.ProfilePicPresenter>noOp();
    this.profilePicPresenterProvider =
        com.garrorix.highgarden.ui.setting.ProfilePicPresenterFactory.create(profilePicPresenterMembersInjector, errorContextProvider, userServiceProvider, contextProvider);
    // Sixteen dependencies, including eight presenter providers built just above.
    this.settingActivityMembersInjector =
        com.garrorix.highgarden.ui.setting.SettingActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, snsPreferencesProvider, toasterProvider, userManagerProvider, logoutManagerProvider, deviceInfoProvider, permissionHelperProvider, oAuthResultSubscriberProvider, addressListPresenterProvider, accountStatusPresenterProvider, weixinBindPresenterProvider, weixinUserSubscriberProvider, weiboUserSubscriberProvider, profilePicPresenterProvider);
    this.achievementPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.share.achievement.AchievementPresenter>noOp();
    this.achievementPresenterProvider =
        com.garrorix.highgarden.ui.share.achievement.AchievementPresenter_Factory.create(achievementPresenterMembersInjector, errorContextProvider, couponServiceProvider, contextProvider);
    this.achievementActivityMembersInjector =
        com.garrorix.highgarden.ui.share.achievement.AchievementActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, achievementPresenterProvider);
    this.inviteAchievementProgressMembersInjector =
        com.garrorix.highgarden.ui.share.invite.InviteAchievementProgress_MembersInjector.create(deviceInfoProvider);
    this.inviteCodePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.share.invite.InviteCodePresenter>noOp();
    this.inviteCodePresenterProvider =
        com.garrorix.highgarden.ui.share.invite.InviteCodePresenterFactory.create(inviteCodePresenterMembersInjector, errorContextProvider, couponServiceProvider, contextProvider);
    this.inviteActivityMembersInjector =
        com.garrorix.highgarden.ui.share.invite.InviteActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, inviteCodePresenterProvider, toasterProvider, deviceInfoProvider, userSessionProvider, shareManagerProvider);
    this.accountLoginActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.AccountLoginActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Not wrapped in DoubleCheck, so each get() goes back to PhoneNumberHistoryFactory.
    this.phoneNumberHistoryProvider =
        PhoneNumberHistoryFactory.create(contextProvider);
    // Real injector setting the OAuth service, session tracker and session fields.
    this.accessTokenPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.AccessTokenPresenter_MembersInjector.create(oAuthServiceProvider, sessionTrackerProvider, userSessionProvider);
    this.accessTokenPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.AccessTokenPresenter_Factory.create(accessTokenPresenterMembersInjector, errorContextProvider, contextProvider);
    // Six dependencies shared with the SMS fragment below.
    this.checkVerifyCodeFragmentMembersInjector =
        com.garrorix.highgarden.ui.unlogin.CheckVerifyCodeFragment_MembersInjector.create(phoneNumberHistoryProvider, accessTokenPresenterProvider, sendCodePresenterProvider, toasterProvider, busProvider, sessionTrackerProvider);
    this.getSMSVerifyCodeFragmentMembersInjector =
        com.garrorix.highgarden.ui.unlogin.GetSMSVerifyCodeFragment_MembersInjector.create(phoneNumberHistoryProvider, sendCodePresenterProvider, enjoyLinkRouterProvider, toasterProvider, busProvider, sessionTrackerProvider);
    this.loginActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.LoginActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, busProvider);
    this.loginAgreementActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.registrationSNSActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.signUpPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.unlogin.SignUpPresenter>noOp();
    this.signUpPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.SignUpPresenterFactory.create(signUpPresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    this.registrationSNSFragmentMembersInjector =
        com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragmentMembersInjector.create(locationSourceProvider, snsPreferencesProvider, toasterProvider, deviceInfoProvider, userSessionProvider, sharedPreferencesProvider, dispatcherProvider, signUpPresenterProvider);
    // The injector is created inline and not kept in a field.
    this.accessTokenPresenterProvider2 =
        com.garrorix.highgarden.ui.unlogin.account.AccessTokenPresenterFactory.create(com.garrorix.highgarden.ui.unlogin.account.AccessTokenPresenterInjector.create(oAuthServiceProvider), errorContextProvider, contextProvider);
    // Weixin token presenter injector with one field.
    this.weixinTokenPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.account.WeixinTokenPresenterInjector.create(weixinServiceProvider);
    this.weixinTokenPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.account.WeixinTokenPresenterFactory.create(weixinTokenPresenterMembersInjector, errorContextProvider, contextProvider);
    this.weixinUserPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.account.WeixinUserPresenterInjector.create(weixinServiceProvider);
    this.weixinUserPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.account.WeixinUserPresenterFactory.create(weixinUserPresenterMembersInjector, errorContextProvider, contextProvider);
    this.signUpPresenterMembersInjector2 =
        com.garrorix.highgarden.ui.unlogin.account.SignUpPresenterInjector.create(oAuthServiceProvider);
    this.signUpPresenterProvider2 =
        com.garrorix.highgarden.ui.unlogin.account.SignUpPresenterFactory.create(signUpPresenterMembersInjector2, errorContextProvider, contextProvider);
    this.weiboUserPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.account.WeiboUserPresenter_MembersInjector.create(weiboServiceProvider);
    this.weiboUserPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.account.WeiboUserPresenter_Factory.create(weiboUserPresenterMembersInjector, errorContextProvider, contextProvider);
    this.bindPhonePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenter>noOp();
    this.bindPhonePresenterProvider =
        com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenterFactory.create(bindPhonePresenterMembersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    // Fourteen dependencies, including six account presenters built just above.
    this.accountLoginFragmentMembersInjector =
        com.garrorix.highgarden.ui.unlogin.account.AccountLoginFragmentInjector.create(contextProvider, eventTrackerProvider, toasterProvider, sessionTrackerProvider, busProvider, userSessionProvider, locationSourceProvider, snsPreferencesProvider, accessTokenPresenterProvider2, weixinTokenPresenterProvider, weixinUserPresenterProvider, signUpPresenterProvider2, weiboUserPresenterProvider, bindPhonePresenterProvider);
    // The forgot-password presenters each get a real injector setting the OAuth service.
    this.resetPasswordNotifyPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordNotifyPresenter_MembersInjector.create(oAuthServiceProvider);
    this.resetPasswordNotifyPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordNotifyPresenter_Factory.create(resetPasswordNotifyPresenterMembersInjector, errorContextProvider, contextProvider);
    this.forgetPasswordMainActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, busProvider, resetPasswordNotifyPresenterProvider);
    this.forgetPasswordTokenPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordTokenPresenter_MembersInjector.create(oAuthServiceProvider);
    this.forgetPasswordTokenPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordTokenPresenter_Factory.create(forgetPasswordTokenPresenterMembersInjector, errorContextProvider, contextProvider);
    this.verifyCodePresenterMembersInjector2 =
        com.garrorix.highgarden.ui.unlogin.forget.VerifyCodePresenter_MembersInjector.create(oAuthServiceProvider);
    this.verifyCodePresenterProvider2 =
        com.garrorix.highgarden.ui.unlogin.forget.VerifyCodePresenter_Factory.create(verifyCodePresenterMembersInjector2, errorContextProvider, contextProvider);
    this.forgetPasswordPhoneActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, busProvider, sendCodePresenterProvider, forgetPasswordTokenPresenterProvider, verifyCodePresenterProvider2);
    this.resetPasswordPresenterMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter_MembersInjector.create(oAuthServiceProvider);
    this.resetPasswordPresenterProvider =
        com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter_Factory.create(resetPasswordPresenterMembersInjector, errorContextProvider, contextProvider);
    this.resetPasswordActivityMembersInjector =
        com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, resetPasswordPresenterProvider);
    // Takes the same reset password presenter provider as ResetPasswordActivity.
    this.setPasswordActivtiyMembersInjector =
        com.garrorix.highgarden.ui.unlogin.SetPasswordActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, resetPasswordPresenterProvider);
    this.h5ActivityMembersInjector =
        com.garrorix.highgarden.ui.web.H5ActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    this.hybridActivityMembersInjector =
        com.garrorix.highgarden.ui.web.HybridActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, hybridManagerProvider);
    this.avatarViewMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.widget.AvatarView>noOp();
    this.buildInfoDialogMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.widget.dialog.BuildInfoDialog>noOp();
    // SNS preferences, share manager and toaster.
    this.wXEntryActivityMembersInjector =
        com.garrorix.highgarden.wxapi.WXEntryActivity_MembersInjector.create(snsPreferencesProvider, shareManagerProvider, toasterProvider);
    // Product service, toaster and bus.
    this.favDealTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.FavDealTaskInjector.create(productServiceProvider, toasterProvider, busProvider);
    this.newUserCouponTaskMembersInjector = MembersInjectors.<com.garrorix.highgarden.data.presenter.NewUserCouponTask>noOp();
    // Scoped daily message manager. The subscriber, home and product screens share it.
    this.dailyMessageManagerProvider =
        DoubleCheck.provider(DailyMessageManagerFactory.create(dispatcherProvider, enjoyLinkRouterProvider, deviceInfoProvider, apiContextProvider, sharedPreferencesProvider, cityManagerProvider));
    this.dailyMessageSubscriberMembersInjector =
        com.garrorix.highgarden.data.presenter.DailyMessageSubscriberInjector.create(busProvider, userServiceProvider, deviceIdProviderProvider, dailyMessageManagerProvider, userSessionProvider, cityManagerProvider);
    this.configServiceProvider =
        DoubleCheck.provider(ConfigServiceProvider.create(retrofitProvider));
    // Config service plus store.
    this.servicePhoneTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.ServicePhoneTaskInjector.create(configServiceProvider, configStoreProvider);
    this.userPassSubscriberMembersInjector =
        com.garrorix.highgarden.data.presenter.UserPassSubscriberInjector.create(userServiceProvider, cacheProviderProvider);
    this.addressSyncTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.AddressSyncTaskInjector.create(addressServiceProvider, sharedPreferencesProvider);
    this.snsSyncTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.SnsSyncTaskInjector.create(userServiceProvider, snsPreferencesProvider);
    this.userInfoSyncTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.UserInfoSyncTaskInjector.create(oAuthServiceProvider, userSessionProvider, userServiceProvider, busProvider);
    this.reportDeviceTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.ReportDeviceTaskInjector.create(metaServiceProvider, deviceInfoProvider, sharedPreferencesProvider);
    this.notificationUnreadCountSubscriberMembersInjector =
        com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriberInjector.create(userServiceProvider, busProvider, sharedPreferencesProvider);
    this.counterTaskMembersInjector =
        com.garrorix.highgarden.data.presenter.CounterTaskInjector.create(userServiceProvider, busProvider);
    this.adLauncherSubscriberMembersInjector =
        com.garrorix.highgarden.data.presenter.AdLauncherSubscriberInjector.create(adCacheProvider, networkStatusProvider, metaServiceProvider, locationSourceProvider);
    this.searchServiceProvider =
        DoubleCheck.provider(SearchServiceFactory.create(retrofitProvider));
    // A scoped TagService provider is created inline for the tag presenter. It is not stored in a
    // field and is reachable only through this injector.
    this.dropMenuViewMembersInjector =
        com.garrorix.highgarden.ui.category.tags.DropMenuView_MembersInjector.create(
            com.garrorix.highgarden.ui.category.tags.CategoryFilterTagsPresenterFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.category.tags.CategoryFilterTagsPresenter>noOp(), errorContextProvider, DoubleCheck.provider(TagServiceFactory.create(retrofitProvider)), contextProvider),
            busProvider, toasterProvider, deviceInfoProvider);
    this.searchProductPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.category.express.SearchProductPresenter>noOp();
    this.searchProductPresenterProvider =
        com.garrorix.highgarden.ui.category.express.SearchProductPresenter_Factory.create(searchProductPresenterMembersInjector, errorContextProvider, searchServiceProvider, contextProvider);
    // SetFactory.empty: every get() returns an empty set.
    this.adapterDelegateSetProvider = SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>empty();
    // Kept at the root so CategoryComponentImpl can use it.
    this.categoryProductListActivityMembersInjector =
        com.garrorix.highgarden.ui.category.express.CategoryProductListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, titanProvider);
    // Kept at the root for OrderListComponentImpl.
    this.orderListActivityMembersInjector =
        com.garrorix.highgarden.ui.order.list.OrderListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
    // Payment service on Retrofit, used by the payment subcomponent.
    this.paymentServiceProvider =
        DoubleCheck.provider(PaymentServiceProvider.create(retrofitProvider));
    // Used by RestaurantComponentImpl2.
    this.restaurantBasicInfoViewMembersInjector =
        com.garrorix.highgarden.ui.restaurant.RestaurantBasicInfoViewMembersInjector.create(busProvider, toasterProvider, enjoyLinkRouterProvider, iconBuilderProvider);
    // The three pass layout injectors are used by PassComponentImpl.
    this.passDailyRecommendLayoutMembersInjector =
        com.garrorix.highgarden.ui.pass.PassDailyRecommendLayoutInjector.create(busProvider);
    this.passHorizontalLayoutMembersInjector =
        com.garrorix.highgarden.ui.pass.PassHorizontalLayoutInjector.create(deviceInfoProvider, busProvider);
    this.passRestaurantLogoLayoutMembersInjector =
        com.garrorix.highgarden.ui.pass.PassRestaurantLogoLayoutInjector.create(deviceInfoProvider);
    // Scoped location requester. It must follow the first install store and permission requester.
    this.locationRequesterProvider =
        DoubleCheck.provider(LocationRequesterFactory.create(sharedPreferencesProvider, firstInstallStoreProvider, permissionRequesterProvider, locationSourceProvider));
    this.localManCityPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenter>noOp();
    this.localManCityPresenterProvider =
        com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenterFactory.create(localManCityPresenterMembersInjector, errorContextProvider, contextProvider, localManServiceProvider);
    // Seventeen dependencies. Used by HomeActivityComponentImpl.
    this.homeActivityMembersInjector =
        com.garrorix.highgarden.ui.HomeActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, dispatcherProvider, cityManagerProvider, busProvider, appUpdatePresenterProvider, sharedPreferencesProvider, hybridManagerProvider, dailyMessageManagerProvider, cartStateStoreProvider, locationRequesterProvider, localManCityPresenterProvider, toasterProvider, tabSelectionStoreProvider, cacheProviderProvider);
    this.tabCategoryPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.category.tab.TabCategoryPresenter>noOp();
    this.tabCategoryServiceProvider =
        DoubleCheck.provider(TabCategoryServiceFactory.create(retrofitProvider));
    // Tab category presenter with five dependencies.
    this.tabCategoryPresenterProvider =
        com.garrorix.highgarden.ui.category.tab.TabCategoryPresenter_Factory.create(tabCategoryPresenterMembersInjector, errorContextProvider, tabCategoryServiceProvider, cityManagerProvider, contextProvider);
    this.tabCategoryFragmentMembersInjector =
        com.garrorix.highgarden.ui.category.tab.TabCategoryFragment_MembersInjector.create(tabCategoryPresenterProvider, enjoyLinkRouterProvider, toasterProvider, cityManagerProvider, sessionTrackerProvider, busProvider, apiContextProvider);
    // Raw no-op injector.
    this.magazinePresenterMembersInjector = MembersInjectors.noOp();
    // Magazine service on Retrofit.
    this.magazineServiceProvider =
        DoubleCheck.provider(MagazineServiceProvider.create(retrofitProvider));
    this.magazinePresenterProvider =
        com.garrorix.highgarden.ui.content.magazine.MagazinePresenterFactory.create(magazinePresenterMembersInjector, errorContextProvider, magazineServiceProvider, cityManagerProvider, contextProvider);
    this.magazineFragmentMembersInjector =
        com.garrorix.highgarden.ui.content.magazine.MagazineFragment_MembersInjector.create(toasterProvider, magazinePresenterProvider, cityManagerProvider, sessionTrackerProvider, busProvider, apiContextProvider);
    this.userPassPresenterMembersInjector2 =
        com.garrorix.highgarden.ui.profile.UserPassPresenter_MembersInjector.create(userServiceProvider);
    // Profile pass presenter with four dependencies.
    this.userPassPresenterProvider2 =
        com.garrorix.highgarden.ui.profile.UserPassPresenter_Factory.create(userPassPresenterMembersInjector2, errorContextProvider, cacheProviderProvider, contextProvider);
    this.profileFragmentMembersInjector =
        com.garrorix.highgarden.ui.profile.ProfileFragment_MembersInjector.create(sessionTrackerProvider, busProvider, enjoyLinkRouterProvider, dispatcherProvider, toasterProvider, userSessionProvider, configStoreProvider, apiContextProvider, userPassPresenterProvider2);
    this.homePresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.home.HomePresenter>noOp();
    this.homeCategoryServiceProvider =
        DoubleCheck.provider(HomeCategoryServiceProvider.create(retrofitProvider));
    // Uses the version code provider along with eight other dependencies.
    this.homePresenterProvider =
        com.garrorix.highgarden.ui.home.HomePresenterFactory.create(homePresenterMembersInjector, errorContextProvider, productServiceProvider, homeCategoryServiceProvider, locationSourceProvider, cityManagerProvider, channelNameProviderProvider, integerProvider, contextProvider);
    // The two scoped view model factories are used by HomeFeaturedFragment.
    this.nearbyViewModelFactoryProvider =
        DoubleCheck.provider(com.garrorix.highgarden.ui.home.viewmodel.ProductViewModelFactory.create(productServiceProvider, cityManagerProvider, locationSourceProvider));
    this.featuredViewModelFactoryProvider =
        DoubleCheck.provider(com.garrorix.highgarden.ui.home.viewmodel.HomeCategoryViewModelFactory.create(homeCategoryServiceProvider, cityManagerProvider, locationSourceProvider));
    // Shop service on Retrofit, used by ShopDetailComponentImpl.
    this.shopServiceProvider =
        DoubleCheck.provider(ShopServiceFactory.create(retrofitProvider));
    // Shared by ShopDetailComponentImpl and ProductDetailComponentImpl2.
    this.shopInfoViewMembersInjector =
        com.garrorix.highgarden.ui.shop.widget.ShopInfoView_MembersInjector.create(iconBuilderProvider, enjoyLinkRouterProvider);
    this.restaurantSubFiltersViewMembersInjector =
        com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersViewMembersInjector.create(iconBuilderProvider);
    this.restaurantBannerViewMembersInjector =
        com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerViewMembersInjector.create(enjoyLinkRouterProvider);
    this.productShareSubscriberMembersInjector = MembersInjectors.<com.garrorix.highgarden.core.share.ProductShareSubscriber>noOp();
    // Share subscriber for products, used by both product detail subcomponents and snapshot.
    this.productShareSubscriberProvider =
        com.garrorix.highgarden.core.share.ProductShareSubscriberFactory.create(productShareSubscriberMembersInjector, errorContextProvider, productServiceProvider, contextProvider);
    // The next two injectors are used by ProductDetailComponentImpl.
    this.countDownViewMembersInjector =
        com.garrorix.highgarden.ui.product.restaurant.CountDownViewMembersInjector.create(iconBuilderProvider, busProvider);
    this.buyProductFragmentMembersInjector =
        com.garrorix.highgarden.ui.product.restaurant.fragment.BuyProductFragment_MembersInjector.create(deviceIdProviderProvider, busProvider, cartServiceProvider);
    // Used by RuleGroupComponentImpl.
    this.ruleGroupActivityMembersInjector =
        com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, titanProvider);
    // Chat injectors used by ChatComponentImpl.
    this.chatActivityMembersInjector =
        com.garrorix.highgarden.ui.onlineservice_v2.ChatActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, userSessionProvider, permissionHelperProvider, kefuChatHelperProvider, sharedPreferencesProvider);
    this.createChatActivityMembersInjector =
        com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, kefuChatHelperProvider);
    // Rank injectors used by RankListComponentImpl.
    this.contentRankListHeaderViewMembersInjector =
        com.garrorix.highgarden.ui.rank.ContentRankListHeaderViewInjector.create(iconBuilderProvider, enjoyLinkRouterProvider);
    this.rankListHeaderViewMembersInjector =
        com.garrorix.highgarden.ui.rank.RankListHeaderViewInjector.create(enjoyLinkRouterProvider, deviceInfoProvider);
    this.rankListPresenterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.rank.RankListPresenter>noOp();
    this.rankServiceProvider =
        DoubleCheck.provider(RankServiceFactory.create(retrofitProvider));
    this.rankListPresenterProvider =
        com.garrorix.highgarden.ui.rank.RankListPresenterFactory.create(rankListPresenterMembersInjector, errorContextProvider, rankServiceProvider, cityManagerProvider, locationSourceProvider, contextProvider);
    this.rankListActivityMembersInjector =
        com.garrorix.highgarden.ui.rank.RankListActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, shareManagerProvider, toasterProvider, rankListPresenterProvider, permissionRequesterProvider, locationSourceProvider);
    // Used by ProductDetailComponentImpl2, like the three after it.
    this.buyProductFragmentMembersInjector2 =
        com.garrorix.highgarden.ui.product.detail.BuyProductFragmentInjector.create(busProvider, cartServiceProvider, userSessionProvider, cacheProviderProvider, deviceIdProviderProvider, titanProvider);
    this.productPassDialogFragmentMembersInjector =
        com.garrorix.highgarden.ui.product.detail.ProductPassDialogFragmentInjector.create(enjoyLinkRouterProvider, deviceInfoProvider, sessionTrackerProvider);
    this.productPromotionEntityAdapterMembersInjector = MembersInjectors.<com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter>noOp();
    this.flashBuyCountDownViewMembersInjector =
        com.garrorix.highgarden.ui.product.detail.FlashBuyCountDownViewInjector.create(busProvider, iconBuilderProvider);
    this.subProductSelectorLayoutMembersInjector =
        com.garrorix.highgarden.ui.product.detail.SubProductSelectorLayoutInjector.create(busProvider, userSessionProvider, cacheProviderProvider, iconBuilderProvider);
  }

  /**
   * Entry point for the application object. Injection happens once, when this is called.
   */
  @Override
  public void inject(com.garrorix.highgarden.EnjoyApplication component) {
    enjoyApplicationMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.analytics.AnalyticsService component) {
    analyticsServiceMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity component) {
    enjoyLinkDispatcherActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.pay.PaymentApiActivity component) {
    paymentApiActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.push.NotificationClickReceiver component) {
    notificationClickReceiverMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.push.PushMessageReceiver component) {
    pushMessageReceiverMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.core.sns.SinaBindActivity component) {
    sinaBindActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.receiver.AccountChangedReceiver component) {
    accountChangedReceiverMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.service.DownloadService component) {
    downloadServiceMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.receiver.NotificationReceiver component) {
    notificationReceiverMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.service.NotifyNotificationService component) {
    notifyNotificationServiceMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.IntroduceEnjoyActivity component) {
    introduceEnjoyActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.LandingActivity component) {
    landingActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.QRScanActivity component) {
    qRScanActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.ad.AdLauncherActivity component) {
    adLauncherActivityMembersInjector.injectMembers(component);
  }

  /**
   * The no-op injector leaves this fragment unchanged.
   */
  @Override
  public void inject(com.garrorix.highgarden.ui.ad.AdVideoFragment component) {
    adVideoFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.ad.AdImageFragment component) {
    adImageFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.bind.UserBindPhoneActivity component) {
    userBindPhoneActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.bind.WXUserBindPhoneActivity component) {
    wXUserBindPhoneActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.cart.CartFragment component) {
    cartFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.cart.CartListActivity component) {
    cartListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.category.tags.DropMenuView component) {
    dropMenuViewMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.category.tags.SubDropMenuPopupWindow component) {
    subDropMenuPopupWindowMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.category.tags.SubDropMenuView component) {
    subDropMenuViewMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.channel.ChannelListActivity component) {
    channelListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.loacalman.LocalManActivity component) {
    localManActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.loacalman.LocalManFragment component) {
    localManFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivity component) {
    localManListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.loacalman.list.LocalManListFragment component) {
    localManListFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.magazine.MagazineDetailActivity component) {
    magazineDetailActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.magazine.MagazineDetailFragment component) {
    magazineDetailFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.topic.TopicListActivity component) {
    topicListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.content.topic.TopicListFragment component) {
    topicListFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.feedback.list.FeedBackListActivity component) {
    feedBackListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity component) {
    localAlbumListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.feedback.photos.LocalImageFragment component) {
    localImageFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity component) {
    localImageGalleryActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.feedback.photos.LocalImageListActivity component) {
    localImageListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.home.MainToolbar component) {
    mainToolbarMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.license.LicenseListActivity component) {
    licenseListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.living.PlayerActivity component) {
    playerActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.newuser.NewUserActivity component) {
    newUserActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.create.CreateOrderActivity component) {
    createOrderActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.GenerateEnjoyQrCodeDialogFragment component) {
    generateEnjoyQrCodeDialogFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.RegisterHorizontalLayout component) {
    registerHorizontalLayoutMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivity component) {
    registerPassActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.RegisterPassAdapter.RegisterViewHolder component) {
    registerViewHolderMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.RegisterPassFragment component) {
    registerPassFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserCodeShareDialogFragment component) {
    userCodeShareDialogFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserPassAdapter.UserPassViewHolder component) {
    userPassViewHolderMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeActivity component) {
    userPassCodeActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserPassCodeAdapter.HeaderViewHolder component) {
    headerViewHolderMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserPassFragment component) {
    userPassFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivity component) {
    userPassListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.refund.ExpressRefundActivity component) {
    expressRefundActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity component) {
    uploadExpressRecordActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.pass.qrcode.PassConsumeSuccessActivity component) {
    passConsumeSuccessActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivity component) {
    passQRCodeActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.pass.qrcode.PassReChargeSuccessActivity component) {
    passReChargeSuccessActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.MerchantMapActivity component) {
    merchantMapActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.detail.ProductAttributeDetailActivity component) {
    productAttributeDetailActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity component) {
    productHighlightsActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity component) {
    productGalleryImageActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.gallery.GalleryImageFragment component) {
    galleryImageFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.gift.GiftBoxActivity component) {
    giftBoxActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.product.gift.GiftCardActivity component) {
    giftCardActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragment component) {
    ruleGroupFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.productlist.tab.RuleListActivity component) {
    ruleListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.EnjoyPassLayout component) {
    enjoyPassLayoutMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.address.AddressListActivity component) {
    addressListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.address.EditAddressActivity component) {
    editAddressActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.crop.CropImageActivity component) {
    cropImageActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.like.FavoriteListActivity component) {
    favoriteListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.notification.NotificationCenterActivity component) {
    notificationCenterActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.profile.notification.NotificationListActivity component) {
    notificationListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListActivity component) {
    lifeStyleListActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.AboutActivity component) {
    aboutActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.AppContextDialog component) {
    appContextDialogMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.AppSettingsActivity component) {
    appSettingsActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ChangeCallNameActivity component) {
    changeCallNameActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ChangeEmailActivity component) {
    changeEmailActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ChangeNickNameActivity component) {
    changeNickNameActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ChangePasswordActivity component) {
    changePasswordActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ChangePhoneActivity component) {
    changePhoneActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.FeedBackActivity component) {
    feedBackActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.ModifyCodeActivity component) {
    modifyCodeActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.setting.SettingActivity component) {
    settingActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.share.achievement.AchievementActivity component) {
    achievementActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.share.invite.InviteAchievementProgress component) {
    inviteAchievementProgressMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.share.invite.InviteActivity component) {
    inviteActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.AccountLoginActivity component) {
    accountLoginActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.CheckVerifyCodeFragment component) {
    checkVerifyCodeFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.GetSMSVerifyCodeFragment component) {
    getSMSVerifyCodeFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.LoginActivity component) {
    loginActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.LoginAgreementActivity component) {
    loginAgreementActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity component) {
    registrationSNSActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.RegistrationSNSFragment component) {
    registrationSNSFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy component) {
    setPasswordActivtiyMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.account.AccountLoginFragment component) {
    accountLoginFragmentMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity component) {
    forgetPasswordMainActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity component) {
    forgetPasswordPhoneActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivity component) {
    resetPasswordActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.web.H5Activity component) {
    h5ActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.web.HybridActivity component) {
    hybridActivityMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.widget.AvatarView component) {
    avatarViewMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.ui.widget.dialog.BuildInfoDialog component) {
    buildInfoDialogMembersInjector.injectMembers(component);
  }

  @Override
  public void inject(com.garrorix.highgarden.wxapi.WXEntryActivity component) {
    wXEntryActivityMembersInjector.injectMembers(component);
  }

  /**
   * Returns the same instance it was given, after injection.
   */
  @Override
  public com.garrorix.highgarden.data.presenter.FavDealTask inject(com.garrorix.highgarden.data.presenter.FavDealTask presenter) {
    return MembersInjectors.injectMembers(favDealTaskMembersInjector, presenter);
  }

  /**
   * The no-op injector means nothing is set.
   */
  @Override
  public void inject(com.garrorix.highgarden.data.presenter.NewUserCouponTask presenter) {
    newUserCouponTaskMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(com.garrorix.highgarden.data.presenter.DailyMessageSubscriber presenter) {
    dailyMessageSubscriberMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(com.garrorix.highgarden.data.presenter.ServicePhoneTask presenter) {
    servicePhoneTaskMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(com.garrorix.highgarden.data.presenter.UserPassSubscriber presenter) {
    userPassSubscriberMembersInjector.injectMembers(presenter);
  }

  /**
   * Returns the injected instance, like the other task inject methods that return a value.
   */
  @Override
  public com.garrorix.highgarden.data.presenter.AddressSyncTask inject(com.garrorix.highgarden.data.presenter.AddressSyncTask presenter) {
    return MembersInjectors.injectMembers(addressSyncTaskMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.SnsSyncTask inject(com.garrorix.highgarden.data.presenter.SnsSyncTask presenter) {
    return MembersInjectors.injectMembers(snsSyncTaskMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.UserInfoSyncTask inject(com.garrorix.highgarden.data.presenter.UserInfoSyncTask presenter) {
    return MembersInjectors.injectMembers(userInfoSyncTaskMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.ReportDeviceTask inject(com.garrorix.highgarden.data.presenter.ReportDeviceTask presenter) {
    return MembersInjectors.injectMembers(reportDeviceTaskMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber inject(com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber presenter) {
    return MembersInjectors.injectMembers(notificationUnreadCountSubscriberMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.CounterTask inject(com.garrorix.highgarden.data.presenter.CounterTask presenter) {
    return MembersInjectors.injectMembers(counterTaskMembersInjector, presenter);
  }

  @Override
  public com.garrorix.highgarden.data.presenter.AdLauncherSubscriber inject(com.garrorix.highgarden.data.presenter.AdLauncherSubscriber presenter) {
    return MembersInjectors.injectMembers(adLauncherSubscriberMembersInjector, presenter);
  }

  /**
   * Each call builds a new CategoryComponentImpl with new scoped adapter factories. The argument
   * is unused, hence null.
   */
  @Override
  public com.garrorix.highgarden.ui.category.CategoryComponent categoryComponent() {
    return new CategoryComponentImpl(null);
  }

  /**
   * Each call returns a fresh builder. OrderListModule must be set before build.
   */
  @Override
  public com.garrorix.highgarden.ui.order.list.OrderListComponent.Builder orderListComponentBuilder() {
    return new OrderListComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.order.payment.PaymentComponent.Builder paymentComponentBuilder() {
    return new PaymentComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.order.refund.RefundActivityComponent.Builder refundComponentBuilder() {
    return new RefundActivityComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent.Builder restaurantDetailComponent() {
    return new RestaurantComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.restaurant.RestaurantComponent.Builder restaurantBuilder() {
    return new RestaurantComponentBuilder2();
  }

  @Override
  public com.garrorix.highgarden.ui.search.SearchComponent.Builder searchComponent() {
    return new SearchComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.pass.PassComponent.Builder passComponentBuilder() {
    return new PassComponentBuilder();
  }

  /**
   * Fresh builder. HomeActivityModule must be set before build.
   */
  @Override
  public com.garrorix.highgarden.ui.home.HomeActivityComponent.HomeActivityComponentBuilder homeComponentBuilder() {
    return new HomeActivityComponentHomeActivityComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.web.WebPresenterHolder.Builder webComponentBuilder() {
    return new WebPresenterHolderBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.shop.ShopDetailComponent.Builder shopDetailComponentBuilder() {
    return new ShopDetailComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent.Builder restaurantListComponent() {
    return new RestaurantListComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.feedback.CreateFeedComponent.CreateFeedComponentBuilder createFeedComponentBuilder() {
    return new CreateFeedComponentCreateFeedComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.feedback.ExpressFeedComponent.Builder feedComponentBuilder() {
    return new ExpressFeedComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent.Builder productComponentBuilder() {
    return new ProductDetailComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent.Builder snapshootComponentBuilder() {
    return new SnapshootComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent.Builder ruleGroupComponentBuilder() {
    return new RuleGroupComponentBuilder();
  }

  @Override
  public com.garrorix.highgarden.ui.onlineservice_v2.ChatComponent.Builder chatComponentBuilder() {
    return new ChatComponentBuilder();
  }

  /**
   * No module needed. build creates the component directly.
   */
  @Override
  public com.garrorix.highgarden.ui.rank.RankListComponent.RankListComponentFactory rankListComponent() {
    return new RankListComponentRankListComponentFactory();
  }

  @Override
  public com.garrorix.highgarden.ui.product.detail.ProductDetailComponent.Builder productDetailComponentBuilder() {
    return new ProductDetailComponentBuilder2();
  }

  /**
   * Each call builds new presenter and injector providers.
   */
  @Override
  public com.garrorix.highgarden.ui.order.payment.result.PaySuccessComponent paySuccessComponent() {
    return new PaySuccessComponentImpl();
  }

  @Override
  public com.garrorix.highgarden.ui.category.LocalCategoryComponent.LocalCategoryComponentBuilder localCategoryComponentBuilder() {
    return new LocalCategoryComponentLocalCategoryComponentBuilder();
  }

  /**
   * Only contextModule can be supplied. The other modules are always created here with their
   * no-argument constructors.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    private ContextModule contextModule;

    private HighgardenModule highgardenModule;
    private ServiceModule serviceModule;
    private EnvironmentModule environmentModule;
    private CoreComponentModule coreComponentModule;
    private ApiServiceFactory apiServiceFactory;
    private RetrofitServices retrofitServices;

    private Builder() {
    }

    /**
     * Throws if the context module is missing, then fills in default modules.
     */
    @Override
    public ApplicationComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (highgardenModule == null) {
        this.highgardenModule = new HighgardenModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (coreComponentModule == null) {
        this.coreComponentModule = new CoreComponentModule();
      }
      if (apiServiceFactory == null) {
        this.apiServiceFactory = new ApiServiceFactory();
      }
      if (retrofitServices == null) {
        this.retrofitServices = new RetrofitServices();
      }
      // initialize runs inside this constructor call.
      return new AppComponent(this);
    }

    /**
     * A null module throws NullPointerException at this call.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Delegates to contextModule.
     */
    @Override
    public Builder setModule(ContextModule contextModule) {
      return contextModule(contextModule);
    }
  }

  /**
   * Category list subcomponent. Its state is a new CategoryModule and two scoped adapter
   * factories, built each time categoryComponent() is called.
   */
  private final class CategoryComponentImpl implements com.garrorix.highgarden.ui.category.CategoryComponent {
    private MembersInjector<com.garrorix.highgarden.ui.category.CategoryProductListFragment> categoryProductListFragmentMembersInjector;
    private Provider<com.garrorix.highgarden.ui.category.CategoryProductPresenter> categoryProductPresenterProvider;
    private MembersInjector<com.garrorix.highgarden.ui.category.express.ProductCategoryListFragment> productCategoryListFragmentMembersInjector;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.ui.category.model.StyleModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.data.api.model.category.FilterListStyledModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider2;
    private com.garrorix.highgarden.ui.category.CategoryModule categoryModule;

    /**
     * The argument is passed through but never read.
     */
    private CategoryComponentImpl(Object builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Object builder) {
      // Each component instance gets its own module, so the scoped adapter factories are per
      // instance.
      this.categoryModule = new com.garrorix.highgarden.ui.category.CategoryModule();
      // Uses the parent's search service, location and Gson providers.
      this.categoryProductPresenterProvider =
          com.garrorix.highgarden.ui.category.CategoryProductPresenterFactory.create(categoryModule, errorContextProvider, searchServiceProvider, locationSourceProvider, gsonProvider, contextProvider);
      // Seven dependencies from the parent plus the presenter just built.
      this.categoryProductListFragmentMembersInjector =
          com.garrorix.highgarden.ui.category.CategoryProductListFragmentMembersInjector.create(busProvider, sessionTrackerProvider, toasterProvider, categoryProductPresenterProvider, enjoyLinkRouterProvider, cityManagerProvider, gsonProvider);
      // The category lists' delegates (products, filters, empty, footer), one set for both lists.
      MembersInjector delegateMembersInjector = MembersInjectors.noOp();
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> categoryDelegateSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(6, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.ProductListCategoryAdapterFactory.create(delegateMembersInjector, contextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.RestaurantProductListCategoryAdapterFactory.create(delegateMembersInjector, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.FilterFourColumnAdapterFactory.create(delegateMembersInjector, busProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.ThreeColumnFilterAdapterFactory.create(delegateMembersInjector, busProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.EmptyAdapterFactory.create(delegateMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.FooterAdapterFactory.create(delegateMembersInjector))
              .build();
      // Scoped per component instance. The set provider is read only on the first get().
      this.styleAdapterFactoryProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.category.ProductAdapterFactory.create(categoryModule, categoryDelegateSetProvider));
      // Filter adapter factory built from the same set provider.
      this.styleAdapterFactoryProvider2 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.category.FilterAdapterFactory.create(categoryModule, categoryDelegateSetProvider));
      // Uses the root's searchProductPresenterProvider.
      this.productCategoryListFragmentMembersInjector =
          com.garrorix.highgarden.ui.category.express.ProductCategoryListFragment_MembersInjector.create(busProvider, toasterProvider, searchProductPresenterProvider, iconBuilderProvider, cityManagerProvider, styleAdapterFactoryProvider, styleAdapterFactoryProvider2);
    }

    @Override
    public void injectCategoryProductListFragment(com.garrorix.highgarden.ui.category.CategoryProductListFragment component) {
      categoryProductListFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectProductCategoryListFragment(com.garrorix.highgarden.ui.category.express.ProductCategoryListFragment component) {
      productCategoryListFragmentMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root injector built in initialize.
     */
    @Override
    public void injectCategoryProductListActivity(com.garrorix.highgarden.ui.category.express.CategoryProductListActivity component) {
      categoryProductListActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Order list subcomponent. Its presenter comes from the builder's OrderListModule.
   */
  private final class OrderListComponentImpl implements com.garrorix.highgarden.ui.order.list.OrderListComponent {
    private MembersInjector<com.garrorix.highgarden.ui.order.list.OrderListFragment> orderListFragmentMembersInjector;
    private Provider<com.garrorix.highgarden.ui.order.list.OrderListPresenter> orderListPresenterProvider;

    private OrderListComponentImpl(OrderListComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListComponentBuilder builder) {
      // Unscoped: each get() calls the module factory.
      this.orderListPresenterProvider =
          com.garrorix.highgarden.ui.order.list.OrderListModule_ProvidePresenterFactory.create(builder.orderListModule, errorContextProvider, orderServiceProvider, contextProvider);
      // Ten dependencies, including Retrofit and Gson from the parent.
      this.orderListFragmentMembersInjector =
          com.garrorix.highgarden.ui.order.list.OrderListFragment_MembersInjector.create(orderListPresenterProvider, toasterProvider, dispatcherProvider, cartServiceProvider, orderServiceProvider, enjoyLinkRouterProvider, sessionTrackerProvider, retrofitProvider, gsonProvider, deviceIdProviderProvider);
    }

    /**
     * Uses the root's order list activity injector.
     */
    @Override
    public void inject(com.garrorix.highgarden.ui.order.list.OrderListActivity component) {
      orderListActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.order.list.OrderListFragment component) {
      orderListFragmentMembersInjector.injectMembers(component);
    }
  }

  /**
   * Holds the module until build. A null module throws when set.
   */
  private final class OrderListComponentBuilder implements com.garrorix.highgarden.ui.order.list.OrderListComponent.Builder {
    private com.garrorix.highgarden.ui.order.list.OrderListModule orderListModule;

    @Override
    public com.garrorix.highgarden.ui.order.list.OrderListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.order.list.OrderListModule.class.getCanonicalName() + " must be set");
      }
      return new OrderListComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.order.list.OrderListComponent.Builder setModule(com.garrorix.highgarden.ui.order.list.OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }
  }

  /**
   * Payment subcomponent. Analytics tracker and layout inflater are scoped per instance; the
   * presenters are not.
   */
  private final class PaymentComponentImpl implements com.garrorix.highgarden.ui.order.payment.PaymentComponent {
    private MembersInjector<com.garrorix.highgarden.ui.order.payment.PaymentActivity> paymentActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.order.payment.PayAnalyticsTracker> payAnalyticsTrackerProvider;
    private Provider<com.garrorix.highgarden.ui.order.payment.PaymentPresenter> paymentPresenterProvider;
    private Provider<com.garrorix.highgarden.ui.order.payment.NormalOrderPresenter> normalOrderPresenterProvider;
    private Provider<com.garrorix.highgarden.ui.order.payment.PindanOrderPresenter> pindanOrderPresenterProvider;
    private MembersInjector<com.garrorix.highgarden.ui.order.payment.PayChannelLayout> payChannelLayoutMembersInjector;
    private Provider<android.view.LayoutInflater> layoutInflaterProvider;

    private PaymentComponentImpl(PaymentComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentComponentBuilder builder) {
      // Scoped analytics tracker built from the module and session tracker.
      this.payAnalyticsTrackerProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.order.payment.PaymentModuleAnalyticsFactory.create(builder.paymentModule, sessionTrackerProvider));
      // Takes payment client, order service, channel, context and payment service.
      this.paymentPresenterProvider =
          com.garrorix.highgarden.ui.order.payment.PaymentModulePresenterFactory.create(builder.paymentModule, errorContextProvider, paymentClientProvider, orderServiceProvider, channelNameProviderProvider, contextProvider, paymentServiceProvider);
      this.normalOrderPresenterProvider =
          com.garrorix.highgarden.ui.order.payment.PaymentModuleListPresenterFactory.create(builder.paymentModule, errorContextProvider, orderServiceProvider, titanProvider, contextProvider);
      this.pindanOrderPresenterProvider =
          com.garrorix.highgarden.ui.order.payment.PaymentModuleCouponPresenterFactory.create(builder.paymentModule, errorContextProvider, orderServiceProvider, contextProvider);
      // Sixteen dependencies, including the root's bind phone presenter.
      this.paymentActivityMembersInjector =
          com.garrorix.highgarden.ui.order.payment.PaymentActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, paymentClientProvider, toasterProvider, titanProvider, userSessionProvider, payAnalyticsTrackerProvider, deviceInfoProvider, orderServiceProvider, paymentPresenterProvider, errorContextProvider, normalOrderPresenterProvider, pindanOrderPresenterProvider, snsPreferencesProvider, bindPhonePresenterProvider);
      // Scoped inflater from the payment module.
      this.layoutInflaterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.order.payment.PaymentModuleLayoutInflaterFactory.create(builder.paymentModule));
      // PayChannelLayout has no injected fields (it inflates its own views).
      this.payChannelLayoutMembersInjector = MembersInjectors.noOp();
    }

    @Override
    public void injectPaymentActivity(com.garrorix.highgarden.ui.order.payment.PaymentActivity component) {
      paymentActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void injectPayChannelLayout(com.garrorix.highgarden.ui.order.payment.PayChannelLayout component) {
      payChannelLayoutMembersInjector.injectMembers(component);
    }
  }

  /**
   * build throws unless paymentModule was set.
   */
  private final class PaymentComponentBuilder implements com.garrorix.highgarden.ui.order.payment.PaymentComponent.Builder {
    private com.garrorix.highgarden.ui.order.payment.PaymentModule paymentModule;

    @Override
    public com.garrorix.highgarden.ui.order.payment.PaymentComponent build() {
      if (paymentModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.order.payment.PaymentModule.class.getCanonicalName() + " must be set");
      }
      return new PaymentComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.order.payment.PaymentComponent.Builder paymentModule(com.garrorix.highgarden.ui.order.payment.PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }
  }

  /**
   * Refund subcomponent with an unscoped presenter.
   */
  private final class RefundActivityComponentImpl implements com.garrorix.highgarden.ui.order.refund.RefundActivityComponent {
    private MembersInjector<com.garrorix.highgarden.ui.order.refund.RefundActivity> refundActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.order.refund.RefundPresenter> refundPresenterProvider;

    private RefundActivityComponentImpl(RefundActivityComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RefundActivityComponentBuilder builder) {
      // Presenter from RefundModule with order service and context.
      this.refundPresenterProvider =
          com.garrorix.highgarden.ui.order.refund.RefundPresenterFactory.create(builder.refundModule, errorContextProvider, orderServiceProvider, contextProvider);
      // Six dependencies, including Gson.
      this.refundActivityMembersInjector =
          com.garrorix.highgarden.ui.order.refund.RefundActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, refundPresenterProvider, gsonProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.order.refund.RefundActivity component) {
      refundActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Refund module required before build.
   */
  private final class RefundActivityComponentBuilder implements com.garrorix.highgarden.ui.order.refund.RefundActivityComponent.Builder {
    private com.garrorix.highgarden.ui.order.refund.RefundModule refundModule;

    @Override
    public com.garrorix.highgarden.ui.order.refund.RefundActivityComponent build() {
      if (refundModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.order.refund.RefundModule.class.getCanonicalName() + " must be set");
      }
      return new RefundActivityComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.order.refund.RefundActivityComponent.Builder refundModule(com.garrorix.highgarden.ui.order.refund.RefundModule refundModule) {
      this.refundModule = Preconditions.checkNotNull(refundModule);
      return this;
    }
  }

  /**
   * Restaurant detail subcomponent. Activity, adapter factory and adapter are scoped per instance.
   */
  private final class RestaurantComponentImpl implements com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent {
    private MembersInjector<com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity> restaurantActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.restaurant.detail.RestaurantDetailPresenter> restaurantDetailPresenterProvider;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider3;
    private Provider<com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity> restaurantActivityProvider;
    private Provider<com.garrorix.highgarden.ui.restaurant.detail.RestaurantAdapter> restaurantAdapterProvider;

    private RestaurantComponentImpl(RestaurantComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantComponentBuilder builder) {
      // Unscoped presenter built with seven dependencies.
      this.restaurantDetailPresenterProvider =
          com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule_ProvidePresenterFactory.create(builder.restaurantModule, restaurantServiceProvider, productServiceProvider, errorContextProvider, locationSourceProvider, contextProvider, cityManagerProvider);
      // Scoped activity from the module. The delegates and adapter below receive the same one.
      this.restaurantActivityProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule_ProvideActivityFactory.create(builder.restaurantModule));
      // The profile's header and module delegates (basic info, article, footer), on the profile activity.
      MembersInjector delegateMembersInjector = MembersInjectors.noOp();
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> restaurantDelegateSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(3, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.restaurant.detail.adapter.BasicInfoAdapterFactory.create(delegateMembersInjector, restaurantActivityProvider, locationSourceProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.restaurant.detail.adapter.ArticleAdapterFactory.create(delegateMembersInjector, restaurantActivityProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.restaurant.detail.adapter.FooterAdapterFactory.create(delegateMembersInjector))
              .build();
      // Scoped adapter builder from the delegate set.
      this.styleAdapterFactoryProvider3 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule_ProvideAdapterBuilderFactory.create(builder.restaurantModule, restaurantDelegateSetProvider));
      // Adapter scoped to this component instance.
      this.restaurantAdapterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule_ProvideAdapterFactory.create(builder.restaurantModule, styleAdapterFactoryProvider3, restaurantActivityProvider));
      // Thirteen dependencies, including the scoped adapter.
      this.restaurantActivityMembersInjector =
          com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, restaurantDetailPresenterProvider, cityManagerProvider, locationSourceProvider, gsonProvider, userSessionProvider, toasterProvider, busProvider, restaurantAdapterProvider, shareManagerProvider, iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity component) {
      restaurantActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Restaurant module required before build.
   */
  private final class RestaurantComponentBuilder implements com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent.Builder {
    private com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule restaurantModule;

    @Override
    public com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent build() {
      if (restaurantModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule.class.getCanonicalName() + " must be set");
      }
      return new RestaurantComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent.Builder setModule(com.garrorix.highgarden.ui.restaurant.detail.RestaurantModule restaurantModule) {
      this.restaurantModule = Preconditions.checkNotNull(restaurantModule);
      return this;
    }
  }

  /**
   * Restaurant subcomponent for the new list and restaurant pages, built around RestaurantModule.
   */
  private final class RestaurantComponentImpl2 implements com.garrorix.highgarden.ui.restaurant.RestaurantComponent {
    private MembersInjector<com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity> newRestaurantListActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantsPresenter> newRestaurantsPresenterProvider;
    private Provider<com.garrorix.highgarden.ui.restaurant.RestaurantPresenter> restaurantPresenterProvider;
    private MembersInjector<com.garrorix.highgarden.ui.restaurant.RestaurantActivity> restaurantActivityMembersInjector2;

    private RestaurantComponentImpl2(RestaurantComponentBuilder2 builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantComponentBuilder2 builder) {
      // New restaurants presenter with six dependencies.
      this.newRestaurantsPresenterProvider =
          com.garrorix.highgarden.ui.restaurant.NewRestaurantListPresenterFactory.create(builder.restaurantModule, restaurantServiceProvider, errorContextProvider, cityManagerProvider, locationSourceProvider, contextProvider);
      this.newRestaurantListActivityMembersInjector =
          com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, newRestaurantsPresenterProvider, shareManagerProvider, iconBuilderProvider, permissionRequesterProvider, userSessionProvider, toasterProvider);
      // Restaurant presenter with ten dependencies.
      this.restaurantPresenterProvider =
          com.garrorix.highgarden.ui.restaurant.RestaurantPresenterFactory.create(builder.restaurantModule, restaurantServiceProvider, productServiceProvider, errorContextProvider, cityManagerProvider, locationSourceProvider, userSessionProvider, userServiceProvider, cacheProviderProvider, contextProvider);
      // Eight dependencies.
      this.restaurantActivityMembersInjector2 =
          com.garrorix.highgarden.ui.restaurant.RestaurantActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, restaurantPresenterProvider, cityManagerProvider, locationSourceProvider, gsonProvider, userSessionProvider);
    }

    @Override
    public void injectRestaurantActivity(com.garrorix.highgarden.ui.restaurant.RestaurantActivity component) {
      restaurantActivityMembersInjector2.injectMembers(component);
    }

    /**
     * Uses the root's restaurant basic info view injector.
     */
    @Override
    public void injectBasicInfoView(com.garrorix.highgarden.ui.restaurant.RestaurantBasicInfoView component) {
      restaurantBasicInfoViewMembersInjector.injectMembers(component);
    }

    @Override
    public void injectNewRestaurantListActivity(com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity component) {
      newRestaurantListActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Restaurant module required before build.
   */
  private final class RestaurantComponentBuilder2 implements com.garrorix.highgarden.ui.restaurant.RestaurantComponent.Builder {
    private com.garrorix.highgarden.ui.restaurant.RestaurantModule restaurantModule;

    @Override
    public com.garrorix.highgarden.ui.restaurant.RestaurantComponent build() {
      if (restaurantModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.restaurant.RestaurantModule.class.getCanonicalName() + " must be set");
      }
      return new RestaurantComponentImpl2(this);
    }

    @Override
    public com.garrorix.highgarden.ui.restaurant.RestaurantComponent.Builder module(com.garrorix.highgarden.ui.restaurant.RestaurantModule restaurantModule) {
      this.restaurantModule = Preconditions.checkNotNull(restaurantModule);
      return this;
    }
  }

  /**
   * Search results subcomponent, built from SearchComponentImpl's searchListBuilder.
   */
  private final class SearchResultsComponentImpl implements com.garrorix.highgarden.ui.search.list.SearchResultsComponent {
    private MembersInjector<com.garrorix.highgarden.ui.search.list.SearchResultsFragment> searchResultsFragmentMembersInjector;
    private Provider<com.garrorix.highgarden.ui.search.list.SearchTabsPresenter> searchTabsPresenterProvider;

    private SearchResultsComponentImpl(SearchResultsComponentSearchResultsComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchResultsComponentSearchResultsComponentBuilder builder) {
      // Tabs presenter on the search service.
      this.searchTabsPresenterProvider =
          com.garrorix.highgarden.ui.search.list.SearchTabsPresenter_Factory.create(builder.searchResultsModule, errorContextProvider, cityManagerProvider, searchServiceProvider, contextProvider);
      // Six dependencies.
      this.searchResultsFragmentMembersInjector =
          com.garrorix.highgarden.ui.search.list.SearchResultsFragment_MembersInjector.create(searchTabsPresenterProvider, toasterProvider, busProvider, iconBuilderProvider, sessionTrackerProvider, apiContextProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.search.list.SearchResultsFragment component) {
      searchResultsFragmentMembersInjector.injectMembers(component);
    }
  }

  /**
   * Results module required before build.
   */
  private final class SearchResultsComponentSearchResultsComponentBuilder implements com.garrorix.highgarden.ui.search.list.SearchResultsComponent.SearchResultsComponentBuilder {
    private com.garrorix.highgarden.ui.search.list.SearchResultsModule searchResultsModule;

    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultsComponent build() {
      if (searchResultsModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.search.list.SearchResultsModule.class.getCanonicalName() + " must be set");
      }
      return new SearchResultsComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultsComponent.SearchResultsComponentBuilder searchResultsModule(com.garrorix.highgarden.ui.search.list.SearchResultsModule searchResultsModule) {
      this.searchResultsModule = Preconditions.checkNotNull(searchResultsModule);
      return this;
    }
  }

  /**
   * Search subcomponent. Search history is scoped per instance and shared by the activity and hot
   * word fragment.
   */
  private final class SearchComponentImpl implements com.garrorix.highgarden.ui.search.SearchComponent {
    private MembersInjector<com.garrorix.highgarden.ui.search.SearchActivity> searchActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.search.SearchHistory> searchHistoryProvider;
    private MembersInjector<com.garrorix.highgarden.ui.search.hotword.HotWordFragment> hotWordFragmentMembersInjector;
    private Provider<com.garrorix.highgarden.ui.search.hotword.HotWordUseCase> hotWordUseCaseProvider;
    private MembersInjector<com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView> searchSuggestionViewMembersInjector;
    private Provider<com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionPresenter> searchSuggestionPresenterProvider;

    private SearchComponentImpl(SearchComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchComponentBuilder builder) {
      // Scoped history, so both injectors share it.
      this.searchHistoryProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.search.SearchHistoryFactory.create(builder.searchModule, cacheProviderProvider));
      this.searchActivityMembersInjector =
          com.garrorix.highgarden.ui.search.SearchActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, searchHistoryProvider, busProvider, toasterProvider);
      // Hot word use case with seven dependencies.
      this.hotWordUseCaseProvider =
          com.garrorix.highgarden.ui.search.HotWordUseCaseFactory.create(builder.searchModule, searchServiceProvider, cityManagerProvider, locationSourceProvider, cacheProviderProvider, errorContextProvider, contextProvider);
      this.hotWordFragmentMembersInjector =
          com.garrorix.highgarden.ui.search.hotword.HotWordFragmentMembersInjector.create(hotWordUseCaseProvider, searchHistoryProvider, busProvider, sessionTrackerProvider, deviceInfoProvider, toasterProvider);
      // Suggestion presenter with five dependencies.
      this.searchSuggestionPresenterProvider =
          com.garrorix.highgarden.ui.search.SuggestionPresenterFactory.create(builder.searchModule, errorContextProvider, cityManagerProvider, searchServiceProvider, contextProvider);
      this.searchSuggestionViewMembersInjector =
          com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView_MembersInjector.create(searchSuggestionPresenterProvider, toasterProvider, busProvider);
    }

    @Override
    public void injectSearchActivity(com.garrorix.highgarden.ui.search.SearchActivity component) {
      searchActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void injectHotWordFragment(com.garrorix.highgarden.ui.search.hotword.HotWordFragment component) {
      hotWordFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectSearchSuggestionView(com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView component) {
      searchSuggestionViewMembersInjector.injectMembers(component);
    }

    /**
     * Returns the item builder, a sibling class at the root that cannot see searchHistoryProvider.
     */
    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultItemComponent.Builder suggestionListBuilder() {
      return new SearchResultItemComponentBuilder();
    }

    /**
     * Returns the results builder, also defined at the root.
     */
    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultsComponent.SearchResultsComponentBuilder searchListBuilder() {
      return new SearchResultsComponentSearchResultsComponentBuilder();
    }
  }

  /**
   * Search module required before build.
   */
  private final class SearchComponentBuilder implements com.garrorix.highgarden.ui.search.SearchComponent.Builder {
    private com.garrorix.highgarden.ui.search.SearchModule searchModule;

    @Override
    public com.garrorix.highgarden.ui.search.SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.search.SearchModule.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.search.SearchComponent.Builder searchModule(com.garrorix.highgarden.ui.search.SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }
  }

  /**
   * Pass subcomponent with two unscoped presenters.
   */
  private final class PassComponentImpl implements com.garrorix.highgarden.ui.pass.PassComponent {
    private MembersInjector<com.garrorix.highgarden.ui.pass.PassActivity> passActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.pass.PassInformationPresenter> passInformationPresenterProvider;
    private Provider<com.garrorix.highgarden.ui.pass.BetaPassPresenter> betaPassPresenterProvider;

    private PassComponentImpl(PassComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PassComponentBuilder builder) {
      // Information presenter on the pass service.
      this.passInformationPresenterProvider =
          com.garrorix.highgarden.ui.pass.PassInformationPresenterFactory.create(builder.passModule, passServiceProvider, errorContextProvider, contextProvider);
      // Beta presenter with the same dependencies.
      this.betaPassPresenterProvider =
          com.garrorix.highgarden.ui.pass.BetaPassPresenterFactory.create(builder.passModule, passServiceProvider, errorContextProvider, contextProvider);
      // Twelve dependencies.
      this.passActivityMembersInjector =
          com.garrorix.highgarden.ui.pass.PassActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, passInformationPresenterProvider, cityManagerProvider, locationSourceProvider, userSessionProvider, betaPassPresenterProvider, toasterProvider, busProvider, shareManagerProvider, iconBuilderProvider);
    }

    @Override
    public void injectPassActivity(com.garrorix.highgarden.ui.pass.PassActivity component) {
      passActivityMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root's layout injector.
     */
    @Override
    public void injectDailyRecommendLayout(com.garrorix.highgarden.ui.pass.PassDailyRecommendLayout component) {
      passDailyRecommendLayoutMembersInjector.injectMembers(component);
    }

    @Override
    public void injectHorizontalLayout(com.garrorix.highgarden.ui.pass.PassHorizontalLayout component) {
      passHorizontalLayoutMembersInjector.injectMembers(component);
    }

    @Override
    public void injectRestaurantLogoLayout(com.garrorix.highgarden.ui.pass.PassRestaurantLogoLayout component) {
      passRestaurantLogoLayoutMembersInjector.injectMembers(component);
    }
  }

  /**
   * Pass module required before build.
   */
  private final class PassComponentBuilder implements com.garrorix.highgarden.ui.pass.PassComponent.Builder {
    private com.garrorix.highgarden.ui.pass.PassModule passModule;

    @Override
    public com.garrorix.highgarden.ui.pass.PassComponent build() {
      if (passModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.pass.PassModule.class.getCanonicalName() + " must be set");
      }
      return new PassComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.pass.PassComponent.Builder passModule(com.garrorix.highgarden.ui.pass.PassModule passModule) {
      this.passModule = Preconditions.checkNotNull(passModule);
      return this;
    }
  }

  /**
   * Home fragment subcomponent. The 27-delegate set, adapter factory and styled adapter are shared
   * by three fragments.
   */
  private final class HomeFragmentComponentImpl implements com.garrorix.highgarden.ui.home.HomeFragmentComponent {
    private MembersInjector<com.garrorix.highgarden.ui.home.HomeCategoryFragment> homeCategoryFragmentMembersInjector;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.data.api.model.home.HomeStyledModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider4;
    private Provider<com.garrorix.highgarden.ui.home.HomeStyledAdapter> homeStyledAdapterProvider;
    private MembersInjector<com.garrorix.highgarden.ui.home.HomeFeaturedFragment> homeFeaturedFragmentMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.home.HomeFragment> homeFragmentMembersInjector;

    private HomeFragmentComponentImpl(HomeFragmentComponentHomeFragmentComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragmentComponentHomeFragmentComponentBuilder builder) {
      // The home feed's delegates (package-private classes, hence raw providers), on the home activity's context.
      MembersInjector delegateMembersInjector = MembersInjectors.noOp();
      // The context provider comes from the home activity component through the builder.
      Provider<android.content.Context> homeContextProvider = builder.homeContextProvider;
      // Not scoped: each get() calls the module factory.
      Provider<android.support.v7.widget.RecyclerView> homeRecyclerViewProvider =
          com.garrorix.highgarden.ui.home.HomeModuleProvideRecyclerViewFactory.create(builder.homeModule);
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> homeDelegateSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(27, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.BannerAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.TextEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.CategoryEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.IconEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GridEntranceAdapterFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.ActivityADAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.BaseAdapterDelegateFactory.create(delegateMembersInjector, enjoyLinkRouterProvider, homeContextProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.MarqueeDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.MultipleEntranceCollectionAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.SideSlipPhotoEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.OperationEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.NewOperationEntranceAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, deviceInfoProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.NineCellAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GroupSectionAdapterDelegateFactory.create(delegateMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GroupSingleLineProductAdapterDelegateFactory.create(delegateMembersInjector, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GroupProductsAdapterDelegateFactory.create(delegateMembersInjector, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GroupSingleProductAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, homeRecyclerViewProvider, videoCacheManagerProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.GroupMultipleContentAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.FaceLessTagProductAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.SelectedRecommendAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, homeRecyclerViewProvider, videoCacheManagerProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.RuleGroupSingleLineAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, deviceInfoProvider, networkStatusProvider, homeRecyclerViewProvider, videoCacheManagerProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.RuleGroupSingleLine1AdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, deviceInfoProvider, networkStatusProvider, homeRecyclerViewProvider, videoCacheManagerProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.RuleGroupMultipleSideSlipColumnAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, deviceInfoProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.RuleGroupProductAdapterDelegateFactory.create(delegateMembersInjector, homeContextProvider, enjoyLinkRouterProvider, iconBuilderProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.NewMerchantAdapterDelegateFactory.create(delegateMembersInjector, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.NewUserStyleAdapterFactory.create(delegateMembersInjector, enjoyLinkRouterProvider, deviceInfoProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.home.adapter.HomeFooterAdapterDelegateFactory.create(delegateMembersInjector))
              .build();
      // Scoped adapter factory built from the delegate set.
      this.styleAdapterFactoryProvider4 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.home.HomeModuleProvideAdapterBuilderFactory.create(builder.homeModule, homeDelegateSetProvider));
      // Scoped adapter, shared by the three fragment injectors of this instance.
      this.homeStyledAdapterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.home.HomeModuleProvideAdapterFactory.create(builder.homeModule, styleAdapterFactoryProvider4, builder.homeContextProvider));
      // Nine dependencies, including the home presenter and daily messages.
      this.homeCategoryFragmentMembersInjector =
          com.garrorix.highgarden.ui.home.HomeCategoryFragment_MembersInjector.create(toasterProvider, busProvider, deviceInfoProvider, enjoyLinkRouterProvider, iconBuilderProvider, homePresenterProvider, homeStyledAdapterProvider, apiContextProvider, dailyMessageManagerProvider);
      // Eight dependencies, including both view model factories.
      this.homeFeaturedFragmentMembersInjector =
          com.garrorix.highgarden.ui.home.HomeFeaturedFragment_MembersInjector.create(busProvider, toasterProvider, homeStyledAdapterProvider, iconBuilderProvider, enjoyLinkRouterProvider, nearbyViewModelFactoryProvider, featuredViewModelFactoryProvider, locationSourceProvider);
      // Eleven dependencies.
      this.homeFragmentMembersInjector =
          com.garrorix.highgarden.ui.home.HomeFragment_MembersInjector.create(tabSelectionStoreProvider, enjoyLinkRouterProvider, deviceInfoProvider, cityManagerProvider, homePresenterProvider, sessionTrackerProvider, toasterProvider, busProvider, homeStyledAdapterProvider, apiContextProvider, dailyMessageManagerProvider);
    }

    @Override
    public void injectHomeCategoryFragment(com.garrorix.highgarden.ui.home.HomeCategoryFragment component) {
      homeCategoryFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectHomeFeaturedFragment(com.garrorix.highgarden.ui.home.HomeFeaturedFragment component) {
      homeFeaturedFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectHomeFragment(com.garrorix.highgarden.ui.home.HomeFragment component) {
      homeFragmentMembersInjector.injectMembers(component);
    }
  }

  /**
   * Carries the home activity's context provider into the fragment component.
   */
  private final class HomeFragmentComponentHomeFragmentComponentBuilder implements com.garrorix.highgarden.ui.home.HomeFragmentComponent.HomeFragmentComponentBuilder {
    private com.garrorix.highgarden.ui.home.HomeModule homeModule;
    private final Provider<android.content.Context> homeContextProvider;

    /**
     * Receives the provider from the home activity component's builder().
     */
    private HomeFragmentComponentHomeFragmentComponentBuilder(Provider<android.content.Context> homeContextProvider) {
      this.homeContextProvider = homeContextProvider;
    }

    @Override
    public com.garrorix.highgarden.ui.home.HomeFragmentComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.home.HomeModule.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.home.HomeFragmentComponent.HomeFragmentComponentBuilder module(com.garrorix.highgarden.ui.home.HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }

  /**
   * Home activity subcomponent. Its only own state is the context provider passed to fragment
   * builders.
   */
  private final class HomeActivityComponentImpl implements com.garrorix.highgarden.ui.home.HomeActivityComponent {

    private HomeActivityComponentImpl(HomeActivityComponentHomeActivityComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The annotation applies to the field declared on the next line.
     */
    @SuppressWarnings("unchecked")
    private Provider<android.content.Context> homeContextProvider;

    /**
     * Not scoped: each get() calls HomeContextFactory.
     */
    private void initialize(final HomeActivityComponentHomeActivityComponentBuilder builder) {
      this.homeContextProvider = com.garrorix.highgarden.ui.home.HomeContextFactory.create(builder.homeActivityModule);
    }

    @Override
    public void injectHomeActivity(com.garrorix.highgarden.ui.HomeActivity component) {
      homeActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void injectTabCategoryFragment(com.garrorix.highgarden.ui.category.tab.TabCategoryFragment component) {
      tabCategoryFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectMagazineFragment(com.garrorix.highgarden.ui.content.magazine.MagazineFragment component) {
      magazineFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void injectProfileFragment(com.garrorix.highgarden.ui.profile.ProfileFragment component) {
      profileFragmentMembersInjector.injectMembers(component);
    }

    /**
     * Each call returns a fresh builder holding this component's context provider.
     */
    @Override
    public com.garrorix.highgarden.ui.home.HomeFragmentComponent.HomeFragmentComponentBuilder builder() {
      return new HomeFragmentComponentHomeFragmentComponentBuilder(homeContextProvider);
    }
  }

  /**
   * Home activity module required before build.
   */
  private final class HomeActivityComponentHomeActivityComponentBuilder implements com.garrorix.highgarden.ui.home.HomeActivityComponent.HomeActivityComponentBuilder {
    private com.garrorix.highgarden.ui.home.HomeActivityModule homeActivityModule;

    @Override
    public com.garrorix.highgarden.ui.home.HomeActivityComponent build() {
      if (homeActivityModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.home.HomeActivityModule.class.getCanonicalName() + " must be set");
      }
      return new HomeActivityComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.home.HomeActivityComponent.HomeActivityComponentBuilder module(com.garrorix.highgarden.ui.home.HomeActivityModule homeActivityModule) {
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }
  }

  /**
   * Web presenter subcomponent. Controller, JS bridge handler and JS bridge are scoped per
   * instance.
   */
  private final class WebPresenterHolderImpl implements com.garrorix.highgarden.ui.web.WebPresenterHolder {
    private MembersInjector<com.garrorix.highgarden.ui.web.WebPresenter> webPresenterMembersInjector;
    private Provider<com.garrorix.highgarden.ui.web.WebController> webControllerProvider;
    private Provider<com.garrorix.android.core.api.JsBridge.JsBridgeHandler> jsBridgeHandlerProvider;
    private Provider<com.garrorix.android.core.api.JsBridge> jsBridgeProvider;
    private Provider<com.garrorix.highgarden.ui.web.bridge.ViewBridge.ViewActions> viewActionsProvider;
    private Provider<com.garrorix.highgarden.ui.web.bridge.NavigationBridge.Navigator> navigatorProvider;
    private Provider<com.garrorix.highgarden.ui.web.bridge.PaymentBridge.PaymentLauncher> paymentLauncherProvider;
    private Provider<java.util.Set<com.garrorix.android.core.api.MethodProcessor>> methodProcessorSetProvider;

    private WebPresenterHolderImpl(WebPresenterHolderBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebPresenterHolderBuilder builder) {
      // Scoped controller, shared by the handler, actions, navigator and payment launcher.
      this.webControllerProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.web.HybridModuleBridgeFactory.create(builder.hybridModule));
      // Scoped handler built with the controller, session tracker and user session.
      this.jsBridgeHandlerProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.web.HybridModuleJsBridgeHandlerFactory.create(builder.hybridModule, webControllerProvider, sessionTrackerProvider, userSessionProvider));
      this.viewActionsProvider =
          com.garrorix.highgarden.ui.web.HybridModuleViewActionsFactory.create(builder.hybridModule, webControllerProvider, toasterProvider, gsonProvider);
      this.navigatorProvider =
          com.garrorix.highgarden.ui.web.HybridModuleNavigatorFactory.create(builder.hybridModule, webControllerProvider);
      this.paymentLauncherProvider =
          com.garrorix.highgarden.ui.web.HybridModulePaymentLauncherFactory.create(builder.hybridModule, webControllerProvider);
      // The eight method processors. This set must exist before the bridge that takes it.
      this.methodProcessorSetProvider =
          SetFactory.<com.garrorix.android.core.api.MethodProcessor>builder(8, 0)
              .addProvider(com.garrorix.highgarden.ui.web.bridge.ViewBridge_Factory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.ViewBridge>noOp(), viewActionsProvider, gsonProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.NavigationBridge_Factory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.NavigationBridge>noOp(), navigatorProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.PaymentBridge_Factory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.PaymentBridge>noOp(), paymentClientProvider, paymentLauncherProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.TokenBridge_Factory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.TokenBridge>noOp(), userSessionProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.DeviceHandlerFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.DeviceHandler>noOp(), deviceIdProviderProvider, deviceInfoProvider, httpUrlProvider, networkStatusProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.LocationHandlerFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.LocationHandler>noOp(), cityManagerProvider, locationSourceProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.AnalyticsHandlerFactory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.AnalyticsHandler>noOp(), sessionTrackerProvider, titanProvider, gsonProvider, apiContextProvider))
              .addProvider(com.garrorix.highgarden.ui.web.bridge.EventBridge_Factory.create(MembersInjectors.<com.garrorix.highgarden.ui.web.bridge.EventBridge>noOp(), apiContextProvider, gsonProvider))
              .build();
      // Built after the processor set.
      this.jsBridgeProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.web.HybridModuleJsBridgeFactory.create(builder.hybridModule, webControllerProvider, jsBridgeHandlerProvider, methodProcessorSetProvider));
      // Nine dependencies.
      this.webPresenterMembersInjector =
          com.garrorix.highgarden.ui.web.WebPresenterMembersInjector.create(jsBridgeProvider, shareManagerProvider, enjoyLinkRouterProvider, userSessionProvider, paymentClientProvider, toasterProvider, sessionTrackerProvider, configStoreProvider, apiContextProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.web.WebPresenter component) {
      webPresenterMembersInjector.injectMembers(component);
    }
  }

  /**
   * Hybrid module required before build.
   */
  private final class WebPresenterHolderBuilder implements com.garrorix.highgarden.ui.web.WebPresenterHolder.Builder {
    private com.garrorix.highgarden.ui.web.HybridModule hybridModule;

    @Override
    public com.garrorix.highgarden.ui.web.WebPresenterHolder build() {
      if (hybridModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.web.HybridModule.class.getCanonicalName() + " must be set");
      }
      return new WebPresenterHolderImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.web.WebPresenterHolder.Builder hybridModule(com.garrorix.highgarden.ui.web.HybridModule hybridModule) {
      this.hybridModule = Preconditions.checkNotNull(hybridModule);
      return this;
    }
  }

  /**
   * Shop detail subcomponent.
   */
  private final class ShopDetailComponentImpl implements com.garrorix.highgarden.ui.shop.ShopDetailComponent {
    private MembersInjector<com.garrorix.highgarden.ui.shop.ShopDetailActivity> shopDetailActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.shop.ShopDetailPresenter> shopDetailPresenterProvider;

    private ShopDetailComponentImpl(ShopDetailComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShopDetailComponentBuilder builder) {
      // Presenter on the shop service.
      this.shopDetailPresenterProvider =
          com.garrorix.highgarden.ui.shop.ShopModule_ProvideShopPresenterFactory.create(builder.shopDetailModule, errorContextProvider, shopServiceProvider, contextProvider);
      this.shopDetailActivityMembersInjector =
          com.garrorix.highgarden.ui.shop.ShopDetailActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, shopDetailPresenterProvider, toasterProvider, iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.shop.ShopDetailActivity component) {
      shopDetailActivityMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root's shop info view injector.
     */
    @Override
    public void injectShopInfoView(com.garrorix.highgarden.ui.shop.widget.ShopInfoView component) {
      shopInfoViewMembersInjector.injectMembers(component);
    }
  }

  /**
   * Shop detail module required before build.
   */
  private final class ShopDetailComponentBuilder implements com.garrorix.highgarden.ui.shop.ShopDetailComponent.Builder {
    private com.garrorix.highgarden.ui.shop.ShopDetailModule shopDetailModule;

    @Override
    public com.garrorix.highgarden.ui.shop.ShopDetailComponent build() {
      if (shopDetailModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.shop.ShopDetailModule.class.getCanonicalName() + " must be set");
      }
      return new ShopDetailComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.shop.ShopDetailComponent.Builder module(com.garrorix.highgarden.ui.shop.ShopDetailModule shopDetailModule) {
      this.shopDetailModule = Preconditions.checkNotNull(shopDetailModule);
      return this;
    }
  }

  /**
   * Restaurant list subcomponent.
   */
  private final class RestaurantListComponentImpl implements com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent {
    private MembersInjector<com.garrorix.highgarden.ui.restaurant.list.RestaurantListActivity> restaurantListActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.restaurant.list.RestaurantListPresenter> restaurantListPresenterProvider;

    private RestaurantListComponentImpl(RestaurantListComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantListComponentBuilder builder) {
      // Presenter with six dependencies, including Titan.
      this.restaurantListPresenterProvider =
          com.garrorix.highgarden.ui.restaurant.list.RestaurantListModule_ProvidePresenterFactory.create(builder.restaurantListModule, errorContextProvider, restaurantServiceProvider, locationSourceProvider, titanProvider, contextProvider);
      this.restaurantListActivityMembersInjector =
          com.garrorix.highgarden.ui.restaurant.list.RestaurantListActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, restaurantListPresenterProvider, toasterProvider, cityManagerProvider, locationSourceProvider, permissionRequesterProvider, iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.restaurant.list.RestaurantListActivity component) {
      restaurantListActivityMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root's view injectors.
     */
    @Override
    public void injectSubFilters(com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersView component) {
      restaurantSubFiltersViewMembersInjector.injectMembers(component);
    }

    @Override
    public void injectBanner(com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerView component) {
      restaurantBannerViewMembersInjector.injectMembers(component);
    }
  }

  /**
   * Restaurant list module required before build.
   */
  private final class RestaurantListComponentBuilder implements com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent.Builder {
    private com.garrorix.highgarden.ui.restaurant.list.RestaurantListModule restaurantListModule;

    @Override
    public com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent build() {
      if (restaurantListModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.restaurant.list.RestaurantListModule.class.getCanonicalName() + " must be set");
      }
      return new RestaurantListComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent.Builder module(com.garrorix.highgarden.ui.restaurant.list.RestaurantListModule restaurantListModule) {
      this.restaurantListModule = Preconditions.checkNotNull(restaurantListModule);
      return this;
    }
  }

  /**
   * Create feed subcomponent with two presenters on the feed service.
   */
  private final class CreateFeedComponentImpl implements com.garrorix.highgarden.ui.feedback.CreateFeedComponent {
    private MembersInjector<com.garrorix.highgarden.ui.feedback.CreateFeedActivity> createFeedActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.feedback.ScorePresenter> scorePresenterProvider;
    private Provider<com.garrorix.highgarden.ui.feedback.FeedPresenter> feedPresenterProvider;

    private CreateFeedComponentImpl(CreateFeedComponentCreateFeedComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateFeedComponentCreateFeedComponentBuilder builder) {
      this.scorePresenterProvider =
          com.garrorix.highgarden.ui.feedback.ScorePresenterFactory.create(builder.createFeedModule, errorContextProvider, feedServiceProvider, contextProvider);
      // Also takes the upload service.
      this.feedPresenterProvider =
          com.garrorix.highgarden.ui.feedback.FeedPresenterFactory.create(builder.createFeedModule, errorContextProvider, uploadImageServiceProvider, feedServiceProvider, contextProvider);
      this.createFeedActivityMembersInjector =
          com.garrorix.highgarden.ui.feedback.CreateFeedActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, permissionHelperProvider, contextProvider, scorePresenterProvider, feedPresenterProvider, iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.feedback.CreateFeedActivity component) {
      createFeedActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Create feed module required before build.
   */
  private final class CreateFeedComponentCreateFeedComponentBuilder implements com.garrorix.highgarden.ui.feedback.CreateFeedComponent.CreateFeedComponentBuilder {
    private com.garrorix.highgarden.ui.feedback.CreateFeedModule createFeedModule;

    @Override
    public com.garrorix.highgarden.ui.feedback.CreateFeedComponent build() {
      if (createFeedModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.feedback.CreateFeedModule.class.getCanonicalName() + " must be set");
      }
      return new CreateFeedComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.feedback.CreateFeedComponent.CreateFeedComponentBuilder setModule(com.garrorix.highgarden.ui.feedback.CreateFeedModule createFeedModule) {
      this.createFeedModule = Preconditions.checkNotNull(createFeedModule);
      return this;
    }
  }

  /**
   * Express feed subcomponent with a scoped adapter.
   */
  private final class ExpressFeedComponentImpl implements com.garrorix.highgarden.ui.feedback.ExpressFeedComponent {
    private MembersInjector<com.garrorix.highgarden.ui.feedback.ExpressFeedActivity> expressFeedActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.feedback.ExpressScorePresenter> expressScorePresenterProvider;
    private Provider<com.garrorix.highgarden.ui.feedback.ExpressFeedPresenter> expressFeedPresenterProvider;
    private Provider<com.garrorix.highgarden.ui.feedback.ExpressFeedAdapter> expressFeedAdapterProvider;

    private ExpressFeedComponentImpl(ExpressFeedComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpressFeedComponentBuilder builder) {
      this.expressScorePresenterProvider =
          com.garrorix.highgarden.ui.feedback.ExpressScorePresenterFactory.create(builder.expressFeedModule, errorContextProvider, feedServiceProvider, contextProvider);
      this.expressFeedPresenterProvider =
          com.garrorix.highgarden.ui.feedback.ExpressFeedPresenterFactory.create(builder.expressFeedModule, errorContextProvider, uploadImageServiceProvider, feedServiceProvider, contextProvider);
      // Scoped adapter from the module.
      this.expressFeedAdapterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.feedback.ExpressFeedAdapterFactory.create(builder.expressFeedModule));
      this.expressFeedActivityMembersInjector =
          com.garrorix.highgarden.ui.feedback.ExpressFeedActivity_MembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, permissionHelperProvider, contextProvider, expressScorePresenterProvider, expressFeedPresenterProvider, expressFeedAdapterProvider, iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.feedback.ExpressFeedActivity component) {
      expressFeedActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Express feed module required before build.
   */
  private final class ExpressFeedComponentBuilder implements com.garrorix.highgarden.ui.feedback.ExpressFeedComponent.Builder {
    private com.garrorix.highgarden.ui.feedback.ExpressFeedModule expressFeedModule;

    @Override
    public com.garrorix.highgarden.ui.feedback.ExpressFeedComponent build() {
      if (expressFeedModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.feedback.ExpressFeedModule.class.getCanonicalName() + " must be set");
      }
      return new ExpressFeedComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.feedback.ExpressFeedComponent.Builder module(com.garrorix.highgarden.ui.feedback.ExpressFeedModule expressFeedModule) {
      this.expressFeedModule = Preconditions.checkNotNull(expressFeedModule);
      return this;
    }
  }

  /**
   * Restaurant product detail subcomponent. Pager adapter, detail map, activity, inflater and
   * style factory are scoped.
   */
  private final class ProductDetailComponentImpl implements com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent {
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity> productDetailActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.product.restaurant.adapter.SubProductPagerAdapter> subProductPagerAdapterProvider;
    private Provider<com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter> restaurantProductPresenterProvider;
    private Provider<android.util.LongSparseArray<com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel>> longSparseArrayProvider;
    private Provider<com.garrorix.highgarden.ui.product.restaurant.ProductDetailActions> productDetailActionsProvider;
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantStyleAdapter.RestaurantViewHolder> restaurantViewHolderMembersInjector;
    private Provider<com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity> productDetailActivityProvider;
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.adapter.RecommendStyleAdapter.RecommendViewHolder> recommendViewHolderMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.adapter.LightSpotStyleAdapter.LightSpotViewHolder> lightSpotViewHolderMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.fragment.PagerTabFragment> pagerTabFragmentMembersInjector;
    private Provider<android.view.LayoutInflater> layoutInflaterProvider2;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider5;
    private MembersInjector<com.garrorix.highgarden.ui.product.restaurant.NotesViewContainer> notesViewContainerMembersInjector;

    private ProductDetailComponentImpl(ProductDetailComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailComponentBuilder builder) {
      // Scoped pager adapter.
      this.subProductPagerAdapterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.restaurant.ProvideAdapterFactory.create(builder.productDetailModule));
      this.restaurantProductPresenterProvider =
          com.garrorix.highgarden.ui.product.restaurant.ProvideProductPresenterFactory.create(builder.productDetailModule, errorContextProvider, productServiceProvider, gsonProvider, contextProvider, cityManagerProvider);
      // Scoped detail map, shared by the activity and PagerTabFragment.
      this.longSparseArrayProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.restaurant.ProvideDetailMapFactory.create(builder.productDetailModule));
      // Unscoped actions with six dependencies.
      this.productDetailActionsProvider =
          com.garrorix.highgarden.ui.product.restaurant.ProvideDetailActionsFactory.create(builder.productDetailModule, userSessionProvider, shareManagerProvider, configStoreProvider, toasterProvider, sessionTrackerProvider, deviceIdProviderProvider);
      // Nineteen dependencies.
      this.productDetailActivityMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, subProductPagerAdapterProvider, restaurantProductPresenterProvider, productShareSubscriberProvider, toasterProvider, userSessionProvider, deviceIdProviderProvider, dispatcherProvider, errorContextProvider, busProvider, cartServiceProvider, longSparseArrayProvider, productDetailActionsProvider, deviceInfoProvider, iconBuilderProvider, dailyMessageManagerProvider, videoCacheManagerProvider);
      // The view holder injectors need this, so it is assigned before them.
      this.productDetailActivityProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.restaurant.ProvideActivityFactory.create(builder.productDetailModule));
      this.restaurantViewHolderMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantViewHolderInjector.create(enjoyLinkRouterProvider, productDetailActionsProvider, sessionTrackerProvider, productDetailActivityProvider);
      this.recommendViewHolderMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.adapter.RecommendViewHolderInjector.create(enjoyLinkRouterProvider, sessionTrackerProvider, productDetailActivityProvider);
      this.lightSpotViewHolderMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.adapter.LightSpotViewHolder_MembersInjector.create(productDetailActivityProvider, sessionTrackerProvider);
      // Scoped inflater, used by the promotion delegate and pager fragment.
      this.layoutInflaterProvider2 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.restaurant.ProvideLayoutInflaterFactory.create(builder.productDetailModule));
      // The restaurant product page's own style delegates (package-private classes, hence raw providers).
      MembersInjector styleMembersInjector = MembersInjectors.noOp();
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> productStyleSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(9, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.BasicInfoStyleAdapterFactory.create(styleMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.LightSpotStyleAdapterFactory.create(styleMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.MenuStyleAdapterFactory.create(styleMembersInjector, productDetailActivityProvider, iconBuilderProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.TipsStyleAdapterProvider.create(styleMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantStyleAdapterProvider.create(styleMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.RecommendStyleAdapterProvider.create(styleMembersInjector, productDetailActivityProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.PromotionAdapterProvider.create(styleMembersInjector, productDetailActivityProvider, layoutInflaterProvider2, com.garrorix.highgarden.ui.product.restaurant.ProvideRequestManagerFactory.create(builder.productDetailModule), enjoyLinkRouterProvider, sessionTrackerProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantFeedbackStyleAdapterFactory.create(com.garrorix.highgarden.ui.product.restaurant.adapter.ProductDetailInjector.create(enjoyLinkRouterProvider, iconBuilderProvider), enjoyLinkRouterProvider, iconBuilderProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.product.restaurant.adapter.FooterStyleAdapterFactory.create(styleMembersInjector))
              .build();
      // Scoped style factory from the nine-delegate set.
      this.styleAdapterFactoryProvider5 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.restaurant.ProvideStyleAdapterFactory.create(builder.productDetailModule, productStyleSetProvider));
      // Seven dependencies, including the scoped detail map.
      this.pagerTabFragmentMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.fragment.PagerTabFragmentMembersInjector.create(restaurantProductPresenterProvider, layoutInflaterProvider2, styleAdapterFactoryProvider5, toasterProvider, productDetailActivityProvider, busProvider, longSparseArrayProvider);
      this.notesViewContainerMembersInjector =
          com.garrorix.highgarden.ui.product.restaurant.NotesViewContainerMembersInjector.create(iconBuilderProvider, productDetailActionsProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity component) {
      productDetailActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantStyleAdapter.RestaurantViewHolder component) {
      restaurantViewHolderMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.adapter.RecommendStyleAdapter.RecommendViewHolder component) {
      recommendViewHolderMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.adapter.LightSpotStyleAdapter.LightSpotViewHolder component) {
      lightSpotViewHolderMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.fragment.PagerTabFragment component) {
      pagerTabFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.NotesViewContainer component) {
      notesViewContainerMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root's countdown view injector.
     */
    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.CountDownView component) {
      countDownViewMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.restaurant.fragment.BuyProductFragment component) {
      buyProductFragmentMembersInjector.injectMembers(component);
    }
  }

  /**
   * Product detail module required before build.
   */
  private final class ProductDetailComponentBuilder implements com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent.Builder {
    private com.garrorix.highgarden.ui.product.restaurant.ProductDetailModule productDetailModule;

    @Override
    public com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent build() {
      if (productDetailModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.product.restaurant.ProductDetailModule.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent.Builder module(com.garrorix.highgarden.ui.product.restaurant.ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }
  }

  /**
   * Snapshot subcomponent.
   */
  private final class SnapshootComponentImpl implements com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent {
    private MembersInjector<com.garrorix.highgarden.ui.share.snapshoot.SnapshootActivity> snapshootActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.share.snapshoot.SnapshootPresenter> snapshootPresenterProvider;

    private SnapshootComponentImpl(SnapshootComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SnapshootComponentBuilder builder) {
      // Eight dependencies.
      this.snapshootPresenterProvider =
          com.garrorix.highgarden.ui.share.snapshoot.SnapshootPresenterFactory.create(builder.snapshootModule, errorContextProvider, deviceInfoProvider, orderServiceProvider, userServiceProvider, userSessionProvider, iWXAPIProvider, contextProvider);
      this.snapshootActivityMembersInjector =
          com.garrorix.highgarden.ui.share.snapshoot.SnapshootActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, snapshootPresenterProvider, productShareSubscriberProvider, permissionRequesterProvider, iconBuilderProvider, shareManagerProvider, toasterProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.share.snapshoot.SnapshootActivity component) {
      snapshootActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Snapshot module required before build.
   */
  private final class SnapshootComponentBuilder implements com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent.Builder {
    private com.garrorix.highgarden.ui.share.snapshoot.SnapshootModule snapshootModule;

    @Override
    public com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent build() {
      if (snapshootModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.share.snapshoot.SnapshootModule.class.getCanonicalName() + " must be set");
      }
      return new SnapshootComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent.Builder snapshootModule(com.garrorix.highgarden.ui.share.snapshoot.SnapshootModule snapshootModule) {
      this.snapshootModule = Preconditions.checkNotNull(snapshootModule);
      return this;
    }
  }

  /**
   * Rule group subcomponent.
   */
  private final class RuleGroupComponentImpl implements com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent {
    private MembersInjector<com.garrorix.highgarden.ui.productlist.rule.v4.NewRuleGroupFragment> newRuleGroupFragmentMembersInjector;
    private Provider<com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupPresenter> ruleGroupPresenterProvider2;
    private Provider<com.garrorix.android.common.adapter.StyleAdapterFactory<com.garrorix.highgarden.ui.category.model.StyleModel,android.support.v7.widget.RecyclerView.ViewHolder>> styleAdapterFactoryProvider6;

    private RuleGroupComponentImpl(RuleGroupComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RuleGroupComponentBuilder builder) {
      // Unscoped presenter.
      this.ruleGroupPresenterProvider2 =
          com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupModuleProvidePresenterFactory.create(builder.ruleGroupModule, errorContextProvider, productServiceProvider, locationSourceProvider, cityManagerProvider, contextProvider);
      // The rule group's product list shows the category list's product cards.
      MembersInjector delegateMembersInjector = MembersInjectors.noOp();
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> ruleGroupDelegateSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(4, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.ProductListCategoryAdapterFactory.create(delegateMembersInjector, contextProvider, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.RestaurantProductListCategoryAdapterFactory.create(delegateMembersInjector, enjoyLinkRouterProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.EmptyAdapterFactory.create(delegateMembersInjector))
              .addProvider((Provider) com.garrorix.highgarden.ui.category.adapter.FooterAdapterFactory.create(delegateMembersInjector))
              .build();
      // Scoped adapter factory from the four-delegate set.
      this.styleAdapterFactoryProvider6 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupModuleProvideAdapterFactory.create(builder.ruleGroupModule, ruleGroupDelegateSetProvider));
      this.newRuleGroupFragmentMembersInjector =
          com.garrorix.highgarden.ui.productlist.rule.v4.NewRuleGroupFragmentMembersInjector.create(busProvider, toasterProvider, enjoyLinkRouterProvider, deviceInfoProvider, ruleGroupPresenterProvider2, shareManagerProvider, styleAdapterFactoryProvider6, apiContextProvider);
    }

    @Override
    public void injectFragment(com.garrorix.highgarden.ui.productlist.rule.v4.NewRuleGroupFragment component) {
      newRuleGroupFragmentMembersInjector.injectMembers(component);
    }

    /**
     * Uses the root's rule group activity injector.
     */
    @Override
    public void injectActivity(com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupActivity component) {
      ruleGroupActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Rule group module required before build.
   */
  private final class RuleGroupComponentBuilder implements com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent.Builder {
    private com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupModule ruleGroupModule;

    @Override
    public com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent build() {
      if (ruleGroupModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupModule.class.getCanonicalName() + " must be set");
      }
      return new RuleGroupComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent.Builder setModule(com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupModule ruleGroupModule) {
      this.ruleGroupModule = Preconditions.checkNotNull(ruleGroupModule);
      return this;
    }
  }

  /**
   * Chat subcomponent with no state of its own. Both inject methods use root injectors.
   */
  private final class ChatComponentImpl implements com.garrorix.highgarden.ui.onlineservice_v2.ChatComponent {

    private ChatComponentImpl(ChatComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatComponentBuilder builder) {
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.onlineservice_v2.ChatActivity component) {
      chatActivityMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivity component) {
      createChatActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * No module. build always succeeds.
   */
  private final class ChatComponentBuilder implements com.garrorix.highgarden.ui.onlineservice_v2.ChatComponent.Builder {

    @Override
    public com.garrorix.highgarden.ui.onlineservice_v2.ChatComponent build() {
      return new ChatComponentImpl(this);
    }
  }

  /**
   * Rank list subcomponent, with root injectors only.
   */
  private final class RankListComponentImpl implements com.garrorix.highgarden.ui.rank.RankListComponent {

    private RankListComponentImpl(RankListComponentRankListComponentFactory builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RankListComponentRankListComponentFactory builder) {
    }

    @Override
    public void injectContentHeader(com.garrorix.highgarden.ui.rank.ContentRankListHeaderView component) {
      contentRankListHeaderViewMembersInjector.injectMembers(component);
    }

    @Override
    public void injectHeader(com.garrorix.highgarden.ui.rank.RankListHeaderView component) {
      rankListHeaderViewMembersInjector.injectMembers(component);
    }

    @Override
    public void injectRankListActivity(com.garrorix.highgarden.ui.rank.RankListActivity component) {
      rankListActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * No module. build always succeeds.
   */
  private final class RankListComponentRankListComponentFactory implements com.garrorix.highgarden.ui.rank.RankListComponent.RankListComponentFactory {

    @Override
    public com.garrorix.highgarden.ui.rank.RankListComponent build() {
      return new RankListComponentImpl(this);
    }
  }

  /**
   * Product detail subcomponent. Inflaters and activity are scoped per instance.
   */
  private final class ProductDetailComponentImpl2 implements com.garrorix.highgarden.ui.product.detail.ProductDetailComponent {
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.ProductDetailAdapter> productDetailAdapterMembersInjector;
    private Provider<android.view.LayoutInflater> layoutInflaterProvider3;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.NotesViewContainer> notesViewContainerMembersInjector2;
    private Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.HeaderImagesView> headerImagesViewMembersInjector;
    private Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailActivity> productDetailActivityProvider2;
    /**
     * This field shadows the parent's same-named no-op injector, so the inject method below uses
     * the one built here.
     */
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter> productPromotionEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductAttributeEntityAdapter> productAttributeEntityAdapterMembersInjector;
    private Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressGiftBoxEntityAdapter> productExpressGiftBoxEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressLightEntityAdapter> productExpressLightEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRateEntityAdapter> productExpressRateEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRecommendEntityAdapter> productExpressRecommendEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressTipsEntityAdapter> productExpressTipsEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopInfoEntityAdapter> productShopInfoEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopLightSpotEntityAdapter> productShopLightSpotEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMenuEntityAdapter> productShopMenuEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMerchantEntityAdapter> productShopMerchantEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopRecommendEntityAdapter> productShopRecommendEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductShopTipsEntityAdapter> productShopTipsEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentEntityAdapter> productCommentEntityAdapterMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.product.detail.ProductDetailActivity> productDetailActivityMembersInjector2;
    private Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailPresenter> productDetailPresenterProvider;

    private ProductDetailComponentImpl2(ProductDetailComponentBuilder2 builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailComponentBuilder2 builder) {
      // Scoped inflater, needed by almost every adapter injector below.
      this.layoutInflaterProvider3 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.detail.ProductDetailModule_ProvideLayoutInflaterFactory.create(builder.productDetailModule));
      this.productDetailAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.ProductDetailAdapterInjector.create(layoutInflaterProvider3);
      // Unscoped callback with eight dependencies.
      this.productDetailCallbackProvider =
          com.garrorix.highgarden.ui.product.detail.ProductDetailModule_ProvideProductDetailCallbackFactory.create(builder.productDetailModule, sessionTrackerProvider, enjoyLinkRouterProvider, toasterProvider, busProvider, userSessionProvider, shareManagerProvider, configStoreProvider);
      this.notesViewContainerMembersInjector2 =
          com.garrorix.highgarden.ui.product.detail.NotesViewContainer_MembersInjector.create(iconBuilderProvider, productDetailCallbackProvider);
      // Scoped activity from the module.
      this.productDetailActivityProvider2 =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.detail.ProductDetailModule_ProvideActivityFactory.create(builder.productDetailModule));
      this.headerImagesViewMembersInjector =
          com.garrorix.highgarden.ui.product.detail.HeaderImagesViewInjector.create(busProvider, iconBuilderProvider, productDetailActivityProvider2, productDetailCallbackProvider, videoCacheManagerProvider);
      // Scoped async inflater. The attribute adapter takes it.
      this.asyncLayoutInflaterProvider =
          DoubleCheck.provider(com.garrorix.highgarden.ui.product.detail.ProductDetailModule_ProvideAsyncLayoutInflaterFactory.create(builder.productDetailModule));
      this.productAttributeEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductAttributeEntityAdapterMembersInjector.create(productDetailActivityProvider2, layoutInflaterProvider3, asyncLayoutInflaterProvider, iconBuilderProvider);
      this.productExpressGiftBoxEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressGiftBoxEntityAdapterMembersInjector.create(productDetailActivityProvider2, layoutInflaterProvider3, enjoyLinkRouterProvider, productDetailCallbackProvider);
      this.productExpressLightEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressLightEntityAdapterMembersInjector.create(productDetailActivityProvider2, layoutInflaterProvider3, productDetailCallbackProvider, deviceInfoProvider);
      this.productExpressRateEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRateEntityAdapterMembersInjector.create(layoutInflaterProvider3);
      this.productExpressRecommendEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRecommendEntityAdapterMembersInjector.create(layoutInflaterProvider3, deviceInfoProvider, productDetailActivityProvider2, productDetailCallbackProvider);
      this.productExpressTipsEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressTipsEntityAdapterMembersInjector.create(layoutInflaterProvider3, productDetailActivityProvider2, enjoyLinkRouterProvider);
      this.productShopInfoEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopInfoEntityAdapterMembersInjector.create(layoutInflaterProvider3, enjoyLinkRouterProvider, deviceInfoProvider);
      this.productShopLightSpotEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopLightSpotEntityAdapterMembersInjector.create(productDetailCallbackProvider, asyncLayoutInflaterProvider, layoutInflaterProvider3, productDetailActivityProvider2);
      this.productShopMenuEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMenuEntityAdapterMembersInjector.create(layoutInflaterProvider3, productDetailCallbackProvider, productDetailActivityProvider2);
      this.productShopMerchantEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMerchantEntityAdapterInjector.create(productDetailActivityProvider2, layoutInflaterProvider3, iconBuilderProvider, enjoyLinkRouterProvider, productDetailCallbackProvider, toasterProvider);
      this.productShopRecommendEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopRecommendEntityAdapterInjector.create(layoutInflaterProvider3, productDetailCallbackProvider);
      this.productShopTipsEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductShopTipsEntityAdapterMembersInjector.create(layoutInflaterProvider3);
      this.productCommentEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentEntityAdapterMembersInjector.create(layoutInflaterProvider3, enjoyLinkRouterProvider, iconBuilderProvider);
      // Injector built with four dependencies.
      this.productPromotionEntityAdapterMembersInjector =
          com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapterMembersInjector.create(layoutInflaterProvider3, sessionTrackerProvider, enjoyLinkRouterProvider, productDetailActivityProvider2);
      this.productDetailPresenterProvider =
          com.garrorix.highgarden.ui.product.detail.ProductDetailModule_ProvideDetailPresenterFactory.create(builder.productDetailModule, errorContextProvider, userSessionProvider, productServiceProvider, userServiceProvider, cacheProviderProvider, contextProvider, cityManagerProvider);
      // Twenty-two dependencies.
      this.productDetailActivityMembersInjector2 =
          com.garrorix.highgarden.ui.product.detail.ProductDetailActivityInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, iconBuilderProvider, busProvider, productDetailPresenterProvider, productShareSubscriberProvider, toasterProvider, gsonProvider, cartStateStoreProvider, userSessionProvider, dispatcherProvider, cartServiceProvider, shareManagerProvider, cacheProviderProvider, cityManagerProvider, productDetailCallbackProvider, errorContextProvider, deviceInfoProvider, deviceIdProviderProvider, titanProvider, dailyMessageManagerProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.BuyProductFragment component) {
      buyProductFragmentMembersInjector2.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.ProductDetailAdapter component) {
      productDetailAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.ProductPassDialogFragment component) {
      productPassDialogFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.NotesViewContainer component) {
      notesViewContainerMembersInjector2.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.HeaderImagesView component) {
      headerImagesViewMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductAttributeEntityAdapter component) {
      productAttributeEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressGiftBoxEntityAdapter component) {
      productExpressGiftBoxEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressLightEntityAdapter component) {
      productExpressLightEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRateEntityAdapter component) {
      productExpressRateEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRecommendEntityAdapter component) {
      productExpressRecommendEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressTipsEntityAdapter component) {
      productExpressTipsEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopInfoEntityAdapter component) {
      productShopInfoEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopLightSpotEntityAdapter component) {
      productShopLightSpotEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMenuEntityAdapter component) {
      productShopMenuEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMerchantEntityAdapter component) {
      productShopMerchantEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopRecommendEntityAdapter component) {
      productShopRecommendEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductShopTipsEntityAdapter component) {
      productShopTipsEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentEntityAdapter component) {
      productCommentEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter component) {
      productPromotionEntityAdapterMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.FlashBuyCountDownView component) {
      flashBuyCountDownViewMembersInjector.injectMembers(component);
    }

    /**
     * Returns the injected activity.
     */
    @Override
    public com.garrorix.highgarden.ui.product.detail.ProductDetailActivity inject(com.garrorix.highgarden.ui.product.detail.ProductDetailActivity component) {
      return MembersInjectors.injectMembers(productDetailActivityMembersInjector2, component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.shop.widget.ShopInfoView component) {
      shopInfoViewMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.product.detail.SubProductSelectorLayout component) {
      subProductSelectorLayoutMembersInjector.injectMembers(component);
    }
  }

  /**
   * Product detail module required before build.
   */
  private final class ProductDetailComponentBuilder2 implements com.garrorix.highgarden.ui.product.detail.ProductDetailComponent.Builder {
    private com.garrorix.highgarden.ui.product.detail.ProductDetailModule productDetailModule;

    @Override
    public com.garrorix.highgarden.ui.product.detail.ProductDetailComponent build() {
      if (productDetailModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.product.detail.ProductDetailModule.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailComponentImpl2(this);
    }

    @Override
    public com.garrorix.highgarden.ui.product.detail.ProductDetailComponent.Builder setModule(com.garrorix.highgarden.ui.product.detail.ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }
  }

  /**
   * Local category subcomponent.
   */
  private final class LocalCategoryComponentImpl implements com.garrorix.highgarden.ui.category.LocalCategoryComponent {
    private MembersInjector<com.garrorix.highgarden.ui.category.LocalCategoryActivity> localCategoryActivityMembersInjector;
    private Provider<com.garrorix.highgarden.ui.category.LocalCategoryPresenter> localCategoryPresenterProvider;

    private LocalCategoryComponentImpl(LocalCategoryComponentLocalCategoryComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalCategoryComponentLocalCategoryComponentBuilder builder) {
      // Presenter with five dependencies.
      this.localCategoryPresenterProvider =
          com.garrorix.highgarden.ui.category.LocalCategoryPresenterFactory.create(builder.localCategoryModule, errorContextProvider, searchServiceProvider, simpleCacheProvider, contextProvider);
      this.localCategoryActivityMembersInjector =
          com.garrorix.highgarden.ui.category.LocalCategoryActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, busProvider, cityManagerProvider, localCategoryPresenterProvider);
    }

    @Override
    public void injectLocalCategoryActivity(com.garrorix.highgarden.ui.category.LocalCategoryActivity component) {
      localCategoryActivityMembersInjector.injectMembers(component);
    }
  }

  /**
   * Local category module required before build.
   */
  private final class LocalCategoryComponentLocalCategoryComponentBuilder implements com.garrorix.highgarden.ui.category.LocalCategoryComponent.LocalCategoryComponentBuilder {
    private com.garrorix.highgarden.ui.category.LocalCategoryModule localCategoryModule;

    @Override
    public com.garrorix.highgarden.ui.category.LocalCategoryComponent build() {
      if (localCategoryModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.category.LocalCategoryModule.class.getCanonicalName() + " must be set");
      }
      return new LocalCategoryComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.category.LocalCategoryComponent.LocalCategoryComponentBuilder module(com.garrorix.highgarden.ui.category.LocalCategoryModule localCategoryModule) {
      this.localCategoryModule = Preconditions.checkNotNull(localCategoryModule);
      return this;
    }
  }

  /**
   * Pay success subcomponent, created without a builder.
   */
  private final class PaySuccessComponentImpl implements com.garrorix.highgarden.ui.order.payment.result.PaySuccessComponent {
    private MembersInjector<com.garrorix.highgarden.ui.order.payment.result.PaySuccessActivity> paySuccessActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private PaySuccessComponentImpl() {
      // Raw no-op injector used for the presenter.
      MembersInjector shareInfoPresenterMembersInjector = MembersInjectors.noOp();
      Provider shareInfoPresenterProvider =
          com.garrorix.highgarden.ui.order.payment.result.ShareInfoPresenterFactory.create(shareInfoPresenterMembersInjector, errorContextProvider, couponServiceProvider, locationSourceProvider, contextProvider);
      // Nine dependencies.
      this.paySuccessActivityMembersInjector =
          com.garrorix.highgarden.ui.order.payment.result.PaySuccessActivityMembersInjector.create(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, shareInfoPresenterProvider, deviceInfoProvider, shareManagerProvider, iconBuilderProvider, titanProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.order.payment.result.PaySuccessActivity activity) {
      paySuccessActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Search result item subcomponent. Its presenter, delegates and adapter exist only as locals.
   */
  private final class SearchResultItemComponentImpl implements com.garrorix.highgarden.ui.search.list.SearchResultItemComponent {
    private MembersInjector<com.garrorix.highgarden.ui.search.list.SearchResultItemFragment> searchResultItemFragmentMembersInjector;
    private MembersInjector<com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView> searchFiltersViewMembersInjector;

    @SuppressWarnings("unchecked")
    private SearchResultItemComponentImpl(SearchResultItemComponentBuilder builder) {
      // Unscoped presenter with seven dependencies.
      Provider<com.garrorix.highgarden.ui.search.list.SearchResultPresenter> searchResultPresenterProvider =
          com.garrorix.highgarden.ui.search.list.ProvideSearchPresenterFactory.create(builder.searchModule, errorContextProvider, locationSourceProvider, cityManagerProvider, searchServiceProvider, titanProvider, contextProvider);
      // The search list's own delegates (package-private classes, hence raw providers).
      MembersInjector delegateMembersInjector = MembersInjectors.noOp();
      Provider<java.util.Set<com.garrorix.android.base.adapter.AdapterDelegate>> searchDelegateSetProvider =
          SetFactory.<com.garrorix.android.base.adapter.AdapterDelegate>builder(4, 0)
              .addProvider((Provider) com.garrorix.highgarden.ui.search.list.adapter.ProductAdapterDelegate_Factory.create(delegateMembersInjector, busProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.search.list.adapter.SearchRestaurantDelegateFactory.create(delegateMembersInjector, com.garrorix.highgarden.ui.search.list.ProvideContextFactory.create(builder.searchModule), busProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.search.list.adapter.EmptyAdapterDelegate_Factory.create(delegateMembersInjector, busProvider))
              .addProvider((Provider) com.garrorix.highgarden.ui.search.list.adapter.FooterAdapterDelegate_Factory.create(delegateMembersInjector))
              .build();
      // Adapter provider built from the delegates and inflater.
      Provider<com.garrorix.highgarden.ui.search.list.SearchProductAdapter> searchProductAdapterProvider =
          com.garrorix.highgarden.ui.search.list.ProvideSearchProductAdapterFactory.create(builder.searchModule,
              com.garrorix.highgarden.ui.search.list.ProvideAdapterDelegatesFactory.create(builder.searchModule, searchDelegateSetProvider),
              com.garrorix.highgarden.ui.search.list.ProvideLayoutInflaterFactory.create(builder.searchModule));
      // Eight dependencies.
      this.searchResultItemFragmentMembersInjector =
          com.garrorix.highgarden.ui.search.list.SearchResultItemFragment_MembersInjector.create(enjoyLinkRouterProvider, toasterProvider, searchResultPresenterProvider, searchProductAdapterProvider, busProvider, deviceInfoProvider, sessionTrackerProvider, gsonProvider);
      this.searchFiltersViewMembersInjector =
          com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView_MembersInjector.create(iconBuilderProvider);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.search.list.SearchResultItemFragment component) {
      searchResultItemFragmentMembersInjector.injectMembers(component);
    }

    @Override
    public void inject(com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView component) {
      searchFiltersViewMembersInjector.injectMembers(component);
    }
  }

  /**
   * Search module required before build.
   */
  private final class SearchResultItemComponentBuilder implements com.garrorix.highgarden.ui.search.list.SearchResultItemComponent.Builder {
    private com.garrorix.highgarden.ui.search.list.SearchModule searchModule;

    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultItemComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(com.garrorix.highgarden.ui.search.list.SearchModule.class.getCanonicalName() + " must be set");
      }
      return new SearchResultItemComponentImpl(this);
    }

    @Override
    public com.garrorix.highgarden.ui.search.list.SearchResultItemComponent.Builder searchModule(com.garrorix.highgarden.ui.search.list.SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }
  }
}
