package com.garrorix.highgarden.lib.api.model;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Top tag that holds child EnjoyTags; unlike EnjoyTag, its id is a long and it is not Parcelable.
 */
public class EnjoyRootTag {
    @c_2(a = "id")
    public long id;
    @c_2(a = "category")
    public ProductType productType;
    @c_2(a = "enjoyTags")
    public List<EnjoyTag> enjoyTags;
    @c_2(a = "parent_id")
    public long parentId;
    @c_2(a = "name")
    public String name;
    @c_2(a = "type")
    public int type;
    @c_2(a = "position")
    public int position;
}
