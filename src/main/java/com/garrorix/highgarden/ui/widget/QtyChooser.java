/*
 * Keeps an integer quantity within a minimum and maximum, changed by plus and minus buttons. setup
 * stores the three values and shows the quantity. Each click steps it by one, clamps it to the
 * range with a toast naming the bound, redraws the number and reports it to the listener. The
 * child views are bound in onFinishInflate, so setup and clicks work only after inflation.
 * setAmountChanged must be called before the first click, because onClick calls the listener
 * without a null check.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class QtyChooser extends LinearLayout implements View.OnClickListener {

  public static interface AmountChangedListener {
    void onQuantityChanged(int quantity);
  }

  @BindView(R.id.plus_layout)
  View plusLayout;
  @BindView(R.id.plus)
  ImageButton plusView;
  @BindView(R.id.quantity)
  TextView quantityView;
  @BindView(R.id.minus)
  ImageButton minusView;

  private AmountChangedListener amountChangedListener;

  private int quantity;
  private int minQuantity;
  private int maxQuantity;
  private Toast toast;

  protected QtyChooser() {
    super(null);
  }

  public QtyChooser(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAmountChanged(AmountChangedListener amountChangedListener) {
    this.amountChangedListener = amountChangedListener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    plusView.setOnClickListener(this);
    minusView.setOnClickListener(this);
    plusLayout.setOnClickListener(this);

  }

  public int getQuantity() {
    return quantity;
  }

  public void setup(int quantity, int minQuantity, int maxQuantity) {
    this.quantity = quantity;
    this.minQuantity = minQuantity;
    this.maxQuantity = maxQuantity;
    quantityView.setText(String.format("%d", quantity));
  }

  @Override public void onClick(View view) {
    int viewId = view.getId();

    // Enabled states are worked out from the quantity before this click is applied.
    minusView.setEnabled(quantity >= minQuantity);
    plusView.setEnabled(quantity <= maxQuantity);
    plusLayout.setEnabled(quantity <= maxQuantity);

    switch (viewId) {
      case R.id.plus:
      // The plus button and its surrounding layout both step up.
      case R.id.plus_layout:
        quantity++;
        break;
      case R.id.minus:
        quantity--;
        break;
      default:
        break;
    }

    // Clamping undoes a step past a bound: with min 1 and quantity 1, minus gives 0, shows the
    // minimum toast and resets to 1.
    if (quantity < minQuantity) {
      // The previous toast is cancelled so repeated taps show one message rather than a queue.
      if (toast != null) {
        toast.cancel();
      }
      toast = Toast.makeText(getContext(), "最少应购买" + minQuantity + "份", Toast.LENGTH_LONG);
      toast.show();
      minusView.setEnabled(false);
      quantity = minQuantity;
    } else if (quantity > maxQuantity) {
      if (toast != null) {
        toast.cancel();
      }
      toast = Toast.makeText(getContext(), "最多仅可购买" + maxQuantity + "份", Toast.LENGTH_LONG);
      toast.show();
      plusLayout.setEnabled(false);
      plusView.setEnabled(false);
      quantity = maxQuantity;
    }

    quantityView.setText(String.format("%d", quantity));
    amountChangedListener.onQuantityChanged(quantity);
  }
}
