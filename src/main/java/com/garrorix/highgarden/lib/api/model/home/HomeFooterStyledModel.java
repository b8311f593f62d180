/*
 * Marks the footer of the home list: a StyledModel with no fields of its own and no Gson adapter,
 * built in code from styleId and style only.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HomeFooterStyledModel extends StyledModel {
  public static Builder builder() {
    return new AutoValue_HomeFooterStyledModel.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder styleId(final int styleId);

    public abstract Builder style(final String style);

    public abstract HomeFooterStyledModel build();
  }
}
