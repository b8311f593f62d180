/*
 * Binds the seven view fields of an OrderListViewHolder by casting the value the finder returns
 * for each resource id. reset sets all of them back to null. The holder's constructor calls inject
 * with its row view, so every field is set once construction finishes.
 */
package com.garrorix.highgarden.ui.order;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OrderListAdapter$OrderListViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, OrderListAdapter.OrderListViewHolder holder, Object source) {
        holder.imageView = ((ImageView) finder.a(source, 2131689926, "field 'imageView'"));
        holder.orderTitleView = ((TextView) finder.a(source, 2131689930, "field 'orderTitleView'"));
        holder.orderPriceView = ((TextView) finder.a(source, 2131689931, "field 'orderPriceView'"));
        holder.orderNumberView = ((TextView) finder.a(source, 2131689932, "field 'orderNumberView'"));
        holder.orderStatusView = ((TextView) finder.a(source, 2131689928, "field 'orderStatusView'"));
        // The second status view holds the refund text that onBindViewHolder writes.
        holder.orderStatusView2 = ((TextView) finder.a(source, 2131689929, "field 'orderStatusView2'"));
        holder.orderStatusButton = ((Button) finder.a(source, 2131689933, "field 'orderStatusButton'"));
    }

    public static void reset(OrderListAdapter.OrderListViewHolder holder) {
        holder.imageView = null;
        holder.orderTitleView = null;
        holder.orderPriceView = null;
        holder.orderNumberView = null;
        holder.orderStatusView = null;
        holder.orderStatusView2 = null;
        holder.orderStatusButton = null;
    }
}
