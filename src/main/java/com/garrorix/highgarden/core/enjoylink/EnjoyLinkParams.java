/*
 * Immutable set of analytics properties and an action string, built through EnjoyLinkParamsBuilder
 * and passed to EnjoyLinkRouter.resolve, where EnjoyLinkTracker adds the properties to the tracked
 * url.
 */
package com.garrorix.highgarden.core.enjoylink;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.analytics.Property;

import java.util.Collections;
import java.util.List;

public final class EnjoyLinkParams {

  final List<Property> properties;

  final String action;

  private EnjoyLinkParams(EnjoyLinkParamsBuilder builder) {
    // Wraps the builder's list in an unmodifiable view, so callers can't change the properties
    // through this object.
    this.properties = Collections.unmodifiableList(builder.properties);
    // A null action is stored as an empty string.
    this.action = StringUtils.nullToEmpty(builder.action);
  }

  public static EnjoyLinkParamsBuilder builder() {
    return new EnjoyLinkParamsBuilder();
  }

  public static class EnjoyLinkParamsBuilder {

    private final List<Property> properties;
    private String action;

    private EnjoyLinkParamsBuilder() {
      properties = CollectionUtils.newArrayList();
    }

    public EnjoyLinkParamsBuilder addProperty(Property property) {
      // Null properties are rejected; duplicates are kept in the order they were added.
      properties.add(Preconditions.checkNotNull(property));
      return this;
    }

    public EnjoyLinkParams build() {
      return new EnjoyLinkParams(this);
    }
  }

}
