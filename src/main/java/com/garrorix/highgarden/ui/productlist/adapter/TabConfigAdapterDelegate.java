/*
 * Shows a row of tabs built from a tab config model and posts user tab choices on an Otto bus as
 * TabSelectedEvent, carrying the tab index. Each bind rebuilds all the tabs and keeps the
 * previously selected index when it still fits. A binding flag mutes the selection listener during
 * that restore, so the rebuild does not post an event the user never caused.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.TabConfigModel;

import java.util.List;

public class TabConfigAdapterDelegate extends AdapterDelegate<TabConfigModel, TabConfigAdapterDelegate.TabConfigViewHolder> {

  private final Context context;
  private final com.squareup.otto.Bus bus;

  public TabConfigAdapterDelegate(Context context, com.squareup.otto.Bus bus) {
    this.context = context;
    this.bus = bus;
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    return ItemType.TYPE_TAB_CONFIG.getLabel().equals(item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_aggregation_tab_config;
  }

  @Override
  public TabConfigViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new TabConfigViewHolder(
        inflater.inflate(R.layout.layout_aggregation_tab_config, parent, false),
        bus);
  }

  @Override
  public void onBindViewHolder(TabConfigViewHolder viewHolder, TabConfigModel item, int position) {
    viewHolder.bindTabs(item.getTabs());
  }

  static class TabConfigViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_divider)
    View divider;
    /**
     * True only inside bindTabs while an earlier selection is being restored; the listener checks
     * it to skip posting.
     */
    private boolean binding;

    TabConfigViewHolder(View itemView, final com.squareup.otto.Bus bus) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The divider is made visible for every holder at creation, whatever visibility the layout
      // sets.
      divider.setVisibility(View.VISIBLE);
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
          if (!binding) {
            bus.post(new TabSelectedEvent(tab.getPosition()));
          }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
      });
    }

    void bindTabs(List<TabConfigModel.TabItem> tabs) {
      int selected = tabLayout.getSelectedTabPosition();
      tabLayout.removeAllTabs();
      TabConfigModel.TabItem tab;
      int tabCount = tabs.size();
      // Example: if tab 2 was selected and three new tabs arrive, restore is true and tab 2 is
      // reselected silently. If only two tabs arrive, or nothing was selected (-1), restore is
      // false and the tabs are added with default selection, which may post an event.
      boolean restore = selected >= 0 && selected < tabCount;
      binding = restore;
      for (int i = 0; i < tabCount; i++) {
        tab = tabs.get(i);
        TabLayout.Tab tabView = tabLayout.newTab();
        if (restore) {
          tabLayout.addTab(tabView, i == selected);
        } else {
          tabLayout.addTab(tabView);
        }
        tabView.setText(tab.getType());
      }
      // Cleared after the loop so that later user taps post events again.
      binding = false;
    }
  }

  public static class TabSelectedEvent {

    public final int position;

    public TabSelectedEvent(int position) {
      this.position = position;
    }
  }
}
