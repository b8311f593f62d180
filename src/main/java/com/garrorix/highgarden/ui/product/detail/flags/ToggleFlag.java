/*
 * Immutable holder for one boolean, enabled, fixed at construction.
 */
package com.garrorix.highgarden.ui.product.detail.flags;

public class ToggleFlag {

    public final boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
