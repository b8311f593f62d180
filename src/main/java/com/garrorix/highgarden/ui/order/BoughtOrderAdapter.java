/*
 * Shows a user's bought orders as expandable cards in a RecyclerView. addOrders flattens incoming
 * orders so that each extra product becomes its own list entry, and onBindViewHolder hands each
 * entry to MainViewHolder.bind. bind fills titles, formatted codes, colours, appointment text and
 * button visibility from the entry's first product. Holders share the adapter's activity,
 * inflater, Picasso instance and an ItemStateStore: bind records each holder with its position
 * there, and a tap on the touchable layout toggles it. Helper methods on the holder open the
 * prebook info screen or the deal map through the activity.
 */
package com.garrorix.highgarden.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.DataManager;
import com.garrorix.highgarden.common.TimeInDayUtils;
import com.garrorix.highgarden.common.TimeUtils;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.PrebookEntity;
import com.garrorix.highgarden.lib.api.model.GarrorixBoughtOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixBoughtProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixPrebookState;
import com.garrorix.highgarden.ui.deal.detail.DealMapActivity;
import com.garrorix.highgarden.ui.order.state.ItemStateHelper;
import com.garrorix.highgarden.ui.purchase.detail.CodeFormatter;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity;
import com.garrorix.highgarden.ui.widget.BoughtImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BoughtOrderAdapter extends RecyclerView.Adapter<BoughtOrderAdapter.MainViewHolder> {
  DataManager dataManager;
  Activity activity;
  private final LayoutInflater inflater;
  /**
   * Backing list for the adapter. It starts empty and only grows through addOrders.
   */
  private List<GarrorixBoughtOrder> orders = CollectionUtils.newArrayList();
  /**
   * Shared by all holders. Through ItemStateHolder, each holder exposes its bottomLayout and
   * cardNumberTextView to this store.
   */
  private ItemStateHelper.ItemStateStore<MainViewHolder> itemStates;
  private Picasso picasso;

  public BoughtOrderAdapter(Picasso picasso, Activity activity, DataManager dataManager) {
    itemStates = new ItemStateHelper.ItemStateStore<>();
    this.picasso = picasso;
    this.activity = activity;
    this.dataManager = dataManager;
    // Kept for createCodeView, which inflates small code rows outside onCreateViewHolder.
    this.inflater = LayoutInflater.from(activity);
  }

  @Override
  public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view to parent itself.
    return new MainViewHolder(
        LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_bought_order, parent, false));
  }

  @Override
  public void onBindViewHolder(MainViewHolder holder, int position) {
    holder.bind(position, orders.get(position));
  }

  /**
   * Appends the given orders plus one extra entry for each product beyond the first, built from
   * the parent order and that product, then refreshes the whole list. The extras go after all the
   * given orders, not next to their parent. For A with three products and B with one, the list
   * gains A, B, A+product 1, A+product 2. The parent entry keeps its full product list, while bind
   * only reads product 0 of each entry.
   */
  public void addOrders(List<GarrorixBoughtOrder> orders) {
    List<GarrorixBoughtOrder> newOrders = CollectionUtils.newArrayList(orders);
    for (GarrorixBoughtOrder temp : orders) {
      if (temp.getProductList().size() > 1) {
        for (int i = 1; i < temp.getProductList().size(); i++) {
          GarrorixBoughtProduct product = temp.getProductList().get(i);
          GarrorixBoughtOrder order = new GarrorixBoughtOrder(temp, product);
          newOrders.add(order);
        }
      }
    }
    this.orders.addAll(newOrders);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return orders.size();
  }

  /**
   * Non-static so it can reach the adapter's activity, inflater, itemStates and getItemCount.
   */
  public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
      ItemStateHelper.ItemStateHolder {

    @Bind(R.id.root)
    View root;
    @Bind(R.id.bought_card_bottom_layout)
    View bottomLayout;
    @Bind(R.id.bought_title_textview)
    TextView titleTextview;
    @Bind(R.id.bought_purchase_title_textview)
    TextView purchaseTitleTextview;
    @Bind(R.id.bought_deal_title_textview)
    TextView dealTitleTextview;
    @Bind(R.id.bought_number_textview)
    TextView numberTextview;
    @Bind(R.id.bought_number_unit_textview)
    TextView unitTextview;
    @Bind(R.id.bought_address_textview)
    TextView addressTextview;
    @Bind(R.id.bought_imageview)
    BoughtImageView imageView;
    @Bind(R.id.bought_top_color_view)
    BoughtTopView topColorView;
    @Bind(R.id.bought_bottom_color_view)
    BoughtBottomView bottomColorView;
    @Bind(R.id.bought_icon_information_view)
    TextView informationView;
    @Bind(R.id.bought_preserve_button)
    Button preserveButton;
    @Bind(R.id.bought_phone_button)
    Button phoneButton;
    @Bind(R.id.bought_address_layout)
    View addressLayout;
    @Bind(R.id.bought_appointment_info_textview)
    TextView appointmentInfoTextView;
    @Bind(R.id.bought_buttons_layout)
    View buttonsLayout;
    @Bind(R.id.bought_number_code_left_layout)
    ViewGroup codeLeftLayout;
    @Bind(R.id.bought_number_code_right_layout)
    ViewGroup codeRightLayout;
    @Bind(R.id.bought_single_code_textview)
    TextView singleCodeTextView;
    @Bind(R.id.bought_card_number_textview)
    TextView cardNumberTextView;
    @Bind(R.id.bought_deal_spec_textview)
    TextView dealSpecTextView;
    @Bind(R.id.bought_can_touchable_layout)
    View canTouchableLayout;

    public MainViewHolder(View itemView) {
      super(itemView);
      // Must run before the listener line, since canTouchableLayout is null until ButterKnife
      // assigns it.
      ButterKnife.bind(this, itemView);
      canTouchableLayout.setOnClickListener(this);
    }

    /**
     * Each block sets both outcomes of every visibility and text, because holders are recycled and
     * would otherwise keep values from a previous order. The first product must have at least one
     * deal image, or the get(0) for the image URL throws.
     */
    @SuppressWarnings("deprecation")
    public void bind(int position, GarrorixBoughtOrder order) {

      // Fresh params are built on each bind so recycled holders drop old margins. Only the first
      // card gets a keyline_1 top margin and only the last gets a bottom one. With a single item,
      // position 0 matches first, so that card gets only the top margin.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      if (position == 0) {
        layoutParams.setMargins(0,
            activity.getResources().getDimensionPixelOffset(R.dimen.keyline_1),
            0, 0);
      } else if (position == getItemCount() - 1) {
        layoutParams.setMargins(0, 0, 0,
            activity.getResources().getDimensionPixelOffset(R.dimen.keyline_1));
      } else {
        layoutParams.setMargins(0, 0, 0, 0);
      }
      root.setLayoutParams(layoutParams);

      titleTextview.setText(order.getRestaurantName());
      dealTitleTextview.setText(order.getProductList().get(0).getExtension().getShortName());
      String dealSpec = order.getProductList().get(0).getExtension().getSpec();
      if (StringUtils.isEmpty(dealSpec)) {
        dealSpecTextView.setText("");
      } else {
        dealSpecTextView.setText(dealSpec);
      }
      addressTextview.setText(order.getRestaurantAddress());

      imageView.loadImage(order.getProductList().get(0).getExtension().getDealImageList().get(0)
          .getImageUrl(), picasso);

      List<String> tmpCodes = order.getProductList().get(0).getExtension()
          .getIdentifyingCodeList();
      List<String> codes = CollectionUtils.newArrayList();
      for (String code : tmpCodes) {
        codes.add(CodeFormatter.format(code));
      }

      // The count shown is the number of identifying codes, so for three codes cardNumberTextView
      // reads "3" followed by the unit.
      int cardNumber = codes.size();
      numberTextview.setText(String.valueOf(cardNumber));
      String unit = order.getProductList().get(0).getExtension().getShowEntityName();
      unitTextview.setText(unit);
      cardNumberTextView.setText(cardNumber + unit);

      // Exactly one code goes into singleCodeTextView. Any other count, including zero, uses the
      // two-column layout.
      if (cardNumber == 1) {
        singleCodeTextView.setVisibility(View.VISIBLE);
        singleCodeTextView.setText(codes.get(0));

        codeLeftLayout.setVisibility(View.GONE);
        codeRightLayout.setVisibility(View.GONE);
      } else {
        singleCodeTextView.setVisibility(View.GONE);
        codeLeftLayout.setVisibility(View.VISIBLE);
        codeRightLayout.setVisibility(View.VISIBLE);
        // Cleared first because a recycled holder still holds rows from its previous order.
        codeLeftLayout.removeAllViews();
        codeRightLayout.removeAllViews();
        for (int i = 0; i < cardNumber; i++) {
          View codeView = createCodeView(codes.get(i));
          // Even indexes go left and odd ones go right, so three codes give left [0, 2] and right
          // [1].
          if (i % 2 == 0) {
            codeLeftLayout.addView(codeView);
          } else {
            codeRightLayout.addView(codeView);
          }
        }

        // With an odd count the left column is one row longer, so a blank row pads the right
        // column until both match. Zero codes leave both columns empty and equal, so no padding is
        // added.
        if (codeLeftLayout.getChildCount() != codeRightLayout.getChildCount()) {
          codeRightLayout.addView(createCodeView(""));
        }
      }

      topColorView.setColor(order.getColor());
      bottomColorView.setColor(order.getColor());

      String appointmentDestription = order.getProductList().get(0).getExtension()
          .getAppointmentInfo();
      // Shown here by default. bindPreserveState may hide it again when a booking is already in
      // place, so that call must come after this block.
      if (StringUtils.isEmpty(appointmentDestription)) {
        appointmentInfoTextView.setVisibility(View.GONE);
      } else {
        appointmentInfoTextView.setText(appointmentDestription);
        appointmentInfoTextView.setVisibility(View.VISIBLE);
      }

      bindPreserveState(order);

      if (!CollectionUtils.isEmpty(order.getRestaurantPhoneNumbers())) {
        phoneButton.setVisibility(View.VISIBLE);
        phoneButton.setOnClickListener(new PhoneClickListener(this, order));
      } else {
        phoneButton.setVisibility(View.GONE);
      }

      // Relies on bindPreserveState and the phone block above having already set both button
      // visibilities. The button row is hidden only when both buttons are gone.
      if (phoneButton.getVisibility() == View.GONE
          && preserveButton.getVisibility() == View.GONE) {
        buttonsLayout.setVisibility(View.GONE);
      } else {
        buttonsLayout.setVisibility(View.VISIBLE);
      }

      // Attached even when the button is hidden, replacing the listener from any earlier bind.
      preserveButton.setOnClickListener(new PreserveClickListener(this, order));

      addressLayout.setOnClickListener(new AddressClickListener(this, order));
      informationView.setOnClickListener(new InformationClickListener(this, order));
      // Registers this holder at its current position with the shared store, which onClick later
      // toggles.
      itemStates.put(this, position);
    }

    /**
     * Inflated without a parent, so layout_ attributes on the row's root are ignored. Passing an
     * empty code yields the blank padding row that bind uses.
     */
    private View createCodeView(String code) {
      View root = inflater.inflate(R.layout.item_bought_code, null, false);
      TextView codeView = (TextView) root.findViewById(R.id.bought_code_view);
      codeView.setText(code);
      return root;
    }

    /**
     * Lists every restaurant phone number as a dialog item. phoneStrings supplies the visible
     * labels and phones goes to PhoneDialogListener. Both are copied from the same list in the
     * same order, so item i matches phones[i]. The negative button has no listener, so it only
     * closes the dialog.
     */
    private void showPhoneDialog(GarrorixBoughtOrder order) {

      List<String> lstPhones = order.getRestaurantPhoneNumbers();

      final String[] phones = lstPhones.toArray(new String[lstPhones.size()]);
      final String[] phoneStrings = lstPhones.toArray(new String[lstPhones.size()]);

      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
      builder.setItems(phoneStrings, new PhoneDialogListener(this, phones)).setNegativeButton("取消", null).show();
    }

    /**
     * Starts from the validity-date title in garrorix_color_1, then sets the preserve button from
     * the first product's preservation entity. With no entity, the button is hidden. canPreserve 2
     * or 3 shows it only while TimeUtils.isPreserveAvailable() holds. canPreserve 1 with an
     * applying or successful state hides it and replaces the title with the booked date, time of
     * day and counter in golden colour. Any other combination hides it.
     */
    private void bindPreserveState(GarrorixBoughtOrder order) {

      PrebookEntity prebookEntity = order.getProductList().get(0).getExtension()
          .getPreservationEntity();

      // Reset on every bind because the booked-state branch below overwrites this text and colour.
      purchaseTitleTextview.setText("有效期至"
          + TimeUtils.format("yyyy-MM-dd", order.getProductList().get(0).getUseEndTime()));
      purchaseTitleTextview.setTextColor(
          activity.getResources().getColor(R.color.garrorix_color_1));

      if (prebookEntity == null) {
        preserveButton.setVisibility(View.GONE);
      } else {
        int canPrebook = prebookEntity.getCanPreserve();
        // Read here but dereferenced only when canPrebook is 1, since the && in that branch
        // short-circuits.
        GarrorixPrebookState state = prebookEntity.getState();

        if (canPrebook == 2 || canPrebook == 3) {
          if (TimeUtils.isPreserveAvailable()) {
            preserveButton.setVisibility(View.VISIBLE);
          } else {
            preserveButton.setVisibility(View.GONE);
          }
        } else if (canPrebook == 1
            && (state.getValue() == GarrorixPrebookState.APPLYING.getValue()
            || state.getValue() == GarrorixPrebookState.SUCCESSFUL.getValue())) {
          preserveButton.setVisibility(View.GONE);

          purchaseTitleTextview.setText("当前预约"
              + prebookEntity.getDate() + " "
              + TimeInDayUtils.format(prebookEntity.getTimeInDay())
              + " " + prebookEntity.getCounter()
              + "位");
          // Hides the appointment text that bind showed earlier, since the title now carries the
          // booking.
          appointmentInfoTextView.setVisibility(View.GONE);

          purchaseTitleTextview.setTextColor(
              activity.getResources().getColor(R.color.garrorix_color_golden));
        } else {
          preserveButton.setVisibility(View.GONE);
        }
      }
    }

    /**
     * Builds a minimal GarrorixOrder carrying only the first product's short name, its product id
     * and its preservation order id, and sends it under extra_product_order. The intent carries no
     * other extras.
     */
    final void openPrebookInfo(GarrorixBoughtOrder rootOrder) {

      GarrorixOrder order = new GarrorixOrder();

      GarrorixDeal deal = new GarrorixDeal();
      DealExtension dealExtension = new DealExtension();
      dealExtension.setShortName(rootOrder.getProductList().get(0).getExtension().getShortName());
      deal.setDealExtension(dealExtension);

      order.setGarrorixDeal(deal);
      order.setProductId(rootOrder.getProductList().get(0).getProductId());
      order.setOrderId(rootOrder.getProductList().get(0).getExtension()
          .getPreservationOrderId());

      Intent intent = new Intent(activity, PrebookInfoActivity.class);
      intent.putExtra("extra_product_order", order);

      activity.startActivity(intent);
    }

    /**
     * Passes the restaurant name and coordinates under the keys title, latitude and longitude.
     */
    final void openDealMap(GarrorixBoughtOrder order) {
      Intent intent = new Intent(activity, DealMapActivity.class);
      intent.putExtra("title", order.getRestaurantName());
      intent.putExtra("latitude", order.getLatitude());
      intent.putExtra("longitude", order.getLongitude());

      activity.startActivity(intent);
    }

    /**
     * Fires only for taps on canTouchableLayout, as registered in the constructor. What toggling
     * changes is up to the store.
     */
    @Override
    public void onClick(View v) {
      itemStates.toggle(this);
    }

    /**
     * These accessors satisfy ItemStateHolder and give the state store access to the bound views.
     */
    @Override
    public View getBottomLayout() {
      return bottomLayout;
    }

    @Override
    public View getCardNumberTextView() {
      return cardNumberTextView;
    }
  }
}
