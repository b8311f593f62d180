/*
 * Wires AddressDetailDialog to its layout: five required views are found by id, cast and stored on
 * the dialog, and the close and edit buttons get debouncing click listeners that call
 * onCloseDialog and onEditAddress. The returned DialogUnbinder holds the dialog and both buttons
 * so unbind can null the fields and detach the listeners.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AddressDetailDialog$$ViewBinder<T extends AddressDetailDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so the button references can be stored on it as they are found.
    DialogUnbinder<T> unbinder = createUnbinder(target);
    //noinspection ResourceType
    target.mapView = (AddressMapView)finder.castView(finder.findRequiredView(source, R.id.map_view, "field 'mapView'"), R.id.map_view, "field 'mapView'");
    //noinspection ResourceType
    target.detailTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.address_detail_view, "field 'detailTextView'"), R.id.address_detail_view, "field 'detailTextView'");
    //noinspection ResourceType
    target.userNameView = (TextView)finder.castView(finder.findRequiredView(source, R.id.address_user_name_view, "field 'userNameView'"), R.id.address_user_name_view, "field 'userNameView'");
    //noinspection ResourceType
    target.mobileView = (TextView)finder.castView(finder.findRequiredView(source, R.id.address_mobile_number_view, "field 'mobileView'"), R.id.address_mobile_number_view, "field 'mobileView'");
    //noinspection ResourceType
    target.selectedView = (Button)finder.castView(finder.findRequiredView(source, R.id.select_address_view, "field 'selectedView'"), R.id.select_address_view, "field 'selectedView'");
    View view;
    view = finder.findRequiredView(source, R.id.button_close, "method 'onCloseDialog'");
    // The button is kept on the unbinder, not the dialog, because the dialog has no field for it;
    // releaseViews needs it to remove the listener.
    unbinder.closeButton = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending, so
    // a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.button_edit, "method 'onEditAddress'");
    unbinder.editButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditAddress();
      }
    });
    return unbinder;
  }

  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<>(target);
  }

  protected static class DialogUnbinder<T extends AddressDetailDialog> implements Unbinder {
    private T target;

    View closeButton;

    View editButton;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mapView = null;
      target.detailTextView = null;
      target.userNameView = null;
      target.mobileView = null;
      target.selectedView = null;
      // Detaching the listeners stops them from calling into the dialog after its views are
      // released.
      closeButton.setOnClickListener(null);
      editButton.setOnClickListener(null);
    }
  }
}
