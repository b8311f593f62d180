/*
 * Holds a success flag and a PrebookEntity, both set only in the constructor and read back through
 * getters.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.model.PrebookEntity;

public class PaySuccessEvent {
    private boolean success;
    private PrebookEntity prebookEntity;

    public PaySuccessEvent(boolean success, PrebookEntity prebookEntity) {
        this.success = success;
        this.prebookEntity = prebookEntity;
    }

    public PrebookEntity getPrebookEntity() {
        return prebookEntity;
    }

    public boolean isSuccess() {
        return success;
    }

}
