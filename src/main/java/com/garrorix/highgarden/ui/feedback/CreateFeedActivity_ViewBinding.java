/*
 * Binds CreateFeedActivity's view fields and its retry click handler for ButterKnife. The
 * constructor looks up every required view in the source view and assigns it to the matching
 * field, and unbind reverses that by nulling the fields and removing the click listener. The
 * binding can be undone only once, because unbind nulls target first, so a second call throws.
 */
package com.garrorix.highgarden.ui.feedback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;

public class CreateFeedActivity_ViewBinding implements Unbinder {
  private CreateFeedActivity target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View networkErrorButton;

  public CreateFeedActivity_ViewBinding(final CreateFeedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", AspectRatioImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.feedTagsView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'feedTagsView'", RecyclerView.class);
    target.editFeed = Utils.findRequiredViewAsType(source, R.id.edit_feed, "field 'editFeed'", EditText.class);
    target.feedImagesView = Utils.findRequiredViewAsType(source, R.id.feed_images_view, "field 'feedImagesView'", ExpandableGridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    // rootView is only used as a plain View, so no type cast is needed.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ScoreLayout.class);
    target.feedHelpLayout = Utils.findRequiredViewAsType(source, R.id.feed_help_container, "field 'feedHelpLayout'", FeedHelpLayout.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }


  @Override
  public void unbind() {
    CreateFeedActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProduct = null;
    target.textTitle = null;
    target.textPrice = null;
    target.feedTagsView = null;
    target.editFeed = null;
    target.feedImagesView = null;
    target.toolbar = null;
    target.errorView = null;
    target.progressBar = null;
    target.rootView = null;
    target.scoreLayout = null;
    target.feedHelpLayout = null;

    // Removing the listener releases its reference to the activity.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;

  }
}
