/*
 * Gson model pairing the city sort tags under sort with the root tag tree under tag_info.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterTag {
    @SerializedName(value = "sort")
    public List<CityTag> cityTags;
    @SerializedName(value = "tag_info")
    public EnjoyRootTag enjoyRootTag;
}
