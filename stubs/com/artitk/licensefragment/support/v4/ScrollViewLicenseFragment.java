// Stand-in for the LicenseFragment library (com.artitk), which no registry serves: shows the licences in a scrolling list of texts.
package com.artitk.licensefragment.support.v4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.artitk.licensefragment.model.License;

public class ScrollViewLicenseFragment extends LicenseFragmentBase {

    public static ScrollViewLicenseFragment newInstance() {
        return new ScrollViewLicenseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (License license : customLicenses) {
            TextView title = new TextView(getContext());
            title.setText(license.getTitle());
            TextView text = new TextView(getContext());
            text.setText(license.getText());
            if (customUI != null) {
                title.setBackgroundColor(customUI.getTitleBackgroundColor());
                title.setTextColor(customUI.getTitleTextColor());
                text.setBackgroundColor(customUI.getLicenseBackgroundColor());
                text.setTextColor(customUI.getLicenseTextColor());
            }
            list.addView(title);
            list.addView(text);
        }
        scrollView.addView(list);
        return scrollView;
    }
}
