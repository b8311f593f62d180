/*
 * Supplies the four tutorial pages to a ViewPager. Each page is inflated into the pager on demand,
 * removed when it is destroyed, and identified by its own view. Only the last page gets a close
 * control, which dismisses the owning dialog fragment.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPagerAdapter;

public class BeaconTutorialImageAdapter extends PagerAdapter implements IconPagerAdapter {

    LayoutInflater inflater;
    DialogFragment fragment;

    public BeaconTutorialImageAdapter(LayoutInflater inflater, DialogFragment fragment) {
        this.inflater = inflater;
        this.fragment = fragment;
    }

    @Override
    public int getIconResId(int position) {
        // Every page uses the same indicator icon.
        return 2130837661;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        View view;
        // Positions outside 1 to 3 fall back to the first page's layout, and getCount limits the
        // pager to positions 0 to 3.
        switch (position) {
            case 1:
                view = inflatePage(parent, R.layout.pager_beacon_tutorial_1);
                break;
            case 2:
                view = inflatePage(parent, R.layout.pager_beacon_tutorial_2);
                break;
            case 3:
                view = inflateCloseablePage(parent, R.layout.pager_beacon_tutorial_3);
                break;
            case 0:
            default:
                view = inflatePage(parent, R.layout.pager_beacon_tutorial_0);
                break;
        }
        // The pager expects instantiateItem to add the view itself, and the returned view is the
        // key that destroyItem and isViewFromObject compare against.
        parent.addView(view);
        return view;
    }

    private View inflatePage(ViewGroup container, int layoutResId) {
        return inflater.inflate(layoutResId, container, false);
    }

    /**
     * Used only for the last page, whose layout must contain text_close_dialog, or the listener
     * call fails on a null view.
     */
    private View inflateCloseablePage(ViewGroup container, int layoutResId) {
        View view = inflater.inflate(layoutResId, container, false);
        ((TextView) view.findViewById(R.id.text_close_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.dismiss();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View) o);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
