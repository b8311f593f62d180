/*
 * A three-column grid of sort options for a rule group tab. The activity passes the response's
 * sort groups to showSortGroups, which builds a fresh adapter holding the listener set at that
 * moment. Each cell shows a group name and, for groups with more than one id, up and down arrows.
 * The adapter owns the selected sort id, which every row's click handler shares; after a click it
 * rebinds all rows and reports the new id to the listener.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;

import java.util.List;

public class RuleGroupTabSortView extends RecyclerView {

    private LayoutInflater inflater;
    private OnSortChangeListener sortChangeListener;

    public RuleGroupTabSortView(Context context) {
        this(context, null);
    }

    public RuleGroupTabSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleGroupTabSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initView also runs from the constructor chain, so for a view inflated from XML it runs
        // twice, each time replacing the inflater and the grid layout manager.
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(getContext());
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        setHasFixedSize(false);
    }

    /**
     * A null or empty list returns without touching visibility or the adapter. Otherwise a new
     * adapter is built, so the selection starts over at -1, and it captures the current listener;
     * a listener set afterwards is not seen by this adapter.
     */
    public void showSortGroups(IconBuilder imageLoader, List<RuleGroupTabResponse.SortTypeGroup> sortGroups) {
        if (!CollectionUtils.isNullOrEmpty(sortGroups)) {
            setVisibility(VISIBLE);
            Adapter adapter = new Adapter(imageLoader, inflater, sortChangeListener, sortGroups);
            setAdapter(adapter);
        }
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.sortChangeListener = listener;
    }

    static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<RuleGroupTabResponse.SortTypeGroup> sortGroups;
        /**
         * -1 means nothing is selected yet; the first bound row whose group is marked default then
         * claims that group's first id.
         */
        private int selectedSortId = -1;
        private final IconBuilder imageLoader;
        private final LayoutInflater inflater;
        private final OnSortChangeListener listener;

        Adapter(IconBuilder imageLoader,
                LayoutInflater inflater,
                OnSortChangeListener listener,
                List<RuleGroupTabResponse.SortTypeGroup> sortGroups) {
            this.sortGroups = sortGroups;
            this.imageLoader = imageLoader;
            this.inflater = inflater;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.layout_rule_group_tab_sort, parent, false), this);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            RuleGroupTabResponse.SortTypeGroup tabGroup = sortGroups.get(position);
            holder.textSort.setText(tabGroup.name());
            // The default is picked while binding. For example, if group B with ids [5, 6] is the
            // default, binding B sets the selection to 5, highlights its text and tints its up
            // arrow red.
            if (selectedSortId == -1 && tabGroup.defaultSort()) {
                selectedSortId = tabGroup.sortIDs().get(0);
            }
            // Rows are recycled, so the selected state is cleared first and set again only when
            // this group holds the selected id.
            holder.textSort.setSelected(false);
            if (tabGroup.sortIDs().size() == 1) {
                if (selectedSortId == tabGroup.sortIDs().get(0)) {
                    holder.textSort.setSelected(true);
                }
            } else {
                // Both arrows are first loaded gray, then the one matching the selection is
                // reloaded red: the group's first id maps to the up arrow and its second id to the
                // down arrow.
                holder.setArrowIcons(imageLoader);
                if (selectedSortId == tabGroup.sortIDs().get(0)) {
                    imageLoader
                            .load(R.drawable.ic_arrow_up)
                            .mutate()
                            .setTintResource(R.color.garrorix_color_red)
                            .intoImageView(holder.imageUp);
                    holder.textSort.setSelected(true);
                } else if (selectedSortId == tabGroup.sortIDs().get(1)) {
                    imageLoader
                            .load(R.drawable.arrow_down_icon)
                            .mutate()
                            .setTintResource(R.color.garrorix_color_red)
                            .intoImageView(holder.imageDown);
                    holder.textSort.setSelected(true);
                }
            }
            // The holder's click handler reads these ids, so they have to be set on every bind,
            // including for recycled holders.
            holder.setSortIds(tabGroup.sortIDs());
            if (tabGroup.sortIDs().size() > 1) {
                holder.containerArrow.setVisibility(VISIBLE);
            } else {
                holder.containerArrow.setVisibility(GONE);
            }
        }

        @Override
        public int getItemCount() {
            return sortGroups.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_sort)
            TextView textSort;
            @BindView(R.id.container_arrow)
            View containerArrow;
            @BindView(R.id.image_up)
            ImageView imageUp;
            @BindView(R.id.image_down)
            ImageView imageDown;

            List<Integer> sortIds;

            ViewHolder(View itemView, Adapter adapter) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The handler writes the adapter's selection directly. For a group with ids [3,
                // 4], selection 3 becomes 4, while selection 4 or any other id becomes 3. A
                // single-id group that is already selected returns early, with no rebind and no
                // listener call.
                itemView.setOnClickListener(v -> {
                    // A single-id group only selects; a two-id group toggles between its two ids
                    if (sortIds.size() == 1) {
                        if (adapter.selectedSortId == sortIds.get(0)) {
                            return;
                        }
                        adapter.selectedSortId = sortIds.get(0);
                    } else if (adapter.selectedSortId == sortIds.get(0)) {
                        adapter.selectedSortId = sortIds.get(1);
                    } else {
                        adapter.selectedSortId = sortIds.get(0);
                    }
                    // Every row is rebound, so the previously selected cell loses its highlight
                    // and its red arrow.
                    adapter.notifyDataSetChanged();
                    if (adapter.listener != null) {
                        adapter.listener.onSortChanged(adapter.selectedSortId);
                    }
                });
            }

            /**
             * Resets both arrows to gray before onBindViewHolder may recolour one of them red.
             */
            void setArrowIcons(IconBuilder imageLoader) {
                imageLoader
                        .load(R.drawable.ic_arrow_up)
                        .mutate()
                        .setTintResource(R.color.gray)
                        .intoImageView(imageUp);
                imageLoader
                        .load(R.drawable.arrow_down_icon)
                        .mutate()
                        .setTintResource(R.color.gray)
                        .intoImageView(imageDown);
            }

            void setSortIds(List<Integer> sortIds) {
                this.sortIds = sortIds;
            }
        }
    }

    public interface OnSortChangeListener {
        void onSortChanged(int sortId);
    }
}
