/*
 * Click listener for the phone row. It keeps the info view and the whole phone list, not just the
 * first number shown in the row, and on each click hands both to showPhoneDialog so the user can
 * pick a number.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;

import java.util.List;

final class PhoneClickListener implements View.OnClickListener {
  private final RestaurantBasicInfoView view;
  /**
   * Raw List: showPhoneDialog copies it into a String[], so every element must be a String or that
   * copy fails.
   */
  private final List phones;

  private PhoneClickListener(RestaurantBasicInfoView view, List phones) {
    this.view = view;
    this.phones = phones;
  }

  public static View.OnClickListener create(RestaurantBasicInfoView view, List phones) {
    return new PhoneClickListener(view, phones);
  }

  @Override
  public void onClick(View view) {
    RestaurantBasicInfoView.showPhoneDialog(this.view, phones, view);
  }
}
