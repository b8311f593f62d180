/*
 * Renders first-level filter tags as RecyclerView rows. Each row shows its tag's name, shows an
 * arrow when the tag has child tags and, for the selected tag, shows the name of the selected
 * child. updateSelection stores the first- and second-level ids that onBindViewHolder compares
 * against. Every row's view carries its EnjoyTag and a click listener built from this adapter.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyTag;

import java.util.ArrayList;
import java.util.List;

public class FilterFirstGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<EnjoyTag> tags = new ArrayList<>();
    com.squareup.otto.Bus eventBus;
    private int selectedId;
    private int selectedSecondId;

    public FilterFirstGradeAdapter(com.squareup.otto.Bus eventBus, List<EnjoyTag> enjoyTags) {
        // The constructor copies the references into the adapter's own list, so later changes to
        // the caller's list do not alter the rows; a null list makes addAll throw.
        tags.addAll(enjoyTags);
        this.eventBus = eventBus;
    }

    public void updateSelection(int first, int second) {
        selectedId = first;
        selectedSecondId = second;
        for (int i = 0; i < tags.size(); i++) {
            // Every tag whose id matches first is passed to c, not only the first match.
            if (first == tags.get(i).id) {
                c(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            EnjoyTag tag = tags.get(position);
            // Childless tags hide both the arrow and the second line. Tags with children show the
            // arrow, and the block below decides the second line.
            if (CollectionUtils.isEmpty(tag.enjoyTags)) {
                viewHolder.triangleForwardView.setVisibility(View.GONE);
                viewHolder.secondClassView.setVisibility(View.GONE);
            } else {
                viewHolder.triangleForwardView.setVisibility(View.VISIBLE);
            }

            // Each path below sets both the selected state and the second-line visibility, so a
            // recycled holder never keeps a previous row's state.
            if (selectedId != tag.id) {
                viewHolder.itemView.setSelected(false);
                viewHolder.secondClassView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setSelected(true);
                List<EnjoyTag> children = tag.enjoyTags;
                if (!CollectionUtils.isEmpty(children)) {
                    // The probe carries only an id, so the lookup depends on EnjoyTag equality
                    // matching on id. For example, selected 7 and second 12 with children [10, 12]
                    // give idx 1, and the row shows child 12's name.
                    EnjoyTag dummy = new EnjoyTag();
                    dummy.id = selectedSecondId;
                    int idx = children.indexOf(dummy);
                    if (idx != -1) {
                        EnjoyTag second = children.get(idx);
                        viewHolder.secondClassView.setVisibility(View.VISIBLE);
                        viewHolder.secondClassView.setText(second.name);
                    } else {
                        viewHolder.secondClassView.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.secondClassView.setVisibility(View.GONE);
                }
            }

            viewHolder.firstClassView.setText(tag.name);
            viewHolder.itemView.setTag(tag);
            viewHolder.itemView.setOnClickListener(new FirstGradeClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.group_text)
        TextView firstClassView;
        @Bind(R.id.second_filter)
        TextView secondClassView;
        @Bind(R.id.triangle_forward)
        ImageView triangleForwardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
