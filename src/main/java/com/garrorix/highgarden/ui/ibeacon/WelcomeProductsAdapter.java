/*
 * Feeds a ViewPager one page per product order, inflating a card for each position and filling it
 * with image, name, price and unit. setProducts replaces the whole list and triggers a refresh,
 * and getCount follows that list's size. Each page's clickable area reports its own position to
 * the listener given at construction, which maps it back to a product. Pages are added to the
 * container when created and removed when destroyed, and the page view itself is the key ViewPager
 * matches on.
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
import com.garrorix.highgarden.ui.deal.list.TimelineTransformation;
import com.garrorix.highgarden.ui.widget.BeaconImageView;
import com.garrorix.highgarden.ui.widget.IconPagerAdapter;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WelcomeProductsAdapter extends PagerAdapter implements IconPagerAdapter {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getCount returns 0 before setProducts is first called.
     */
    private List<GarrorixProductOrder> products = GarrorixCollections.newList();
    private Picasso picasso;
    private Context context;
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public WelcomeProductsAdapter(Context context, Picasso picasso, OnItemClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.picasso = picasso;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and it must not be null because
     * getCount calls size on it.
     */
    public void setProducts(List<GarrorixProductOrder> products) {
        this.products = products;
        // 数据更新
        notifyDataSetChanged();
    }

    @Override
    public int getIconResId(int index) {
        // Every page gets the same indicator drawable, whatever the index.
        return R.drawable.indicator;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View rootView = inflater.inflate(R.layout.ibeacon_welcome_products_item, container, false);
        View layout = rootView.findViewById(R.id.product_layout);
        layout.setClickable(true);
        // position is captured per page, so a click reports the index the page was built for; the
        // listener must be non-null.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

        BeaconImageView beaconImageView = (BeaconImageView) rootView.findViewById(R.id.image);
        TextView tvName = (TextView) rootView.findViewById(R.id.text_name);
        TextView tvPrice = (TextView) rootView.findViewById(R.id.text_price);
        TextView tvEntity = (TextView) rootView.findViewById(R.id.text_entity);

        GarrorixProductOrder productOrder = products.get(position);
        // With an empty image URL no load is started and the image view stays as inflated.
        if (!Strings.isEmpty(productOrder.getImage())) {
            String imgUrl = productOrder.getImage();
            // The TimelineTransformation gets the icon height dimension for both of its arguments,
            // and the image is resized to the deal image width and height before it goes into the
            // view.
            picasso.load(imgUrl).transform(new TimelineTransformation(context.getResources().getDimensionPixelOffset(R.dimen.alipay_icon_size_height),
                    context.getResources().getDimensionPixelOffset(R.dimen.alipay_icon_size_height))).resize(context.getResources().getDimensionPixelSize(R.dimen
                    .deal_image_width), context.getResources().getDimensionPixelSize(R.dimen.deal_image_height)).b().into(beaconImageView);
        }
        // GONE lets an empty name take no space on the card.
        if (Strings.isEmpty(productOrder.getProductName())) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(productOrder.getProductName());
        }

        // If formatting or reading either value throws, the trace is printed, the remaining field
        // keeps its inflated text, and the page is still added.
        try {
            tvPrice.setText(DealHelper.formatPrice((float) productOrder.getPrice()));
            // The unit is the currency word, a slash and the entity name, so an entity name of kg
            // gives " 元/kg".
            tvEntity.setText(" 元/" + productOrder.getShowEntityName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same view is returned, and it is the object that isViewFromObject and destroyItem
        // later receive.
        container.addView(rootView, 0);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View rootView, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to pair
        // them.
        return rootView == object;
    }
}
