/*
 * Pages daily recommended products, one inflated layoutRes view per product, showing the image,
 * name, description, formatted price and unit. a(container, position) builds and adds each page
 * and returns the view as its key, and a(view, object) matches pages by identity. a(container,
 * position, object) removes the view again, and b() gives the page count. Taps post a
 * DailyRecommendClickEvent on the bus, tagged with channelId and sourceTag, and getIndicatorRes
 * supplies the indicator drawable.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.support.v4.view.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.home.DailyRecommendModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.widget.IndicatorProvider;

import java.util.List;

public class DailyRecommendPagerAdapter extends aa implements IndicatorProvider {

    /**
     * Held by reference, not copied, so b() and a(container, position) read whatever the list
     * holds when they are called.
     */
    private final List<DailyRecommendModel.DailyProductEntity> products;
    private final com.bumptech.glide.RequestManager requestManager;
    private final com.squareup.otto.Bus bus;
    private final Context context;
    private final LayoutInflater inflater;
    private final int layoutRes;
    private final String sourceTag;
    private final int channelId;

    public DailyRecommendPagerAdapter(List<DailyRecommendModel.DailyProductEntity> products,
                                      com.bumptech.glide.RequestManager requestManager,
                                      com.squareup.otto.Bus bus,
                                      Context context,
                                      LayoutInflater inflater,
                                      int layoutRes,
                                      String sourceTag,
                                      int channelId) {
        this.products = products;
        this.requestManager = requestManager;
        this.bus = bus;
        this.context = context;
        this.inflater = inflater;
        this.layoutRes = layoutRes;
        this.sourceTag = sourceTag;
        this.channelId = channelId;
    }

    @Override
    public int b() {
        return products.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // An identity check, matching a(container, position), which returns the page View itself
        // as its key object.
        return view == object;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        View view = inflater.inflate(layoutRes, container, false);
        // The view is added at child index 0 rather than appended. The same view is returned as
        // the page key and later removed by a(container, position, object).
        container.addView(view, 0);

        DailyWineViewHolder viewHolder = new DailyWineViewHolder(view);
        DailyRecommendModel.DailyProductEntity product = products.get(position);

        // Chains requestManager calls with the product image url and wineImage.
        requestManager.a(product.getProductImage())
                .b()
                .a(viewHolder.wineImage);

        viewHolder.wineTitle.setText(product.getProductName());
        viewHolder.wineDesc.setText(product.getProductDescription());
        viewHolder.winePrice.setText(PriceFormatter.format(product.getProductPrice()));

        String unitDesc = product.getProductUnit();

        // With a unit, the text is the fixed prefix, a slash and the unit: unit "bottle" gives the
        // prefix followed by "/bottle". With an empty unit, the prefix alone is shown.
        if (!StringUtils.isEmpty(unitDesc)) {
            viewHolder.wineUnit.setText(String.format("\u5143/%s", unitDesc));
        } else {
            viewHolder.wineUnit.setText("\u5143");
        }

        // The lambda captures product and position, so a click reports the page this view was
        // created for.
        view.setOnClickListener(v -> onProductClick(product, position, v));

        return view;
    }

    void onProductClick(DailyRecommendModel.DailyProductEntity product, int position, View v) {
        // Posts a DailyRecommendClickEvent with the product link, channelId, page position and
        // sourceTag. This adapter does not start any navigation itself.
        bus.post(new HomeFragment.DailyRecommendClickEvent(product.getEnjoyUrl(), channelId, position, sourceTag));
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getIndicatorRes(int position) {
        // Every page uses the same indicator drawable, whatever the position.
        return R.drawable.images_indicator;
    }

    static class DailyWineViewHolder {

        @BindView
        ImageView wineImage;

        @BindView
        TextView wineTitle;

        @BindView
        TextView wineDesc;

        @BindView
        TextView winePrice;

        @BindView
        TextView wineUnit;

        public DailyWineViewHolder(View view) {
            ButterKnife.a(this, view);
        }
    }
}
