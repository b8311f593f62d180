/*
 * ButterKnife binding for EnjoyPassLayout. The constructor looks up the four text views and two
 * tappable items in source, wires the items' clicks to the layout's handlers and resolves both
 * colours. unbind drops the view and listener references.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class EnjoyPassLayout_ViewBinding implements Unbinder {
  private EnjoyPassLayout target;

  private View leftItemView;

  private View rightItemView;

  public EnjoyPassLayout_ViewBinding(final EnjoyPassLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name goes into the message.
    target.codeCountView = Utils.findRequiredViewAsType(source, R.id.code_count_view, "field 'codeCountView'", TextView.class);
    target.codeCodeEntityNameView = Utils.findRequiredViewAsType(source, R.id.code_count_entity_name_view, "field 'codeCodeEntityNameView'", TextView.class);
    target.passPointView = Utils.findRequiredViewAsType(source, R.id.pass_point_view, "field 'passPointView'", TextView.class);
    target.passPointEntityNameView = Utils.findRequiredViewAsType(source, R.id.pass_point_entity_name_view, "field 'passPointEntityNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left_item, "method 'onEnjoyPassClick'");
    leftItemView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap posts a single event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnjoyPassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right_item, "method 'onRegisterPassClick'");
    rightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterPassClick();
      }
    });
    Context context = source.getContext();
    // Colours are plain ints, so unbind leaves them in place.
    target.blackColor = ContextCompat.getColor(context, R.color.garrorix_color_1);
    target.greyColor = ContextCompat.getColor(context, R.color.garrorix_color_5);
  }

  @Override
  public void unbind() {
    EnjoyPassLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.codeCountView = null;
    target.codeCodeEntityNameView = null;
    target.passPointView = null;
    target.passPointEntityNameView = null;

    // Listeners are removed so the views no longer hold callbacks that reference the layout.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    rightItemView.setOnClickListener(null);
    rightItemView = null;
  }
}
