/*
 * Holds one recommended product entry as an immutable AutoValue value that is only assembled in
 * code. Unlike the other home models, it has no Gson adapter and no serialized names. Callers set
 * every property through builder(), including the inherited style and styleId.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;

@AutoValue
@SuppressWarnings("unused")
public abstract class RecommendProductStyledModel extends StyledModel {

    public abstract String title();

    public abstract String price();

    public abstract String originPrice();

    public abstract String desc();

    public abstract String imageUrl();

    public abstract String enjoyUrl();

    public abstract String entityName();

    public abstract int position();

    public abstract int parentPosition();

    public static Builder builder() {
        return new AutoValue_RecommendProductStyledModel.Builder();
    }

    /**
     * Every setter must be called before build(), the int position and parentPosition included, or
     * AutoValue throws IllegalStateException naming the missing properties.
     */
    @AutoValue.Builder
    public interface Builder {

        Builder style(String style);

        Builder styleId(int styleId);

        Builder title(String title);

        Builder price(String price);

        Builder originPrice(String price);

        Builder desc(String desc);

        Builder imageUrl(String imageUrl);

        Builder enjoyUrl(String imageUrl);

        Builder entityName(String entityName);

        Builder position(int position);

        Builder parentPosition(int position);

        RecommendProductStyledModel build();


    }
}
