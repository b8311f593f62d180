package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

/**
 * Share payload from the product's share_info key: title, desc, image and enjoy_url.
 */
public abstract class ShareInfo {

    @c_2(a = "title")
    public abstract String title();

    @c_2(a = "desc")
    public abstract String desc();

    @c_2(a = "img")
    public abstract String img();

    @c_2(a = "enjoy_url")
    public abstract String enjoyUrl();

    public static w<ShareInfo> typeAdapter(f_2 gson) {
        return new AutoValue_ShareInfo.GsonTypeAdapter(gson);
    }
}
