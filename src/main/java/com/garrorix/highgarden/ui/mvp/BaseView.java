/*
 * Marker interface that every presenter view extends.
 */
package com.garrorix.highgarden.ui.mvp;

public interface BaseView {
}
