/*
 * Shows the detail screen for one pass. The link binder fills passId and from, and
 * PassActivityCallback then sets up the toolbar and calls loadPass, which shows the spinner and
 * asks the presenter for the pass. Sections built in showPass post bus events back here; the
 * @Subscribe handlers open links and log analytics. The activate flow saves pendingUrl, sends
 * logged-out users to login, and checks beta or test passes through activationPresenter;
 * showInviteCodeInvalid collects a code for activateBetaPass, and showActivationResult opens
 * pendingUrl on success. Presenters and the bus are connected only between onResume and onPause.
 */
package com.garrorix.highgarden.ui.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkUrls;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.pass.PassInformation;
import com.garrorix.highgarden.data.api.model.pass.PassStatus;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.home.PassStyleMapper;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ValueUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import javax.inject.Inject;

public class PassActivity extends BaseActivity implements PassView<PassInformation> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.scrollview)
    View scrollView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_layout)
    View errorView;

    @Inject
    CityManager cityManager;
    @Inject
    PassInformationPresenter presenter;
    @Inject
    BetaPassPresenter activationPresenter;
    @Inject
    LocationSource sourceProvider;
    @Inject
    Toaster toastHelper;
    @Inject
    EnjoyLinkRouter linkRouter;
    @Inject
    com.squareup.otto.Bus bus;
    @Inject
    SessionTracker analyticsTracker;
    @Inject
    ShareManager shareManager;
    @Inject
    UserSession loginChecker;
    @Inject
    IconBuilder imageLoader;

    /**
     * Filled from the "id" link query and replaced in onNewIntent; -1 means no id has been read
     * yet.
     */
    @EnjoyLinkQuery("id")
    long passId = -1;

    /**
     * Optional source tag sent with analytics; onBound and onNewIntent fall back to the
     * "pass_detail_from" extra when it is empty.
     */
    @EnjoyLinkQuery(optional = true, value = "from")
    String from;
    private PassComponent component;

    /**
     * URL from the last activate click, opened directly for ON_STATUS passes or later by
     * showLoading(true) after activation succeeds.
     */
    private String pendingUrl;
    /**
     * Set only by PassTopStatusEvent and read by onActivateButtonClick, so it reflects the most
     * recent top-section event.
     */
    private PassStatus passStatus;

    /**
     * Created on the first showInviteCodeInvalid call and reused afterwards; showActivationResult
     * dismisses it.
     */
    private Dialog inviteDialog;
    private ProductPass.Share share;
    /**
     * Cache for buildShareParams; showPass sets it to null whenever share is replaced, so the next
     * share dialog rebuilds it from the new data.
     */
    private ShareContent shareParams;

    /**
     * Hands out the same PassComponent that obtainComponent caches.
     */
    @Override
    public Object get() {
        return obtainComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        ButterKnife.bind(this);
        // Binding reads the link query into passId and from, then calls onBound, which sets up the
        // toolbar and starts the first load.
        EnjoyLinkBinder.bind(this)
                .setCallback(PassActivityCallback.create(this))
                .start();
        // Ties sharing to this activity; onDestroy calls reset to undo this.
        shareManager.setActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity takes the id from the new intent; a missing or unparsable value falls
        // back to -1.
        passId = ValueUtils.parseLongOrDefault(intent.getStringExtra("id"), -1L);
        // "from" wins when it is non-empty; otherwise "pass_detail_from" is used.
        from = StringUtils.firstNonEmpty(intent.getStringExtra("from"), intent.getStringExtra("pass_detail_from"));
        loadPass();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the code used to start LoginActivity from onActivateButtonClick, so a
        // successful login reloads the pass for the now logged-in user.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            loadPass();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause means presenter callbacks and bus events reach
        // only a resumed activity.
        presenter.attachView(this);
        activationPresenter.attachView(this);
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.detachView(false);
        activationPresenter.detachView(false);
        bus.unregister(this);
    }

    /**
     * Must run before showPass, because showPass looks up action_share in the menu this method
     * inflates.
     */
    final void setupToolbar() {
        toolbar.setTitle(R.string.pass_detail_title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_primary));
        toolbar.inflateMenu(R.menu.menu_pass);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean handled = true;
                switch (item.getItemId()) {
                    case R.id.action_share:
                        // share stays null until a loaded pass carries share data, so until then
                        // the share item does nothing.
                        if (share != null) {
                            showShareDialog();
                        }
                        break;
                    case R.id.action_rule:
                        startActivity(linkRouter.resolveDefault(EnjoyLinkUrls.EnjoyLinkPage.PASS_HOW.getUrl()));
                        analyticsTracker.newEvent("PASS_RULE").track();
                        break;
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @com.squareup.otto.Subscribe
    public void onPassActivatedEvent(PassViewAdapter.PassTopStatusEvent activatedEvent) {
        boolean isActivated = activatedEvent.isActivated();
        // Stored so a later activate click can choose its path; the event itself is otherwise only
        // logged.
        passStatus = activatedEvent.getStatus();
        int balance = activatedEvent.getBalance();

        // user_state is "yes" when activated and an empty string otherwise; balance is formatted
        // in yuan before it is sent.
        analyticsTracker.newEvent("PASS_DETAIL")
                .addProperty(PropertyFactory.fromSource(from))
                .putString("user_state", isActivated ? "yes" : "")
                .addProperty(PropertyFactory.passId(passId))
                .addProperty(PropertyFactory.cardId(cityManager.getCurrentCity().getCityId()))
                .putString("balance", ProductHelper.formatYuan(balance))
                .track();
    }

    @com.squareup.otto.Subscribe
    public void onTopButtonClick(PassHorizontalLayout.ButtonEvent event) {
        startActivity(linkRouter.resolveDefault(event.getUrl()));
        analyticsTracker.newEvent("PASS_ITEM")
                .addProperty(PropertyFactory.builderFor("title").ofString(event.getTitle()))
                .track();
    }

    @com.squareup.otto.Subscribe
    public void onActivateButtonClick(PassViewAdapter.ActivateEvent button) {
        // Saved before the login check so the URL is still available after login or beta
        // activation.
        pendingUrl = button.getUrl();
        if (loginChecker.isLoggedIn()) {
            // ON_STATUS opens the link at once, BETA_STATUS and TEST_STATUS ask
            // activationPresenter to check the pass, and any other status opens nothing, though
            // the click is still logged below.
            switch (passStatus) {
                case ON_STATUS:
                    startActivity(linkRouter.resolveDefault(pendingUrl));
                    break;
                case BETA_STATUS:
                case TEST_STATUS:
                    activationPresenter.checkBetaPass(passId);
                    break;
                default:
                    break;
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // The result comes back in onActivityResult with request code 2 and triggers a reload.
            startActivityForResult(intent, 2);
        }

        analyticsTracker.newEvent("PASS_ACTIVITY")
                .addProperty(PropertyFactory.passId(passId))
                .addProperty(PropertyFactory.cardId(cityManager.getCurrentCity().getCityId()))
                .track();
    }

    @com.squareup.otto.Subscribe
    public void onOperationStyleClick(PassViewAdapter.PassItemData data) {
        startActivity(linkRouter.resolveDefault(data.getUrl()));

        analyticsTracker.newEvent("PASS_OPERATION")
                .addProperty(PropertyFactory.builderFor("style").ofInt(data.getStyle()))
                .addProperty(PropertyFactory.builderFor("position").ofInt(data.getPosition()))
                .addProperty(PropertyFactory.builderFor("title").ofString(data.getTitle()))
                .track();
    }

    @com.squareup.otto.Subscribe
    public void onShowAllActivatedClick(PassViewAdapter.RestaurantLogosEvent button) {
        startActivity(linkRouter.resolveDefault(button.getUrl()));

        analyticsTracker.newEvent("RESTAURANT_LIST")
                .addProperty(PropertyFactory.passId(passId))
                .addProperty(PropertyFactory.cardId(cityManager.getCurrentCity().getCityId()))
                .track();
    }

    @com.squareup.otto.Subscribe
    public void onAddressClick(PassViewAdapter.NearbyAddressEvent button) {
        startActivity(linkRouter.resolveDefault(button.getUrl()));
        analyticsTracker.newEvent("NEAR_RESTAURANT")
                .addProperty(PropertyFactory.passId(passId))
                .addProperty(PropertyFactory.cardId(cityManager.getCurrentCity().getCityId()))
                .track();
    }

    @Override
    public void release() {
        // Fills this activity's @Inject fields from the cached component.
        obtainComponent().injectPassActivity(this);
    }

    /**
     * Builds the component once on first use; get, release and showPass all share that instance.
     */
    public PassComponent obtainComponent() {
        if (component == null) {
            component =
                    getActivityComponent().passComponentBuilder().passModule(new PassModule(this)).build();
        }
        return component;
    }

    @Override
    public void showMessage(String message) {
        toastHelper.show(message);
    }

    @Override
    public void showInviteCodeInvalid() {
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(layoutParams);
        // Inflating with a root attaches the layout to frameLayout and returns frameLayout itself,
        // so the lookups below search the new content.
        View itemView = View.inflate(this, R.layout.dialog_pass_invite, frameLayout);
        if (inviteDialog == null) {
            inviteDialog = new android.support.v7.app.AlertDialog.Builder(this).setView(frameLayout).create();
        }
        final EditText edittext = (EditText) ButterKnife.findById(itemView, R.id.invite_pass_edit);
        TextView cancelText = (TextView) ButterKnife.findById(itemView, R.id.invite_pass_cancel);
        TextView okText = (TextView) ButterKnife.findById(itemView, R.id.invite_pass_submit);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inviteCode = edittext.getText().toString();
                // An empty code only shows a toast and leaves the dialog open; a non-empty one
                // goes to activateBetaPass with the current passId.
                if (StringUtils.isEmpty(inviteCode)) {
                    toastHelper.show(R.string.invite_open_pass_code_error);
                } else {
                    activationPresenter.activateBetaPass(passId, inviteCode);
                }
            }
        });
        inviteDialog.show();

        analyticsTracker.newEvent("PASS_INVITE")
                .addProperty(PropertyFactory.passId(passId))
                .track();
    }

    @Override
    public void showPass(PassInformation passInformation) {
        // Cleared first so a reload replaces the sections instead of adding them below the old
        // ones.
        container.removeAllViews();

        List<PassStyledModel> datas = passInformation.getStyledModels();
        PassViewAdapter mPassAdapter =
                new PassViewAdapter(this, imageLoader, datas, bus, com.bumptech.glide.Glide.with(this), obtainComponent());
        // Position i in the adapter is paired with datas.get(i) for its style code; a null view
        // from the adapter leaves that model without a section.
        for (int i = 0; i < mPassAdapter.size(); i++) {
            View view = mPassAdapter.getView(i, PassStyleMapper.toStyleCode(datas.get(i)), container);
            if (view != null) {
                container.addView(view);
            }
        }
        ProductPass pass = passInformation.getProductPass();
        // A pass with share data replaces share and drops the cached params; a pass without it
        // hides the share menu item.
        if (pass != null && pass.share != null) {
            share = pass.share;
            shareParams = null;
        } else {
            toolbar.getMenu().findItem(R.id.action_share).setVisible(false);
        }

        // The content becomes the only visible view among content, spinner and error layout.
        ViewAnimUtils.showAndHideOthers(scrollView, new View[] {loadingBar, errorView});
    }

    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[] {errorView, scrollView});
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[] {loadingBar, scrollView});
    }

    @Override
    public void showActivationResult(boolean success, String invitedCode, long errorCode) {
        // Dismissed only while it is showing, since activation may start without the invite
        // dialog.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
        }
        showLoading(success);

        // is_success is "yes" or an empty string, matching the other yes/empty flags sent from
        // this activity.
        analyticsTracker.newEvent("PASS_INVITE_RESULT")
                .addProperty(PropertyFactory.passId(passId))
                .addProperty(PropertyFactory.builderFor("is_success").ofString(success ? "yes" : ""))
                .addProperty(PropertyFactory.builderFor("key").ofString(invitedCode))
                .addProperty(PropertyFactory.builderFor("error_code").ofLong(errorCode))
                .track();
    }

    @Override
    public void showLoading(boolean success) {
        // Only a successful result with a saved URL opens anything; a failure or an empty
        // pendingUrl leaves the screen as it is.
        if (success && !StringUtils.isEmpty(pendingUrl)) {
            startActivity(linkRouter.resolveDefault(pendingUrl));
        }
    }

    @OnClick(R.id.network_error_button)
    public void onRetryButtonClicked() {
        loadPass();
    }

    final void loadPass() {
        // The spinner is shown before the request, so a retry from the error layout switches back
        // to loading right away.
        showLoading();
        presenter.loadPass(passId, cityManager.getCurrentCity().getCityId(), sourceProvider.getLocation());
    }

    private void showShareDialog() {
        // Weibo is offered only to logged-in users; OTHERS is always present and always last.
        List<ShareType> types = CollectionUtils.newArrayListOf(new ShareType[] {});
        if (loginChecker.isLoggedIn()) {
            types.add(ShareType.WEIBO);
        }
        types.add(ShareType.OTHERS);
        new ShareDialogBuilder(this, shareManager, types).setShareInfo(buildShareParams()).build().show();
    }

    private ShareContent buildShareParams() {
        // Built once per share value; showPass sets shareParams to null when share changes.
        // shareContent fills title, description, timeline description and text alike.
        if (shareParams == null) {
            shareParams =
                    AbstractShareContent.builder(this)
                            .setUrl(share.shareUrl)
                            .setTitle(share.shareContent)
                            .setShareTitle(share.shareTitle)
                            .setDescription(share.shareContent)
                            .setTimelineDescription(share.shareContent)
                            .setImageUrl(share.sharePic)
                            .setSubject(share.shareTitle)
                            .setText(share.shareContent)
                            .build();
        }
        return shareParams;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setActivity in onCreate.
        shareManager.reset();
    }
}
