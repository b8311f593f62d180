/*
 * Keeps a RestaurantBasicInfoView and the list of items shown in a dialog. On each selection it
 * forwards them, the dialog and the chosen index to RestaurantBasicInfoView.callPhone.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.DialogInterface;

import java.util.List;

final class RestaurantDialogClickListener implements DialogInterface.OnClickListener {

  private final RestaurantBasicInfoView basicInfoView;
  private final List dialogItems;

  private RestaurantDialogClickListener(RestaurantBasicInfoView basicInfoView, List dialogItems) {
    this.basicInfoView = basicInfoView;
    this.dialogItems = dialogItems;
  }

  public static DialogInterface.OnClickListener create(RestaurantBasicInfoView basicInfoView, List dialogItems) {
    return new RestaurantDialogClickListener(basicInfoView, dialogItems);
  }

  @Override
  public void onClick(DialogInterface dialog, int which){
    // which comes straight from the dialog and is not checked against the size of dialogItems
    // here.
    RestaurantBasicInfoView.callPhone(basicInfoView, dialogItems, dialog, which);
  }
}
