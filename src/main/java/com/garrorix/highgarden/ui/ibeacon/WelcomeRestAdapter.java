/*
 * A ViewPager adapter that shows one page per product order, each page built from a layout holding
 * the product name and a price line. instantiateItem inflates the page, adds it to the container
 * and returns the view itself as the page key. destroyItem removes that same view, and
 * isViewFromObject matches pages by identity. setOrders swaps in a new list and asks the pager to
 * rebuild, and every tab shows the same icon.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixProductOrder;
import com.garrorix.highgarden.ui.widget.IconPagerAdapter;
import com.garrorix.highgarden.util.PriceUtils;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

public class WelcomeRestAdapter extends PagerAdapter implements IconPagerAdapter {



    private LayoutInflater inflater;

    /**
     * Starts empty, so getCount returns 0 and no page is built until setOrders supplies data.
     */
    private List<GarrorixProductOrder> orders = GarrorixCollections.newList();

    public WelcomeRestAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference, so later edits to that list only show after another
     * notifyDataSetChanged.
     */
    public void setOrders(List<GarrorixProductOrder> orders) {
        this.orders = orders;
        this.notifyDataSetChanged();
    }

    @Override
    public int getIconResId(int index) {
        // Same drawable for every index, whatever the order.
        return R.drawable.icon_ibeach_tab;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.list_item_welcome_rest, container, false);
        // The pager needs each page attached to the container here; destroyItem detaches it again.
        container.addView(view, 0);
        GarrorixProductOrder order = orders.get(position);
        TextView titleView = (TextView) view.findViewById(R.id.welcome_rest_name);
        TextView priceView = (TextView) view.findViewById(R.id.welcome_rest_price);
        // Any exception while filling the text is printed and the page is still returned, keeping
        // whatever text was set before the failure.
        try {
            titleView.setText(order.getProductName());
            // With a formatted price X and entity name Y, the line reads 价格：X元/Y.
            priceView.setText("价格：" + PriceUtils.formatPrice(order.getPrice()) + "元" + "/" + order.getShowEntityName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view as its own key.
        return view == object;
    }

}
