/*
 * A RecyclerView adapter for the home list of StyledModel items plus an optional footer. Each view
 * type, obtained through ViewTypeResolver, maps to an ItemDelegate that the AdapterProvider
 * creates once and the adapter caches. View holder creation, binding and item ids are all
 * forwarded to that delegate. When enabled, the footer has the fixed type 2048 and sits at the
 * last position. onFlashChanged reacts to flash-sale countdown events by removing or refreshing
 * the matching item.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.core.util.Preconditions;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashEntity;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;

import java.util.List;

public class MainPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final LayoutInflater inflater;
  private final List<StyledModel> models;
  private final AdapterProvider viewHolderFactory;

  private final boolean showFooter;
  private final AdapterProvider.AdapterConfig listener;
  private final SparseArray<ItemDelegate> cachedDelegates;

  public MainPageAdapter(AdapterProvider factory, AdapterProvider.AdapterConfig listener, List<StyledModel> models, boolean showFooter) {

    viewHolderFactory = Preconditions.checkNotNull(factory);
    this.listener = listener;
    // Registers this adapter with the config, which lets rows such as ItemSingleProductLayout
    // check which adapter type owns them.
    this.listener.setAdapter(this);
    inflater = listener.getLayoutInflater();

    // A null list becomes an empty one, so size and indexOf never meet null; a given list is kept
    // by reference, so outside changes to it appear here.
    if (models == null) {
      this.models = CollectionUtils.newList();
    } else {
      this.models = models;
    }
    this.showFooter = showFooter;
    // Stable ids depend on getItemId: the footer returns 2048 and every other item's id comes from
    // its delegate.
    setHasStableIds(true);

    cachedDelegates = new SparseArray<>(10);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // When showFooter is false, type 2048 falls through to the delegate lookup like any other
    // type.
    if (showFooter && viewType == 2048) {
      viewHolder = new FooterViewHolder(inflater.inflate(R.layout.item_main_list_footer, parent, false));
    } else {
      ItemDelegate itemDelegate = getDelegate(viewType);
      //noinspection unchecked
      viewHolder = itemDelegate.createViewHolder(parent, viewType);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int itemViewType = getItemViewType(position);
    if (itemViewType != 2048) {
      ItemDelegate delegate = getDelegate(itemViewType);
      // On every bind, prepareViewHolder runs before bindViewHolder.
      delegate.prepareViewHolder(holder);
      delegate.bindViewHolder(models.get(position), holder, position);
    }
  }

  /**
   * Delegates are created lazily, one per view type, and reused; the -1 type of a null model is
   * also passed to the factory.
   */
  private ItemDelegate getDelegate(int viewType) {
    ItemDelegate delegate = cachedDelegates.get(viewType);
    if (delegate == null) {
      delegate = viewHolderFactory.createDelegate(viewType, listener);
      cachedDelegates.put(viewType, delegate);
    }
    return delegate;
  }

  @Override
  public int getItemCount() {
    int itemCount = models.size();
    if (showFooter) {
      // With 5 models and a footer the count is 6, and position 5 is the footer.
      return itemCount + 1;
    }
    return itemCount;
  }

  @Override
  public int getItemViewType(int position) {
    int viewType;
    if (isFooterPosition(position)) {
      // footer view type
      viewType = 2048;
    } else {
      StyledModel module = models.get(position);
      viewType = module == null ? -1 : ViewTypeResolver.getViewType(module);
    }
    return viewType;
  }

  @Override
  public long getItemId(int position) {
    int viewType = getItemViewType(position);
    if (viewType == 2048) {
      return viewType;
    }

    return getDelegate(viewType).getItemId(models.get(position), position);
  }

  public boolean isEmpty() {
    return models.isEmpty();
  }

  public boolean isFooterPosition(int position) {
    return hasFooter() && position == getItemCount() - 1;
  }

  public boolean hasFooter() {
    return showFooter;
  }

  void onFlashChanged(ProductFlashLayout.ProductFlashStateEvent productFlashStateEvent) {
    final ProductFlashEntity entity = productFlashStateEvent.entity;
    if (entity == null) {
      return;
    }

    // indexOf depends on how the models define equality; a missing entity gives -1, and the event
    // is then ignored.
    int position = models.indexOf(entity);
    if (position >= 0 && position < models.size()) {
      // The item is removed only when its countdown state is SELL_EDN_COUNT_DOWN_FINISH and it has
      // no flash products left; otherwise it is redrawn. The list is changed before
      // notifyItemRemoved so that the item count already matches.
      if (productFlashStateEvent.state == ProductFlashLayout.ProductFlashStateEvent.CountDownState.SELL_EDN_COUNT_DOWN_FINISH && CollectionUtils.isEmpty(entity.productFlashData.productFlashs)) {
        timber.log.Timber.a("notifyItemRemoved: %d", position);
        models.remove(position);
        notifyItemRemoved(position);
      } else {
        timber.log.Timber.a("notifyItemChanged: %d", position);
        notifyItemChanged(position);
      }
    }
  }

  /**
   * A row holder that binds its root view through ButterKnife in its constructor.
   */
  static class SearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.root)
    ForegroundLinearLayout root;

    protected SearchViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
