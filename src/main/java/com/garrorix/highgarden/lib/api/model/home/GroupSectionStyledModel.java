/*
 * Builds a header-only StyledModel in code from an optional title and desc, plus styleId and
 * style. It has no Gson adapter and no data object, so it is assembled locally rather than parsed.
 */
package com.garrorix.highgarden.lib.api.model.home;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GroupSectionStyledModel extends StyledModel {
  public static Builder newBuilder() {
    return new AutoValue_GroupSectionStyledModel.Builder();
  }

  @Nullable
  public abstract String title();

  @Nullable
  public abstract String desc();

  @AutoValue.Builder
  public interface Builder {
    Builder title(String title);

    Builder desc(String desc);

    Builder styleId(final int styleId);

    Builder style(final String style);

    GroupSectionStyledModel build();
  }
}
