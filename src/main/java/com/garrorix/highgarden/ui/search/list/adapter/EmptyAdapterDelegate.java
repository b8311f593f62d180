/*
 * Renders the "empty" row of the search result list: a title, an optional description turned into
 * a clickable link, and an optional footer tip. The delegate claims items whose identifier is
 * "empty", inflates the holder and passes the model's data to ViewHolder.bindData, which sets text
 * and toggles visibility. Clicking the link posts a SearchEmptyEvent with the item's index on the
 * shared bus. The delegate's own onItemClick does nothing.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.EmptyStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.search.list.SearchEmptyEvent;
import com.garrorix.highgarden.ui.widget.LinkSpan;
import com.squareup.otto.Bus;

import java.util.regex.Pattern;

class EmptyAdapterDelegate extends AdapterDelegate<EmptyStyleModel, EmptyAdapterDelegate.ViewHolder>
    implements BaseViewHolder.OnItemClickListener {

  /**
   * Shared event bus, passed on to each holder so that link clicks can post to it.
   */
  private final Bus bus;

  EmptyAdapterDelegate(Bus bus) {
    this.bus = bus;
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    return TextUtils.equals("empty", item.identifier());
  }

  @Override
  public int getLayoutId() {
    // Must name the same layout that onCreateViewHolder inflates.
    return R.layout.layout_search_reslut_header;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new ViewHolder(inflater.inflate(R.layout.layout_search_reslut_header, parent, false), this, bus);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, EmptyStyleModel dataModel, int position) {
    // The model and its data must not be null, because bindData reads them without checks.
    viewHolder.bindData(dataModel.data());
  }

  @Override
  public void onItemClick(View view, int position) {

  }

  static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.search_nothing_text)
    TextView searchNothingText;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.search_empty)
    LinearLayout searchEmpty;

    @BindView(R.id.text_bottom)
    TextView textBottom;

    @BindView(R.id.layout_recommend_title)
    RelativeLayout layoutRecommendTitle;

    private final Bus bus;

    ViewHolder(View view, OnItemClickListener listener, Bus bus) {
      super(view, listener);
      this.bus = bus;
    }

    void bindData(final EmptyStyleModel.Data data) {
      searchNothingText.setText(data.title());
      // Visibility is set in both branches because holders are reused. Without this, a recycled
      // row would keep the previous item's state.
      if (!StringUtils.isEmpty((CharSequence) data.desc())) {
        emptyText.setVisibility(View.VISIBLE);
        // The lazy pattern matches text up to each whitespace character, and the two spaces added
        // here make the first match end right after the fixed prefix.
        String desc = "  " + data.desc();
        LinkSpan.linkify(emptyText,
            "点击这里" + desc,
            Pattern.compile("(.+?)\\s"),
            new LinkSpan.SpanClickListener() {

              @Override
              public void onLinkClick(String link) {
                // Posts the index of the data this row was bound with. Each bind creates a new
                // listener, so the index follows the current item.
                bus.post(new SearchEmptyEvent(data.index()));
              }

              @Override
              public void applyPaint(TextPaint ds) {
                // Colours the link with the app red and underlines it. setFlags replaces all paint
                // flags, leaving only antialiasing and underline.
                ds.setColor(itemView.getResources().getColor(R.color.garrorix_color_red));
                ds.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.UNDERLINE_TEXT_FLAG);
              }
            });
      } else {
        emptyText.setVisibility(View.GONE);
      }

      // The footer tip's whole container is shown only for a non-empty tip and hidden otherwise.
      if (!StringUtils.isEmpty((CharSequence) data.footerTip())) {
        layoutRecommendTitle.setVisibility(View.VISIBLE);
        textBottom.setText(data.footerTip());
      } else {
        layoutRecommendTitle.setVisibility(View.GONE);
      }
    }

    @Override
    public void release() {

    }
  }
}
