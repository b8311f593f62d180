/*
 * A compound LinearLayout that pages through product orders and keeps a quantity counter for the
 * selected order. onFinishInflate binds the child views, so setData must not run before inflation
 * ends. setData stores the orders, selects the first one, builds the adapter on the first call
 * only and jumps to page 0. The page-change listener and the arrow buttons are given this layout.
 * The quantity starts at the selected order's identifying-code count, and increaseNumber and
 * decreaseNumber keep it between 1 and that count, enabling or disabling the add and minus buttons
 * at the limits.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.lib.api.model.GarrorixProductOrder;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

public class WelcomeRestLayout extends LinearLayout {

    /**
     * Package-private so the injector in the same package can assign these views.
     */
    ViewPager pager;
    ImageView leftView;
    ImageView rightView;
    TextView numberView;
    ImageView minusView;
    ImageView addView;

    /**
     * The current quantity, starting at the selected order's identifying-code count.
     */
    int number;

    List<GarrorixProductOrder> productOrders = GarrorixCollections.newList();

    private WelcomeRestAdapter adapter;

    private GarrorixProductOrder selectedProductOrder;

    interface onChangeLinstener {
        void onPositionChanged(int position);
    }

    /**
     * Set by setData and null until its first successful call.
     */
    onChangeLinstener listener;

    public WelcomeRestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public WelcomeRestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarrorixProductOrder getSelectedProductOrder() {
        return selectedProductOrder;
    }

    public int getNumber() {
        return number;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        // Zero margin so adjacent pages sit edge to edge.
        pager.setPageMargin(0);
    }

    /**
     * Runs only while adapter is null, so setData creates one adapter and one page-change listener
     * at most.
     */
    private void setUpPager() {
        adapter = new WelcomeRestAdapter(getContext());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new WelcomeRestPageChangeListener(this));
    }

    /**
     * Example: an order with 3 identifying codes sets number to 3, disables add (already at the
     * maximum) and enables minus. With 1 code, number is 1 and decreaseNumber then does nothing.
     */
    final void selectProductOrder(int position) {
        selectedProductOrder = productOrders.get(position);
        number = selectedProductOrder.getIdentifyingCodes().size();
        numberView.setText("" + number);
        addView.setEnabled(false);
        minusView.setEnabled(true);
    }


    /**
     * A null or empty list returns early, leaving earlier orders, selection and listener
     * unchanged.
     */
    public void setData(List<GarrorixProductOrder> productOrders, onChangeLinstener linstener) {
        if (GarrorixCollections.isNullOrEmpty(productOrders)) {
            return;
        }
        this.productOrders = productOrders;
        // Selecting before the pager exists writes numberView, which onFinishInflate must already
        // have bound.
        selectProductOrder(0);
        if (adapter == null) {
            setUpPager();
        }
        adapter.setOrders(productOrders);
        // false jumps without a scroll animation.
        pager.setCurrentItem(0, false);
        this.listener = linstener;
    }

    /**
     * Does nothing on the first page.
     */
    void previousPage() {
        int current = pager.getCurrentItem();
        if (current != 0) {
            pager.setCurrentItem(current - 1, true);
        }
    }

    /**
     * The request is made while current is below the order count; ViewPager clamps the index to
     * its last page.
     */
    void nextPage() {
        int current = pager.getCurrentItem();
        if (current < productOrders.size()) {
            pager.setCurrentItem(current + 1, true);
        }
    }

    /**
     * Example: with 3 codes and number 2, the check passes, 2+1 equals 3 so add is disabled, and
     * number becomes 3; a further call fails the check and changes nothing.
     */
    void increaseNumber() {
        if (number + 1 <= selectedProductOrder.getIdentifyingCodes().size()) {
            minusView.setEnabled(true);
            if (number + 1 == selectedProductOrder.getIdentifyingCodes().size()) {
                addView.setEnabled(false);
            }
            number += 1;
            numberView.setText("" + number);
        }
    }

    /**
     * Example: from 2, minus is disabled and number becomes 1; at 1 the check fails and nothing
     * changes.
     */
    void decreaseNumber() {
        if (number - 1 >= 1) {
            addView.setEnabled(true);
            if (number == 2) {
                minusView.setEnabled(false);
            }
            number -= 1;
            numberView.setText("" + number);
        }
    }
}
