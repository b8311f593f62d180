/*
 * Shows the signed-in user's invite code and how many invited friends have ordered, and lets the
 * user share the code or change it. onCreate binds the views and finishes at once if no one is
 * logged in. Otherwise it attaches to the InvitePresenter and ShareManager and asks the presenter
 * for invitation info; showInvitation and showLoadError are the view callbacks that switch between
 * the loading, content and error layouts. shareCode comes from the account in onResume, or is
 * generated from the user id, and may be replaced by the server's custom code. It feeds every
 * share payload built for Weibo, WeChat and the system chooser. updateProgress turns the success
 * count into a tier, an animated ring fill and a bonus hint.
 */
package com.garrorix.highgarden.ui.share;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ar;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.ui.toast.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.InviteCodeGenerator;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareProvider;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.lib.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.setting.ModifyCodeActivity;
import com.garrorix.highgarden.ui.widget.DonutProgress;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.IOException;

import javax.inject.Inject;

/**
 * description: 分享邀请码页面
 */
public class InviteActivity extends BaseActivity implements ShareProvider, InvitationView<InvitationCodeInfoResult> {

    /**
     * Request code for ModifyCodeActivity. onActivityResult reloads the invitation only when this
     * code comes back with RESULT_OK.
     */
    private static final int MODIFY_CODE_REQ_CODE = 3;

    /**
     * The int stored under "title" is read in onCreate and passed to Toolbar.setTitle(int), so
     * callers must pass a string resource id even though the parameter is named action.
     */
    public static final Intent createIntent(Activity activity, int action) {
        return new Intent(activity, InviteActivity.class).putExtra("title", action);
    }

