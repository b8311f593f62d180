/*
 * Immutable event that carries the tapped SubLocalCategory. The reference is stored as given, so a
 * null is accepted and returned as null by the getter.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.localcategory.SubLocalCategory;

/**
 * Posted on the bus when a sub-category of a local category page is tapped.
 */
public class CategoryClickEvent {

    private final SubLocalCategory subLocalCategory;

    public CategoryClickEvent(SubLocalCategory subLocalCategory) {
        this.subLocalCategory = subLocalCategory;
    }

    public SubLocalCategory getSubLocalCategory() {
        return subLocalCategory;
    }
}
