// Stand-in for the LicenseFragment library (com.artitk), which no registry serves: the licence-list fragment's settings; the library's built-in licence texts
// (addLicense ids) are not here, so only the custom licences are listed.
package com.artitk.licensefragment.support.v4;

import android.support.v4.app.Fragment;

import com.artitk.licensefragment.model.CustomUI;
import com.artitk.licensefragment.model.License;

import java.util.ArrayList;

public abstract class LicenseFragmentBase extends Fragment {

    protected final ArrayList<License> customLicenses = new ArrayList<>();
    protected CustomUI customUI;

    public LicenseFragmentBase setLog(boolean log) {
        return this;
    }

    public LicenseFragmentBase withLicenseChain(boolean withLicenseChain) {
        return this;
    }

    public LicenseFragmentBase addLicense(int[] licenseIds) {
        return this;
    }

    public LicenseFragmentBase addCustomLicense(ArrayList<License> licenses) {
        customLicenses.addAll(licenses);
        return this;
    }

    public LicenseFragmentBase setCustomUI(CustomUI customUI) {
        this.customUI = customUI;
        return this;
    }
}
