/*
 * A SearchProductStyleModel subtype with no Gson adapter factory. It is created in code through a
 * builder whose only setter is style.
 */
package com.garrorix.highgarden.data.api.model.search;

public abstract class FooterStyleModel extends SearchProductStyleModel {

    public static Builder builder() {
        return new AutoValue_FooterStyleModel.Builder();
    }

    public abstract static class Builder {

        public abstract Builder style(String style);

        public abstract FooterStyleModel build();
    }
}
