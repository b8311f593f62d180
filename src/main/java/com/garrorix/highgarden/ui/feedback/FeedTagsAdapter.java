/*
 * Shows selectable tag chips and, when enabled, an add button as an extra last row. Items come
 * from merged preset options plus tags added through addTag. Added tags are also kept in a
 * separate list, and once that list reaches four the add button is hidden. Each selection change
 * is sent to FeedTagsListener as the list of selected labels, and a tap on the add button is sent
 * through onAddTagClicked.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;

import java.util.List;

/**
 * tag标签
 */
public class FeedTagsAdapter extends DiffRecyclerAdapter<FeedOption,
    FeedTagsAdapter.ViewHolder> implements BaseViewHolder.OnItemClickListener {

  public interface FeedTagsListener {

    void onSelectionChanged(List<String> selectedTags);

    void onAddTagClicked();
  }

  private FeedTagsAdapter.FeedTagsListener listener;
  /**
   * Holds only the tags added through addTag. Its size, not the total item count, decides whether
   * the add button shows, and mergeTags appends it after the given options.
   */
  private List<FeedOption> tags = CollectionUtils.newArrayList();
  private boolean addButtonEnabled;
  private final LayoutInflater inflater;

  public FeedTagsAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  public void setListener(FeedTagsListener listener) {
    this.listener = listener;
  }

  /**
   * For example, options [A, B] with one added tag C give items [A, B, C], and the listener then
   * gets the labels of whichever of these are selected.
   */
  public void mergeTags(List<FeedOption> tags) {
    List<FeedOption> items = CollectionUtils.newArrayList();
    if (!CollectionUtils.isNullOrEmpty(tags)) {
      items.addAll(tags);
    }
    if (!CollectionUtils.isNullOrEmpty(this.tags)) {
      items.addAll(this.tags);
    }
    setItems(items);
    if (listener != null) {
      listener.onSelectionChanged(selectedTags());
    }
  }


  public void addTag(FeedOption tag) {
    // A tag already present, by FeedOption equality, is ignored and no event is sent.
    if (!getItems().contains(tag)) {
      this.tags.add(tag);
      addItem(tag);
      if (listener != null) {
        listener.onSelectionChanged(selectedTags());
      }
    }
  }

  public void setAddButtonEnabled(boolean addButtonEnabled) {
    // Visibility is compared before and after the change, so the RecyclerView is told of one
    // insert or removal only when the button actually appears or disappears. With 3 chips,
    // enabling inserts the button at index 3, and disabling removes index 3, which equals the new
    // count.
    boolean shown = shouldShowAddButton();
    this.addButtonEnabled = addButtonEnabled;
    if (shouldShowAddButton() && !shown) {
      notifyItemInserted(getItemCount() - 1);
    } else if (shown && !shouldShowAddButton()) {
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
    // The add button takes the last position, so binding or tapping there never reads getItems();
    // every other position matches an item index.
    if (shouldShowAddButton() && position == getItemCount() - 1) {
      holder.bindAddButton();
    } else {
      holder.bind(getItems().get(position));
    }
  }

  @Override
  public int getItemCount() {
    int count = getItems().size();
    if (shouldShowAddButton()) {
      count++;
    }
    return count;
  }

  /**
   * Once four tags have been added, the button stays hidden even when enabled.
   */
  private boolean shouldShowAddButton() {
    return addButtonEnabled && tags.size() < 4; // 最多添加4个标签
  }

  @Override
  public void onItemClick(View itemView, int position) {
    if (shouldShowAddButton() && position == getItemCount() - 1) {
      // 最后一项为添加按钮
      if (shouldShowAddButton()
          && position == getItemCount() - 1
          && listener != null) {
        listener.onAddTagClicked();
      }
    } else {
      FeedOption item = getItems().get(position);
      if (item.getSelected()) {
        item.setSelected(false);
      } else {
        item.setSelected(true);
      }
      notifyItemChanged(position);

      if (listener != null) {
        listener.onSelectionChanged(selectedTags());
      }
    }
  }

  /**
   * Labels are collected in item order from all options, whether preset or added.
   */
  private List<String> selectedTags() {
    List<String> selected = CollectionUtils.newArrayList();
    for (FeedOption option : getItems()) {
      if (option.getSelected()) {
        selected.add(option.getLabel());
      }
    }
    return selected;
  }

  static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.tag_view)
    TextView tag;

    ViewHolder(View itemView, OnItemClickListener listener) {
      super(itemView, listener);
    }

    @Override
    public void release() {

    }

    void bindAddButton() {
      // The add button reuses the tag layout and is never drawn as selected.
      tag.setText("+ 新标签");
      tag.setSelected(false);
    }

    void bind(FeedOption option) {
      tag.setText(option.getLabel());
      tag.setSelected(option.getSelected());
    }
  }
}
