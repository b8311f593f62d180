/*
 * Gson model for the top of a tag tree: its id, category, name, type, position and parent id, plus
 * the child EnjoyTag list under the enjoyTags key, with public fields and no logic.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.ProductType;

public class EnjoyRootTag {
    @SerializedName("id")
    public long id;
    @SerializedName("category")
    public ProductType productType;
    @SerializedName("enjoyTags")
    public List<EnjoyTag> enjoyTags;
    @SerializedName("parent_id")
    public long parentId;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("position")
    public int position;
}
