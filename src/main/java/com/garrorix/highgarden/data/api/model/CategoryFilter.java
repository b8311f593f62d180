/*
 * Contract for a filter option that exposes a numeric id and its text.
 */
package com.garrorix.highgarden.data.api.model;

public interface CategoryFilter {

  long getId();

  String getText();
}
