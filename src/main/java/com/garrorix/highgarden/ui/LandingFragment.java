/*
 * Supplies the landing screen's view by inflating its layout without attaching it, leaving that to
 * the fragment framework.
 */
package com.garrorix.highgarden.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;

public class LandingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landing, container, false);
    }
}
