/*
 * Shows a daily recommendation model as one list row with a looping pager of products, a page
 * indicator and an optional logo block with a title and date. Binding builds a new
 * DailyRecommendPagerAdapter from the model's product list and the adapter context and starts the
 * loop. It then sets the visibility of the indicator and the logo block from the sizes of the
 * model's lists.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.utils.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.DailyRecommendModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.List;

public class RecommendSetWithLogoLeftAdapter extends StyleAdapter<DailyRecommendModel, RecyclerView.ViewHolder> {

  public RecommendSetWithLogoLeftAdapter(StyleAdapterHost.AdapterContext adapterContext) {
    super(adapterContext);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
    View itemView = adapterContext.getLayoutInflater().inflate(R.layout.layout_daily_recommend_with_left_logo, parent, false);
    return new DailyWineViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(DailyRecommendModel model, RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof DailyWineViewHolder) {
      List<DailyRecommendModel.DailyProductEntity> productEntityList = model.getDailyProductEntityList();

      // When ListUtils.isEmpty reports the product list empty, nothing on the holder is changed.
      if (ListUtils.isEmpty(productEntityList)) {
        return;
      }

      DailyWineViewHolder dailyViewHolder = (DailyWineViewHolder) viewHolder;
      // The item layout id, the CATEGORY_PAGE_WINE string and the outer position are passed
      // through to the pager adapter.
      dailyViewHolder.loopViewPager.setAdapter(new DailyRecommendPagerAdapter(productEntityList,
          adapterContext.getImageLoader(),
          adapterContext.getBus(),
          adapterContext.getContext(),
          adapterContext.getLayoutInflater(),
          R.layout.item_daily_recommend_with_left_logo,
          "CATEGORY_PAGE_WINE",
          position));
      dailyViewHolder.loopViewPager.startLoop();
      // The indicator is attached and shown only with two or more products; a single product hides
      // it.
      if (productEntityList.size() > 1) {
        dailyViewHolder.indicator.setViewPager(dailyViewHolder.loopViewPager);
        dailyViewHolder.indicator.setVisibility(View.VISIBLE);
      } else {
        dailyViewHolder.indicator.setVisibility(View.GONE);
      }

      List<String> dailyRecommendText = model.getDailyRecommendTexts();
      // The logo block needs at least two texts, with index 0 as the title and index 1 as the
      // date; with fewer it is hidden.
      if (ListUtils.isEmpty(dailyRecommendText) || dailyRecommendText.size() < 2) {
        ((DailyWineViewHolder) viewHolder).dailyLogoLayout.setVisibility(View.GONE);
      } else {
        dailyViewHolder.dailyLogoLayout.setVisibility(View.VISIBLE);
        dailyViewHolder.logoTitle.setText(dailyRecommendText.get(0));
        dailyViewHolder.logoDate.setText(dailyRecommendText.get(1));
      }
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
  }

  @Override
  public long getItemId(DailyRecommendModel viewModel, int position) {
    return position;
  }

  /**
   * ButterKnife binds these fields through
   * RecommendSetWithLogoLeftAdapter$DailyWineViewHolder$$ViewBinder, using the ids in the
   * annotations.
   */
  static class DailyWineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_pager)
    LoopViewPager loopViewPager;

    @BindView(R.id.indicator)
    IconPageIndicator indicator;

    @BindView(R.id.container_daily_logo)
    View dailyLogoLayout;

    @BindView(R.id.text_daily_wine_logo_title)
    TextView logoTitle;

    @BindView(R.id.text_daily_wine_logo_date)
    TextView logoDate;

    DailyWineViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
