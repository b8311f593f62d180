/*
 * Empty class: no fields or methods, only its type.
 */
package com.garrorix.highgarden.ui.product.detail.flags;

public class ShowcaseMarker {

}
