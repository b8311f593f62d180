/*
 * Renders a section header row in the home list. isForViewType claims items whose identifier is
 * "group_section", onCreateViewHolder inflates the section layout, and onBindViewHolder writes the
 * model's title and shows the description only when it has text. The holder gets its two text
 * views through ButterKnife binding in its constructor.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.Identifiable;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSectionStyledModel;

/**
 * 附属于Group-rule的title显示Delegate
 */
public class GroupSectionAdapterDelegate extends AdapterDelegate<GroupSectionAdapterDelegate.GroupSectionViewHolder, GroupSectionStyledModel> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_section;
    }

    @Override
    public GroupSectionViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new GroupSectionViewHolder(inflater.inflate(R.layout.layout_home_group_section, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupSectionViewHolder viewHolder, GroupSectionStyledModel item, int position) {
        viewHolder.titleView.setText(item.title());
        // An empty description hides the view with GONE so that it takes no space, and the text is
        // cleared so a recycled holder does not keep the previous section's description.
        if (StringUtils.isEmpty((CharSequence) item.desc())) {
            viewHolder.descView.setText("");
            viewHolder.descView.setVisibility(View.GONE);
        } else {
            viewHolder.descView.setText(item.desc());
            viewHolder.descView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isForViewType(Identifiable item) {
        // The match is on the exact string, so any other identifier, including null, is left to
        // other delegates.
        return "group_section".equals(item.identifier());
    }

    public static class GroupSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_group_section_title)
        TextView titleView;

        @BindView(R.id.text_group_section_desc)
        TextView descView;

        public GroupSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
