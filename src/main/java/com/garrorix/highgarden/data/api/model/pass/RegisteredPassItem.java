/*
 * Describes one pass and whether the user has it, as an immutable AutoValue type with images, a
 * link, an id, a name and info lines, each read from the JSON key in its @SerializedName.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RegisteredPassItem {

    @SerializedName("pass_img_url")
    public abstract String passImgUrl();

    @SerializedName("background_img_url")
    public abstract String backgroundImgUrl();

    @SerializedName("pass_enjoy_url")
    public abstract String passEnjoyUrl();

    @SerializedName("pass_id")
    public abstract int passId();

    /** Pass 的名称 */
    @SerializedName("name")
    public abstract String name();

    /** 标识 pass 是否开通 */
    @SerializedName("registered")
    public abstract boolean registered();

    /** 列表数据 */
    @SerializedName("info")
    public abstract List<String> info();


    /**
     * Returns the generated adapter; it takes the Gson instance so it can read the List<String>
     * info through it.
     */
    public static TypeAdapter<RegisteredPassItem> typeAdapter(Gson gson) {
        return new AutoValue_RegisteredPassItem.GsonTypeAdapter(gson);
    }
}
