// Stand-in for the LicenseFragment library (com.artitk), which no registry serves: the kinds of licence.
package com.artitk.licensefragment.model;

/**
 * The library defines more kinds.
 */
public enum LicenseType {
    APACHE_LICENSE_20("Apache License 2.0"),
    BSD_3_CLAUSE("BSD 3-Clause License");

    private final String title;

    LicenseType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
