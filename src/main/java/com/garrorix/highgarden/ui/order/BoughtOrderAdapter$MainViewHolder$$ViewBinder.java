/*
 * Wires the item views of a bought-order card into a MainViewHolder and releases them again.
 * ButterKnife.bind in the holder's constructor reaches bind here, which looks up each id under the
 * given source view and stores the result in the matching package-visible holder field. unbind
 * later clears the same twenty-three fields. The ids and field types here have to stay in step
 * with the @Bind annotations in BoughtOrderAdapter.MainViewHolder, since a missing id or a view of
 * the wrong class makes bind fail.
 */
package com.garrorix.highgarden.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.BoughtImageView;

/**
 * T is bounded to MainViewHolder so the binder can assign the holder's fields directly, which
 * means those fields must stay non-private.
 */
public class BoughtOrderAdapter$MainViewHolder$$ViewBinder<T extends BoughtOrderAdapter.MainViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Holds no state, so one instance can bind any number of holders.
   */
  public BoughtOrderAdapter$MainViewHolder$$ViewBinder() {
  }

  /**
   * Each findRequiredView call throws when the id is not found under source, and its description
   * string names the field in that error. castView does the same for a view of an unexpected
   * class. A failure stops binding partway and leaves the later fields unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // root, bottomLayout, addressLayout, buttonsLayout and canTouchableLayout are declared as
    // plain View, so they skip the castView step.
    target.root = (View)finder.findRequiredView(source, R.id.root, "field 'root'");
    target.bottomLayout = (View)finder.findRequiredView(source, R.id.bought_card_bottom_layout, "field 'bottomLayout'");
    target.titleTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_title_textview, "field 'titleTextview'"), R.id.bought_title_textview, "field 'titleTextview'");
    target.purchaseTitleTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_purchase_title_textview, "field 'purchaseTitleTextview'"), R.id.bought_purchase_title_textview, "field 'purchaseTitleTextview'");
    target.dealTitleTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_deal_title_textview, "field 'dealTitleTextview'"), R.id.bought_deal_title_textview, "field 'dealTitleTextview'");
    target.numberTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_number_textview, "field 'numberTextview'"), R.id.bought_number_textview, "field 'numberTextview'");
    target.unitTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_number_unit_textview, "field 'unitTextview'"), R.id.bought_number_unit_textview, "field 'unitTextview'");
    target.addressTextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_address_textview, "field 'addressTextview'"), R.id.bought_address_textview, "field 'addressTextview'");
    target.imageView = (BoughtImageView)finder.castView((View)finder.findRequiredView(source, R.id.bought_imageview, "field 'imageView'"), R.id.bought_imageview, "field 'imageView'");
    // BoughtTopView and BoughtBottomView are custom views in this package, and the layout must
    // declare those exact classes for this cast to pass.
    target.topColorView = (BoughtTopView)finder.castView((View)finder.findRequiredView(source, R.id.bought_top_color_view, "field 'topColorView'"), R.id.bought_top_color_view, "field 'topColorView'");
    target.bottomColorView = (BoughtBottomView)finder.castView((View)finder.findRequiredView(source, R.id.bought_bottom_color_view, "field 'bottomColorView'"), R.id.bought_bottom_color_view, "field 'bottomColorView'");
    target.informationView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_icon_information_view, "field 'informationView'"), R.id.bought_icon_information_view, "field 'informationView'");
    target.preserveButton = (Button)finder.castView((View)finder.findRequiredView(source, R.id.bought_preserve_button, "field 'preserveButton'"), R.id.bought_preserve_button, "field 'preserveButton'");
    target.phoneButton = (Button)finder.castView((View)finder.findRequiredView(source, R.id.bought_phone_button, "field 'phoneButton'"), R.id.bought_phone_button, "field 'phoneButton'");
    target.addressLayout = (View)finder.findRequiredView(source, R.id.bought_address_layout, "field 'addressLayout'");
    target.appointmentInfoTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_appointment_info_textview, "field 'appointmentInfoTextView'"), R.id.bought_appointment_info_textview, "field 'appointmentInfoTextView'");
    target.buttonsLayout = (View)finder.findRequiredView(source, R.id.bought_buttons_layout, "field 'buttonsLayout'");
    target.codeLeftLayout = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.bought_number_code_left_layout, "field 'codeLeftLayout'"), R.id.bought_number_code_left_layout, "field 'codeLeftLayout'");
    target.codeRightLayout = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.bought_number_code_right_layout, "field 'codeRightLayout'"), R.id.bought_number_code_right_layout, "field 'codeRightLayout'");
    target.singleCodeTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_single_code_textview, "field 'singleCodeTextView'"), R.id.bought_single_code_textview, "field 'singleCodeTextView'");
    target.cardNumberTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_card_number_textview, "field 'cardNumberTextView'"), R.id.bought_card_number_textview, "field 'cardNumberTextView'");
    target.dealSpecTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.bought_deal_spec_textview, "field 'dealSpecTextView'"), R.id.bought_deal_spec_textview, "field 'dealSpecTextView'");
    target.canTouchableLayout = (View)finder.findRequiredView(source, R.id.bought_can_touchable_layout, "field 'canTouchableLayout'");
  }

  /**
   * Sets every field bound above back to null so the holder no longer refers to the view tree. Any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.root = null;
    target.bottomLayout = null;
    target.titleTextview = null;
    target.purchaseTitleTextview = null;
    target.dealTitleTextview = null;
    target.numberTextview = null;
    target.unitTextview = null;
    target.addressTextview = null;
    target.imageView = null;
    target.topColorView = null;
    target.bottomColorView = null;
    target.informationView = null;
    target.preserveButton = null;
    target.phoneButton = null;
    target.addressLayout = null;
    target.appointmentInfoTextView = null;
    target.buttonsLayout = null;
    target.codeLeftLayout = null;
    target.codeRightLayout = null;
    target.singleCodeTextView = null;
    target.cardNumberTextView = null;
    target.dealSpecTextView = null;
    target.canTouchableLayout = null;
  }
}
