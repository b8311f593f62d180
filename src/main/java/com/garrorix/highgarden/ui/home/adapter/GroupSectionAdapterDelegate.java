/*
 * Shows a plain section header in the home list for items whose identifier is "group_section". The
 * header has a title and a description that is hidden when empty. The delegate supplies the layout
 * and creates holders that bind their views in their constructor. It fills those views from a
 * GroupSectionStyledModel on each bind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.home.GroupSectionStyledModel;

public class GroupSectionAdapterDelegate extends AdapterDelegate<GroupSectionStyledModel, GroupSectionAdapterDelegate.GroupSectionViewHolder> {

    GroupSectionAdapterDelegate() {
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // Matching is by exact identifier string, and equals is called on the constant, so a null
        // identifier yields false rather than throwing.
        return "group_section".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_section;
    }

    @Override
    public GroupSectionViewHolder onCreateViewHolder(ViewGroup container, LayoutInflater layoutInflater) {
        // Passing false for attachToRoot lets the RecyclerView attach the inflated row itself.
        return new GroupSectionViewHolder(layoutInflater.inflate(R.layout.layout_home_group_section, container, false));
    }

    @Override
    public void onBindViewHolder(GroupSectionViewHolder groupSectionViewHolder, GroupSectionStyledModel groupSectionStyledModel, int position) {
        groupSectionViewHolder.titleView.setText(groupSectionStyledModel.title());

        // Holders are recycled, so both branches set text and visibility explicitly. An empty
        // description clears old text and hides the view, and a later non-empty one makes it
        // visible again.
        if (StringUtils.isEmpty(groupSectionStyledModel.desc())) {
            groupSectionViewHolder.descView.setText("");
            groupSectionViewHolder.descView.setVisibility(View.GONE);
        } else {
            groupSectionViewHolder.descView.setText(groupSectionStyledModel.desc());
            groupSectionViewHolder.descView.setVisibility(View.VISIBLE);
        }
    }

    public static class GroupSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_group_section_title)
        TextView titleView;

        @BindView(R.id.text_group_section_desc)
        TextView descView;

        public GroupSectionViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means titleView and descView are filled once per holder,
            // before any onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
