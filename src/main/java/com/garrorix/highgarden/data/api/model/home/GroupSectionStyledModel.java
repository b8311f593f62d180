/*
 * Models a section header that is built only in code, with no JSON adapter or serialized names.
 * Its builder sets style and styleId, which are inherited because this class does not declare
 * them, plus its own title and desc.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GroupSectionStyledModel extends HomeStyledModel {

  public static Builder newBuilder() {
    return new AutoValue_GroupSectionStyledModel.Builder();
  }

  public abstract String title();

  public abstract String desc();

  @AutoValue.Builder
  public interface Builder {

    Builder style(String style);

    Builder styleId(int styleId);

    Builder title(String title);

    Builder desc(String desc);

    GroupSectionStyledModel build();
  }
}
