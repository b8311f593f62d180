package com.garrorix.highgarden.lib.api.model;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Pairs the CityTag list with one EnjoyRootTag; either may be null.
 */
public class FilterTag {
    @c_2(a = "sort")
    public List<CityTag> cityTags;
    @c_2(a = "tag_info")
    public EnjoyRootTag enjoyRootTag;
}
