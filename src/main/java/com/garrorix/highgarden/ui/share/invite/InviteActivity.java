/*
 * Invite-friends screen that shows the user's invite code, base and next-level coupon awards, the
 * success count, an optional banner and an InviteAchievementProgress bar, and opens a share sheet.
 * Dependencies arrive through inject in release, and views are bound by ButterKnife. onCreate
 * attaches the screen to InviteCodePresenter and calls loadData, which shows the loading view.
 * Results come back through the InviteView callbacks showData, showError and showMessage. showData
 * stores the InvitationCodeInfoResult that every bind step, click handler, tracking call and share
 * builder reads. Returning with RESULT_OK from the code-editing screen reloads the data.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.setting.ModifyCodeActivity;
import com.garrorix.highgarden.ui.share.TextColorUtils;
import com.garrorix.highgarden.ui.share.achievement.AchievementActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.BottomSheetItem;
import com.garrorix.highgarden.ui.widget.dialog.BottomSheetItems;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.Base62;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;

public class InviteActivity extends ComponentActivity implements InviteView<InvitationCodeInfoResult> {

    /**
     * These unannotated fields are filled by getComponentInstance().inject in release, not by
     * ButterKnife.
     */
    InviteCodePresenter presenter;
    ShareManager shareManager;
    SessionTracker analyticsTracker;
    UserSession userSession;
    DeviceInfo screenHelper;
    EnjoyLinkRouter linkRouter;
    Toaster toaster;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_base_award)
    TextView textBaseAward;
    @BindView(R.id.text_base_award_description)
    TextView textBaseAwardDescription;
    @BindView(R.id.text_invite_award)
    TextView textInviteAward;
    @BindView(R.id.text_invite_award_description)
    TextView textInviteAwardDescription;
    @BindView(R.id.text_invite_level_content)
    TextView textInviteLevelContent;
    @BindView(R.id.text_invite_code)
    TextView textInviteCode;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.container_bottom)
    FrameLayout containerBottom;
    @BindView(R.id.container_invite)
    ScrollView containerInvite;
    @BindView(R.id.network_error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.progress_bar_invite)
    InviteAchievementProgress progressBarInvite;
    @BindView(R.id.container_invite_award)
    View containerInviteAward;

    private String title;
    private InvitationCodeInfoResult inviteInfo;
    /**
     * Package-private so ShareDialogClickListener can read them; shareContent is built once and
     * then reused.
     */
    ShareContent shareContent;
    String inviteCode;

    public static Intent createIntent(Context context, String title) {
        Intent starter = new Intent(context, InviteActivity.class);
        starter.putExtra("title", title);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Binding needs the layout set just above, because each view is looked up in it.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        initToolbar();

        // The view is attached before loadData so the presenter has a target for its result.
        presenter.attachView(this);

        // The share manager gets this activity before any share from the dialog can run.
        shareManager.setActivity(this);
        loadData();

        recordInviteShown();
    }

    /**
     * Marks in the "invite" preferences that this screen has been shown; the flag is set to true
     * on every creation and is never cleared here.
     */
    private void recordInviteShown() {
        SharedPreferences sharedPreferences = getSharedPreferences("invite", MODE_PRIVATE);
        BooleanPreference booleanPreference = new BooleanPreference(sharedPreferences, "invite_has_showed", false);
        booleanPreference.set(true);
    }

    private void initToolbar() {
        bindToolbar();
    }

    private void bindToolbar() {
        // A missing or empty title from the intent falls back to a fixed title.
        if (!StringUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else {
            toolbar.setTitle("邀请好友");
        }
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    }


    private void loadData() {
        showLoading();
        // Shows the loading view first, then makes the request; the retry button and a successful
        // code edit both come through here.
        presenter.onLoadMore();
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, containerBottom, containerInvite, errorLayout);
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(containerInvite, containerBottom, progressbar, errorLayout);
        ViewAnimUtils.showAll(containerBottom);
    }

    private void showErrorLayout() {
        ViewAnimUtils.showAndHideOthers(errorLayout, containerBottom, progressbar, containerInvite);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView and setActivity calls made in onCreate.
        presenter.detachView(false);
        shareManager.reset();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @OnClick(value = {R.id.text_invite_friend, R.id.image_banner, R.id.text_invite_rule, R.id.text_edit_share_code,
            R.id.text_activity_rule, R.id.network_error_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_invite_friend:
                showShareDialog();
                trackShare("INVITE_SHARE", null);
                break;
            case R.id.image_banner:
                // Opens the banner link through the router only when the result carries a banner
                // URL.
                if (!StringUtils.isEmpty(inviteInfo.getBannerUrl())) {
                    startActivity(linkRouter.resolveDefault(inviteInfo.getBannerUrl()));
                }
                break;
            case R.id.text_invite_rule:
                startActivity(AchievementActivity.newIntent(this, inviteInfo));
                break;
            case R.id.text_edit_share_code:
                Intent intent = new Intent(this, ModifyCodeActivity.class);
                // The current code is passed to the editor only when it starts with ENJOY; the
                // editor is started with request code 1, which onActivityResult checks.
                if (!StringUtils.isEmpty(inviteCode) && inviteCode.startsWith("ENJOY")) {
                    intent.putExtra("extra_share_code", inviteCode);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.text_activity_rule:
                startActivity(linkRouter.resolveDefault("https://topic.shop.example/topicpage/invite_friends_rules.html"));
                break;
            case R.id.network_error_button:
                loadData();
                break;
            default:
                break;
        }
    }

    private void showShareDialog() {
        // Builds or reuses shareContent before the dialog exists, because ShareDialogClickListener
        // reads that field directly.
        buildShareContent();

        BottomSheetItems bottomSheetItems = new BottomSheetItems();
        bottomSheetItems.add(BottomSheetItem.create(R.id.share_wechat_friend, R.drawable.btn_weixin_normal, R.string.share_wechat_session));
        bottomSheetItems.add(BottomSheetItem.create(R.id.share_wechat_circle, R.drawable.btn_friend_circle_normal, R.string.share_wechat_circle));
        bottomSheetItems.add(BottomSheetItem.create(R.id.share_weibo, R.drawable.btn_weibo_normal, R.string.share_wei_bo));
        bottomSheetItems.add(BottomSheetItem.create(R.id.copy_code, R.drawable.btn_copy_normal, R.string.copy_code));
        bottomSheetItems.add(BottomSheetItem.create(R.id.share_other, R.drawable.btn_other_normal, R.string.share_other));

        // The item ids match the cases in ShareDialogClickListener, and the title appends the
        // current invite code.
        new EnjoyBottomSheetDialog.Builder(this)
                .setTitle(TextUtils.concat("分享你的邀请码 ", inviteCode))
                .setCancelable(true)
                .setItems(bottomSheetItems)
                .setOnItemClickListener(ShareDialogClickListener.create(this))
                .create()
                .show();
    }

    /**
     * Sends an analytics event with the code, the success count, its InviteLevel count and the
     * banner image. The channel is added only when non-empty, so the plain INVITE_SHARE click
     * sends none.
     */
    void trackShare(String trackAction, String channel) {
        Preconditions.checkNotNull(trackAction, "trackAction == null");
        EventBuilder eventBuilder = analyticsTracker.newEvent(trackAction);
        eventBuilder.putString("coupon_code", inviteCode)
                .putInt("invited_num", inviteInfo.getOrderSuccessCount())
                .putInt("invite_level", InviteLevel.levelForCount(inviteInfo.getOrderSuccessCount()).getCount())
                .putString("banner", inviteInfo.getBannerImage());
        if (!StringUtils.isEmpty(channel)) {
            eventBuilder.putString("channel", channel);
        }
        eventBuilder.send();
    }


    @Override
    public void showData(InvitationCodeInfoResult invitationCodeInfo) {
        showContent();
        // The result is stored before bindData because each bind step reads inviteInfo.
        inviteInfo = invitationCodeInfo;
        bindData();
    }

    private void bindData() {
        bindBanner();
        bindInviteCode();
        bindAwards();
        bindInviteLevel();
    }

    private void bindInviteLevel() {
        CharSequence inviteLevelText = "";
        // Zero or negative counts show a fixed prompt. Otherwise the count and the total coupon
        // amount are inserted between fixed text in the red color resource.
        if (inviteInfo.getOrderSuccessCount() <= 0) {
            inviteLevelText = "尚未成功邀请好友，立刻分享吧！";
        } else {
            String successCount = String.valueOf(inviteInfo.getOrderSuccessCount());
            String totalAmount = String.valueOf(inviteInfo.getTotalAmount());
            inviteLevelText = TextUtils.concat("已成功邀请 ",
                    TextColorUtils.createColoredText(getResources().getColor(R.color.garrorix_color_red), successCount),
                    " 位好友 | 获得 ",
                    TextColorUtils.createColoredText(getResources().getColor(R.color.garrorix_color_red), totalAmount),
                    " 元礼券");
        }

        textInviteLevelContent.setText(inviteLevelText);
    }

    private void bindAwards() {
        String couponAmount = String.valueOf(inviteInfo.getCouponAmount());
        textBaseAward.setText(buildAwardText(couponAmount));
        textBaseAwardDescription.setText(inviteInfo.getDescription());
        // At 50 or more successful orders, the next-award block and progress bar are hidden. Below
        // that, the bar gets the raw count and rebases it per level itself.
        if (inviteInfo.getOrderSuccessCount() < 50) {
            containerInviteAward.setVisibility(View.VISIBLE);
            String nextAmount = String.valueOf(inviteInfo.getNextAmount());
            textInviteAward.setText(buildAwardText(nextAmount));
            textInviteAwardDescription.setText(inviteInfo.getCurrentDescription());
            progressBarInvite.setProgress(inviteInfo.getOrderSuccessCount());
        } else {
            containerInviteAward.setVisibility(View.GONE);
        }
    }

    private Spannable buildAwardText(String award) {
        // The span covers only the amount digits, not the appended suffix character. Its size
        // factor is whatever AppUtils.dpToPx returns for 0.5 on these resources, so it varies with
        // the device.
        Spannable spannable = new SpannableString(award + "元");
        spannable.setSpan(
                new RelativeSizeSpan(AppUtils.dpToPx(getResources(), 0.5f)),
                0,
                award.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;

    }

    private void bindInviteCode() {
        // Source order is the custom code, then the logged-in user's share code, then the Base62
        // encoding of the user id. If neither of the first two applies, inviteCode keeps the value
        // from an earlier bind.
        if (!StringUtils.isEmpty(inviteInfo.getCustomInvitationCode())) {
            inviteCode = inviteInfo.getCustomInvitationCode().toUpperCase();
        } else if (userSession.getUser() != null) {
            inviteCode = userSession.getUser().getShareCode();
        }
        if (StringUtils.isEmpty(inviteCode)) {
            // Any exception from this step, including a null user, is logged and swallowed, and
            // inviteCode is left as it was.
            try {
                inviteCode = Base62.encode(userSession.getUser().getUserId());
            } catch (Exception e) {
                timber.log.Timber.d("invite code encode error");
            }
        }

        if (!StringUtils.isEmpty(inviteCode)) {
            // The code is uppercased whatever its source, and the text view is left unchanged when
            // no code was found.
            inviteCode = inviteCode.toUpperCase();
            textInviteCode.setText(inviteCode);
        }
    }

    private void bindBanner() {
        if (!StringUtils.isEmpty(inviteInfo.getBannerImage())) {
            imageBanner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The banner keeps a 750:246 aspect ratio across the screen width.
            layoutParams.height = screenHelper.getScreenSize().x * 246 / 750;
            // With a 1080-pixel screen width, the height is 1080 * 246 / 750 = 354 after integer
            // division.
            imageBanner.setLayoutParams(layoutParams);
            imageBanner.requestLayout();
            // Glide loads the image asynchronously and center-crops it to fill the sized view.
            com.bumptech.glide.Glide.with(getBaseContext())
                    .load(inviteInfo.getBannerImage())
                    .centerCrop()
                    .into(imageBanner);
        } else {
            imageBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        showErrorLayout();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the code editor opened from onClick; a successful edit triggers a
        // reload so the new code is shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    private String getShareUrl() {
        // Returns an empty URL when no result has arrived yet.
        return inviteInfo != null ? inviteInfo.getWebUrl() : "";
    }

    private ShareContent buildShareContent() {
        // Built only on the first call; later calls, even after a reload, return this cached
        // content.
        if (shareContent == null) {
            // This local title is the WeChat title and shadows the activity's title field.
            String title = inviteInfo.getWeichatTitle();
            shareContent = AbstractShareContent.builder(this)
                    .setUrl(getShareUrl())
                    .setTitle(inviteInfo.getWeibo())
                    .setShareTitle(title)
                    .setDescription(inviteInfo.getWeichatContent())
                    .setTimelineDescription(title)
                    .setImageUrl(inviteInfo.getWechatIconUrl())
                    .setText(inviteInfo.getSms())
                    .build();
        }
        return shareContent;
    }

}
