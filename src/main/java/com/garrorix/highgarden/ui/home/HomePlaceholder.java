/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.garrorix.highgarden.ui.home;

public class HomePlaceholder {
}
