// Stand-in for the LicenseFragment library (com.artitk), which no registry serves: one library's licence entry.
package com.artitk.licensefragment.model;

import android.content.Context;

public class License {

    private final String title;
    private final LicenseType type;
    private final String year;
    private final String owner;

    public License(Context context, String title, LicenseType type, String year, String owner) {
        this.title = title;
        this.type = type;
        this.year = year;
        this.owner = owner;
    }

    public String getTitle() {
        return title;
    }

    /** One entry as shown: the library, its copyright line and its licence kind. */
    public String getText() {
        return "Copyright (c) " + year + " " + owner + "\n" + type.getTitle();
    }
}
