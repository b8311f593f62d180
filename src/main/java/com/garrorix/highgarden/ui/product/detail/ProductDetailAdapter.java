/*
 * Feeds a RecyclerView for the product detail page with an optional header image row, one row per
 * style model, and a trailing footer once any style models exist. updateDetail loads the data, and
 * getItemViewType, getItem and getItemCount share the offset arithmetic that expands the first
 * shop or express recommend model into several product rows. getItemViewType finds
 * recommendStartPosition lazily, and getItem depends on it, so onBindViewHolder and getItemId call
 * getItemViewType before getItem. All other rows are built and bound by ProductEntityAdapter
 * delegates, cached per view type.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductExpressRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShopRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductViewStyle;
import com.garrorix.highgarden.data.api.model.product.SimpleProduct;
import com.garrorix.highgarden.ui.home.HomeViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 详情页adapter.
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The header and footer view types are 2048 and 2049. They double as stable item ids and must
   * not collide with the view types ProductViewStyle returns for style models.
   */
  private static final int HEADER_IMAGE = 1 << 11;
  private static final int FOOTER_ID = 1 << 11 | 1;

  private final SparseArray<ProductEntityAdapter> delegates = new SparseArray<>();
  private final List<ProductStyleModel> styleModels = new ArrayList<>();
  private final List<ProductImage> images = new ArrayList<>();
  private final List<SimpleProduct> simpleProducts = new ArrayList<>();
  private final ProductEntityAdapterFactory delegateFactory;
  private ProductDetailComponent eventBus;
  private BasicProduct basicProduct;
  @Inject
  LayoutInflater layoutInflater;
  /**
   * Adapter position of the first recommend row, or -1 until getItemViewType meets a recommend
   * model.
   */
  private int recommendStartPosition;
  private boolean expressRecommend;
  private HeaderImagesView.ScrollListener imageListener;

  ProductDetailAdapter(ProductEntityAdapterFactory delegateFactory, ProductDetailComponent eventBus) {
    this.eventBus = eventBus;
    // Injection fills layoutInflater, and stable ids make RecyclerView rely on getItemId.
    eventBus.inject(this);
    this.delegateFactory = delegateFactory;
    setHasStableIds(true);
  }

  void updateDetail(ProductDetail detail) {
    // Resets the recommend position so it is found again for the new model list; this method does
    // not notify the RecyclerView itself.
    this.recommendStartPosition = -1;
    // A copy of the product that carries the share message, used when binding the header.
    this.basicProduct = detail.basicProduct().toBuilder().shareMessage(detail.productShareMessage()).build();
    this.styleModels.clear();
    this.styleModels.addAll(detail.productStyleModels());

    this.images.clear();
    this.images.addAll(basicProduct.productImages());

    this.simpleProducts.clear();
    if (!CollectionUtils.isNullOrEmpty(detail.simpleProducts())) {
      this.simpleProducts.addAll(detail.simpleProducts());
    }
    this.expressRecommend = detail.isExpressRecommend();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType == HEADER_IMAGE) {
      HeaderImagesView headerImagesView = (HeaderImagesView) layoutInflater.inflate(
          R.layout.layout_product_image, viewGroup, false);
      // The parent passed in is the RecyclerView, which the header needs for its scroll listener.
      // setImageListener must be called before this holder is created, because the header keeps
      // whatever listener is set at this moment.
      headerImagesView.setScrollListener(imageListener, (RecyclerView) viewGroup);
      holder = new HeaderImageViewHolder(eventBus, headerImagesView);
    } else if (viewType == FOOTER_ID) {
      View footer = layoutInflater.inflate(R.layout.item_product_detail_footer, viewGroup, false);
      // The footer carries no data, so onBindViewHolder skips it.
      holder = new HomeViewHolder(footer);
    } else {
      holder = getDelegate(viewType).onCreateViewHolder(viewGroup, viewType);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    int viewType = getItemViewType(i);
    if (viewType == HEADER_IMAGE) {
      ((HeaderImageViewHolder) holder).bind(basicProduct);
    } else if (viewType != FOOTER_ID) {
      getDelegate(getItemViewType(i)).onBindViewHolder(getItem(i), holder, i);
    }
  }

  private ProductEntityAdapter getDelegate(int i) {
    // A delegate is created on first use for each view type and reused afterwards.
    ProductEntityAdapter adapter = delegates.get(i);
    if (adapter == null) {
      adapter = delegateFactory.createAdapter(i, eventBus);
      delegates.put(i, adapter);
    }
    return adapter;
  }

  private Object getItem(int position) {
    int styleModelIndex = position - (hasImages() ? 1 : 0);
    Object item;
    // 有店家推荐.
    if (recommendStartPosition != -1 && position >= recommendStartPosition) {
      if (expressRecommend && position < recommendStartPosition + getSimpleProductRowCount()) { // 标示当前是快递推荐.
        List<SimpleProduct> temp = new ArrayList<>();
        int rowStartIndex = (position - recommendStartPosition) * 2;
        temp.add(simpleProducts.get(rowStartIndex));
        int subIndex = rowStartIndex + 1;
        if (subIndex < simpleProducts.size()) {
          temp.add(simpleProducts.get(subIndex));
        }
        item = temp;
      } else if (!expressRecommend && position < recommendStartPosition + simpleProducts.size()) {
        item = simpleProducts.get(position - recommendStartPosition);
      } else {
        // The +1 is there because the recommend model takes one index in styleModels but spans
        // rowCount positions.
        item = styleModels.get(styleModelIndex - getSimpleProductRowCount() + 1);
      }
    } else {
      item = styleModels.get(styleModelIndex);
    }
    return item;
  }

  @Override
  public int getItemViewType(int position) {
    if (hasImages() && position == 0) {
      return HEADER_IMAGE;
    } else if (hasStyleModels() && position == getItemCount() - 1) {
      return FOOTER_ID;
    } else {
      int styleModelIndex = position - (hasImages() ? 1 : 0); // 图片算一项.
      if (recommendStartPosition == -1 && styleModelIndex < styleModels.size()) {
        ProductStyleModel model = styleModels.get(styleModelIndex);
        // Only the first recommend model found sets the start, and the value then stays fixed
        // until updateDetail.
        if (isShopRecommend(model) || isExpressRecommend(model)) { // 商品是店家推荐的或者快递推荐的.
          recommendStartPosition = position;
        }
      }
      if (recommendStartPosition == -1 || position < recommendStartPosition) {
        return ProductViewStyle.getViewType(styleModels.get(styleModelIndex));
      } else {
        if (position < recommendStartPosition + getSimpleProductRowCount()) { // 推荐商品里是快递推荐或者是商家推荐放不下
          // Every row inside the recommend block takes the view type of the recommend model
          // itself.
          return ProductViewStyle.getViewType(styleModels.get(recommendStartPosition - (hasImages() ? 1 : 0)));
        } else {
          int simpleProductRowCount = getSimpleProductRowCount();
          return ProductViewStyle.getViewType(styleModels.get(styleModelIndex - simpleProductRowCount + 1));
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    // A recommend block adds rowCount - 1 positions beyond the one slot its model already has. For
    // example, models [A, R, B] with five express products and images give 3 + 2 + 1 + 1 = 7.
    int count = styleModels.size() + getLastRecommendIndex();
    if (hasImages()) {
      count = count + 1;
    }
    if (hasStyleModels()) {
      count = count + 1;
    }
    return count;
  }

  @Override
  public long getItemId(int i) {
    return getItemViewType(i) == HEADER_IMAGE ? HEADER_IMAGE :
        getItemViewType(i) == FOOTER_ID ? FOOTER_ID : getDelegate(getItemViewType(i)).getItemId(getItem(i), i);
  }

  boolean hasImages() {
    return !CollectionUtils.isNullOrEmpty(images);
  }

  boolean hasStyleModels() {
    return !CollectionUtils.isNullOrEmpty(styleModels);
  }

  public int getRecommendStartPosition() {
    return recommendStartPosition;
  }

  public int getSimpleProductRowCount() {
    // Express recommendations pack two products per row, rounding up, so five products make three
    // rows. Shop recommendations take one product per row, and no products means no rows.
    return hasSimpleProducts() ? (expressRecommend ? (simpleProducts.size() + 1) / 2 : simpleProducts.size()) : 0;
  }

  private int getLastRecommendIndex() {
    // Returns rowCount - 1, floored at zero so that an empty product list does not shrink the
    // count.
    int index = getSimpleProductRowCount();
    if ((index - 1) < 0) {
      index = 0;
    } else {
      index = index - 1;
    }
    return index;
  }

  private boolean hasSimpleProducts() {
    return !CollectionUtils.isNullOrEmpty(simpleProducts);
  }

  private boolean isShopRecommend(ProductStyleModel styleModel) {
    return styleModel instanceof ProductShopRecommendStyleModel;
  }

  private boolean isExpressRecommend(ProductStyleModel styleModel) {
    return styleModel instanceof ProductExpressRecommendStyleModel;
  }

  public void setImageListener(HeaderImagesView.ScrollListener imageListener) {
    this.imageListener = imageListener;
  }

  static class HeaderImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_header)
    HeaderImagesView headerImagesView;

    HeaderImageViewHolder(ProductDetailComponent eventBus, View view) {
      super(view);
      // Binding must come before inject, because binding is what fills headerImagesView.
      ButterKnife.bind(this,view);
      headerImagesView.inject(eventBus);
    }

    public void bind(BasicProduct basicProduct) {
      headerImagesView.bindProduct(basicProduct);
    }
  }
}
