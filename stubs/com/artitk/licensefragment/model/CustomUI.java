// Stand-in for the LicenseFragment library (com.artitk), which no registry serves: the list's colours.
package com.artitk.licensefragment.model;

public class CustomUI {

    int titleBackgroundColor;
    int titleTextColor;
    int licenseBackgroundColor;
    int licenseTextColor;

    public CustomUI setTitleBackgroundColor(int color) {
        titleBackgroundColor = color;
        return this;
    }

    public CustomUI setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public CustomUI setLicenseBackgroundColor(int color) {
        licenseBackgroundColor = color;
        return this;
    }

    public CustomUI setLicenseTextColor(int color) {
        licenseTextColor = color;
        return this;
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getLicenseBackgroundColor() {
        return licenseBackgroundColor;
    }

    public int getLicenseTextColor() {
        return licenseTextColor;
    }
}
