/*
 * Holds a user's pass balance with lists of PassInfoItem and ButtonItem as an immutable AutoValue
 * type, read from JSON by the generated Gson adapter that typeAdapter returns.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RegisterPass {

    /** 用户的余额 */
    @SerializedName("balance")
    public abstract long balance();

    @SerializedName("pass_info")
    public abstract List<PassInfoItem> passInfo();

    @SerializedName("buttons")
    public abstract List<ButtonItem> buttons();

    public static TypeAdapter<RegisterPass> typeAdapter(Gson gson) {
        return new AutoValue_RegisterPass.GsonTypeAdapter(gson);
    }
}
