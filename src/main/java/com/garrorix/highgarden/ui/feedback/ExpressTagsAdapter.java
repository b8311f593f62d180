/*
 * Shows a grid of tag options whose selected state flips when tapped, and reports changes to a
 * TagSelectionListener. A tap toggles the option in place and reports it through onTagToggled.
 * Replacing the items with a different list first reports the whole old list through
 * onTagsDeselected, so the listener can drop labels that are no longer offered.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;

import java.util.List;

public class ExpressTagsAdapter extends DiffRecyclerAdapter<FeedOption, ExpressTagsAdapter.TagHolder> implements BaseViewHolder.OnItemClickListener {

  private ExpressTagsAdapter.TagSelectionListener listener;
  private final LayoutInflater inflater;

  void setListener(TagSelectionListener listener) {
    this.listener = listener;
  }

  ExpressTagsAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public TagHolder onCreateViewHolder(ViewGroup parent, int type) {
    // Each holder gets this adapter as its click listener, which routes taps to onItemClick.
    return new ExpressTagsAdapter.TagHolder(inflater.inflate(R.layout.item_feed_tag, parent, false), this);
  }

  @Override
  public void onBindViewHolder(TagHolder holder, int position) {
    holder.bind(getItems().get(position));
  }

  @Override
  public void onItemClick(View itemView, int position) {
    FeedOption item = getItems().get(position);
    // The FeedOption object itself is changed, so the listener sees the new selected state.
    if (item.getSelected()) {
      item.setSelected(false);
    } else {
      item.setSelected(true);
    }
    notifyItemChanged(position);

    if (listener != null) {
      listener.onTagToggled(item);
    }
  }

  @Override
  public void setItems(List<? extends FeedOption> items) {
    // Equal lists, by the list's equals, send no report. An unequal list, even an empty one,
    // triggers the report before the items are swapped.
    if (!getItems().equals(items)) {
      if (listener != null) {
        listener.onTagsDeselected(getItems());
      }
    }
    super.setItems(items);
  }

  public static class TagHolder extends BaseViewHolder {

    @BindView(R.id.tag_view)
    TextView tag;

    TagHolder(View itemView, OnItemClickListener listener) {
      super(itemView, listener);
    }

    @Override
    public void release() {

    }

    void bind(FeedOption option) {
      tag.setText(option.getLabel());
      tag.setSelected(option.getSelected());
    }
  }

  interface TagSelectionListener {
    void onTagToggled(FeedOption option);
    void onTagsDeselected(List<? extends FeedOption> tag);
  }
}
