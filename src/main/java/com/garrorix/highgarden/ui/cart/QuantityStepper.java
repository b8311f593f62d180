/*
 * Controls a plus/minus quantity widget. The constructor fixes the bounds and the initial button
 * state; bind installs the starting count, the listener and the click handlers. Each tap adjusts
 * count, enables or disables both buttons, and reports the new count and both enabled flags to the
 * listener. The upper bound is the smaller of the purchase limit and the stock.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class QuantityStepper {

    private final int minLimit;
    private final int maxLimit;
    private final int effectiveMax;
    private final View plusButton;
    private final View minusButton;
    private final TextView countView;
    private final Context context;
    private int count;
    private Toast toast;
    private OnQuantityChangedListener listener;


    /**
     * enabled sets both buttons' initial state; the click handlers are attached only by bind.
     */
    public QuantityStepper(Context context, boolean enabled, View plusButton, View minusButton, TextView countView,
                           int limit, int minimum, int stock) {
        this.context = context;
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.countView = countView;
        this.maxLimit = limit;
        this.minLimit = minimum;
        this.effectiveMax = Math.min(limit, stock);

        plusButton.setEnabled(enabled);
        minusButton.setEnabled(enabled);

    }

    public void bind(OnQuantityChangedListener listener, int count) {
        this.listener = listener;
        this.count = count;

        countView.setText(String.valueOf(this.count));

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseCount();
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseCount();
            }
        });
    }


    private void increaseCount() {
        // At or above the cap, the count is clamped and a toast shows the cap: with limit 5 and
        // stock 3, pressing plus at 3 keeps 3 and disables plus.
        if (count >= effectiveMax) {
            countView.setText(String.valueOf(effectiveMax));

            plusButton.setEnabled(false);
            toast = makeToast(String.format("最多仅可购买%d份", effectiveMax));
            toast.show();

            count = effectiveMax;
        } else {
            count += 1;
            plusButton.setEnabled(count < effectiveMax);
        }

        minusButton.setEnabled(count > minLimit);
        if (listener != null) {
            listener.onQuantityChanged(count, plusButton.isEnabled(), minusButton.isEnabled());
        }
    }


    private void decreaseCount() {
        // A count above the cap, for example after stock dropped, falls below the cap: count 5,
        // cap 3 and minimum 1 give max(2, 1) = 2.
        if (count > effectiveMax) {
            count = Math.max(effectiveMax - 1, minLimit);
            countView.setText(String.valueOf(count));
        } else if (count <= minLimit) {
            minusButton.setEnabled(false);
            toast = makeToast(String.format("最少应购买%d份", minLimit));
            toast.show();

            count = minLimit;
            countView.setText(String.valueOf(count));
        } else {
            count -= 1;
            // Minus stays enabled on reaching the minimum: with minimum 1, 2 becomes 1, and the
            // next press takes the branch above, showing the toast and disabling minus.
            minusButton.setEnabled(count >= minLimit && count >= 0);
        }

        plusButton.setEnabled(count < effectiveMax);
        if (listener != null) {
            listener.onQuantityChanged(count, plusButton.isEnabled(), minusButton.isEnabled());
        }

    }

    private Toast makeToast(String str) {
        return Toast.makeText(context, str, Toast.LENGTH_SHORT);
    }


    public interface OnQuantityChangedListener {
        void onQuantityChanged(int quantity, boolean increaseEnable, boolean decreaseEnable);
    }

}
