/*
 * Renders one product property model as a home-list row whose item view is a nested RecyclerView
 * on a three-column grid, filled by a new PropertyInnerAdapter on each bind. The inner adapter
 * orders items as the title at position 0, then every small-icon property, then every image-info
 * property; the span lookup, the GridSpacingDecoration offsets and its dividers all depend on that
 * order and on view type 1 meaning a small icon. Taps on small-icon and info items hand a
 * HomeFragment.ProductClickEvent carrying the outer row position to the Bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.squareup.otto.Bus;
import com.garrorix.android.core.image.glide.ImageTransformation;
import com.garrorix.android.core.image.glide.TextViewTarget;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.utils.DimenUtil;
import com.garrorix.highgarden.lib.api.model.home.ProductPropertyModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

/**
 * Reads the context, inflater, image loader, Bus and two pixel sizes from the adapter context
 * once; every nested grid and inner adapter it builds reuses them.
 */
public class ProductPropertySetAdapter extends StyleAdapter<ProductPropertyModel, RecyclerView.ViewHolder> {
  private final Context context;
  private final LayoutInflater inflater;
  private final RequestManager imageLoader;
  private final int titlePadding;
  private final int itemMargin;
  private final Bus requestManager;

  public ProductPropertySetAdapter(StyleAdapterHost.AdapterContext adapterContext) {
    super(adapterContext);
    this.context = adapterContext.getContext();
    this.inflater = adapterContext.getLayoutInflater();
    this.imageLoader = adapterContext.getImageLoader();
    this.requestManager = adapterContext.getBus();
    // getDimensionPixelOffset truncates to whole pixels; titlePadding becomes the decoration
    // spacing and itemMargin the grid's bottom padding.
    titlePadding = context.getResources().getDimensionPixelOffset(R.dimen.deal_type_padding_10);
    itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row view is a RecyclerView built in code, with no adapter until onBindViewHolder sets
    // one.
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    );
    recyclerView.setPadding(0, 0, 0, itemMargin);
    final GridLayoutManager layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
    final NestedRecyclerHolder holder = new NestedRecyclerHolder(recyclerView);

