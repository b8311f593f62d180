/*
 * Static factories that assemble a ShareHelper for five kinds of share: an invite, a beacon
 * promotion, a caller-supplied message, a full deal and a compact deal. Four of them derive the
 * user's share code from UserState, and the invite takes it as a parameter. Each fills localized
 * resource strings and then chains setDealServices (or its image variant), setShareContent,
 * setMomentContent and setSubjectAndPrefix before build(). Two private helpers read the strings
 * through the Context's Resources, so every text follows the device locale.
 */
package com.garrorix.highgarden.ui.share;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.util.CouponEncodeUtil;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.squareup.picasso.Picasso;

public class ShareUtils {

  /**
   * The share code goes into the URL (code "AB12" gives .../invite/AB12) and into the placeholders
   * of the Weibo text and the share and moment bodies.
   */
  public static ShareHelper buildInviteShare(
      Activity activity,
      CollectionManager collectionManager,
      StatisticHelper statisticHelper,
      Picasso picasso,
      String shareCode,
      SnsPreferencesHelper snsPreferencesHelper,
      WeiboService weiboService) {

    String shareUrl = "http://www.app.example/invite/" + shareCode;

    // The Weibo text is "@", the service name, a space, then the subject with the code and
    // ShareHelper.emptyText() as format arguments. The deal argument is null because no deal is
    // involved.
    return new ShareHelper
        .Builder(
        activity,
        collectionManager,
        statisticHelper,
        shareUrl,
        picasso,
        shareCode)
        .setDealServices(
            "@" + formatString(activity.getApplication(), R.string.invite_activity_weibo_service_name) + " "
                + formatString(activity.getApplication(), R.string.invite_activity_share_weixin_subject, shareCode,
                ShareHelper.emptyText()), null, snsPreferencesHelper, weiboService)
        .setShareContent(formatString(activity.getApplication(),
            R.string.invite_activity_share_subject),
            formatString(activity.getApplication(), R.string.invite_activity_share_body, shareCode), null)
        .setMomentContent(formatString(activity.getApplication(),
            R.string.invite_activity_share_weixin_moment, shareCode), "")
        .setSubjectAndPrefix(formatString(activity.getApplication(),
            R.string.invite_activity_share_subject), formatString(activity.getApplication(),
            R.string.invite_activity_share_body, shareCode))
        .build();
  }

