/*
 * Binds PrebookInfoActivity's view fields to views in its layout, wires its clickable views, and
 * clears those fields again on reset. inject assigns each field from finder.a with the view's R.id
 * and casts the result to the field's declared type. For the time row and the two gender labels it
 * also attaches a click listener that calls the matching activity method. reset nulls every field
 * that inject assigned, so the activity keeps no view references afterwards.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PrebookInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.progressBar = (EnjoyProgressbar) finder.a(source, R.id.progressbar, "field 'progressbar'");
    target.errorLayout = (ViewGroup) finder.a(source, R.id.error_layout, "field 'errorLayout'");
    target.errorButton = (ImageButton) finder.a(source, R.id.error_button, "field 'errorButton'");
    target.restNameTextView = (TextView) finder.a(source, R.id.rest_name_textview, "field 'restNameTextView'");
    target.spinner = (Spinner) finder.a(source, R.id.spinner, "field 'spinner'");
    // Shared by the three click-bound views below: each result is both cast into its field and
    // given a listener.
    View view;
    view = finder.a(source, R.id.time_layout, "field 'timeLayout' and method 'selectTime'");
    target.timeLayout = (ViewGroup) view;
    // doClick forwards to the activity's handler; the debouncing base class ignores a second click
    // that arrives before the first has been handled, so one double tap cannot open the time
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    }
    );
    target.timeTextView = (TextView) finder.a(source, R.id.time_textview, "field 'timeTextview'");
    target.nameEditText = (EditText) finder.a(source, R.id.name_edittext, "field 'nameEdittext'");
    view = finder.a(source, R.id.female_textview, "field 'femaleTextview' and method 'selectFemale'");
    target.femaleTextView = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFemale();
      }
    }
    );
    view = finder.a(source, R.id.male_textview, "field 'maleTextview' and method 'selectMale'");
    target.maleTextView = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectMale();
      }
    }
    );
    // The EditText field is bound to R.id.phone_textview, so the layout element with that id must
    // be an EditText or the cast throws ClassCastException.
    target.phoneEditText = (EditText) finder.a(source, R.id.phone_textview, "field 'phoneTextview'");
    target.phoneHintTextView = (TextView) finder.a(source, R.id.phone_hint_textview, "field 'phoneHintTextview'");
    target.container = (ViewGroup) finder.a(source, R.id.container, "field 'container'");
  }

  /**
   * Must cover the same fields as inject; a field left out here would keep its view referenced.
   */
  public static void reset(com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity target) {
    target.toolbar = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.errorButton = null;
    target.restNameTextView = null;
    target.spinner = null;
    target.timeLayout = null;
    target.timeTextView = null;
    target.nameEditText = null;
    target.femaleTextView = null;
    target.maleTextView = null;
    target.phoneEditText = null;
    target.phoneHintTextView = null;
    target.container = null;
  }
}
