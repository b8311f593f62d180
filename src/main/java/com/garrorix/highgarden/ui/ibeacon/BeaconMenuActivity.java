/*
 * Shows a deal screen reached through a beacon, with a header image, the chef's name, avatar and
 * one-line description, the deal's menu, share options and an exit that may open an order.
 * onCreate takes the deal from a verification result passed in the intent, or fetches it by
 * product id, and finishes at once when neither is present. View fields are bound during onCreate
 * and services are injected. loadDeal, showDeal and the three show methods switch the screen
 * between its loading, error and content states. exitPage is the shared exit for back, navigation
 * and the toolbar menu.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.DialogInterface;

import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.DealChef;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.VerificationResult;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.deal.detail.ChefAvatarView;
import com.garrorix.highgarden.ui.deal.detail.DealMenuLayout;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareUtils;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedCallback;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.JumpActivityHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.RoundedTransformation;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class BeaconMenuActivity extends AbstractEnjoyActivity {

    /**
     * Sets the header image height as a fraction of its width (16:9) and also feeds how far the
     * header scrolls before the toolbar is opaque.
     */
    private static final float PROGRESSIMAGE_RATIO = 9f / 16f;

    Toolbar toolbar;

    ObservableScrollView scrollView;

    ProgressImageView progressImageView;

    TextView chefNameView;

    ChefAvatarView chefAvatarView;

    EnjoyProgressbar loadingBar;

    ImageButton networkErrorButton;

    LinearLayout networkErrorLayout;

    TextView chefInfoView;

    TextView welcomeNameView;

    DealMenuLayout dealMenuLayout;

    ImageView menuTitleView;

    @Inject
    DealService dealService;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    BeaconManagerProxy beaconManagerProxy;

    @Inject
    CollectionManager collectionManager4;

    @Inject
    StatisticHelper statisticHelper;

    @Inject
    SnsPreferencesHelper snsPreferencesHelper;

    @Inject
    Picasso picasso;

    @Inject
    WeiboService weiboService;

    @Inject
    UserState userState;

    /**
     * Zero means absent: productId 0 with no verification result finishes the activity, and
     * orderId 0 makes exitPage skip the order detail screen.
     */
    long productId;
    long orderId;

    ShareHelper shareHelper;

    Drawable toolbarBackground;
    /**
     * Scroll distance in pixels over which the toolbar background fades from transparent to opaque
     * black.
     */
    int headerScrollRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_ibeacon_menu);
        // Binding must come before any view use below; setRatio and the show methods rely on these
        // fields.
        ButterKnife.inject(this);
        progressImageView.setRatio(PROGRESSIMAGE_RATIO);
        productId = getIntent().getLongExtra("extra_product_id", 0);
        VerificationResult verificationResult = getIntent().getParcelableExtra("extra_verification_result");
        if (verificationResult != null) {
            // Only the first order id is kept, and it is the one exitPage later opens.
            orderId = verificationResult.getOrderIdList().get(0);
            // The verification result already carries the product, so this path makes no network
            // request and does not need productId.
            showDeal(verificationResult.getProduct());
        } else if (productId != 0) {
            loadDeal();
        } else {
            // Returning here skips the rest of setup, since the activity is finishing with nothing
            // to show.
            finish();
            return;
        }
        setupToolbar();

        // The toolbar starts fully transparent over the header, and the scroll callback below
        // raises this drawable's alpha.
        toolbarBackground = new ColorDrawable(Color.BLACK);
        toolbarBackground.setAlpha(0);
        toolbar.setBackgroundDrawable(toolbarBackground);
        // For example, a 1080-pixel-wide screen at density 3 gives (int)(1080 × 0.5625) = 607,
        // minus 56 dp (168 px), which is 439 pixels of scrolling until full opacity.
        headerScrollRange = (int) (deviceUtils.getScreenSize().x * PROGRESSIMAGE_RATIO) - (int)(deviceUtils.getScreenDensity() * 56);
        // Fade the toolbar background in as the header image scrolls away
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t) {
                // Negative offsets are clamped so that alpha never drops below zero.
                if (t < 0) {
                    t = 0;
                }
                // Continuing the example, t = 220 over a range of 439 gives 0.501, which is drawn
                // as alpha 127; any offset past 439 is capped at 255.
                float alpha = (float) t / headerScrollRange;
                if (alpha > 1) {
                    alpha = 1;
                }
                toolbarBackground.setAlpha((int)(alpha * 255));
            }
        });

        // The helper is built after the injected services exist, and showShareSheet depends on it.
        shareHelper = ShareUtils.buildIbeaconShare(this, collectionManager4, statisticHelper, picasso, userState, snsPreferencesHelper, weiboService);
    }

    void retry() {
        loadDeal();
    }

    /**
     * Puts the screen in its loading state, then requests the product by productId. Network and
     * server failures both show the error layout, whose button calls retry, and success renders
     * the deal.
     */
    private void loadDeal() {
        showLoading();
        this.<GarrorixDeal>getScheduleTransformer().bind(this, dealService.getProductDetail(productId)).subscribe(new GarrorixApiObserver<GarrorixDeal>() {

            @Override
            public void onNetworkException(NetworkException e) {
                showNetworkError();
            }

            @Override
            public void onServerException(ServerException e) {
                showNetworkError();
            }

            @Override
            public void onSuccess(GarrorixDeal deal) {
                showDeal(deal);
            }
        });
    }

    private void showDeal(GarrorixDeal deal) {
        // Content is shown before the fields are filled, so a deal with missing data still leaves
        // the screen in its content state rather than loading.
        showContent();
        // A failure in the image, chef or avatar steps is logged and stops the rest of this block,
        // but the menu below is still set up by its own try.
        try {
            progressImageView.loadImage(deal.getDealExtension().getDealImageList().get(0).getImageUrl(),
                    picasso);
            // Only the first chef of the deal is shown, just as only its first image is loaded
            // above.
            DealChef chef = deal.getDealExtension().getDealChefList().get(0);
            chefNameView.setText(chef.getChefName());
            String description = chef.getChefDescription();
            try {
                // Keeps the text before the first ideographic full stop, so a two-sentence
                // description becomes its first sentence; text without that mark is kept whole.
                description = description.split("。")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The description is framed with dashes, so "Head chef" shows as "- Head chef -".
            chefInfoView.setText("- " + description + " -");

            RoundedTransformation roundedTransformation = new RoundedTransformation(true);
            chefAvatarView.setShowBorder(true);
            chefAvatarView.setBorderColor(0xFFFFFFFF);

            // A chef with no images, or whose first image string is empty, gets the bundled
            // default dish image. Both branches size the avatar at 60 dp, which is 180 × 180
            // pixels at density 3.
            if (GarrorixCollections.isNullOrEmpty(chef.getImages()) || Strings.isEmpty(chef.getImages
                    ().get(0))) {
                picasso.load(R.drawable.default_dish_image)
                .a(R.drawable.default_dish_image)
                        .b((int) (60 * deviceUtils.getScreenDensity()),
                                (int) (60 * deviceUtils.getScreenDensity()))
                        .b()
                        .transform(roundedTransformation)
                        .into(chefAvatarView);
            } else {
                picasso.load(chef.getImages().get(0))
                .a(R.drawable.default_dish_image)
                        .b((int) (60 * deviceUtils.getScreenDensity()),
                                (int) (60 * deviceUtils.getScreenDensity()))
                        .b()
                        .transform(roundedTransformation)
                        .into(chefAvatarView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate try means a menu failure does not undo the chef details already set, and
            // a chef failure does not skip the menu.
            dealMenuLayout.setupMenu(menuTitleView, deal.getDealExtension().getDetailMenu());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar() {
        // The toolbar stays transparent until the ColorDrawable set in onCreate replaces this
        // background.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.a(0, 0);
        // The view is inflated with the toolbar as parent only for its layout params, then added
        // explicitly, pinned to the start edge at full height.
        View customView = LayoutInflater.from(this).inflate(R.layout.toolbar_custom_share, toolbar, false);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START | Gravity.FILL_VERTICAL;
        customView.setLayoutParams(params);
        toolbar.addView(customView, params);

        new ToolBarHelper(toolbar)
                .withNavigationListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The navigation arrow goes through onBackPressed, which this activity
                        // routes to exitPage.
                        onBackPressed();
                    }
                })
                .withMenu(R.menu.menu_quess_banner_activity, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == 2131690013) {
                            BeaconMenuActivity.this.exitPage();
                        }
                        // Returning false leaves the menu item unconsumed, even after exitPage has
                        // run.
                        return false;
                    }
                })
                .build();
    }

    @Override
    public void onBackPressed() {
        // Back never just finishes the activity; exitPage also flags the beacon manager and may
        // open the order.
        exitPage();
    }

    void showShareSheet() {
        // Each menu item id picks a share channel, and all channels tag the event with the same
        // statistics key; an id that matches no case does nothing.
        new BottomSheet.Builder(this).a(R.menu.menu_beacon_share).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.action_weixin_moments:
                        shareHelper.shareWechatMoment("click_beacon_share");
                        break;

                    case R.id.action_weibo:
                        shareHelper.shareWeiboWithImage("click_beacon_share");
                        break;

                    case R.id.action_weixin:
                        shareHelper.shareWechat("click_beacon_share");
                        break;

                    case R.id.action_share:
                        shareHelper.shareThirdParty("click_beacon_share");
                        break;
                }
            }
        }).a().show();
    }

    final void exitPage() {
        // Marks the beacon manager as in background before leaving, whichever way the user exits.
        beaconManagerProxy.setInBackground(true);
        if (orderId != 0) {
            // Only a verification result sets orderId, so the order detail screen opens only on
            // that path.
            JumpActivityHelper.startOrderDetail(this, orderId);
        }
        finish();
    }

    /**
     * Each of the three state methods sets the progress bar, scroll view and error layout
     * together, so exactly one of loading, error or content is visible.
     */
    private void showContent() {
        loadingBar.hide();
        ViewHelper.show(scrollView);
        ViewHelper.hide(networkErrorLayout);
    }

    final void showNetworkError() {
        loadingBar.hide();
        ViewHelper.show(networkErrorLayout);
        ViewHelper.hide(scrollView);
    }

    private void showLoading() {
        loadingBar.show();
        ViewHelper.hide(networkErrorLayout);
        ViewHelper.hide(scrollView);
    }
}
