/*
 * Screen that shows the user's share code and offers ways to share it or change it. onCreate sets
 * the layout, injects services and builds the toolbar, adding a coupon menu only for logged-in
 * users. onResume works out the upper-cased share code, shows it and rebuilds shareHelper from it.
 * The click handlers wired by ShareCodeActivity$$ViewInjector call startModifyCode, which hands
 * the code to ModifyCodeActivity, and showShareDialog, which routes each chosen sheet item to
 * shareHelper; onActivityResult forwards results to the same helper.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareUtils;
import com.garrorix.highgarden.util.CouponEncodeUtil;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * shareCodeactivity,分享的入口
 */
public class ShareCodeActivity extends AbstractEnjoyActivity {

    Toolbar toolbar;
    TextView shareCodeTextview;

    @Inject
    UserState userState;
    @Inject
    SnsPreferencesHelper snsPreferencesHelper;
    @Inject
    Picasso picasso;
    @Inject
    WeiboService weiboService;
    @Inject
    GarrorixCityPreference cityPreference;
    @Inject
    CollectionManager collectionManager8;
    @Inject
    StatisticHelper statisticHelper;

    /**
     * Rebuilt on every onResume from the current shareCode; null until the first resume.
     */
    ShareHelper shareHelper;


    /**
     * Set in onResume and upper-cased there whenever it is non-null.
     */
    private String shareCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        // Injection runs before any injected field is read; userState is used a few lines below.
        EnjoyApplication.get(this).inject((Object) this);
        ButterKnife.a(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_material_dark);
        toolbar.setTitle("分享获取礼券");

        // Logged-in users get a toolbar menu whose coupon item opens CouponActivity; others get
        // only the back navigation.
        if (userState.isLoggedIn()) {
            new ToolBarHelper(toolbar).setMenu(R.menu.menu_coupon, new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.menu_coupon) {
                        startActivity(new Intent(getApplicationContext(), CouponActivity.class));
                    }
                    // Returns false for every item, the coupon item included.
                    return false;
                }
            }).setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            }).apply();
        } else {
            new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            }).apply();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same injection as in onCreate runs again on each resume, before userState is read.
        EnjoyApplication.get(this).inject((Object) this);
        shareCode = userState.getUser().getShareCode();
        // A missing stored code falls back to the user id encoded with encodeBase62; if that
        // throws, the stack trace is printed and shareCode keeps the value read above.
        if (Strings.isEmpty(shareCode)) {
            try {
                shareCode = CouponEncodeUtil.encodeBase62(userState.getUser().getUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a non-empty code replaces the text view's content; otherwise the view keeps what it
        // showed before.
        if (!Strings.isEmpty(shareCode)) {
            shareCodeTextview.setText("" + shareCode.toUpperCase());
        }
        // Upper-casing the field itself keeps startModifyCode's ENJOY prefix check and shareHelper
        // on the same form that is displayed.
        if (shareCode != null) {
            shareCode = shareCode.toUpperCase();
        }

        // The helper is recreated each time, so it carries the code computed in this resume, which
        // may be null.
        shareHelper = ShareUtils.buildInviteShare(this, collectionManager8, statisticHelper, picasso, shareCode, snsPreferencesHelper, weiboService);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            shareHelper.handleSinaBindResult(requestCode, resultCode);
        }
    }


    void startModifyCode() {
        Intent intent = new Intent(getApplicationContext(), ModifyCodeActivity.class);
        // The code is forwarded only if it starts with ENJOY; since onResume upper-cased it, a
        // stored enjoy123 becomes ENJOY123 and is passed, while a code such as ABC12 is not.
        if (shareCode != null && shareCode.startsWith("ENJOY")) {
            intent.putExtra("extra_share_code", shareCode);
        }

        startActivity(intent);
    }


    /**
     * Each sheet item maps to one shareHelper method, all tagged click_invitation_share, and ids
     * outside the four cases are ignored. shareHelper is dereferenced without a check, so this
     * relies on onResume having built it before the sheet can be shown.
     */
    void showShareDialog() {
        new BottomSheet.Builder(this).a(R.menu.menu_share_fool).a(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.article_share_weibo:
                        shareHelper.shareWeiboWithImage("click_invitation_share");
                        break;
                    case R.id.article_share_wechat:
                        shareHelper.shareWechat("click_invitation_share");
                        break;
                    case R.id.article_share_wechat_circle:
                        shareHelper.shareWechatMoment("click_invitation_share");
                        break;
                    case R.id.article_share_third:
                        shareHelper.shareThirdParty("click_invitation_share");
                        break;
                }
            }
        }).a().show();
    }

}
