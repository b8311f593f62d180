/*
 * Shows each CategoryModel row as a four-column grid of category images and titles, inside a
 * RecyclerView built in code. createRecyclerHolder makes the row view. onBindViewHolder attaches a
 * scroll listener, a new BasicCategoryAdapter and a GridLayoutManager, then reapplies any state
 * that scrollStates holds for that position before the next draw. Clicks do not navigate here;
 * BasicCategoryAdapter sends a HomeFragment.CategoryClickEvent to the host's bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.CategoryModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.ArrayList;
import java.util.List;

public class ColumnFixedCategoryAdapter extends StyleAdapter<CategoryModel, RecyclerView.u> {

  private final Context context;
  private final LayoutInflater inflater;
  private final com.squareup.otto.Bus imageLoader;
  private final com.bumptech.glide.RequestManager requestManager;
  /**
   * Saved grid state per outer position. It is written when scrolling goes idle and read back on
   * the next bind of that position.
   */
  private final SparseArray<Parcelable> scrollStates = new SparseArray<>();

  @Override
  public RecyclerView.u onCreateViewHolder(ViewGroup parent, int viewType) {
    return createRecyclerHolder(parent, viewType);
  }

  public ColumnFixedCategoryAdapter(StyleAdapterHost.AdapterContext adapterContext) {
    super(adapterContext);
    this.context = adapterContext.getContext();
    this.inflater = adapterContext.getInflater();
    this.imageLoader = adapterContext.getBus();
    this.requestManager = adapterContext.getImageManager();
  }

  /**
   * The row view is a bare RecyclerView, full width with wrap-content height, so
   * RecyclerViewHolder can cast itemView back to RecyclerView. Its pool comes from adapterContext
   * for this viewType.
   */
  public RecyclerViewHolder createRecyclerHolder(ViewGroup parent, int viewType) {
    RecyclerView recyclerView = new RecyclerView(parent.getContext());
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    recyclerView.setLayoutParams(lp);
    RecyclerViewHolder h = new RecyclerViewHolder(recyclerView);
    h.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
    h.recyclerView.setNestedScrollingEnabled(false);
    return h;
  }

  @Override
  public void onBindViewHolder(CategoryModel item, RecyclerView.u holder, int position) {
    final RecyclerViewHolder h = (RecyclerViewHolder) holder;
    // The listener captures this bind's position and saves the layout manager's e() under it when
    // scrolling goes idle.
    h.recyclerView.a(new RecyclerView.l() {
      @Override
      public void a(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          scrollStates.put(position, h.recyclerView.getLayoutManager().e());
        }
      }
    });

    // Four columns, vertical, so 10 categories lay out as rows of 4, 4 and 2. item and
    // item.category must be non-null here, because their categories list is read without a check
    // and copied with addAll.
    GridLayoutManager mgr = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
    ArrayList<CategoryModel.Category> categories = item.category.categories;
    BasicCategoryAdapter adapter = new BasicCategoryAdapter(categories, adapterContext, position);

    h.recyclerView.setAdapter(adapter);
    h.recyclerView.setLayoutManager(mgr);

    // The same one-shot pre-draw restore as CategoryScrollAdapter: the listener removes itself,
    // applies the saved state and cancels that drawing pass.
    if (scrollStates.get(position) != null) {
      h.recyclerView.getViewTreeObserver().addOnPreDrawListener(
              new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                  h.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                  h.recyclerView.getLayoutManager().a(scrollStates.get(position));
                  return false;
                }
              });
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.u holder) {
    RecyclerViewHolder h = (RecyclerViewHolder) holder;
    // Clears the recycled row's child views. The next bind sets a new adapter and layout manager
    // anyway.
    h.recyclerView.removeAllViews();
  }

  @Override
  public long getItemId(CategoryModel unionImageModel, int position) {
    return unionImageModel.getId();
  }

  /**
   * Grid adapter for one row. The field position is the row's outer position, not an item index.
   */
  static class BasicCategoryAdapter extends RecyclerView.a_2<BasicHolder> {
    private final List<CategoryModel.Category> items = ListUtils.newArrayList();
    private final StyleAdapterHost.AdapterContext host;
    private final int position;

    BasicCategoryAdapter(List<CategoryModel.Category> items, StyleAdapterHost.AdapterContext host,
                         int position) {
      this.host = host;
      this.position = position;
      this.items.addAll(items);
    }

    @Override
    public BasicHolder a(ViewGroup parent, int viewType) {
      return createBasicHolder(parent, viewType);
    }

    @Override
    public void a(BasicHolder holder, int position) {
      bindBasicHolder(holder, position);
    }

    public BasicHolder createBasicHolder(ViewGroup parent, int viewType) {
      View view = host.getInflater().inflate(R.layout.item_express_group_tags,
              parent, false);
      return new BasicHolder(view);
    }

    /**
     * Here the parameter position is the item index and shadows the field. A null category returns
     * early, and the holder keeps its previous image, text and click listener.
     */
    public void bindBasicHolder(BasicHolder holder, int position) {
      final CategoryModel.Category c = items.get(position);

      if (c == null) {
        return;
      }
      // Chains the host's image manager calls with c.imgUrl, an ImageCropTransform built from the
      // host context, and the image view.
      host.getImageManager().a(c.imgUrl)
              .a(ImageCropTransform.create(host.getContext()))
              .a()
              .a(holder.imageView);
      holder.textView.setText(c.title);
      holder.a.setOnClickListener(v -> onCategoryClick(c, holder, v));
    }

    void onCategoryClick(CategoryModel.Category c, BasicHolder h, View v) {
      // Hands the host's bus a CategoryClickEvent with the link, the title, the row-position field
      // and h.e(), which is read at click time rather than at bind time.
      host.getBus().a(new HomeFragment.CategoryClickEvent(c.enjoyUrl, c.title, position, h.e()));
    }

    @Override
    public int a() {
      return items.size();
    }
  }

  static class BasicHolder extends RecyclerView.u {

    @BindView
    ImageView imageView;

    @BindView
    TextView textView;

    public BasicHolder(View view) {
      super(view);
      ButterKnife.a(this, view);
    }
  }

  static class RecyclerViewHolder extends RecyclerView.u {
    RecyclerView recyclerView;

    public RecyclerViewHolder(View itemView) {
      super(itemView);
      // The cast requires itemView to be a RecyclerView, which createRecyclerHolder always passes.
      this.recyclerView = ((RecyclerView) itemView);
    }
  }
}
