/*
 * Shows a paged, pull-to-refresh list of pass orders and lets the user share one as an image
 * through the WeChat SDK. The presenter loads a page and hands the result back to showOrders,
 * while pageIndex and the refreshing flag keep load-more and refresh from mixing pages. Exactly
 * one of loading bar, content, error view or empty view is shown at a time. Sharing fetches extra
 * product data, fills an off-screen layout through ViewHolder, draws it into a bitmap, and turns
 * that bitmap into a WeChat message on a background scheduler before sending it. The progress
 * dialog and subscription are shared by this share chain and onDestroy.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.common.ui.ToastHelper;
import com.garrorix.android.core.lang.Objects;
import com.garrorix.android.core.lang.Strings;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.DealMenuItem;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.lib.api.model.ProductAdditional;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.service.ProductService;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ItemSpacingDecoration;
import com.garrorix.highgarden.ui.widget.dialog.DialogBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreController;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.util.NavigationBinder;
import com.garrorix.highgarden.util.ViewVisibility;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * Acts as the presenter's order view, the swipe-refresh and load-more listener, and the share
 * dialog's callback.
 */
public class EnjoyPassActivity extends BaseActivity2 implements
        SwipeRefreshLayout.OnRefreshListener, ShareDialogFragment.ShareListener,
        OrderListView<List<EnjoyPassOrder>>, LoadMoreBuilder.LoadMoreListener {

    @BindView
    Toolbar toolbar;
    @BindView
    RecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    TextView networkErrorTextview;
    @BindView
    View errorView;
    @BindView
    View emptyView;
    @BindView
    EnjoyProgressbar loadingBar;
    com.a.a.g_2 imageManager;
    AnalyticsTracker analytics;
    /**
     * Used both for showToast and as a dependency passed into the adapter.
     */
    ToastHelper userSettings;
    ProductService productService;
    EnjoyPassPresenter presenter;
    com.tencent.mm.sdk.openapi.IWXAPI wxApi;
    EnjoyLinkRouter enjoyLinkHelper;
    private EnjoyPassAdapter adapter;
    private Dialog progressDialog;

    /**
     * Handed to bus.b in onResume and bus.c in onPause, so its use is bracketed by the resumed
     * period.
     */
    com.squareup.b.b_2 bus;
    /**
     * Holds only the most recent product-additional request started by onShare; onDestroy cancels
     * it if it is still active.
     */
    private rx.Subscription subscription;
    /**
     * True from onRefresh until showOrders next gets data; meanwhile load-more and further
     * refreshes are ignored, and that next batch replaces the list.
     */
    private boolean refreshing;
    /**
     * Zero-based page sent to the presenter: reset to 0 on refresh, raised by one on load-more,
     * and reused unchanged by the error retry.
     */
    private int pageIndex = 0;
    private LoadMoreController loadMoreController;
    /**
     * Palette that showOrders picks from at random for each order; when it is empty, orders keep
     * their existing colour.
     */
    private List<Integer> colors = CollectionUtils.asList(new Integer[]{});

    @Override
    public Object getComponent() {
        // Builds a new component on every call instead of caching one.
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enjoy_pass);
        // Binding must come before setupToolbar and setupRecyclerView, which both use the bound
        // views.
        ButterKnife.bind(this);
        setupToolbar();
        // The loading state is set before the first request so the bar is showing while page 0
        // loads.
        showLoading();
        setupRecyclerView();
        // The view is attached before the first load so the presenter has somewhere to deliver the
        // result.
        presenter.attachView(this);
        presenter.loadEnjoyPasses(pageIndex);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // imageManager, analytics and the other injected fields must already be set here, since
        // they are used without null checks.
        adapter = new EnjoyPassAdapter(imageManager.a(this), analytics, userSettings, this, enjoyLinkHelper);
        recyclerView.a(new ItemSpacingDecoration((int) DimensionUtils.dpToPx(getResources(), 10f), 0, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // This activity is the builder's listener, so scrolling reaches onLoadMore; the controller
        // is kept so onRefresh can reset it.
        loadMoreController = new LoadMoreBuilder(this).attachTo(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.enjoy_pass_title);
        new NavigationBinder(toolbar).setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).bind();
    }

    /**
     * Each call creates its own EnjoyPassModule and component, so getComponent and inject never
     * share an instance.
     */
    public EnjoyPassComponent buildComponent() {
        return getApplicationComponent().enjoyPassComponentBuilder()
                .enjoyPassModule(new EnjoyPassModule())
                .build();
    }

    @OnClick
    void onNetworkError() {
        showLoading();
        presenter.loadEnjoyPasses(pageIndex);
    }

    @Override
    public void onLoadMore(int totalItemsCount) {
        // Skipping here stops a later page from loading while the page-0 reload, whose result
        // clears the adapter, is still pending.
        if (refreshing) {
            return;
        }
        // The page advances before the request, so the first load-more after startup asks for page
        // 1.
        pageIndex++;
        presenter.loadEnjoyPasses(pageIndex);
    }

    private void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        // Each show method passes one of the four state views first and the other three in the
        // array, so the four are mutually exclusive.
        ViewVisibility.showOnly(swipeRefreshLayout, new View[]{loadingBar, errorView, emptyView});
    }

    public void showNetworkError() {
        // The error state also stops the refresh spinner; showEmpty does not.
        swipeRefreshLayout.setRefreshing(false);
        ViewVisibility.showOnly(errorView, new View[]{loadingBar, swipeRefreshLayout, emptyView});
    }

    private void showEmpty() {
        ViewVisibility.showOnly(emptyView, new View[]{loadingBar, errorView, swipeRefreshLayout});
    }

    private void showLoading() {
        ViewVisibility.showOnly(loadingBar, new View[]{swipeRefreshLayout, errorView, emptyView});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void inject() {
        buildComponent().inject(this);
    }

    /**
     * Receives a page from the presenter and keeps only orders whose productType equals SHOP.
     */
    public void showOrders(List<EnjoyPassOrder> orders) {
        List<EnjoyPassOrder> filterOrders = CollectionUtils.newArrayList();
        //随机颜色
        Random random = new Random();
        // Colours are picked before filtering, so orders that are dropped still get one.
        for (EnjoyPassOrder order : orders) {
            if (!colors.isEmpty()) {
                order.setColor(colors.get(random.nextInt(colors.size())));
            }
            if (Objects.equal(order.productType, ProductType.SHOP)) {
                filterOrders.add(order);
            }
        }

        // The empty state appears only when this page has no shop orders and adapter.a() returns
        // 0; a later page with no shop orders leaves the current content as it is.
        if (CollectionUtils.isEmpty(filterOrders) && adapter.a() == 0) {
            showEmpty();
        } else {
            // Visibility is switched only on the first data after a loading, error or empty state,
            // not on every page.
            if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
                showContent();
            }
            // After a refresh the old rows are cleared before page 0 is added, and clearing the
            // flag here makes it cover exactly one response.
            if (refreshing) {
                adapter.clear();
                refreshing = false;
            }
            adapter.addItems(filterOrders);
            recyclerView.a(adapter, false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        if (refreshing) {
            return;
        }
        // The page goes back to 0 and the flag is set before the request, so a load-more firing
        // meanwhile is ignored.
        pageIndex = 0;
        refreshing = true;
        loadMoreController.reset();
        presenter.loadEnjoyPasses(pageIndex);
    }

    /**
     * 分享 enjoy pass
     *
     * @param order     order
     * @param passcodes pass code
     */
    @Override
    public void onShare(final EnjoyPassOrder order, final String[] passcodes) {
        // The dialog is built once and reused across shares.
        if (progressDialog == null) {
            progressDialog = new DialogBuilder(this)
                    .setMessage("")
                    .build();
        }
        progressDialog.show();
        // On success the returned menu items feed the rendered image; on error the failure is
        // logged and the dialog dismissed. Only this request is kept in subscription.
        subscription = productService.getProductAdditional(order.productId)
                .b(rx.schedulers.Schedulers.c())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(new rx.functions.Action1() {
                    @Override
                    public void call(Object obj) {
                        handleAdditional((ProductAdditional) obj);
                    }

                    public void handleAdditional(ProductAdditional additional) {
                        // The dialog stays open here; shareImage dismisses it once the WeChat
                        // message is built or fails.
                        renderShareImage(order, passcodes, additional.getMenuItems());
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object obj) {
                        handleError((Throwable) obj);
                    }

                    public void handleError(Throwable throwable) {
                        timber.log.Timber.c(throwable, "can't load product additional information");
                        progressDialog.dismiss();
                    }
                });
    }

    private void renderShareImage(EnjoyPassOrder order, String[] passcodes, List<DealMenuItem> menuItems) {
        // The parent only supplies layout parameters; because attachToRoot is false, the view is
        // never added to the screen.
        View rootView = getLayoutInflater().inflate(R.layout.layout_shared_enjoy_pass_image, (ViewGroup) swipeRefreshLayout.getParent(), false);
        EnjoyPassActivity.ViewHolder viewHolder = new EnjoyPassActivity.ViewHolder(rootView, getLayoutInflater());
        // A new holder is made for every share, so bindCodes and bindMenu always append to empty
        // containers.
        viewHolder.bind(order, passcodes, menuItems);

        try {
            shareImage(captureView(rootView));
        } catch (Exception e) {
            timber.log.Timber.c(e, "###");
        }
    }

    /**
     * Measures the view at exactly 1000 px wide with unbounded height, lays it out at that size
     * and draws it into an ARGB_4444 bitmap of the same size; content measuring 1000 x 2400 gives
     * a 1000 x 2400 bitmap.
     */
    private Bitmap captureView(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void shareImage(final Bitmap bitmap) {
        // BitmapToWxMessage does the scaling and encoding inside its call method, so that work
        // runs on the scheduler chosen here rather than on the calling thread.
        rx.Observable.a(new BitmapToWxMessage(bitmap))
                .b(rx.schedulers.Schedulers.e())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(new rx.functions.Action1() {
                    @Override
                    public void call(Object obj) {
                        handleMessage((WXMediaMessage) obj);
                    }

                    public void handleMessage(WXMediaMessage mediaMessage) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        com.tencent.mm.sdk.modelmsg.d_2.a_2 req = new com.tencent.mm.sdk.modelmsg.d_2.a_2();
                        // Appending the current time makes each request's label distinct.
                        req.a = "enjoypass-image" + System.currentTimeMillis();
                        req.c = mediaMessage;
                        req.d = 0;
                        wxApi.a(req);
                        bitmap.recycle();
                        timber.log.Timber.b("send to wechat");
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object obj) {
                        handleError((Throwable) obj);
                    }

                    public void handleError(Throwable throwable) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        timber.log.Timber.c(throwable, "create wechat message failed.");
                    }
                });
    }

    @Override
    public void showToast(String message) {
        userSettings.showToast(message);
    }


    @Override
    protected void onResume() {
        super.onResume();
        bus.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.c(this);
    }

    @com.squareup.b.h_2
    public void refreshPassCodeEvent(GenerateEnjoyQrCodeDialogFragment.PassCodeRefreshEvent event) {
        onRefresh();
    }

    /**
     * Wraps the captured bitmap and emits one WeChat image message built from it when subscribed.
     */
    private static class BitmapToWxMessage implements rx.Observable.OnSubscribe<WXMediaMessage> {
        private final Bitmap bitmap;

        BitmapToWxMessage(Bitmap bitmap) {
            // Height is capped at 3000 px with the aspect ratio kept: a 1000 x 4500 bitmap gives n
            // = 3000 * 1000 / 4500 = 666, so it becomes 666 x 3000.
            if (bitmap.getHeight() >= 3000) {
                int m = 3000;
                int n = (int) (3000 * 1.0f * bitmap.getWidth() / bitmap.getHeight());
                this.bitmap = Bitmap.createScaledBitmap(bitmap, n, m, true);
                //noinspection ReferenceEquality
                if (this.bitmap != bitmap) {
                    bitmap.recycle();
                }
            } else {
                this.bitmap = bitmap;
            }
        }

        @Override
        public void call(rx.Subscriber<? super WXMediaMessage> subscriber) {
            try {
                // A missing or recycled bitmap is turned into an exception, which the catch below
                // passes to onError.
                if (bitmap == null || bitmap.isRecycled()) {
                    throw new RuntimeException("bitmap is null or is recycled");
                }

                WXImageObject media = new WXImageObject(bitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage(media);
                mediaMessage.mediaObject = media;
                mediaMessage.thumbData = compressThumbnail(bitmap);
                subscriber.onNext(mediaMessage);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            } catch (OutOfMemoryError e) {
                timber.log.Timber.e("out of memory");
            }
        }

        private byte[] compressThumbnail(Bitmap originBitmap) throws IOException {
            // The thumbnail is 120 px wide, with its height in proportion but capped at 300: 1000
            // x 2400 gives 288, while 666 x 3000 gives 540, which is capped to 300.
            int height = (int) (120.0f * originBitmap.getHeight() / originBitmap.getWidth());
            timber.log.Timber.b("source: [%d x %d]", originBitmap.getWidth(), originBitmap.getHeight());
            // ThumbnailUtils scales and centre-crops to the requested size, so over-tall images
            // lose their top and bottom in the thumbnail.
            Bitmap newBitmap = ThumbnailUtils.extractThumbnail(originBitmap, 120, Math.min(height, 300));
            timber.log.Timber.b("thumb: [%d x %d]", newBitmap.getWidth(), newBitmap.getHeight());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The thumbnail is encoded as JPEG at quality 85 and then recycled; the source bitmap
            // is left untouched.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            byte[] result = baos.toByteArray();
            baos.close();
            newBitmap.recycle();
            return result;
        }
    }

    /**
     * Fills the share layout with an order's title, address, phones, pass codes and menu.
     */
    static class ViewHolder {

        @BindView
        TextView titleView;

        @BindView
        LinearLayout codesContainer;

        @BindView
        TextView addressView;

        @BindView
        TextView telsView;

        @BindView
        LinearLayout menuContainer;

        @BindView
        View menuContainerTitle;

        final LayoutInflater inflater;
        final View rootView;
        final ForegroundColorSpan blackSpan;
        final ForegroundColorSpan graySpan;
        /**
         * Pixel margins placed above and below each menu title in bindMenu.
         */
        private final int topSpacing;
        private final int bottomSpacing;


        ViewHolder(View itemView, LayoutInflater inflater) {
            this.rootView = itemView;
            this.inflater = inflater;
            int blackColor = itemView.getResources().getColor(R.color.garrorix_color_black);
            int grayColor = itemView.getResources().getColor(R.color.garrorix_color_1);
            blackSpan = new ForegroundColorSpan(blackColor);
            graySpan = new ForegroundColorSpan(grayColor);

            topSpacing = (int) DimensionUtils.dpToPx(itemView.getResources(), 25);
            bottomSpacing = (int) DimensionUtils.dpToPx(itemView.getResources(), 10);
            // Binding comes last; the colours and spacing above need only the resources, not the
            // bound views.
            ButterKnife.bind(this, itemView);
        }

        void bind(EnjoyPassOrder order, String[] passcodes, List<DealMenuItem> menuItems) {
            StringBuilder builder = new StringBuilder();
            // The title is the short name plus " - " and the spec when the spec is present, so
            // "Lunch" with spec "Set A" becomes "Lunch - Set A".
            builder.append(order.shortName);
            if (!Strings.isEmpty((CharSequence) order.spec)) {
                builder.append(" - ").append(order.spec);
            }
            titleView.setText(builder.toString());
            // One builder is reused for every section and cleared after each, so no text carries
            // over.
            builder.setLength(0);


            if (!Strings.isEmpty((CharSequence) order.restaurantAddress)) {
                builder.append(order.restaurantAddress);
                String html = String.format("<strong><font color=\"#1a1a1a\">%s / </font></strong><font color=\"#63666b\">%s</font>", "", builder.toString());
                addressView.setText(Html.fromHtml(html));
                builder.setLength(0);
            } else {
                // Without an address its row is hidden; the phone row below works the same way.
                addressView.setVisibility(View.GONE);
            }

            if (!CollectionUtils.isEmpty(order.restaurantPhoneNumbers)) {
                for (String phoneNumber : order.restaurantPhoneNumbers) {
                    builder.append(phoneNumber).append("");
                }
                builder.deleteCharAt(builder.length() - 1);
                String html = String.format("<strong><font color=\"#1a1a1a\">%s / </font></strong><font color=\"#63666b\">%s</font>", "", builder.toString());
                telsView.setText(Html.fromHtml(html));
                builder.setLength(0);
            } else {
                telsView.setVisibility(View.GONE);
            }

            bindCodes(passcodes);
            if (!CollectionUtils.isEmpty(menuItems)) {
                bindMenu(menuItems);
            } else {
                // With no menu items, both the menu and its heading are hidden.
                menuContainerTitle.setVisibility(View.GONE);
                menuContainer.setVisibility(View.GONE);
            }
        }

        private void bindCodes(String[] passcodes) {
            // A null or empty array hides the container; otherwise each code gets its own inflated
            // view, added centred in array order.
            if (passcodes == null || passcodes.length == 0) {
                codesContainer.setVisibility(View.GONE);
                return;
            }
            codesContainer.setVisibility(View.VISIBLE);
            for (String passcode : passcodes) {
                TextView codeView = (TextView) inflater.inflate(R.layout.item_shared_verify_code, codesContainer, false);
                codeView.setText(passcode);
                codesContainer.addView(codeView, createCenteredParams());
            }
        }

        /**
         * An item with an empty title is skipped along with all its descriptions, and empty
         * descriptions are skipped one by one.
         */
        private void bindMenu(List<DealMenuItem> menuItems) {
            for (DealMenuItem menuItem : menuItems) {
                if (!Strings.isEmpty((CharSequence) menuItem.getItemTitle())) {
                    TextView menuTitle = (TextView) inflater.inflate(R.layout.enjoypass_shared_menu_title, menuContainer, false);
                    menuTitle.setText(menuItem.getItemTitle());
                    final LinearLayout.LayoutParams params = createCenteredParams();
                    params.topMargin = topSpacing;
                    params.bottomMargin = bottomSpacing;
                    menuContainer.addView(menuTitle, params);

                    if (!CollectionUtils.isEmpty(menuItem.getItems())) {
                        for (String itemDescription : menuItem.getItems()) {
                            if (Strings.isEmpty((CharSequence) itemDescription)) {
                                continue;
                            }
                            TextView menuItemView = (TextView) inflater.inflate(R.layout.enjoypass_shared_menu_item, menuContainer, false);
                            menuItemView.setText(itemDescription);
                            menuContainer.addView(menuItemView, createCenteredParams());
                        }
                    }
                }
            }
        }

        /**
         * A new params object is made on each call, so the margins set on a menu title never reach
         * other rows.
         */
        private LinearLayout.LayoutParams createCenteredParams() {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            return params;
        }
    }
}
