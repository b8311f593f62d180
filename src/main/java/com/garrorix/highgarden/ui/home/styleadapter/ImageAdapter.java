/*
 * Binds home-page ImageWithContentModel items into RecyclerView rows that show a title (as an
 * image or as dashed text), a cropped main image, an optional subtitle and body, and open a link
 * on tap. onCreateViewHolder inflates item_image_with_content into an ImageViewHolder.
 * onBindViewHolder fills it from the model's data and installs a listener that calls
 * onContentClick, and onViewRecycled empties the texts before reuse. Inflater, image loader,
 * context and link builder all come from the AdapterContext given to the constructor.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.lib.api.model.home.ImageWithContentModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

public class ImageAdapter extends StyleAdapter<ImageWithContentModel, RecyclerView.ViewHolder> {

  public ImageAdapter(StyleAdapterHost.AdapterContext context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        context.getInflater().inflate(R.layout.item_image_with_content, parent, false);
    return new ImageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      ImageWithContentModel imageWithContentModel, RecyclerView.ViewHolder viewHolder, int position) {
    // With no data there is nothing to show, so the holder is left as it is and this call attaches
    // no click listener.
    if (imageWithContentModel.data == null) {
      return;
    }

    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
    // set title image
    if (!StringUtils.isEmpty(imageWithContentModel.data.imageTitle)) {
      // A title image takes priority: when imageTitle is set, the text title is hidden even if
      // title is also set.
      imageViewHolder.title.setVisibility(View.GONE);
      imageViewHolder.titleImage.setVisibility(View.VISIBLE);
      context.getImageLoader()
          .a(imageWithContentModel.data.imageTitle)
          .a(imageViewHolder.titleImage);
    } else {
      // set title text
      imageViewHolder.titleImage.setVisibility(View.GONE);
      if (!StringUtils.isEmpty(imageWithContentModel.data.title)) {
        imageViewHolder.title.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // Wraps the title in dashes, e.g. "Spring" becomes "- Spring -".
        builder.append("- ").append(imageWithContentModel.data.title).append(" -");
        imageViewHolder.title.setText(builder);
      } else {
        imageViewHolder.title.setVisibility(View.GONE);
      }
    }

    // The main image is requested on every bind with data, even when imgUrl is empty, through the
    // loader chain with a crop transform built for this context.
    context.getImageLoader()
        .a(imageWithContentModel.data.imgUrl)
        .a(ImageCropTransform.create(context.getContext()))
        .a()
        .a(imageViewHolder.imageView);

    if (!StringUtils.isEmpty(imageWithContentModel.data.subTitle)) {
      imageViewHolder.summaryTitle.setVisibility(View.VISIBLE);
      imageViewHolder.summaryTitle.setText(imageWithContentModel.data.subTitle);
    } else {
      imageViewHolder.summaryTitle.setVisibility(View.GONE);
    }

    if (!StringUtils.isEmpty(imageWithContentModel.data.content)) {
      imageViewHolder.summaryContent.setVisibility(View.VISIBLE);
      imageViewHolder.summaryContent.setText(imageWithContentModel.data.content);
    } else {
      imageViewHolder.summaryContent.setVisibility(View.GONE);
    }

    // The lambda captures this bind's model and position, so rebinding the holder replaces the
    // listener with one for the new item.
    imageViewHolder.contentContainer.setOnClickListener(
        v -> onContentClick(imageWithContentModel, position, v));
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

    // Resets the three text views so a reused holder shows no leftover text before the next bind.
    clearText(imageViewHolder.title);
    clearText(imageViewHolder.summaryTitle);
    clearText(imageViewHolder.summaryContent);
  }

  @Override
  public long getItemId(ImageWithContentModel imageWithContentModel, int position) {
    // Uses the model's own id, so a row's id follows its content rather than its position.
    return imageWithContentModel.getId();
  }

  void onContentClick(ImageWithContentModel imageWithContentModel, int position, View v) {
    // Taps on items without an enjoyUrl do nothing. The analytics params tag the HOMEPAGE page,
    // then either the invalid flag or the model id depending on isInvalId, then a 1-based
    // position, so the first row (position 0) is reported as 1.
    if (!StringUtils.isEmpty(imageWithContentModel.data.enjoyUrl)) {
      EnjoyLinkParams enjoyLinkParams = EnjoyLinkParams.builder()
          .addProperty(AnalyticsParam.page("HOMEPAGE"))
          .addProperty(imageWithContentModel.isInvalId() ?
              AnalyticsParam.invalid(imageWithContentModel.isInvalId()) :
              AnalyticsParam.id(imageWithContentModel.getId()))
          .addProperty(AnalyticsParam.position(position + 1))
          .build();

      Intent intent =
          context.getEnjoyLinker().createIntent(imageWithContentModel.data.enjoyUrl, enjoyLinkParams);
      v.getContext().startActivity(intent);
    }
  }

  static class ImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content_container) LinearLayout contentContainer;

    @BindView(R.id.title) TextView title;

    @BindView(R.id.image_view) ImageView imageView;

    @BindView(R.id.summary_title) TextView summaryTitle;

    @BindView(R.id.summary_content) TextView summaryContent;

    @BindView(R.id.title_image) ImageView titleImage;

    ImageViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
