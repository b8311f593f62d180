/*
 * Holds one recommended product as a home list item: its position, its parent's position, display
 * strings and a ProductDisplay. None of its properties has a JSON name, it has no type adapter,
 * and it is not registered in HomeStyledModel's factory. Instances therefore come from the builder
 * rather than from Gson.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

/**
 * recommend product
 */
@AutoValue
public abstract class RecommendProductStyledModel extends HomeStyledModel {

    public abstract int position();

    public abstract int parentPosition();

    public abstract String imageUrl();

    public abstract String traceMeta();

    public abstract String title();

    public abstract String desc();

    public abstract String entityName();

    public abstract String price();

    public abstract String originPrice();

    public abstract String enjoyUrl();

    public abstract ProductDisplay ext();

    public static Builder builder() {
        return new AutoValue_RecommendProductStyledModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder style(String style);

        Builder styleId(int id);

        Builder position(int position);

        Builder parentPosition(int parentPosition);

        Builder imageUrl(String imageUrl);

        Builder traceMeta(String traceMeta);

        Builder title(String title);

        Builder desc(String desc);

        Builder entityName(String entityName);

        Builder price(String price);

        Builder originPrice(String originPrice);

        Builder ext(ProductDisplay product);

        Builder enjoyUrl(String enjoyUrl);

        RecommendProductStyledModel build();
    }
}
