/*
 * Shows feed tags as a selectable list with an optional trailing "add" row. setTags and addTag
 * fill the base adapter's items, and onClick toggles a tag's selection. After each change the
 * listener receives the names of all selected tags. The tags field holds only tags accepted by
 * addTag; it limits the add row and is appended after the incoming list in setTags. Positions past
 * the data size belong to the add row, so getItemCount, onBindViewHolder and onClick all rely on
 * the same canAddTag check.
 */
package com.garrorix.highgarden.ui.feed.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.common.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.feed.create.model.FeedTag;

import java.util.List;

public class FeedTagsAdapter extends BaseRecyclerAdapter<FeedTag, FeedTagsAdapter.ViewHolder> implements BaseViewHolder.OnItemClickListener {

    public interface TagSelectionListener {
        void onTagsChanged(List<String> currentTags);
        void onAddClick();
    }

    private final LayoutInflater inflater;
    private TagSelectionListener listener;
    private List<FeedTag> tags = CollectionUtils.newArrayList();
    private boolean editable;

    public FeedTagsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setTagSelectionListener(TagSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Puts newTags first and then the tags added through addTag into a new list, so tags added
     * earlier stay after a reload. A tag present in both lists appears twice.
     */
    public void setTags(List<FeedTag> newTags) {
        List<FeedTag> currentTagWithState = CollectionUtils.newArrayList();
        if (!CollectionUtils.isEmpty(newTags)) {
            currentTagWithState.addAll(newTags);
        }
        if (!CollectionUtils.isEmpty(tags)) {
            currentTagWithState.addAll(tags);
        }
        setItems(currentTagWithState);
        if (listener != null) {
            listener.onTagsChanged(getSelectedTagNames());
        }
    }

    /**
     * Duplicates are judged by FeedTag equality against the shown items. A duplicate is dropped
     * without notifying the listener, and each accepted tag counts toward the limit of 4.
     */
    public void addTag(FeedTag tag) {
        List<FeedTag> currentTagWithState = getItems();
        if (!currentTagWithState.contains(tag)) {
            tags.add(tag);
            addItem(tag);
            if (listener != null) {
                listener.onTagsChanged(getSelectedTagNames());
            }
        }
    }

    /**
     * Turning editing on shows the trailing "add" item; turning it off removes it.
     */
    public void setEditable(boolean editable) {
        // Records whether the add row was visible before the flag changes, so only a real change
        // is notified.
        boolean shown = canAddTag();
        this.editable = editable;
        if (canAddTag() && !shown) {
            // The count now includes the add row, so the row sits at count - 1. For example, 3
            // items give a count of 4 and an insertion at 3.
            notifyItemInserted(getItemCount() - 1);
        } else if (shown && !canAddTag()) {
            // The count no longer includes the add row, which sat at the index equal to the new
            // count. For example, 3 items give a removal at 3.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_feed_tag, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (canAddTag() && position == getItemCount() - 1) {
            holder.showAddButton();
        } else {
            FeedTag tag = getItems().get(position);
            holder.bind(tag);
        }
    }

    @Override
    public int getItemCount() {
        int size = getItems().size();
        return canAddTag() ? size + 1 : size;
    }

    @Override
    public void onClick(View view, int position) {
        // This amounts to "not the add row". With 2 items plus the add row, positions 0 and 1
        // toggle a tag and position 2 calls onAddClick.
        if ((canAddTag() && position != getItemCount() - 1) || !canAddTag()) {
            FeedTag tag = getItems().get(position);
            if (tag.isSelected()) {
                tag.setSelected(false);
            } else {
                tag.setSelected(true);
            }
            notifyItemChanged(position);
            if (listener != null) {
                listener.onTagsChanged(getSelectedTagNames());
            }
        } else if (canAddTag() && position == getItemCount() - 1) {
            if (listener != null) {
                listener.onAddClick();
            }
        }
    }

    // A trailing "add" item is shown while editable and fewer than 4 tags were added.
    private boolean canAddTag() {
        return editable && tags.size() < 4;
    }

    /**
     * Scans every shown item in order, including those from setTags, not only the tags added
     * through addTag.
     */
    private List<String> getSelectedTagNames() {
        List<String> names = CollectionUtils.newArrayList();
        for (FeedTag tag : getItems()) {
            if (tag.isSelected()) {
                names.add(tag.getName());
            }
        }
        return names;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tag_view)
        TextView tag;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }

        void bind(FeedTag feedTag) {
            tag.setText(feedTag.getName());
            tag.setSelected(feedTag.isSelected());
        }

        /**
         * The add row reuses the tag view with fixed text. It clears the selected state because a
         * recycled view may still carry it from a tag.
         */
        void showAddButton() {
            tag.setText("+ 新标签");
            tag.setSelected(false);
        }

        @Override
        public void onRecycled() {

        }
    }
}
