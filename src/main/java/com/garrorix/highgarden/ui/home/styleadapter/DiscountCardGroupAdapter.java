/*
 * Shows a model's discount card bundles as a horizontal inner list in one outer row, then scrolls
 * that list so the first running card, or else the first upcoming card, is in view. Each bind
 * builds a fresh CardBundleAdapter and waits for the next pre-draw pass to scroll, because the
 * card width used for the offset is stored only after the inner adapter has bound a card. Cards
 * report finished countdowns through CountDownListener. The adapter posts to its handler, updates
 * the most recently bound inner adapter, then posts a CardClickEvent with the most recently bound
 * model on the event bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.CardBundleModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;
import com.garrorix.highgarden.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountCardGroupAdapter extends StyleAdapter<CardBundleModel, RecyclerView.ViewHolder> implements DiscountCardLayout.CountDownListener {

  /**
   * Pixel gaps read once from resources. itemMargin separates neighbouring cards and groupMargin
   * pads the outer sides of the first and last cards. Both also feed the scroll offset in
   * scrollToCard.
   */
  private final int itemMargin;
  private final int groupMargin;

  private Handler handler = new Handler();
  /**
   * Overwritten on every bind, so these hold the adapter and model of the last bound row;
   * onCountdownEnd acts on these.
   */
  private CardBundleAdapter cardAdapter;
  private CardBundleModel currentModel;

  public DiscountCardGroupAdapter(StyleAdapterHost.AdapterContext adapterContext) {
    super(adapterContext);
    Resources resources = adapterContext.getContext().getResources();
    this.itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
    this.groupMargin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = adapterContext.getLayoutInflater().inflate(R.layout.item_card_bundle, parent, false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(adapterContext.getContext(), LinearLayoutManager.HORIZONTAL, false);
    DiscountCardViewHolder discountCardViewHolder = new DiscountCardViewHolder(view);
    discountCardViewHolder.recyclerView.addItemDecoration(new SpacingDecoration(groupMargin, itemMargin));
    discountCardViewHolder.recyclerView.setLayoutManager(layoutManager);
    // Rows of the same view type share one recycled pool from the host, so card views can move
    // between rows.
    discountCardViewHolder.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
    discountCardViewHolder.recyclerView.setNestedScrollingEnabled(false);
    return discountCardViewHolder;
  }

  @Override
  public void onBindViewHolder(final CardBundleModel model, RecyclerView.ViewHolder holder, int modelPosition) {
    currentModel = model;
    final DiscountCardViewHolder viewHolder = (DiscountCardViewHolder) holder;
    cardAdapter = new CardBundleAdapter(adapterContext, model, this);
    viewHolder.recyclerView.setAdapter(cardAdapter);
    // The scroll waits until layout has bound cards and recorded their width. The listener removes
    // itself first so it runs once, and returning false cancels that one draw pass.
    viewHolder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        viewHolder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        scrollToCard(viewHolder.recyclerView, model);
        return false;
      }
    });
  }

  /**
   * Returns true only when the chosen card is past the first one; index 0 needs no scroll.
   */
  private boolean scrollToCard(RecyclerView recyclerView, CardBundleModel model) {
    int index = findCurrentIndex(model);
    if (index > 0) {
      // 最后一项滑动到最边缘
      int itemCount = recyclerView.getAdapter().getItemCount();
      if (index == itemCount - 1) {
        recyclerView.a(index);
      } else {
        // 按卡片宽度和间距计算到目标卡片的偏移
        int width = ((CardBundleAdapter) recyclerView.getAdapter()).getItemWidth();
        int margin = (int) DimenUtil.dpToPx(a(), 28);
        // Offset to the target card's left edge (the first card starts at groupMargin, and each
        // later card adds a width and one itemMargin), less 28dp so the card stops 28dp from the
        // left. Example: index 2, width 912, groupMargin 40, itemMargin 20, 28dp = 84px gives
        // 2*912+40+2*20-84 = 1820px.
        int scrollDistance = index * width + groupMargin + index * itemMargin - margin;
        recyclerView.scrollBy(scrollDistance, 0);
      }
      return true;
    }

    return false;
  }

  /**
   * Resources of the host context, used here for the dp to pixel conversion.
   */
  private Resources a() {
    return adapterContext.getContext().getResources();
  }

  /**
   * Compares serverTime with each card's temp window and picks the first running card (begin <
   * serverTime <= end), else the first card not yet started (serverTime <= begin), else 0.
   * Example: windows (10,20), (30,40), (50,60): serverTime 35 gives 1, serverTime 25 gives 1 from
   * the upcoming list, and serverTime 70 gives 0.
   */
  private int findCurrentIndex(CardBundleModel model) {
    int currentIndex = 0;
    List<CardBundleModel.CardBundle> cardList = model.cardBundleData.cardBundles;
    if (ListUtils.isEmpty(cardList)) {
      // do nothing
    } else {
      long serverTime = model.serverTime;

      // 区分 WillStart 和 Running 卡片的 index 的 list
      List<Integer> runningCardIndexes = ListUtils.newArrayList();
      List<Integer> willStartCardIndexes = ListUtils.newArrayList();

      for (CardBundleModel.CardBundle cardBundle : cardList) {
        // A zero temp begin time means the window was never seeded. A card whose temp times
        // DiscountCardLayout has both set to -1 lands in neither list for any positive serverTime.
        if (cardBundle.tempSellBeginTime == 0) {
          cardBundle.tempSellBeginTime = cardBundle.sellBeginTime;
          cardBundle.tempSellEndTime = cardBundle.sellEndTime;
        }
        if (serverTime <= cardBundle.tempSellBeginTime) {
          // indexOf returns the first equal element, so equal bundles map to the earliest index.
          willStartCardIndexes.add(cardList.indexOf(cardBundle));
        } else if (serverTime > cardBundle.tempSellBeginTime && serverTime <= cardBundle.tempSellEndTime) {
          runningCardIndexes.add(cardList.indexOf(cardBundle));
        }
      }

      if (!ListUtils.isEmpty(runningCardIndexes)) {
        currentIndex = runningCardIndexes.get(0);
      } else if (!ListUtils.isEmpty(willStartCardIndexes)) {
        currentIndex = willStartCardIndexes.get(0);
      } else {
        currentIndex = 0;
      }

      // Keeps the result a valid position even if indexOf returned -1.
      if (currentIndex < 0 || currentIndex >= cardList.size()) {
        currentIndex = 0;
      }
    }

    timber.log.Timber.b("show card index %d", currentIndex);
    return currentIndex;
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
  }

  @Override
  public long getItemId(CardBundleModel model, int modelPosition) {
    // Adds the position to the model id, so the same model at two positions gets different ids.
    // Example: id 100 at position 3 gives 103.
    return model.getId() + modelPosition;
  }

  @Override
  public void onCountdownEnd(final CardBundleModel.CardBundle cardBundle) {
    // Deferred through the handler because a card can report the end while it is being bound
    // inside the inner list's layout.
    handler.post(new Runnable() {
      @Override
      public void run() {
        // cardAdapter run first , then post bus event
        if (cardAdapter != null) {
          cardAdapter.d();
        }
        CardClickEvent cardEvent = new CardClickEvent(currentModel);
        adapterContext.getEventBus().post(cardEvent);
      }
    });
  }

  static class DiscountCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.list)
    RecyclerView recyclerView;

    public DiscountCardViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Inner adapter over a copy of the model's bundle list. Each item view is a DiscountCardLayout
   * whose width is recorded while it binds, so getItemWidth returns 0 until the first card is
   * bound.
   */
  private static class CardBundleAdapter extends RecyclerView.Adapter {

    private final DiscountCardLayout.CountDownListener listener;
    private List<CardBundleModel.CardBundle> cardBundles = new ArrayList<>();
    private final StyleAdapterHost.AdapterContext host;
    private int itemWidth;
    private CardBundleModel model;

    public CardBundleAdapter(StyleAdapterHost.AdapterContext host, CardBundleModel model, DiscountCardLayout.CountDownListener listener) {
      this.host = host;
      this.model = model;
      // An empty bundle list leaves the adapter with zero items.
      if (!ListUtils.isEmpty(model.cardBundleData.cardBundles)) {
        this.cardBundles.addAll(model.cardBundleData.cardBundles);
      }
      this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View cardView = this.host.getLayoutInflater().inflate(R.layout.discount_card, parent, false);
      return new CardItemViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      final DiscountCardLayout cardLayout = (DiscountCardLayout) viewHolder.itemView;
      // reset drops the timer and listener left by the bundle this recycled view showed before.
      // The listener is set only after bind, so a countdown that is already over at bind time
      // notifies nobody here.
      cardLayout.reset();
      cardLayout.bind(model.position, model.serverTime, model.cardBundleData.localTime, cardBundles.get(position));
      cardLayout.setOnCountDownListener(listener);
      itemWidth = cardLayout.getLayoutWidth();
    }

    public int getItemWidth() {
      return itemWidth;
    }

    @Override
    public int getItemCount() {
      return cardBundles.size();
    }

    private static class CardItemViewHolder extends RecyclerView.ViewHolder {
      public CardItemViewHolder(View itemView) {
        super(itemView);
      }
    }
  }

  /**
   * Gives the first card edgeSpacing on its left, the last card innerSpacing on its left and
   * edgeSpacing on its right, and every other card innerSpacing on its left. With a single card
   * only the first case applies. These offsets are set here without calling the parent decoration.
   */
  private static class SpacingDecoration extends ItemSpaceDecoration {
    private final int innerSpacing;
    private final int edgeSpacing;

    public SpacingDecoration(int edgeSpacing, int innerSpacing) {
      super(innerSpacing);
      this.innerSpacing = innerSpacing;
      this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
      int pos = recyclerView.f(view);
      if (pos == 0) {
        outRect.left = edgeSpacing;
      } else if (pos == recyclerView.getAdapter().getItemCount() - 1) {
        outRect.right = edgeSpacing;
        outRect.left = innerSpacing;
      } else {
        outRect.left = innerSpacing;
      }
    }
  }

  /**
   * Bus event posted after a card's countdown ends; it carries the row model.
   */
  public static class CardClickEvent {
    public CardBundleModel model;

    public CardClickEvent(CardBundleModel model) {
      this.model = model;
    }
  }
}