  /**
   * Builds a fixed-URL promotion share whose texts come from resources with no format arguments,
   * plus two bundled drawables.
   */
  public static ShareHelper buildIbeaconShare(
      Activity activity,
      CollectionManager collectionManager,
      StatisticHelper statisticHelper,
      Picasso picasso,
      UserState userState,SnsPreferencesHelper snsPreferencesHelper,
      WeiboService weiboService) {

    // The code stays "" when the user is logged out, so the Builder then receives an empty code.
    String shareCode = "";

    if (userState.isLoggedIn()) {
      try {
        shareCode = userState.getUser().getShareCode();
        // With no stored code, the account's user id is encoded in base 62. A stored code is
        // upper-cased, so "ab12c" becomes "AB12C".
        if (Strings.isEmpty(shareCode)) {
          shareCode = CouponEncodeUtil.encodeBase62(
              userState.getAccount().getUserId());
        } else {
          shareCode = shareCode.toUpperCase();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // These android.resource URIs point at drawables by package and resource name, so no network
    // image is needed. The picture goes to the Weibo image variant and the logo goes to
    // setShareContent.
    Uri ibeaconPic = Uri.parse("android.resource://" + activity.getApplicationContext().getPackageName() + "/drawable/ibeacon_weibo_share");
    Uri ibeaconLogo = Uri.parse("android.resource://" + activity.getApplicationContext().getPackageName() + "/drawable/weixin_logo");

    return new ShareHelper
        .Builder(
        activity,
        collectionManager,
        statisticHelper,
        "http://www.app.example/ibeacon/share",
        picasso,
        shareCode)
        .setDealServicesAndImage(getString(activity.getApplicationContext(), R.string.invite_activity_share_ibeacon_sina),
            null, snsPreferencesHelper, weiboService, ibeaconPic)
        .setShareContent(getString(activity.getApplication(), R.string.invite_activity_share_subject_ibeacon), getString(activity.getApplication(), R.string.invite_activity_share_ibeacon_sina), ibeaconLogo)
        .setMomentContent(getString(activity.getApplication(), R.string.invite_activity_share_ibeacon_sina), "")
        .setSubjectAndPrefix(getString(activity.getApplication(), R.string.invite_activity_share_subject_ibeacon), getString(activity.getApplication(), R.string.invite_activity_share_ibeacon_sina))
        .build();
  }

  /**
   * The caller's text is reused for the Weibo text, the share subject (with an empty body and no
   * image), the moment and the prefix. Only the final subject comes from resources.
   */
  public static ShareHelper buildMessageShare(Activity activity,
      CollectionManager collectionManager,
      StatisticHelper statisticHelper,
      Picasso picasso,
      String url,
      String weiboContent,
      UserState userState,
      SnsPreferencesHelper snsPreferencesHelper,
      WeiboService weiboService) {

    // The code is derived the same way as in buildIbeaconShare: empty when logged out, with a
    // base-62 fallback or upper-casing otherwise.
    String shareCode = "";
    if (userState.isLoggedIn()) {
      try {
        shareCode = userState.getUser().getShareCode();
        if (Strings.isEmpty(shareCode)) {
          shareCode = CouponEncodeUtil.encodeBase62(
              userState.getAccount().getUserId());
        } else {
          shareCode = shareCode.toUpperCase();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return new ShareHelper
        .Builder(
        activity,
        collectionManager,
        statisticHelper,
        url,
        picasso,
        shareCode)
        .setDealServices(weiboContent, null, snsPreferencesHelper, weiboService)
        .setShareContent(weiboContent, "", null)
        .setMomentContent(weiboContent, "")
        .setSubjectAndPrefix(formatString(activity.getApplication(), R.string.invite_activity_share_subject), weiboContent)
        .build();
  }

  /**
   * The deal URL carries the product id and the share code as query parameters, and the deal
   * itself goes to setDealServices.
   */
  public static ShareHelper buildDealShare(
      Activity activity,
      CollectionManager collectionManager,
      StatisticHelper statisticHelper,
      Picasso picasso,
      SnsPreferencesHelper snsPreferencesHelper,
      WeiboService weiboService,
      UserState userState,
      GarrorixDeal dealDetail) {

    String shareCode = "";
    // invite string
    String inviteStr = "";
    // inviteStr is set only after the code resolves while logged in. Otherwise it stays "", and
    // every template that takes it then gets an empty argument.
    if (userState.isLoggedIn()) {
      try {
        shareCode = userState.getUser().getShareCode();
        if (Strings.isEmpty(shareCode)) {
          shareCode = CouponEncodeUtil.encodeBase62(userState.getAccount().getUserId());
        } else {
          shareCode = shareCode.toUpperCase();
        }
        inviteStr = "使用我的邀请码 " + shareCode + " 注册，即获 50 元受邀礼券哦～";
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // ---获取商品图片 URL

    String imageUrl = null;
    // Any null along this chain, or an empty image list, throws and is caught, so imageUrl stays
    // null. The share content then gets a null Uri instead of a parsed one.
    try {
      imageUrl =
          dealDetail.getDealExtension().getDealImageList().get(0).getImageUrl();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // ---获取商品短名称
    String productName = "";
    try {
      productName = dealDetail.getDealExtension().getShortName();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // ---获取商户短名称标签
    String businessNameTag = "";
    // The tag has the form " #name#", with a leading space. It stays "" when the name is empty or
    // the lookup throws.
    try {
      String businessName = dealDetail.getDealRestaurantList().get(0).getRestaurantName();
      if (!Strings.isEmpty(businessName)) {
        businessNameTag = " #" + businessName + "#";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // ---获取商品噱头标签
    String stuntTag = "";
    // The stunt is wrapped the same way. If the extension lookup throws, the tag keeps its ""
    // value.
    try {
      stuntTag = dealDetail.getDealExtension().getDealStunt();
      stuntTag = " #" + stuntTag + "#";
    } catch (Exception e) {
      e.printStackTrace();
    }

    // --- url
    String url = "http://www.app.example/product/info?id="
        + dealDetail.getProductId()
        + "&code="
        + shareCode
        + "&client=100006";

    // --- sina weibo
    String sinaWeiboContent =
        formatString(
            activity.getApplication(),
            R.string.dealdetail_activity_share_weibo,
            productName,
            inviteStr,
            businessNameTag,
            stuntTag,
            ShareHelper.emptyText());

    // --- weixin moment
    String weixinMomentTitle = productName;
    // The moment body takes only inviteStr, and the product name serves as its title.
    String weixinMomentContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_sina_prefix_weixin_moment, inviteStr);

    // --- common share
    String commonShareTitle = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_prefix_commonshare, shareCode, productName);
    // The title and the body use the same resource and the same arguments, so the two strings are
    // equal.
    String commonShareContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_prefix_commonshare, shareCode, productName);

    // --- weixin share
    String weixinShareTitle = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_restaurantname, productName);
    // The text-share body takes the product name and inviteStr, in that order.
    String weixinShareContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_textshare, productName, inviteStr);

    // The Builder gets a null code because the code already travels in the URL. Note how the
    // values map: the "weixinMoment" values feed setShareContent, the "commonShare" values feed
    // setMomentContent, and the "weixinShare" values feed setSubjectAndPrefix.
    return new ShareHelper
        .Builder(
        activity,
        collectionManager,
        statisticHelper,
        url,
        picasso,
        null)
        .setDealServices(
            "@" + formatString(activity.getApplication(), R.string.invite_activity_weibo_service_name) + " " + sinaWeiboContent,
            dealDetail,
            snsPreferencesHelper,
            weiboService)
        .setShareContent(weixinMomentTitle, weixinMomentContent, imageUrl == null ? null : Uri.parse(imageUrl))
        .setMomentContent(commonShareTitle, commonShareContent)
        .setSubjectAndPrefix(weixinShareTitle, weixinShareContent)
        .build();
  }

  /**
   * This follows buildDealShare but uses the compact resources, and it reads the code without
   * checking whether the user is logged in.
   */
  public static ShareHelper buildCompactDealShare(Activity activity,
      CollectionManager collectionManager,
      StatisticHelper statisticHelper,
      Picasso picasso,
      SnsPreferencesHelper snsPreferencesHelper,
      WeiboService weiboService,
      UserState userState,
      GarrorixDeal dealDetail) {

    String shareCode = "";
    // invite string
    String inviteStr;
    try {
      shareCode = userState.getUser().getShareCode();
      if (Strings.isEmpty(shareCode)) {
        shareCode = CouponEncodeUtil.encodeBase62(userState.getAccount().getUserId());
      } else {
        shareCode = shareCode.toUpperCase();
      }
      inviteStr = "使用我的邀请码 " + shareCode + " 注册，即获 50 元受邀礼券哦～";
    } catch (Exception e) {
      e.printStackTrace();
      // Java's definite assignment needs inviteStr set on the failure path. The empty value keeps
      // the templates free of the invite sentence.
      inviteStr = "";
    }

    // ---获取商品图片 URL
    String imageUrl = null;
    try {
      imageUrl =
          dealDetail.getDealExtension().getDealImageList().get(0).getImageUrl();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // ---获取商品短名称
    String productName = "";
    try {
      productName = dealDetail.getDealExtension().getShortName();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // ---获取商户短名称标签
    String businessNameTag = "";
    try {
      String businessName = dealDetail.getDealRestaurantList().get(0).getRestaurantName();
      // There is no empty check here, so an empty name yields " ##".
      businessNameTag = " #" + businessName + "#";
    } catch (Exception e) {
      e.printStackTrace();
    }
    // ---获取商品噱头标签
    String stuntTag = "";
    try {
      stuntTag = dealDetail.getDealExtension().getDealStunt();
      stuntTag = " #" + stuntTag + "#";
    } catch (Exception e) {
      e.printStackTrace();
    }
    // --- url
    String url = "http://www.app.example/product/info?id="
        + dealDetail.getProductId()
        + "&code="
        + shareCode
        + "&client=100006";

    // --- sina weibo
    String sinaWeiboContent =
        formatString(activity.getApplication(), R.string.dealdetail_activity_share_weixin_moment)
            + formatString(activity.getApplication(), R.string.invite_activity_weibo_service_name)
            + " "
            + formatString(activity.getApplication(),
            R.string.dealdetail_activity_share_weibo_compact_deal,
            productName,
            inviteStr,
            businessNameTag,
            stuntTag,
            ShareHelper.emptyText());

    // --- weixin moment
    String weixinMomentTitle = productName;
    // The compact moment body takes only inviteStr, as in the full deal share.
    String weixinMomentContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_moment_for_compact_deal, inviteStr);

    // --- common share
    String commonShareTitle = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_share_commonshare_for_compact_deal, shareCode, productName);
    String commonShareContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_share_commonshare_for_compact_deal, shareCode, productName);

    // --- weixin share
    String weixinShareTitle = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_share_deal_restaurantname_for_compact_deal, productName);
    // The compact text-share body takes the product name and inviteStr, like its full-deal
    // counterpart.
    String weixinShareContent = formatString(activity.getApplication(),
        R.string.dealdetail_activity_share_weixin_share_deal_textshare_for_compact_deal, productName, inviteStr);

    // This Weibo text has no "@". It is the moment resource, then the service name, a space, and
    // the compact template.
    return new ShareHelper
        .Builder(
        activity,
        collectionManager,
        statisticHelper,
        url,
        picasso,
        null)
        .setDealServices(sinaWeiboContent, dealDetail, snsPreferencesHelper, weiboService)
        .setShareContent(weixinMomentTitle, weixinMomentContent, imageUrl == null ? null : Uri.parse(imageUrl))
        .setMomentContent(commonShareTitle, commonShareContent)
        .setSubjectAndPrefix(weixinShareTitle, weixinShareContent)
        .build();
  }

  /**
   * The varargs are passed to Resources.getString(int, Object...), which formats them into the
   * resource's placeholders. An unknown id throws Resources.NotFoundException.
   */
  private static String formatString(Context context, int resId, Object... format) {
    return context.getResources().getString(resId, format);
  }

  /**
   * This is used for resources that have no placeholders.
   */
  private static String getString(Context context, int resId) {
    return context.getResources().getString(resId);
  }
}
