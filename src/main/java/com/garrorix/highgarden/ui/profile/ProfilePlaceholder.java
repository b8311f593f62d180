/*
 * Holds no state and adds no behavior beyond Object's own methods.
 */
package com.garrorix.highgarden.ui.profile;

public class ProfilePlaceholder {

}
