/*
 * Binds the single container of a ConsumptionCodeLayout by id on bind and clears it on unbind;
 * binding fails if the layout lacks that id.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ConsumptionCodeLayout$$ViewBinder<T extends ConsumptionCodeLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consumption_code_container, "field 'consumptionCodeContainer'");
    target.consumptionCodeContainer = finder.castView(view, R.id.consumption_code_container, "field 'consumptionCodeContainer'");
  }

  @Override
  public void unbind(T target) {
    target.consumptionCodeContainer = null;
  }
}
