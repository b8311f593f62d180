/*
 * Turns a list of SubProduct entries into pager tabs, one PagerTabFragment per entry keyed by its
 * subProductId and titled by its spec. setSubProducts replaces the list and tells the pager to
 * refresh. firstLoad records whether any fragment has been created yet.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct;
import com.garrorix.highgarden.ui.product.restaurant.fragment.PagerTabFragment;

import java.util.ArrayList;
import java.util.List;

public class SubProductPagerAdapter
        extends FragmentPagerAdapter {
    private List<SubProduct> subProducts = new ArrayList<>();
    private boolean firstLoad = true;

    public SubProductPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setSubProducts(List<SubProduct> subProducts) {
        // The list is kept by reference, not copied. A null list makes getCount return 0, but
        // getItem and getPageTitle would then throw.
        this.subProducts = subProducts;
        notifyDataSetChanged();
    }

    // Only the first fragment ever created gets the first-load flag.
    @Override
    public Fragment getItem(int position) {
        PagerTabFragment fragment;
        // The flag follows call order, not position: if the pager first asks for position 2, that
        // fragment gets true and position 0 gets false.
        if (firstLoad) {
            fragment = PagerTabFragment.newInstance(subProducts.get(position).subProductId(), true);
        } else {
            fragment = PagerTabFragment.newInstance(subProducts.get(position).subProductId(), false);
        }
        firstLoad = false;
        return fragment;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages.
        return CollectionUtils.isNullOrEmpty(subProducts) ? 0 : subProducts.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String spec = subProducts.get(position).spec();
        // A sub product without a spec falls back to a fixed tab label instead of an empty title.
        if (StringUtils.isEmpty((CharSequence) spec)) {
            spec = "套餐";
        }
        return spec;
    }
}
