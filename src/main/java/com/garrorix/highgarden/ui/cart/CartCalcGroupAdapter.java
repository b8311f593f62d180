/*
 * Shows one calculated cart group in a RecyclerView: an optional promotion header with a
 * select-all button and a link, one row per CartProduct, and an optional footer for clearing
 * invalid items. All data is read once from a CalcResult in the constructor. Rows write user
 * changes such as selection and quantity straight into the shared CartProduct objects, then post
 * an event on the Otto bus and leave the real update to its subscribers. Header and footer exclude
 * each other because each is tied to a different promotionType value, and adapter positions shift
 * by one when the header is present.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;
import com.garrorix.highgarden.data.api.model.cart.PromotionType;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

public class CartCalcGroupAdapter extends HeaderFooterAdapter {

  final List<CartProduct> products;
  final String enjoyUrl;
  final com.squareup.otto.Bus bus;
  private final Context context;
  private final LayoutInflater inflater;
  private final PromotionType promotionType;
  private final String linkText;
  private final String title;
  private final String titleTag;
  /**
   * Only its sign matters here. Above zero, the header link gets enjoy_color_2 text and an arrow
   * tinted garrorix_color_5; otherwise both are garrorix_color_red.
   */
  private final int discount;
  /**
   * Only STATE_COMPLETE shows the header link and lets the quantity buttons be enabled.
   */
  private final EditState loadState;
  // Stepper button states per sub product, kept between rebinds
  final android.support.v4.util.LongSparseArray<Boolean> plusEnabledMap = new android.support.v4.util.LongSparseArray<Boolean>();
  /**
   * Both maps are keyed by subProductId rather than adapter position, and this class only adds
   * entries, never removes them.
   */
  final android.support.v4.util.LongSparseArray<Boolean> minusEnabledMap = new android.support.v4.util.LongSparseArray<Boolean>();
  /**
   * Counted once at construction, so the header's all-selected check compares against the sell
   * states as they were then.
   */
  private final int onSaleCount;

  public CartCalcGroupAdapter(Context context, LayoutInflater inflater, com.squareup.otto.Bus bus,
                              CalcResponse.CalcResult result, EditState loadState) {

    this.context = context;
    this.inflater = inflater;
    this.bus = bus;
    promotionType = result.promotionType();
    linkText = result.linkText();
    enjoyUrl = result.enjoyUrl();
    title = result.title();
    titleTag = result.titleTag();
    products = result.products();
    discount = result.discount();
    this.loadState = loadState;
    onSaleCount = countOnSale(products);
  }

  /**
   * Counts products whose sellState is ON_SELL; a null or empty list gives 0. For example,
   * ON_SELL, SELL_NOT_BEGIN, ON_SELL gives 2.
   */
  private int countOnSale(List<CartProduct> products) {
    int onSaleCount = 0;
    if (!CollectionUtils.isNullOrEmpty(products)) {
      for (CartProduct information : products) {
        if (information.sellState == SellState.ON_SELL) {
          onSaleCount += 1;
        }
      }
    }

    return onSaleCount;
  }

  @Override
  public boolean hasHeader() {
    return promotionType == PromotionType.PROMOTION;
  }

  @Override
  public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int type) {
    View view = inflater.inflate(R.layout.item_cart_promotion_header, parent, false);
    return new CartProductHeaderHolder(view);
  }


  @Override
  public void bindHeaderView(RecyclerView.ViewHolder holder, int headerPosition) {
    if (holder instanceof CartProductHeaderHolder) {
      CartProductHeaderHolder headerHolder = (CartProductHeaderHolder) holder;
      // An empty or missing tag falls back to the promotion string resource.
      headerHolder.titleTag.setText(StringUtils.defaultIfEmpty(titleTag, context.getString(R.string.promotion)));
      headerHolder.title.setText(title);
      // Sets every on-sale product to the opposite of the button's current state, so an unselected
      // button marks them all selected. Products not on sale keep their flag, and this listener
      // does not change the button's own state.
      headerHolder.checkBox.setOnClickListener(v -> {
        for (CartProduct product : products) {
          if (product.sellState == SellState.ON_SELL) {
            product.selected = !headerHolder.checkBox.isSelected();
          }
        }
        bus.post(new SelectAllEvent(products));
      });

      // Checked when every on-sale product is selected. With no on-sale products both counts are
      // 0, so the button shows as checked.
      headerHolder.checkBox.setSelected(countSelected(products) == onSaleCount);

      // The link needs both a text and a URL, and it stays hidden unless loadState is
      // STATE_COMPLETE.
      if (StringUtils.isEmpty(linkText) || StringUtils.isEmpty(enjoyUrl) || loadState != EditState.STATE_COMPLETE) {
        headerHolder.lintText.setVisibility(View.GONE);
      } else {

        headerHolder.lintText.setVisibility(View.VISIBLE);
        if (discount > 0) {
          IconBuilder.create(context).load(R.drawable.ic_arrow_right).mutate().setTintResource(R.color.garrorix_color_5)
              .intoTextViewRight(headerHolder.lintText);
          headerHolder.lintText.setTextColor(context.getResources().getColor(R.color.enjoy_color_2));
        } else {
          IconBuilder.create(context).load(R.drawable.ic_arrow_right).setTintResource(R.color.garrorix_color_red).mutate()
              .intoTextViewRight(headerHolder.lintText);
          headerHolder.lintText.setTextColor(context.getResources().getColor(R.color.garrorix_color_red));
        }
        headerHolder.lintText.setText(linkText);
        headerHolder.lintText.setOnClickListener(v -> bus.post(new LinkClickEvent(enjoyUrl)));
      }
    }
  }

  /**
   * Only on-sale products are counted, so selected flags on other products never raise the total
   * above onSaleCount while sell states are unchanged.
   */
  private int countSelected(List<CartProduct> products) {
    int selectCount = 0;
    for (CartProduct cp : products) {
      if (cp.sellState == SellState.ON_SELL) {
        if (cp.selected) {
          selectCount++;
        }
      }
    }
    return selectCount;
  }

  @Override
  public boolean hasFooter() {
    // A footer appears only for groups whose promotionType is INVALID, so no group has both a
    // header and a footer.
    return promotionType == PromotionType.INVALID;
  }

  @Override
  public RecyclerView.ViewHolder createFooterView(ViewGroup parent, int type) {
    View view = inflater.inflate(R.layout.item_cart_promotion_footer, parent, false);
    return new CartProductFooterHolder(view);
  }

  @Override
  public void bindFooterView(RecyclerView.ViewHolder holder, int headerPosition) {
    if (holder instanceof CartProductFooterHolder) {
      CartProductFooterHolder footerHolder = (CartProductFooterHolder) holder;
      // Posts the whole group and leaves any removal to the bus subscriber.
      footerHolder.clearInvalid.setOnClickListener(v -> bus.post(new ClearInvalidEvent(products)));
    }
  }


  @Override
  public RecyclerView.ViewHolder createItemView(ViewGroup parent, int type) {
    View view = inflater.inflate(R.layout.item_cart_list, parent, false);
    return new CartProductBasicHolder(view);
  }

  @Override
  public void bindItemView(RecyclerView.ViewHolder holder, final int position) {
    final CartProductBasicHolder viewHolder = (CartProductBasicHolder) holder;
    // Adapter positions include the header, so with a header, position 1 reads products[0];
    // without one, position 0 does.
    final CartProduct product = products.get(hasHeader() ? position - 1 : position);

    final long fromId = product.subProductId;


    // Sell states are compared by index, and any state other than these two takes the invalid
    // branch below.
    boolean onSell = product.sellState.getIndex() == SellState.ON_SELL.getIndex();
    boolean waitSell = product.sellState.getIndex() == SellState.SELL_NOT_BEGIN.getIndex();

    // The divider is hidden only on the first row of a group without a header, so the first
    // product under a header still gets one.
    viewHolder.divider.setVisibility((!hasHeader() && position == 0) ? View.GONE : View.VISIBLE);

    // The checkbox takes clicks only for on-sale products but still shows the stored selection for
    // all of them. A click just posts an event, and the subscriber does the toggling.
    viewHolder.checkBox.setEnabled(onSell);
    boolean selected = product.selected;
    viewHolder.checkBox.setSelected(selected);
    viewHolder.checkBox.setOnClickListener(v -> bus.post(new ProductCheckEvent(product, products)));

    // Image loading is skipped for an empty URL. Otherwise Glide shows a placeholder while loading
    // and center-crops the result.
    if (!StringUtils.isEmpty(product.productImageUrl)) {
      com.bumptech.glide.Glide.with(context).load(product.productImageUrl)
              .placeholder(PlaceholderDrawable.create(context))
              .centerCrop()
              .into(viewHolder.imageView);
    }

    viewHolder.flashBuyView.setVisibility(product.flashSaleState.isFashSaleState() ? View.VISIBLE : View.GONE);

    viewHolder.productNameView.setText(product.shortName);


    // Products that are neither on sale nor waiting for sale hide the stepper, price and spec, and
    // show the fixed invalid labels instead.
    if (!onSell && !waitSell) {
      // 失效

      viewHolder.quantityChooserView.setVisibility(View.GONE);
      viewHolder.priceView.setVisibility(View.GONE);

      viewHolder.categoryView.setVisibility(View.GONE);

      viewHolder.statusTextView.setVisibility(View.VISIBLE);
      viewHolder.productStatusView.setVisibility(View.VISIBLE);

      viewHolder.statusTextView.setText("已失效");
      viewHolder.productStatusView.setText("抱歉，该商品目前已售罄");
      viewHolder.productStatusView.setTextColor(context.getResources().getColor(R.color.enjoy_color_2));


    } else {
      // 有效 or 尚未开售
      viewHolder.statusTextView.setVisibility(waitSell ? View.VISIBLE : View.GONE);
      viewHolder.productStatusView.setVisibility(waitSell ? View.VISIBLE : View.GONE);
      viewHolder.quantityChooserView.setVisibility(View.VISIBLE);
      viewHolder.priceView.setVisibility(View.VISIBLE);


      // An empty spec uses INVISIBLE rather than GONE, so the view keeps its space in the layout.
      // Otherwise it reads "specName: spec", with a default label when specName is empty.
      if (StringUtils.isEmpty(product.spec)) {
        viewHolder.categoryView.setVisibility(View.INVISIBLE);
      } else {
        viewHolder.categoryView.setVisibility(View.VISIBLE);
        viewHolder.categoryView.setText(String.format("%s: %s",
            StringUtils.defaultIfEmpty(product.specName, "类型"), product.spec));
      }

      final int count = product.selectedCount;

      viewHolder.priceView.setText(new StringBuilder()
          .append("单价: ").append(ProductHelper.formatYuan(product.price)).append(" ").append("元").toString());

      // The enabled argument is always true here, since this branch is reached only for on-sale or
      // not-yet-on-sale products. The limits are the per-order maximum, the per-order minimum and
      // the remaining stock.
      QuantityStepper chooser = new QuantityStepper(context,
          onSell || waitSell,
          viewHolder.plusView,
          viewHolder.minusView,
          viewHolder.quantityView,
          product.maxCountPerOrder,
          product.minCountPerOrder,
          product.leftCount);

      // A stored flag takes priority over the button's current state, which is used only when the
      // product has no entry yet. Either way the button stays disabled unless loadState is
      // STATE_COMPLETE; for example, a stored true in an incomplete state gives false.
      boolean plusEnabled = plusEnabledMap.get(fromId, viewHolder.plusView.isEnabled()) && loadState == EditState.STATE_COMPLETE;
      boolean minusEnabled = minusEnabledMap.get(fromId, viewHolder.minusView.isEnabled()) && loadState == EditState.STATE_COMPLETE;

      viewHolder.plusView.setEnabled(plusEnabled);
      viewHolder.minusView.setEnabled(minusEnabled);

      // On each quantity change the new count goes into the shared product, and the limit flags
      // are stored so the next bind decides which buttons come back.
      chooser.bind((newCount, canPlus, canMinus) -> {
        plusEnabledMap.put(fromId, canPlus);
        minusEnabledMap.put(fromId, canMinus);
        product.selectedCount = newCount;
        // Lock the stepper while the updated product is posted
        viewHolder.minusView.setEnabled(false);
        viewHolder.plusView.setEnabled(false);
        // A quantity change also selects the product. If the product was unselected when bound,
        // the row is rebound at its old position so the checkbox shows the change.
        product.selected = true;
        bus.post(new ProductUpdateEvent(product));
        if (!selected) {
          notifyItemChanged(position);
        }
      }, count);

      // These labels are set for on-sale rows too, but stay hidden there because both views are
      // GONE unless waitSell.
      viewHolder.statusTextView.setText("尚未开售");
      viewHolder.productStatusView.setTextColor(context.getResources().getColor(R.color.garrorix_color_red));
      viewHolder.productStatusView.setText(AppUtils.formatDate("MM-dd HH:mm", product.sellBeginTime) + " 开售");
    }

    ViewTracker.track(viewHolder.itemView, product.traceMeta);
    // The click event carries the adapter position, which includes the header offset.
    viewHolder.itemView.setOnClickListener(v -> bus.post(new ProductClickEvent(product, position)));
    viewHolder.itemView.setOnLongClickListener(v -> {
      bus.post(new LongClickProductEvent(product));
      // Returning true consumes the long press, so no regular click follows it.
      return true;
    });
  }

  @Override
  public int getContentCount() {
    return products.size();
  }

  static class CartProductHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.promotion_title_tag)
    TextView titleTag;
    // 提案名字
    @BindView(R.id.promotion_title)
    TextView title;
    // 链接
    @BindView(R.id.link_text)
    TextView lintText;
    // 全选
    @BindView(R.id.checkbox)
    ImageButton checkBox;

    CartProductHeaderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }


  }

  static class CartProductFooterHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_clear_invalid_products)
    TextView clearInvalid;

    CartProductFooterHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class CartProductBasicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkbox)
    ImageButton checkBox;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.text_flash_buy)
    TextView flashBuyView;
    @BindView(R.id.status_view)
    TextView statusTextView;
    @BindView(R.id.product_name_view)
    TextView productNameView;
    @BindView(R.id.category_text_view)
    TextView categoryView;
    @BindView(R.id.price_view)
    TextView priceView;
    @BindView(R.id.divider)
    View divider;
    // 选择数量
    @BindView(R.id.minus_view)
    View minusView;
    @BindView(R.id.plus_view)
    View plusView;
    @BindView(R.id.quantity_view)
    TextView quantityView;

    @BindView(R.id.product_status_view)
    TextView productStatusView;

    @BindView(R.id.quantity_chooser_view)
    View quantityChooserView;

    CartProductBasicHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * These bus events hold references to the shared CartProduct objects and list, not copies, so
   * subscribers see and can change the same state the adapter binds.
   */
  public static class SelectAllEvent {

    private final List<CartProduct> products;

    public SelectAllEvent(List<CartProduct> products) {
      this.products = products;
    }

    public List<CartProduct> getProducts() {
      return products;
    }
  }

  public static class ProductUpdateEvent {
    private final CartProduct product;

    public ProductUpdateEvent(CartProduct product) {
      this.product = product;
    }

    public CartProduct getProduct() {
      return product;
    }

  }

  public static class ProductClickEvent {
    private final CartProduct product;
    private int position;

    public ProductClickEvent(CartProduct product, int position) {
      this.product = product;
      this.position = position;
    }

    public int getPosition() {
      return position;
    }

    public CartProduct getProduct() {
      return product;
    }

  }

  public static class LinkClickEvent {

    private String url;

    public LinkClickEvent(String url) {
      this.url = url;
    }

    public String getUrl() {
      return url;
    }

  }

  public static class ProductCheckEvent {
    private final CartProduct product;
    private List<CartProduct> products;

    public ProductCheckEvent(CartProduct product, List<CartProduct> products) {
      this.product = product;
      this.products = products;
    }

    public CartProduct getProduct() {
      return product;
    }

  }

  public static class LongClickProductEvent {
    private final CartProduct product;

    public LongClickProductEvent(CartProduct product) {
      this.product = product;
    }

    public CartProduct getProduct() {
      return product;
    }
  }

  public static class ClearInvalidEvent {
    private final List<CartProduct> products;

    public ClearInvalidEvent(List<CartProduct> products) {
      this.products = products;
    }

    public List<CartProduct> getProducts() {
      return products;
    }

  }

}
