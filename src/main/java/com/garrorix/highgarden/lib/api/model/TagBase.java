/*
 * Common view of a selectable option: display text, numeric id and default flag.
 */
package com.garrorix.highgarden.lib.api.model;

public interface TagBase {

  String getText();

  long getId();

  boolean isDefault();
}
