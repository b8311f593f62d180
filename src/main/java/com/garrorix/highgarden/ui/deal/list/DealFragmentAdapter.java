/*
 * Pager adapter that builds one labeled product list fragment per label for the current city and
 * keeps its own map from position to fragment. updateLabels replaces the labels and the city and
 * then calls notifyDataSetChanged. getItem chooses the fragment type from the label id and records
 * the fragment in the map, and the overridden a removes a position from the map before calling the
 * superclass. saveState and restoreState wrap the superclass state in a bundle together with the
 * map, storing each fragment through the FragmentManager.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garrorix.highgarden.lib.api.model.DealLabel;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

public class DealFragmentAdapter extends FragmentStatePagerAdapter {
    private List<DealLabel> labels = GarrorixCollections.newList();
    private GarrorixCity city;
    private SparseArray<Fragment> fragments = new SparseArray<>();

    private FragmentManager fragmentManager;

    public DealFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public Parcelable saveState() {
        Parcelable p = super.saveState();

        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", p);
        bundle.putInt("pages", fragments.size()); // 保存page并不是fragment的数量
        if (fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                int key = fragments.keyAt(i);
                // 保存对应的page
                bundle.putInt(pageIndexKey(i), key);
                // 保存fragment
                Fragment f = fragments.get(key);
                fragmentManager.putFragment(bundle, pageKey(key), f);
            }
        }

        return bundle;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Bundle bundle = (Bundle) state;
        int pages = bundle.getInt("pages");
        if (pages > 0) {
            for (int i = 0; i < pages; i++) {
                int pos = bundle.getInt(pageIndexKey(i));
                Fragment f = fragmentManager.getFragment(bundle, pageKey(pos));
                fragments.put(pos, f);
            }
        }
        Parcelable parcelable = bundle.getParcelable("superState");
        // The map is refilled before the superclass state is restored, using the same pages count
        // and key scheme that saveState wrote.
        super.restoreState(parcelable, loader);
    }

    public void updateLabels(GarrorixCity city, List<DealLabel> labels) {
        if (GarrorixCollections.isNullOrEmpty(labels)) {
            // Both branches clear the list, so a null or empty list leaves the adapter with zero
            // pages.
            this.labels.clear();
        } else {
            this.labels.clear();
            this.labels.addAll(labels);

        }

        this.city = city;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        DealLabel label = labels.get(position);
        LabeledProductListFragment fragment;
        // Label id 0 gets the main fragment type, and every other id gets the general one.
        if (label.getLabelId() == 0) {
            fragment = MainLabeledProductListFragment.newInstance(city, label);
        } else {
            fragment = GeneralLabeledProductListFragment.newInstance(city, label);
        }

        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getLabelName();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (fragments.indexOfKey(position) >= 0) {
            fragments.remove(position);
        }

        super.a(container, position, object);
    }

    protected String pageIndexKey(int index) {
        return "pageIndex:" + index;
    }

    protected String pageKey(int index) {
        return "page" + ":" + index;
    }

}
