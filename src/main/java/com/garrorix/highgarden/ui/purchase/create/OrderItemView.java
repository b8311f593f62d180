/*
 * Builds the rows of the order form for one sub-product by adding child views to this layout.
 * bindItem clears the layout, then appends a spec row (only when the spec name is non-empty), a
 * unit-price row, a quantity chooser, a postage row when postage applies, a phone row for a user
 * with a stored mobile number, and a trailing empty view. Quantity changes go to a
 * QuantityChangeListener that receives this view, the sub-product, the activity and the postage
 * row. That row can be refreshed through bindPostageRow, which prices postage with
 * calculatePostage.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.PostageEntity;
import com.garrorix.highgarden.lib.api.model.PostageInfo;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.purchase.ViewHolder;
import com.garrorix.highgarden.ui.widget.QtyChooser;

import java.util.List;

public class OrderItemView extends LinearLayout {


  /**
   * Set by bindItem to the starting quantity times the unit price, for example 3 × 12.5 = 37.5. It
   * is package-private, so other classes in this package can read or overwrite it after binding.
   */
  float totalPrice;

  public OrderItemView(Context context) {
    super(context);
  }


  public OrderItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Because every child is removed first, calling this again rebuilds the rows rather than
   * appending duplicates. oldQuantity seeds the chooser, totalPrice, the first postage figure and
   * the activity's product count.
   */
  public void bindItem(final OrderCreateActivity orderCreateActivity, final OrderInfo orderInfo,
      AccountManager accountManager, final int oldQuantity) {
    removeAllViews();

    String specName = orderInfo.getProductInfo().getSpecName();
    SubProduct subProduct = orderInfo.getSubProduct();

    ViewHolder specViewHolder = new ViewHolder(getContext());

    specViewHolder.leftTextView.setText(specName);
    specViewHolder.rightTextView.setText(subProduct.getSpec());

    // Converts density-independent units to pixels, and the cast truncates; at density 2.0 this
    // gives 40 px horizontally and 28 px vertically.
    int padding = (int) (DEFAULT_HORIZON_PADDING * new DisplayHelper(getContext()).getDensity());
    int verticalPaddding = (int) (DEFAULT_VERTICAL_PADDING * new DisplayHelper(getContext()).getDensity());
    specViewHolder.rootView.setPadding(padding, verticalPaddding, padding, verticalPaddding);

    // The spec row is always built and padded, but it is only attached when there is a spec name
    // to show.
    if (!StringUtils.isEmpty(specName)) {
      addView(specViewHolder.rootView);
    }

    // 单价
    ViewHolder countViewHolder = new ViewHolder(getContext());
    countViewHolder.leftTextView.setText("单价");
    countViewHolder.rightTextView.setText(PriceFormatter.format(subProduct.getPrice()) + " 元");
    addView(countViewHolder.rootView);
    countViewHolder.rootView.setPadding(padding, verticalPaddding, padding, verticalPaddding);
    // 数量
    View quantityView = LayoutInflater.from(getContext())
        .inflate(R.layout.item_order_create_quantity, null);

    TextView quantityLeftView = (TextView) quantityView.findViewById(R.id.left_view);
    QtyChooser qtyChooserView = (QtyChooser) quantityView.findViewById(R.id.right_view);

    quantityLeftView.setText("数量");
    // The upper bound is the smaller of the per-order cap and the unsold stock. For example, a cap
    // of 10 with amount 8 and 5 delivered allows at most 3.
    qtyChooserView.setup(
        oldQuantity,
        subProduct.getMinCountPerOrder(),
        Math.min(subProduct.getMaxCountPerOrder(), subProduct.getAmount() - subProduct.getDeliveryCount())
    );
    quantityView.setPadding(padding, 0, padding, 0);
    addView(quantityView);

    // 总价
    totalPrice = oldQuantity * subProduct.getPrice();

    // 邮费
    ViewHolder postageRow = null;
    // When either condition fails, postageRow stays null and the listener below receives null for
    // it.
    if (PriceFormatter.hasPostage(orderInfo.getProductType()) && subProduct.postageInfo != null) {
      postageRow = new ViewHolder(getContext());
      postageRow.leftTextView.setText("邮费");
      bindPostageRow(postageRow, oldQuantity, subProduct);
      addView(postageRow.rootView);
      postageRow.rootView.setPadding(padding,
          verticalPaddding,
          padding,
          verticalPaddding
      );
    }

    ViewHolder finalPostageRow = postageRow;
    qtyChooserView.setAmountChanged(new QuantityChangeListener(this, subProduct, orderCreateActivity, finalPostageRow));

    // Pushes the starting count to the activity so its state matches the chooser before any change
    // event.
    orderCreateActivity.setProductCount(oldQuantity);

    ViewHolder phoneViewHolder = new ViewHolder(getContext());
    GarrorixUser user = accountManager.getUser();
    // The phone row needs both a signed-in user and a non-empty mobile number; in that case
    // tapping it is handled by PhoneRowClickListener.
    if(user != null) {
      String mobilePhone = user.getMobilePhone();
      if(!StringUtils.isEmpty(mobilePhone)) {
        phoneViewHolder.leftTextView.setText("手机号");
        phoneViewHolder.rightTextView.setText(mobilePhone);
        // Leaves 10 density-independent units between the number and the trailing arrow.
        phoneViewHolder.rightTextView.setCompoundDrawablePadding((int)(new DisplayHelper(getContext()).getDensity() * 10f));
        phoneViewHolder.rightTextView.setCompoundDrawables(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        phoneViewHolder.rootView.setOnClickListener(new PhoneRowClickListener(this, orderCreateActivity));
        phoneViewHolder.rootView.setBackgroundResource(R.drawable.common_item_selector);
        phoneViewHolder.rootView.setPadding(padding,
            verticalPaddding,
            padding,
            verticalPaddding
        );
        addView(phoneViewHolder.rootView);
      }
    }



    // 添加空视图
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);

    addView(emptyView);
    requestLayout();
  }

  /**
   * EACH charges per unit, for example 5 × 3 = 15. BUY_COUNT scans the stages in list order and
   * returns the first whose stage is at least the quantity, so the list must be non-empty and
   * ascending. With stages (2 → 10) and (5 → 6), quantity 4 yields 6, and quantity 7 matches none
   * and also yields the last entry, 6. Any other type yields 0.
   */
  final int calculatePostage(int oldQuantity, PostageInfo postageInfo) {
    int p = 0;
    switch (postageInfo.postageType) {
      case EACH:
        p = postageInfo.postage * oldQuantity;
        break;
      case BUY_COUNT:
        List<PostageEntity> postages = postageInfo.postages;
        int cbuy = oldQuantity;
        for (PostageEntity entity : postages) {
          if (cbuy <= entity.stage) {
            return entity.postage;
          }
        }
        // 超出所有阶梯时取最后一档
        return postages.get(postages.size() - 1).postage;
      default:
        break;
    }
    return p;
  }

  /**
   * A postage of zero or less shows the free-shipping text "包邮"; a positive amount is formatted
   * with the yuan unit.
   */
  final void bindPostageRow(ViewHolder postageRow, int oldQuantity, SubProduct subProduct) {
    int postage = calculatePostage(oldQuantity, subProduct.postageInfo);
    String text = "包邮";
    if (postage > 0) {
      text = PriceFormatter.format(postage) + " 元";
    }
    postageRow.rightTextView.setText(text);
  }

  /**
   * Row padding in density-independent units, scaled by screen density in bindItem.
   */
  private static final int DEFAULT_HORIZON_PADDING = 20;

  private static final int DEFAULT_VERTICAL_PADDING = 14;
}
