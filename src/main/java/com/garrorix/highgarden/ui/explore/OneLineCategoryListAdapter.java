/*
 * Renders each OneLineCategoryModel as a row with a header title over a horizontal list of
 * category cells held in a nested RecyclerView. The outer adapter inflates the row and configures
 * the inner RecyclerView once per row holder. On each bind it then hands that RecyclerView a fresh
 * CategoryAdapter built from the model's list, title and row position. CategoryAdapter binds icon
 * and title cells, and on a click it posts a CategoryClickEvent on the shared bus carrying the row
 * title, the category and both positions. The inflater, image request manager and bus all come
 * from the AdapterContext given at construction.
 */
package com.garrorix.highgarden.ui.explore;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.squareup.otto.Bus;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.OneLineCategoryModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.home.styleadapter.StyleAdapter;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class OneLineCategoryListAdapter extends
    StyleAdapter<OneLineCategoryModel, RecyclerView.ViewHolder> {

  private final LayoutInflater inflater;
  private final RequestManager imageLoader;
  private final Bus eventBus;

  /**
   * Caches the inflater, request manager and bus from adapterContext, and the inner
   * CategoryAdapter uses these cached fields.
   */
  public OneLineCategoryListAdapter(StyleAdapterHost.AdapterContext adapterContext) {
    super(adapterContext);
    this.inflater = adapterContext.getLayoutInflater();
    this.imageLoader = adapterContext.getRequestManager();
    this.eventBus = adapterContext.getEventBus();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every view type gets the same row layout; viewType is used only to choose the recycled view
    // pool.
    final OneLineCategroyViewHolder oneLineCategroyViewHolder = new OneLineCategroyViewHolder(
        adapterContext.getLayoutInflater().inflate(R.layout.item_one_line_category_list, parent, false)
    );

    RecyclerView recyclerView = oneLineCategroyViewHolder.recyclerView;
    // Inner lists for the same viewType share one recycled view pool, so their cells can be reused
    // across rows.
    recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
    // Converts 8dp to pixels and truncates; at a density of 2.0 this gives 16px of item spacing.
    // The decoration is added only here, once per holder, so rebinding does not stack extra
    // spacing.
    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
        adapterContext.getContext().getResources().getDisplayMetrics());
    recyclerView.addItemDecoration(new ItemSpaceDecoration(margin));
    // Nested scrolling is turned off on the inner list.
    recyclerView.setNestedScrollingEnabled(false);
    return oneLineCategroyViewHolder;
  }

  @Override
  public void onBindViewHolder(OneLineCategoryModel categoryModel, RecyclerView.ViewHolder holder, int position) {
    // Holders that are not OneLineCategroyViewHolder are left unbound.
    if (holder instanceof OneLineCategroyViewHolder) {
      final OneLineCategroyViewHolder oneLineCategroyViewHolder = (OneLineCategroyViewHolder) holder;
      String title = categoryModel.getData().getTitle();
      // The title is passed through StringUtils.orDefault with "" as the alternative; the raw
      // title, possibly null, goes to CategoryAdapter and so into click events.
      oneLineCategroyViewHolder.headerTitleView.setText(StringUtils.orDefault(title, ""));
      // A new CategoryAdapter is set on every bind, so a recycled row shows the new model's
      // categories and the row position of this bind.
      oneLineCategroyViewHolder.recyclerView.setAdapter(new CategoryAdapter(categoryModel.getData().getList(), title, position));
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {

  }

  @Override
  public long getItemId(OneLineCategoryModel list, int position) {
    return list.getId();
  }

  /**
   * Inner adapter for one row, an inner class that uses the outer adapter's inflater, imageLoader,
   * eventBus and adapterContext.
   */
  class CategoryAdapter extends RecyclerView.Adapter {

    private final List<OneLineCategoryModel.OneLineCategory> categories;
    private final String title;
    private final int groupPosition;

    /**
     * Copies the incoming list into its own ArrayList, so later changes to the model's list do not
     * change this adapter's item count; a null list makes addAll throw.
     */
    public CategoryAdapter(List<OneLineCategoryModel.OneLineCategory> categories, String title, int position) {
      this.categories = new ArrayList<>();
      this.categories.addAll(categories);
      this.groupPosition = position;
      this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createAdapterViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only creates AdapterViewHolder instances.
      bindCategory((AdapterViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
      return categories.size();
    }

    public AdapterViewHolder createAdapterViewHolder(ViewGroup parent, int viewType) {
      return new AdapterViewHolder(inflater.inflate(R.layout.layout_inner_one_line_category, parent, false));
    }

    /**
     * A new click listener replaces the previous one on each bind, so a reused cell never reports
     * an old category.
     */
    public void bindCategory(final AdapterViewHolder holder, final int position) {
      OneLineCategoryModel.OneLineCategory oneLineCategory = categories.get(position);
      imageLoader.a(oneLineCategory.getIcon())
          .a(ImageCropTransform.create(adapterContext.getContext()))
          .a()
          .a(holder.imageView);
      holder.titleView.setText(oneLineCategory.getTitle());
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read when the click happens, not captured at bind time, because the
          // cell may have moved since; NO_POSITION means the holder has no current adapter
          // position, and the click is dropped.
          int categoryPosition = holder.getAdapterPosition();
          if (categoryPosition == RecyclerView.NO_POSITION) {
            return;
          }
          // Posted events carry the row title, the clicked category, the row position from the
          // outer bind and the category's position inside the row.
          eventBus.post(new CategoryClickEvent(title, categories.get(categoryPosition), groupPosition,
              categoryPosition));
        }
      });
    }
  }

  /**
   * Holder for one row; its views are bound from the row's root view in the constructor.
   */
  static class OneLineCategroyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header_title_view) TextView headerTitleView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    public OneLineCategroyViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }

  /**
   * Holder for one category cell inside a row, bound to the icon and title views in its
   * constructor.
   */
  static class AdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.title_view) TextView titleView;

    AdapterViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Value object posted on the bus when a category cell is clicked; all fields are final and set
   * once.
   */
  public static class CategoryClickEvent {

    private final OneLineCategoryModel.OneLineCategory category;
    private final int groupPosition;
    private final int categoryPosition;
    private final String title;

    public CategoryClickEvent(String title, OneLineCategoryModel.OneLineCategory category, int groupPosition, int categoryPosition) {
      this.title = title;
      this.category = category;
      this.groupPosition = groupPosition;
      this.categoryPosition = categoryPosition;
    }

    public OneLineCategoryModel.OneLineCategory getCategory() {
      return category;
    }

    public int getGroupPosition() {
      return groupPosition;
    }

    public int getCategoryPosition() {
      return categoryPosition;
    }

    public String getTitle() {
      return title;
    }
  }
}
