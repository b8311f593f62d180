/*
 * Renders a home-page product group row: an optional title bar and banner image above a
 * horizontally scrolling list of product cards, fed by a ProductGroupInnerAdapter built on each
 * bind. Screen width and margin dimensions are read once in the constructor; bindItem derives card
 * width and height from them depending on whether the group has an image, and hands those sizes to
 * the inner adapter. Because rows are recycled, each horizontal list's scroll state is saved into
 * a SparseArray keyed by row position when scrolling stops, and restored before the next draw when
 * that position is bound again. Title and card taps build ProductListEvent objects for the event
 * bus; banner taps open an activity from the group's link.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.collect.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.lib.api.model.home.GroupProduct;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductGroupEntity;
import com.garrorix.highgarden.lib.api.model.home.ProductGroupData;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

import java.util.List;

public class ProductGroupAdapter extends BaseCategoryAdapter<MainPageProductGroupEntity, RecyclerView.ViewHolder> {

  /**
   * Maps a row position to the horizontal list's saved layout-manager state; entries are only ever
   * added or replaced, so they persist for this adapter's lifetime.
   */
  private final SparseArray<Parcelable> scrollStates;
  private final int itemMargin;
  private final int sideMargin;
  private final int screenWidth;

  /**
   * Overwritten on every bindItem and copied into that bind's inner adapter, so each inner adapter
   * keeps the card size from its own bind.
   */
  private int itemWidth;
  private int itemHeight;

  public ProductGroupAdapter(AdapterProvider.AdapterConfig adapterConfig) {
    super(adapterConfig);
    scrollStates = new SparseArray<>();

    Resources resources = adapterConfig.getContext().getResources();
    itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
    sideMargin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);

    // screenWidth is final, so the width read here is used for every later bind, even if the
    // display size changes.
    WindowManager wm = (WindowManager) config.getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point screenSize = new Point();
    display.getSize(screenSize);
    screenWidth = screenSize.x;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    View view = config.getLayoutInflater().inflate(R.layout.item_entity_product_group, parent, false);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(config.getContext(), LinearLayoutManager.HORIZONTAL, false);

    final ProductGroupHolder holder = new ProductGroupHolder(view);
    // The spacing decoration receives sideMargin as the edge margin and itemMargin as the gap
    // between cards.
    holder.recyclerView.a(new ProductGroupSpacingDecoration(sideMargin, itemMargin));
    holder.recyclerView.setLayoutManager(linearLayoutManager);
    holder.recyclerView.setRecycledViewPool(config.getRecycledViewPool(viewType));
    holder.recyclerView.a(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State is saved only once scrolling settles, under the row position last bound.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // boundPosition is read when scrolling stops, so after a holder is rebound its state is
          // stored under the new row's position.
          scrollStates.put(holder.boundPosition, holder.recyclerView.getLayoutManager().onSaveInstanceState());
        }
      }
    });
    return holder;
  }

  @Override
  public void bindItem(final MainPageProductGroupEntity entity, final RecyclerView.ViewHolder viewHolder, final int position) {
    final ProductGroupHolder holder = (ProductGroupHolder) viewHolder;

    final ProductGroupData productGroupData = entity.getProductGroupData();

    // 没有图片时商品卡片占屏宽的3/4,否则占1/2
    if (StringUtils.isEmpty((CharSequence) productGroupData.getImgUrl())) {
      // Example with screenWidth 1080 and sideMargin 30: (1080 - 60) * 3 / 4 = 765 px wide and 765
      // * 0.75 = 573 px high after truncation.
      itemWidth = (int) ((screenWidth - (sideMargin * 2)) * 3 / 4f);
      itemHeight = (int) (itemWidth * 0.75f);
      holder.productImageContainer.setVisibility(View.GONE);
    } else {
      // Same example with an image: (1080 - 60) / 2 = 510 px wide and 510 * 0.75 = 382 px high
      // after truncation.
      itemWidth = (int) ((screenWidth - (sideMargin * 2)) / 2f);
      itemHeight = (int) (itemWidth * 0.75f);
      holder.productImageContainer.setVisibility(View.VISIBLE);
      holder.productImageView.setRatio(9f / 16f);
      holder.productImageView.loadImage(entity.getProductGroupData().getImgUrl(), config.getImageLoader());
      holder.productImageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The link is checked at tap time; an empty link makes the banner tap do nothing.
          if (!StringUtils.isEmpty((CharSequence) productGroupData.getEnjoyUrl())) {
            EnjoyLinkParams builder2 = EnjoyLinkParams.builder()
                .addProperty(AnalyticsParam.page("HOMEPAGE"))
                .addProperty(entity.isInvalId() ? AnalyticsParam.invalid(entity.isInvalId()) : AnalyticsParam.entityId(entity.getId()))
                .addProperty(AnalyticsParam.position(position))
                .build();
            holder.itemView.getContext().startActivity(
                config.getLinkRouter().createIntent(productGroupData.getEnjoyUrl(), builder2)
                    .putExtra("from", "搜索"));
          }
        }
      });
    }

    if (StringUtils.isEmpty((CharSequence) productGroupData.getTitle())) {
      holder.titleContainer.setVisibility(View.GONE);
    } else {
      holder.titleContainer.setVisibility(View.VISIBLE);
      // A title that is not empty but blank, such as spaces only, keeps the bar visible with empty
      // text.
      holder.titleView.setText(StringUtils.isBlank(productGroupData.getTitle()) ? "" : productGroupData.getTitle());
      holder.titleContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Index 0 marks a title tap; card taps in the inner adapter send their own card index.
          config.getEventBus().a(new MainPageFragment.ProductListEvent(entity, position, 0));
        }
      });
    }

    // save and restore the inner list's scroll state manually, keyed by position
    holder.boundPosition = position;

    // A new inner adapter is built on each bind so it captures the card size just computed for
    // this group's image case.
    ProductGroupInnerAdapter innerAdapter = new ProductGroupInnerAdapter(config, config.getLayoutInflater(), config.getEventBus(), itemWidth, itemHeight, position, entity);
    holder.recyclerView.setAdapter(innerAdapter);
    // Restoring waits for pre-draw so the new adapter's layout has run; the listener removes
    // itself so the restore happens once, and returning false cancels this draw pass so the next
    // frame shows the restored position.
    if (scrollStates.get(position) != null) {
      holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          holder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
          holder.recyclerView.getLayoutManager().onRestoreInstanceState(scrollStates.get(position));
          return false;
        }
      });
    }
  }

  @Override
  public void setupTitleView(RecyclerView.ViewHolder viewHolder) {
    final ProductGroupHolder holder = (ProductGroupHolder) viewHolder;
    applyTitleStyle(holder.titleView);
  }

  @Override
  public long getItemId(MainPageProductGroupEntity homeCategory, int position) {
    return homeCategory.getId();
  }

  class ProductGroupHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.product_set_title_view_container) View titleContainer;
    @BindView(R.id.product_set_title_view) TextView titleView;
    @BindView(R.id.product_image_container) View productImageContainer;
    @BindView(R.id.product_image) ProgressImageView productImageView;
    @BindView(R.id.list) RecyclerView recyclerView;

    /**
     * -1 until the holder is first bound.
     */
    int boundPosition = -1;

    public ProductGroupHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  private static class ProductGroupSpacingDecoration extends DividerDecoration {
    private final int spacing;
    private final int edgeMargin;

    public ProductGroupSpacingDecoration(int edgeMargin, int spacing) {
      super(spacing);
      this.spacing = spacing;
      this.edgeMargin = edgeMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int itemPosition = parent.e(view);
      // With 3 cards: card 0 gets edgeMargin on the left, card 1 gets spacing on the left, and
      // card 2 gets spacing on the left and edgeMargin on the right. A single card matches only
      // the first branch, so it has no right edge margin.
      if (itemPosition == 0) {
        // 第一项和left和容器有边距
        outRect.left = edgeMargin;
      } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
        // 最后一项右侧与容器有边距,左侧为间距
        outRect.right = edgeMargin;
        outRect.left = spacing;
      } else {
        outRect.left = spacing;
      }
    }
  }

  // 处理展示内容
  static class ProductGroupInnerAdapter extends BaseRecyclerAdapter {
    private final LayoutInflater inflater;
    private final com.squareup.otto.Bus eventBus;
    private final int itemWidth;
    private final int itemHeight;
    private final int position;
    private final List<GroupProduct> products;
    private final MainPageProductGroupEntity groupEntity;
    private final AdapterProvider.AdapterConfig host;

    ProductGroupInnerAdapter(AdapterProvider.AdapterConfig host,
                             LayoutInflater inflater, com.squareup.otto.Bus eventBus, int itemWidth, int itemHeight, int position,
                             MainPageProductGroupEntity groupEntity) {
      this.products = CollectionUtils.newArrayList();
      this.host = host;
      this.inflater = inflater;
      this.eventBus = eventBus;
      this.itemWidth = itemWidth;
      this.itemHeight = itemHeight;
      this.position = position;
      this.groupEntity = groupEntity;
      // products stays empty when the entity, its data or its product list is missing, so
      // hasProducts and getContentItemCount report zero instead of throwing.
      if (groupEntity != null && groupEntity.getProductGroupData() != null && !CollectionUtils.isEmpty(groupEntity.getProductGroupData().getGroupProducts())) {
        products.addAll(groupEntity.getProductGroupData().getGroupProducts());
      }
    }

    @Override
    public boolean hasFooter() {
      return false;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
      return null;
    }

    @Override
    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean hasProducts() {
      return products.size() > 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      ProductItemViewModel itemViewModel = new ProductItemViewModel(host.getContext(), itemWidth, itemHeight);
      return new FooterViewHolder(itemViewModel);
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, final int index) {
      // The event pairs the outer row position with this card's index.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          eventBus.post(new MainPageFragment.ProductListEvent(groupEntity, position, index));
        }
      });
      holder.itemView.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder createGroupLayoutHolder(ViewGroup parent, int viewType) {
      final View view = inflater.inflate(R.layout.layout_product_group, parent, false);
      // Width is fixed to itemWidth from the bind that created this adapter; height follows the
      // parent list.
      view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
      return new ProductGroupLayoutHolder(view);
    }

    @Override
    public void bindGroupLayout(RecyclerView.ViewHolder holder, final int index) {
      // The cast requires the inflated layout's root to be an ItemProductGroupLayout; clearing
      // before binding keeps a recycled card from mixing content from two products.
      final ItemProductGroupLayout layout = (ItemProductGroupLayout) holder.itemView;
      // 清除历史数据
      layout.clearContent();

      // Any parent adapter other than MainPageAdapter gets the second label, the same rule
      // ProductFlashLayout applies.
      final String source = (host.getParentAdapter() instanceof MainPageAdapter) ? "本地精选" : "全国送";
      layout.bindProduct(itemWidth, itemHeight, groupEntity, products.get(index), position, index, source);
    }

    @Override
    public int getContentItemCount() {
      return products.size();
    }

    class ProductGroupLayoutHolder extends RecyclerView.ViewHolder {
      public ProductGroupLayoutHolder(View itemView) {
        super(itemView);
      }
    }

  }

}
