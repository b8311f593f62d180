/*
 * Attaches the views of the call-name settings screen to a ChangeCallNameActivity and routes taps
 * on its two option labels to the activity. The constructor looks up each view by id in the given
 * root view, writes it into the activity's fields and keeps the two clickable views so that unbind
 * can detach their listeners. unbind may run only once, and afterwards the activity's view fields
 * are null.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChangeCallNameActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value is how a repeated unbind is detected.
   */
  private ChangeCallNameActivity target;

  private View femaleClickView;

  private View maleClickView;

  public ChangeCallNameActivity_ViewBinding(final ChangeCallNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
    // The female label is both a field and a click target, so it is found once as a plain View and
    // then cast to TextView, and the same reference is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.female_textview, "field 'femaleTextview' and method 'selectFemale'");
    target.femaleTextview = Utils.castView(view, R.id.female_textview, "field 'femaleTextview'", TextView.class);
    femaleClickView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching selectFemale.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.male_textview, "field 'maleTextview' and method 'selectMale'");
    target.maleTextview = Utils.castView(view, R.id.male_textview, "field 'maleTextview'", TextView.class);
    maleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectMale();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeCallNameActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.nameEdittext = null;
    target.femaleTextview = null;
    target.maleTextview = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    femaleClickView.setOnClickListener(null);
    femaleClickView = null;
    maleClickView.setOnClickListener(null);
    maleClickView = null;
  }
}
