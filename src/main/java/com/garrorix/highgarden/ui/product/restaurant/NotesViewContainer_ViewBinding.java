/*
 * Finds the notes, More and help views of a NotesViewContainer in a source view, stores the first
 * two on the container and routes More and help clicks to its handlers. The two clickable views
 * are kept here so unbind can detach their listeners after clearing the container's fields.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotesViewContainer_ViewBinding implements Unbinder {
  private NotesViewContainer target;

  private View moreButton;
  private View helpButton;

  public NotesViewContainer_ViewBinding(final NotesViewContainer target, View source) {
    this.target = target;

    target.notesView = Utils.findRequiredViewAsType(source, R.id.text_tips_view, "field 'notesView'", NotesView.class);
    View view;
    // The More view is both a field and a click source, so it is found once and then cast; the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.text_more_view, "field 'moreView' and method 'onMoreButtonClicked'");
    target.moreView = Utils.castView(view, R.id.text_more_view, "field 'moreView'", TextView.class);
    moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_need_help_view, "method 'onHelpButtonClicked'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotesViewContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesView = null;
    target.moreView = null;

    // Removing the listeners drops the anonymous classes' reference to the container.
    moreButton.setOnClickListener(null);
    moreButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;
  }
}
