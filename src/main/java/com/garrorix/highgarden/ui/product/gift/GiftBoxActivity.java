/*
 * Shows one product together with an optional gift box and gift card, lets the user change the
 * quantity and toggle each option, and then starts order creation. onCreate binds the views and
 * starts the link binder. initViews wires one click listener to all controls, attaches the
 * presenter and requests the data, which comes back through showGiftBox or showLoadError. The
 * loaded ProductGiftBox, the count, the two checked flags and the three card texts form the shared
 * state. updateViews renders that state and createOrder turns it into order items. The card texts
 * round-trip through GiftCardActivity by way of onActivityResult.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.CreateOrderLink;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBox;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ProductHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * 礼盒: the product of the link with its gift box and gift card. The box and the card can be
 * added to the order, the card text is edited in GiftCardActivity, and the order is created
 * through enjoyapp://order/create.
 */
public class GiftBoxActivity extends ComponentActivity implements GiftBoxView {

    /**
     * Request code for GiftCardActivity; onActivityResult reads only results that carry it.
     */
    private static final int REQUEST_CODE_GIFT_CARD = 1;

    /**
     * Filled from the link's sub_product_id query and passed to the presenter on every load and
     * every retry.
     */
    @EnjoyLinkQuery("sub_product_id")
    long subProductId;

