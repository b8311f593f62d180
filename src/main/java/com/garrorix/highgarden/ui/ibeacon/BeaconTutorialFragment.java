/*
 * Shows the beacon tutorial as a frameless dialog of swipeable pages with an indicator. onCreate
 * sets the style before the dialog is built. onCreateView inflates the layout, binds the pager and
 * indicator, and attaches an adapter that receives this fragment, so that the adapter's last page
 * can dismiss the dialog.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class BeaconTutorialFragment extends DialogFragment {

    ViewPager viewPager;

    IconPageIndicator indicator;

    // --------------- ADAPTER -------------- //

    private BeaconTutorialImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_EnjoyDialogFragmentTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_beacon_tutorial, container, false);
        ButterKnife.inject(this, v);

        viewPager.setPageMargin(0);
        adapter = new BeaconTutorialImageAdapter(getActivity().getLayoutInflater(), this);
        viewPager.setAdapter(adapter);
        // The indicator is attached after the adapter so that it can read page count and icons
        // from it.
        indicator.setViewPager(viewPager);

        return v;
    }

}