    // small icons take one span, the title and info rows take the whole row
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The adapter is fetched each time layout asks, so the lookup follows whichever
        // PropertyInnerAdapter the last bind installed; types other than 1 get the value of
        // layoutManager.c(). With 4 small icons, positions 1 to 4 take one span each, giving a row
        // of three icons and a row holding the fourth.
        if (holder.recyclerView.getAdapter().getItemViewType(position) != 1) {
          return layoutManager.c();
        } else {
          return 1;
        }
      }
    });
    holder.recyclerView.setLayoutManager(layoutManager);
    // The decoration reads span sizes back through this grid's layout manager, so it relies on the
    // lookup set above.
    holder.recyclerView.addItemDecoration(new GridSpacingDecoration(titlePadding));
    // Uses the pool the adapter context returns for this viewType, so nested grids given the same
    // pool can reuse each other's inner holders.
    holder.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
    holder.recyclerView.setNestedScrollingEnabled(false);
    return holder;
  }

  @Override
  public void onBindViewHolder(ProductPropertyModel viewModel, RecyclerView.ViewHolder holder, int columnPosition) {
    // Holders that are not a NestedRecyclerHolder are ignored; each bind swaps in a new inner
    // adapter built from this model's data and columnPosition, which ends up in the click events.
    if (holder instanceof ProductPropertySetAdapter.NestedRecyclerHolder) {
      ProductPropertyModel.ProductPropertyData productData = viewModel.getProductPropertyData();
      ((NestedRecyclerHolder) holder).recyclerView.setAdapter(new PropertyInnerAdapter(inflater,
          requestManager,
          imageLoader,
          context,
          productData,
          columnPosition));
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
  }

  @Override
  public long getItemId(ProductPropertyModel viewModel, int position) {
    return position;
  }


  /**
   * A small-icon cell, filled by ProductPropertySetAdapter$SmallHolder$$ViewBinder through
   * ButterKnife.bind.
   */
  static class SmallHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView imageView;

    @BindView
    TextView titleView;

    public SmallHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class TitleHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView titleView;

    public TitleHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class InfoHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView imageView;

    @BindView
    TextView titleView;

    @BindView
    TextView descView;

    public InfoHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class NestedRecyclerHolder extends RecyclerView.ViewHolder {
    RecyclerView recyclerView;

    public NestedRecyclerHolder(RecyclerView itemView) {
      super(itemView);
      this.recyclerView = itemView;
    }
  }

  /**
   * Gives grid cells their offsets and draws 0.5dp dividers; spacing is the gap used around
   * full-width rows. It casts the layout manager to GridLayoutManager and checks for
   * PropertyInnerAdapter before using the small-icon count.
   */
  static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final Rect bounds;
    private int spacing;

    public GridSpacingDecoration(int spacing) {
      bounds = new Rect();
      this.paint = new Paint();
      this.spacing = spacing;
      this.paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // single-span items get room for a vertical divider, full-width rows get top spacing
      if (parent.f(view) >= 1) {
        // Span 3 is treated as a full-width row, matching the three-column grid built in
        // onCreateViewHolder.
        int spanSize = getSpanSize(view, parent);
        if (spanSize != 3) {
          // A non-full cell gets a 0.5dp left inset, the same width as the vertical dividers drawn
          // in b.
          outRect.left = (int) DimenUtil.dpToPx(parent.getResources(), 0.5F);
        } else {
          if (parent.f(view) == 0) {
            outRect.top = 0;
          } else if (parent.getAdapter() instanceof PropertyInnerAdapter &&
              ((PropertyInnerAdapter) parent.getAdapter()).getSmallIconCount() + 1 == parent.f(view)) {
            // first info item after the small icons
            outRect.top = spacing * 2;
          } else {
            // The item whose f(view) value equals the small-icon count plus one gets double
            // spacing; with spacing 10px and 4 small icons that item gets 20px above it and each
            // later full-width row 10px.
            outRect.top = spacing;
          }
        }
      }

    }

    /**
     * Draws horizontal lines under some small-icon cells, vertical lines to the right of the
     * others, and a transparent band under full-width rows.
     */
    @Override
    public void b(Canvas c, RecyclerView parent, RecyclerView.State state) {
      final int childCount = parent.getChildCount();
      // i indexes attached children starting from the first one on screen, so the i % 3 and
      // small-icon-count tests use that index rather than the item's place in the adapter.
      for (int i = 0; i < childCount; i++) {
        final View child = parent.getChildAt(i);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (getSpanSize(child, parent) != 3) {
          paint.setColor(parent.getResources().getColor(R.color.color_divider));
          // Children at index 0, 3, 6 and so on get a horizontal line inset by spacing on both
          // sides, skipped when a PropertyInnerAdapter's small-icon count equals i; other non-full
          // children get a vertical line.
          if (i % 3 == 0) {
            if (!(parent.getAdapter() instanceof PropertyInnerAdapter)
                || ((PropertyInnerAdapter) parent.getAdapter()).getSmallIconCount() != i) {
              final int left = parent.getPaddingLeft() + spacing;
              final int top = child.getBottom() + layoutParams.bottomMargin;
              final int right = parent.getWidth() - parent.getPaddingRight() - spacing;
              // The line is 0.5dp tall, just below the cell; with spacing 10px and a 1080px parent
              // with no padding it runs from x 10 to 1070.
              final int bottom = (int) DimenUtil.dpToPx(parent.getResources(), 0.5F) + top;
              bounds.set(left, top, right, bottom);
              c.drawRect(bounds, paint);
            }
          } else {
            final int left = child.getRight() + layoutParams.rightMargin;
            final int top = child.getTop() - layoutParams.topMargin + child.getPaddingTop();
            final int right = (int) DimenUtil.dpToPx(parent.getResources(), 0.5F) + left;
            final int bottom = child.getBottom() - child.getPaddingBottom();
            bounds.set(left, top, right, bottom);
            c.drawRect(bounds, paint);
          }
        } else {
          final int left = parent.getPaddingLeft();
          final int top = child.getBottom() + layoutParams.bottomMargin;
          final int right = parent.getWidth() - parent.getPaddingRight();
          final int bottom = top + spacing;
          // Transparent paint leaves this band invisible; the visible gap comes from the top
          // offsets.
          paint.setColor(Color.TRANSPARENT);
          bounds.set(left, top, right, bottom);
          c.drawRect(bounds, paint);
        }
      }
    }

    private int getSpanSize(View pView, RecyclerView pRecyclerView) {
      GridLayoutManager lParams = (GridLayoutManager) pRecyclerView.getLayoutManager();
      int childPosition = pRecyclerView.f(pView);
      final GridLayoutManager.SpanSizeLookup span = lParams.getSpanSizeLookup();
      final int typeOfSpan = span.getSpanSize(childPosition);
      return typeOfSpan;
    }
  }

  /**
   * Presents one ProductPropertyData as the title, then small icons, then info items; both lists
   * are read from the data once in the constructor and kept in final fields.
   */
  static class PropertyInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ProductPropertyModel.ProductPropertyEntity> smallIconProperties;
    private final List<ProductPropertyModel.ProductPropertyEntity> imageInfoProperties;
    private final LayoutInflater inflater;
    private final ProductPropertyModel.ProductPropertyData productData;
    private final RequestManager imageLoader;
    private final Bus requestManager;
    private final Context context;
    private final int position;

    PropertyInnerAdapter(LayoutInflater inflater,
        Bus requestManager,
        RequestManager imageLoader,
        Context context,
        ProductPropertyModel.ProductPropertyData productPropertyData,
        int position) {
      this.inflater = inflater;
      this.requestManager = requestManager;
      this.imageLoader = imageLoader;
      this.context = context;
      this.productData = productPropertyData;
      this.position = position;
      smallIconProperties = productPropertyData.getSmallIconProperties();
      imageInfoProperties = productPropertyData.getImageInfoProperties();
    }

    /**
     * GridSpacingDecoration uses this to find the first info item and to pick which horizontal
     * divider to skip.
     */
    public int getSmallIconCount() {
      return smallIconProperties.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder = null;
      switch (viewType) {
        case 0:
          holder = new TitleHolder(inflater.inflate(R.layout.item_product_property_title, parent, false));
          break;
        case 1:
          holder = new SmallHolder(inflater.inflate(R.layout.item_product_property_small, parent, false));
          break;
        case 2:
          holder = new InfoHolder(inflater.inflate(R.layout.item_product_property_info, parent, false));
          break;
      }
      return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int columnPosition) {
      if (viewHolder instanceof TitleHolder) {
        TitleHolder titleHolder = (TitleHolder) viewHolder;
        titleHolder.titleView.setText(productData.getTitle());
        // The title image is requested with Integer.MIN_VALUE for both size arguments and
        // delivered through a TextViewTarget onto the title TextView, since TitleHolder has no
        // ImageView.
        imageLoader
            .a(productData.getImageTitle())
            .a(
                Integer.MIN_VALUE,
                Integer.MIN_VALUE
            )
            .a(new com.bumptech.glide.load.Transformation[]{new ImageTransformation(context, 18)})
            .a(ImageCropTransform.create(context))
            .a(TextViewTarget.builder(titleHolder.titleView).build());
      } else if (viewHolder instanceof SmallHolder) {
        final SmallHolder smallHolder = (SmallHolder) viewHolder;
        // Position 0 is the title, so adapter position p maps to small icon p - 1; position 3
        // reads index 2.
        final ProductPropertyModel.ProductPropertyEntity entity = smallIconProperties.get(columnPosition - 1);
        smallHolder.titleView.setText(entity.getTitle());
        imageLoader
            .a(entity.getImageUrl())
            .a(ImageCropTransform.create(context))
            .a()
            .a(smallHolder.imageView);
        smallHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // viewHolder.e() is read when the tap happens, not at bind time, and 1 is subtracted
            // from it.
            requestManager.a(new HomeFragment.ProductClickEvent(
                entity.getEnjoyUrl(),
                position,
                viewHolder.e() - 1
            ));
          }
        });
      } else if (viewHolder instanceof InfoHolder) {
        InfoHolder infoHolder = (InfoHolder) viewHolder;
        // Info items come after the title and all small icons: with 4 small icons, position 6 maps
        // to 6 - 4 - 1, index 1.
        final ProductPropertyModel.ProductPropertyEntity entity = imageInfoProperties
            .get(columnPosition - smallIconProperties.size() - 1);
        infoHolder.titleView.setText(entity.getTitle());
        infoHolder.descView.setText(entity.getText());
        imageLoader
            .a(entity.getImageUrl())
            .a(ImageCropTransform.create(context))
            .a()
            .a(infoHolder.imageView);
        // Goes through onItemClick, which builds the same kind of event as the small-icon listener
        // from this entity and holder.
        infoHolder.itemView.setOnClickListener(view -> onItemClick(entity, viewHolder, view));
      }
    }

    void onItemClick(ProductPropertyModel.ProductPropertyEntity entity, RecyclerView.ViewHolder viewHolder, View view) {
      requestManager.a(new HomeFragment.ProductClickEvent(entity.getEnjoyUrl(), position, viewHolder.e() - 1));
    }

    @Override
    public int getItemCount() {
      // The extra 1 is the title row; 4 small icons and 2 info items give 7.
      return smallIconProperties.size() + imageInfoProperties.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
      // With 4 small icons, position 0 is type 0, positions 1 to 4 are type 1, and 5 onward are
      // type 2.
      if (position == 0) {
        return 0;
      } else if (position <= smallIconProperties.size()) {
        return 1;
      } else {
        return 2;
      }
    }
  }

}
