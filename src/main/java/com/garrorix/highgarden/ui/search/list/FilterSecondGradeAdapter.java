/*
 * Lists the second-level EnjoyTags of one parent tag as text rows. setItems replaces the rows,
 * records parentId and resets selectedPosition to -1. Each bound row carries its EnjoyTag and a
 * click listener built from this adapter, and OnItemSelectedListener reports a parent id together
 * with an item id.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.EnjoyTag;

import java.util.ArrayList;
import java.util.List;

public class FilterSecondGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EnjoyTag> items = new ArrayList<>();
    private int selectedPosition = -1;
    OnItemSelectedListener itemListener;
    private int initialSelection;
    int parentId;

    public FilterSecondGradeAdapter(int initialSelection) {
        this.initialSelection = initialSelection;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates FilterViewHolder instances.
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        EnjoyTag tag = items.get(position);
        viewHolder.filterText.setText(tag.name);
        viewHolder.itemView.setTag(tag);
        viewHolder.itemView.setOnClickListener(new SecondGradeClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(int parentId, List<EnjoyTag> tags) {
        // The rows are cleared and the selection is reset before copying, so a null tags list
        // throws only after the old rows are already gone.
        items.clear();
        selectedPosition = -1;
        items.addAll(tags);
        // parentId is stored with the rows so that a selection can be reported as a parent and
        // item pair.
        this.parentId = parentId;
        d();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.filter_text)
        TextView filterText;

        public FilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * callback on item selected
         */
        void onItemSelected(int parentId, int itemId);
    }
}
