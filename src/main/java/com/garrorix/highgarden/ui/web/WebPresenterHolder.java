/*
 * Injection component for WebPresenter, whose builder takes a HybridModule before build.
 */
package com.garrorix.highgarden.ui.web;

/**
 * holder for presenter component.
 */
public interface WebPresenterHolder {

    void inject(WebPresenter presenter);

    interface Builder {

        Builder hybridModule(HybridModule hybridModule);

        WebPresenterHolder build();

    }

}