    @Inject
    GiftBoxPresenter presenter;
    @Inject
    EnjoyLinkRouter enjoyLinkService;
    @Inject
    Toaster toaster;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gift_product)
    View productView;
    @BindView(R.id.gift_box)
    View giftBoxView;
    @BindView(R.id.gift_card)
    View giftCardView;
    @BindView(R.id.gift_container)
    View giftContainer;
    @BindView(R.id.container_create_order)
    View createOrderLayout;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.total_price_view)
    TextView totalPriceView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressBar;

    private ProductHolder productHolder;
    private GiftBoxHolder giftBoxHolder;
    private GiftCardHolder giftCardHolder;

    private ProductGiftBox giftBox;
    /**
     * Quantity applied to the main product and to every checked option; showGiftBox resets it to
     * at least the product's minimum.
     */
    private int count = 1;
    /**
     * The box starts checked and the card unchecked; a result returned from the card editor checks
     * the card.
     */
    private boolean giftBoxChecked = true;
    private boolean giftCardChecked;
    /**
     * The card texts stay null until GiftCardActivity returns them, and they are handed back to it
     * when the card is edited again.
     */
    private String giftCardReceiver;
    private String giftCardContent;
    private String giftCardSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_box);
        // The views must be bound before the link binder starts, because initViews and the later
        // view callbacks dereference the bound fields.
        ButterKnife.bind(this);
        EnjoyLinkBinder.bind(this).setCallback(GiftBoxCallback.create(this)).start();
    }

    @Override
    public void release() {
        // Fills presenter, enjoyLinkService and toaster; these must be set before initViews calls
        // presenter.attachView.
        getComponentInstance().inject(this);
    }

    /**
     * Runs once the link's query (sub_product_id) is bound.
     */
    void initViews() {
        toolbar.setNavigationOnClickListener(v -> finish());
        productHolder = new ProductHolder(productView);
        giftBoxHolder = new GiftBoxHolder(giftBoxView);
        giftCardHolder = new GiftCardHolder(giftCardView);
        View.OnClickListener clickListener = GiftBoxClickListener.create(this);
        productHolder.minusView.setOnClickListener(clickListener);
        productHolder.plusView.setOnClickListener(clickListener);
        giftBoxHolder.checkbox.setOnClickListener(clickListener);
        giftCardHolder.checkbox.setOnClickListener(clickListener);
        giftCardHolder.editGiftCardView.setOnClickListener(clickListener);
        // The view is attached before loading, so the presenter already has a target for
        // showGiftBox or showLoadError.
        presenter.attachView(this);
        loadGiftBox();
    }

    private void loadGiftBox() {
        // Shows the spinner and hides any previous error, so a retry after a failure looks the
        // same as a first load.
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        presenter.loadGiftBox(subProductId);
    }

    void onRetry() {
        loadGiftBox();
    }

    @Override
    public void showGiftBox(ProductGiftBox giftBox) {
        this.giftBox = giftBox;
        progressBar.setVisibility(View.GONE);
        giftContainer.setVisibility(View.VISIBLE);
        createOrderLayout.setVisibility(View.VISIBLE);

        CartProduct product = giftBox.cartProduct();
        // The quantity restarts at the product's minimum, floored at 1: a minimum of 0 gives 1 and
        // a minimum of 3 gives 3. Any count chosen before a reload is dropped.
        count = Math.max(1, product.minCountPerOrder);
        productHolder.productNameView.setText(product.shortName);
        productHolder.categoryView.setText(product.spec);
        productHolder.priceView.setText(ProductHelper.formatPriceText(product.price, null, null));
        bindOption(giftBoxHolder.productNameView, giftBoxHolder.categoryView, giftBoxHolder.priceView,
                giftBox.giftInfo().giftBox());
        bindOption(giftCardHolder.productNameView, giftCardHolder.categoryView, giftCardHolder.priceView,
                giftBox.giftInfo().giftCard());
        updateViews();
    }

    private void bindOption(TextView nameView, TextView categoryView, TextView priceView,
                            ProductGiftBox.GiftBoxDetail detail) {
        // A missing option leaves its row with the layout's default texts. Its checked flag still
        // toggles but adds nothing to the total or the order.
        if (detail == null) {
            return;
        }
        nameView.setText(detail.shortName());
        // Only the first sub-product of an option is shown, and updateViews and createOrder use
        // that same one for the price and the order item.
        ProductGiftBox.GiftBoxSubDetail subDetail = firstSubProduct(detail);
        if (subDetail != null) {
            categoryView.setText(subDetail.spec());
            priceView.setText(ProductHelper.formatPriceText(subDetail.price(), null, null));
        }
    }

    private static ProductGiftBox.GiftBoxSubDetail firstSubProduct(ProductGiftBox.GiftBoxDetail detail) {
        // Returns null for a null option or for a null or empty sub-product list, and callers
        // treat that as the option being unavailable.
        if (detail == null || CollectionUtils.isNullOrEmpty(detail.subProducts())) {
            return null;
        }
        return detail.subProducts().get(0);
    }

    private void updateViews() {
        productHolder.quantityView.setText(String.valueOf(count));
        giftBoxHolder.checkbox.setSelected(giftBoxChecked);
        giftCardHolder.checkbox.setSelected(giftCardChecked);
        // A null card text keeps whatever the edit view already shows.
        if (giftCardContent != null) {
            giftCardHolder.editGiftCardView.setText(giftCardContent);
        }
        // Every line is multiplied by count. Example: product price 100, box 20, card 5 and count
        // 2, with the box checked and the card not, gives 100*2 + 20*2 = 240.
        int total = giftBox.cartProduct().price * count;
        ProductGiftBox.GiftBoxSubDetail box = firstSubProduct(giftBox.giftInfo().giftBox());
        if (giftBoxChecked && box != null) {
            total += box.price() * count;
        }
        ProductGiftBox.GiftBoxSubDetail card = firstSubProduct(giftBox.giftInfo().giftCard());
        if (giftCardChecked && card != null) {
            total += card.price() * count;
        }
        totalPriceView.setText(ProductHelper.formatPriceText(total, null, null));
    }

    @Override
    public void showLoadError() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    void handleClick(View view) {
        // Clicks that arrive before the data has loaded are ignored, because updateViews reads
        // giftBox.
        if (giftBox == null) {
            return;
        }
        if (view == productHolder.minusView) {
            // The count never goes below max(1, minCountPerOrder): with a minimum of 2 and a count
            // of 2, it stays at 2.
            count = Math.max(Math.max(1, giftBox.cartProduct().minCountPerOrder), count - 1);
        } else if (view == productHolder.plusView) {
            int max = giftBox.cartProduct().maxCountPerOrder;
            // A maxCountPerOrder of 0 or less means there is no upper bound; with a max of 3 and a
            // count of 3, the count stays at 3.
            count = max > 0 ? Math.min(max, count + 1) : count + 1;
        } else if (view == giftBoxHolder.checkbox) {
            giftBoxChecked = !giftBoxChecked;
        } else if (view == giftCardHolder.checkbox) {
            giftCardChecked = !giftCardChecked;
        } else if (view == giftCardHolder.editGiftCardView) {
            Intent intent = new Intent(this, GiftCardActivity.class);
            intent.putExtra("gift_card_receiver", giftCardReceiver);
            intent.putExtra("gift_card_content", giftCardContent);
            intent.putExtra("gift_card_sender", giftCardSender);
            // Returns without refreshing; the view is refreshed in onActivityResult once the
            // editor reports back.
            startActivityForResult(intent, REQUEST_CODE_GIFT_CARD);
            return;
        }
        updateViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a missing intent leaves the card texts and the checked flag as
        // they were.
        if (requestCode == REQUEST_CODE_GIFT_CARD && resultCode == RESULT_OK && data != null) {
            giftCardReceiver = data.getStringExtra("gift_card_receiver");
            giftCardContent = data.getStringExtra("gift_card_content");
            giftCardSender = data.getStringExtra("gift_card_sender");
            // A returned card is checked automatically.
            giftCardChecked = true;
            // giftBox can still be null here if the data has not loaded, and updateViews
            // dereferences it.
            if (giftBox != null) {
                updateViews();
            }
        }
    }

    void createOrder() {
        if (giftBox == null) {
            return;
        }
        // The main product is always the first item. The box and the card follow only when they
        // are checked and available, and all items use the same count.
        JsonArray products = new JsonArray();
        products.add(orderItem(giftBox.cartProduct().subProductId));
        ProductGiftBox.GiftBoxSubDetail box = firstSubProduct(giftBox.giftInfo().giftBox());
        if (giftBoxChecked && box != null) {
            products.add(orderItem(box.subProductId()));
        }
        ProductGiftBox.GiftBoxSubDetail card = firstSubProduct(giftBox.giftInfo().giftCard());
        if (giftCardChecked && card != null) {
            products.add(orderItem(card.subProductId()));
        }
        CreateOrderLink link = LinkFactory.createOrderLink().setQueryJsonString(products.toString());
        // The card texts are sent only when the card is checked and has content; a null receiver
        // or sender is sent as an empty string.
        if (giftCardChecked && giftCardContent != null) {
            link.addQueryParam("gift_card_receiver", giftCardReceiver == null ? "" : giftCardReceiver)
                    .addQueryParam("gift_card_content", giftCardContent)
                    .addQueryParam("gift_card_sender", giftCardSender == null ? "" : giftCardSender);
        }
        // The router resolves the built link URL into an Intent, which is then started.
        startActivity(enjoyLinkService.resolveDefault(link.toUrlString()));
    }

    /**
     * Every item carries the current count and selected true; for example, a count of 2 gives
     * sub_product_id, count 2 and selected true.
     */
    private JsonObject orderItem(long itemSubProductId) {
        JsonObject item = new JsonObject();
        item.addProperty("sub_product_id", itemSubProductId);
        item.addProperty("count", count);
        item.addProperty("selected", true);
        return item;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in initViews.
        presenter.detachView(false);
        super.onDestroy();
    }

    /**
     * Holds the main product row's views; minusView, plusView and quantityView drive the count.
     */
    static class ProductHolder {
        ImageButton checkbox;
        AspectRatioImageView imageView;
        TextView flashBuyTextView;
        TextView productNameView;
        TextView categoryView;
        TextView priceView;
        ImageButton minusView;
        TextView quantityView;
        ImageButton plusView;

        ProductHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GiftBoxHolder {
        ImageButton checkbox;
        AspectRatioImageView imageView;
        TextView productNameView;
        TextView categoryView;
        TextView priceView;
        LinearLayout subProductSelector;

        GiftBoxHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GiftCardHolder {
        ImageButton checkbox;
        AspectRatioImageView imageView;
        TextView productNameView;
        TextView categoryView;
        TextView priceView;
        TextView editGiftCardView;

        GiftCardHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