    @Inject AnalyticsTracker analyticsTracker;
    @Inject ShareManager shareHelper;
    @Inject InvitePresenter presenter;
    @Inject MessageDisplayer toaster;
    @Inject Picasso eventBus;
    @Inject AppConfig shareRepository;
    @Inject AccountManager sessionManager;
    @Inject WeiboService weiboService;
    @Inject SnsManager snsManager;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.donut_progress) DonutProgress donutProgress;
    @BindView(R.id.invite_had_invite_number_textview) TextView hadInviteNumberTextView;
    @BindView(R.id.invite_next_bonus_explain_textview) TextView nextBonusExplainTextView;
    @BindView(R.id.invite_share_code_textview) TextView shareCodeTextView;
    @BindView(R.id.list_container) View listContainer;
    @BindView(R.id.loading_bar) EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout) View errorLayout;

    /**
     * Null until onResume. It is upper-cased whenever it is set from the account, the generator or
     * the server. The share builders use it as is, while the analytics calls turn null into "".
     */
    private String shareCode = null;
    /**
     * Set only by showInvitation, so it is 0 in any analytics event sent before the first
     * successful load.
     */
    private int orderSuccessCount;
    /**
     * Used only to draw the initial zero state in onCreate.
     */
    private int inviteCount;
    /**
     * Null until showInvitation runs; getShareUrl treats null as an empty URL.
     */
    private InvitationCodeInfoResult invitationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_share);
        // Views must be bound before anything below touches them, including the early-finish path.
        ButterKnife.a(this);

        // The login check comes before presenter.attachView, so a finishing activity never starts
        // a load.
        if (!sessionManager.isLoggedIn()) {
            finish();
            return;
        }
        // 初始化进度条
        donutProgress.setProgress(1.0f);
        // Draws the zero-invite state straight away: no ring animation, the count text "0" and the
        // generic hint. resetViews below then switches to the spinner until a presenter callback
        // arrives.
        showContent();
        inviteCount = 0;
        updateProgress(inviteCount);

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);

        // getIntExtra's -1 default is never used, because this branch runs only when the extra
        // exists.
        if (getIntent().hasExtra("title")) {
            toolbar.setTitle(getIntent().getIntExtra("title", -1));
        } else {
            toolbar.setTitle("邀请好友");
        }

        resetViews();
        ToolbarMenuBuilder toolbarMenuBuilder = new ToolbarMenuBuilder(toolbar);
        toolbarMenuBuilder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        })
                .build();

        presenter.attachView(this);
        loadInvitation();
        // Returning false lets the event continue to the click listener, so this only adds press
        // feedback. It scales to 0.9 on down and back to 1.0 on up or cancel, 200 ms each. Each
        // animation starts from the current scale, so a release mid-shrink reverses smoothly.
        donutProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", v.getScaleX(), 0.9f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", v.getScaleY(), 0.9f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.play(scaleX).with(scaleY);
                    animatorSet.start();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", v.getScaleX(), 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", v.getScaleY(), 1.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.play(scaleX).with(scaleY);
                    animatorSet.start();
                }
                return false;
            }
        });

        shareHelper.attach(this);
    }

    private void loadInvitation() {
        presenter.loadInvitationInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the displayed code follows the account's current value.
        if (sessionManager.getUser() != null) {
            shareCode = sessionManager.getUser().getShareCode();
        }

        // If getUser() returned null above, getUserId() throws here. That exception, like any from
        // the generator, is caught and printed, leaving shareCode empty and the text view
        // untouched.
        if (StringUtils.isEmpty(shareCode)) {
            try {
                shareCode = InviteCodeGenerator.generate(sessionManager.getUser().getUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Upper-casing once here means the display, the "ENJOY" prefix check in openModifyCode and
        // every share payload all see the same form.
        if (!StringUtils.isEmpty(shareCode)) {
            shareCodeTextView.setText(shareCode.toUpperCase());
            shareCode = shareCode.toUpperCase();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check does not look at requestCode, so result 128 from any activity started for a
        // result shows this dialog.
        if (resultCode == 128) {
            new android.support.v7.a.c_2.a_2(this).b("该微博已绑定其他账号")
                    .a("确认", null)
                    .c();
        }
        // Goes back to the spinner and reloads so the ring and hint reflect the modified code's
        // data.
        if (requestCode == MODIFY_CODE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            resetViews();
            loadInvitation();
        }
    }

    @OnClick(R.id.network_error_button)
    void onErrorButtonClicked() {
        resetViews();
        loadInvitation();
    }

    @OnClick(R.id.invite_share_code_title_textview)
    void shareModifyCodeTitleTextview() {
        openModifyCode();
    }

    @OnClick(R.id.invite_share_code_textview)
    void shareModifyCodeTextview() {
        openModifyCode();
    }

    private void openModifyCode() {
        Intent intent = new Intent(getApplicationContext(), ModifyCodeActivity.class);
        // The current code is passed only when it starts with "ENJOY", a case-sensitive test. For
        // example, "ENJOYAB12" is passed, while any other code leaves ModifyCodeActivity without
        // the extra.
        if (shareCode != null && shareCode.startsWith("ENJOY")) {
            intent.putExtra("extra_share_code", shareCode);
        }
        startActivityForResult(intent, MODIFY_CODE_REQ_CODE);
    }

    @Override
    public Intent createSystemShareIntent() throws IOException {
        String subject = DensityUtils.formatString(getApplication(), R.string.share_profile_other_title);
        // The body is the formatted message plus a space and the web URL. Before the first load
        // the URL is "", so the text ends in a trailing space.
        String content = DensityUtils.formatString(getApplication(), R.string.share_profile_other_content, shareCode);
        return ar.a_2.a(this)
                .b((CharSequence) (content + " " + getShareUrl()))
                .b(subject)
                .a((CharSequence) "分享")
                .a("text/*")
                .a();
    }

    private String getShareUrl() {
        // Defaults to "" rather than null so string concatenation never inserts "null" into share
        // text.
        String webUrl = "";
        if (invitationInfo != null) {
            webUrl = invitationInfo.getWebUrl();
        }
        return webUrl;
    }

    @Override
    public ShareContent createWeiboShareContent() throws IOException {
        // Builds "@" + the account name + " " + the formatted body; the URL is then appended with
        // no separator.
        String weiboText = "@" + (DensityUtils.formatString(this, R.string.share_weibo_name))
                + " " + DensityUtils.formatString(this, R.string.share_profile_weibo, shareCode);
        String weiboUrl = weiboText + getShareUrl();
        return new ShareContent(weiboUrl);
    }

    @Override
    public WXMediaMessage createWechatMessage(boolean isCircle) throws IOException {
        String wechatTitle = DensityUtils.formatString(this, R.string.share_profile_other_title);
        String wechatContent;
        // isCircle picks the moments text or the chat text; the title is the same for both.
        if (isCircle) {
            wechatContent = DensityUtils.formatString(getApplication(), R.string.share_profile_wechat_circle_title, shareCode);
        } else {
            wechatContent = DensityUtils.formatString(this, R.string.share_profile_other_content, shareCode);
        }
        // The cast requires the resource to be a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        Bitmap thumb = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.share_weixin_thumbnail)).getBitmap();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.mediaObject = webpage;
        message.title = wechatTitle;
        message.description = wechatContent;
        message.thumbData = DensityUtils.bitmapToByteArray(thumb, false);
        return message;
    }


    /**
     * Two analytics events come from here. INVITE_SHARE is sent as soon as the sheet is shown,
     * whether or not a platform is picked, and INVITE_SHARE_BUTTON is sent per chosen platform.
     */
    @OnClick(R.id.invite_friend_button)
    void shareButton() {
        new EnjoyBottomSheetDialog.Builder(this)
                .setMenu(R.menu.menu_share_bottom_sheets)
                .setOnItemClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which carries the tapped menu item id. Each known id maps to a
                        // ShareManager platform and a channel label, and unknown ids do nothing.
                        switch (which) {
                            case R.id.share_weibo:
                                shareHelper.share(InviteActivity.this, ShareManager.SharePlatform.WEIBO);
                                trackShare("weibo", 0);
                                break;
                            case R.id.share_wechat_friend:
                                shareHelper.share(InviteActivity.this, ShareManager.SharePlatform.WECHAT_SESSION);
                                trackShare("wechat", 0);
                                break;
                            case R.id.share_wechat_circle:
                                shareHelper.share(InviteActivity.this, ShareManager.SharePlatform.WECHAT_TIMELINE);
                                trackShare("moment", 0);
                                break;
                            case R.id.share_other:
                                shareHelper.share(InviteActivity.this, ShareManager.SharePlatform.SYSTEM);
                                trackShare("system", 0);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build()
                .show();

        String inviteCodeStr = shareCode == null ? "" : shareCode.toUpperCase();
        analyticsTracker.event("INVITE_SHARE")
                .put("invite_code", inviteCodeStr)
                .putInt("invite_num", orderSuccessCount)
                .send();
    }

    /**
     * Every caller shown passes type 0. The code is upper-cased again here, which has no effect
     * once onResume or showInvitation has done it.
     */
    private void trackShare(String channel, int type) {

        String inviteCodeStr = shareCode == null ? "" : shareCode.toUpperCase();
        analyticsTracker.event("INVITE_SHARE_BUTTON")
                .put("invite_code", inviteCodeStr)
                .putInt("invite_num", orderSuccessCount)
                .put("channel", channel)
                .putInt("type", type)
                .send();
    }


    /**
     * The click shrinks the ring to 0.9 and back over 200 ms each. AchievementActivity opens only
     * when the second animation ends, carrying the success count from invitationInfo. This runs in
     * addition to the touch listener's own scaling.
     */
    @OnClick(R.id.donut_progress)
    void achievementDetail(final View view) {
        view.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        view.animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(200)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        Intent intent = new Intent(InviteActivity.this, AchievementActivity.class);
                                        intent.putExtra("extra_invite_order_success_count", invitationInfo.getOrderSuccessCount());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * The three layout methods each set all three widgets, so whatever order they are called in,
     * exactly one state is visible.
     */
    private void resetViews() {
        progressbar.show();
        listContainer.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    private void showContent() {
        progressbar.hide();
        listContainer.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    private void showError() {
        progressbar.hide();
        listContainer.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public void showInvitation(InvitationCodeInfoResult item) {
        // The content becomes visible before the ring animation starts, and the animation has its
        // own 800 ms delay.
        showContent();
        invitationInfo = item;
        // The server's custom code overrides the local one only when it is non-empty. Unlike
        // onResume, this path does not update shareCodeTextView.
        if (!StringUtils.isEmpty(item.getCustomInvitationCode())) {
            shareCode = item.getCustomInvitationCode().toUpperCase();
        }
        orderSuccessCount = item.getOrderSuccessCount();
        updateProgress(orderSuccessCount);
    }

    @Override
    public void showLoadError() {
        showError();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        shareHelper.detach();
    }

    /**
     * Tiers are below 5, 10, 25 and 50 invites, with rewards of 100, 250, 750 and 2000. The gap is
     * the distance to the next threshold. For example, 7 gives gap 3 and reward 250. Zero and 50
     * or more show the generic text.
     */
    private void updateBonusHint(int orderSuccessCount) {
        if (orderSuccessCount == 0) {
            nextBonusExplainTextView.setText("邀请越多好友，获得越多奖励！Enjoy with & more ！");
            return;
        }

        int gap = 0;
        int number = 0;
        if (orderSuccessCount < 5) {
            gap = 5 - orderSuccessCount;
            number = 100;
        } else if (orderSuccessCount < 10) {
            gap = 10 - orderSuccessCount;
            number = 250;
        } else if (orderSuccessCount < 25) {
            gap = 25 - orderSuccessCount;
            number = 750;
        } else if (orderSuccessCount < 50) {

            gap = 50 - orderSuccessCount;
            number = 2000;
        } else {
            nextBonusExplainTextView.setText("邀请越多好友，获得越多奖励！Enjoy with & more ！");
            return;
        }

        nextBonusExplainTextView.setText("再邀请" + gap + "位好友，即可额外获取" + number + "元礼券");
    }

    /**
     * Splits the count into tiers, and the ring fills only within the current tier. Counts 1–4
     * show count out of 5, 5–9 show count minus 5 out of 5, 10–24 show count minus 10 out of 15,
     * and 25 and above show count minus 25 out of 25.
     */
    private void updateProgress(int orderSuccessCount) {
        int color;
        int current = 25;

        // Resetting to 0 first makes the animation start from empty. When current stays 0, the
        // ring is left empty.
        donutProgress.setProgress(0f);

        updateBonusHint(orderSuccessCount);

        // The zero branch never calls setMax, so the ring keeps whatever max was set before.
        if (orderSuccessCount == 0) {
            color = 0xFFD1D9E0;
            current = 0;
        } else if (orderSuccessCount < 5) {
            color = 0xFFFF9E00;
            donutProgress.setMax(5);
            current = orderSuccessCount;
        } else if (orderSuccessCount < 10) {
            color = 0xFFFF3939;
            donutProgress.setMax(5);
            current = orderSuccessCount - 5;
        } else if (orderSuccessCount < 25) {
            color = 0xFF1AC3BE;
            donutProgress.setMax(15);
            current = orderSuccessCount - 10;
        } else {
            color = 0xFFBCA06F;
            donutProgress.setMax(25);
            // 超过 50 位后进度环保持满格
            if (orderSuccessCount - 25 <= 25) {
                current = orderSuccessCount - 25;
            }
        }
        hadInviteNumberTextView.setTextColor(color);
        donutProgress.setFinishedStrokeColor(color);

        // current is 0 for a count of 0 and at the exact tier starts 5, 10 and 25. In those cases
        // the number is set directly and the ring stays empty.
        if (current == 0) {
            hadInviteNumberTextView.setText(orderSuccessCount + "");
        } else {
            // Duration scales with the fill fraction: a count of 12 gives current 2 of 15 and
            // (int)(2000 × 2 / 15) = 266 ms. Both animators share this duration and the 800 ms
            // delay, so the ring and the number finish together.
            int progress = (int) (2000 * (current / (float) donutProgress.getMax()));
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(0, current);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.setDuration(progress);
            progressAnimator.setStartDelay(800);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    donutProgress.setProgress(animatedValue);
                }
            });
            progressAnimator.start();

            // The number counts up to the full orderSuccessCount, while the ring only shows
            // progress within the current tier.
            ValueAnimator numberAnimator = ValueAnimator.ofInt(0, orderSuccessCount);
            numberAnimator.setInterpolator(new DecelerateInterpolator());
            numberAnimator.setDuration(progress);
            numberAnimator.setStartDelay(800);
            numberAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    hadInviteNumberTextView.setText(animatedValue + "");
                }
            });
            numberAnimator.start();
        }
    }
}
