/*
 * Injection graph for LocalCategoryActivity; its builder takes a LocalCategoryModule before build
 * produces the component.
 */
package com.garrorix.highgarden.ui.category;

public interface LocalCategoryComponent {

    void injectLocalCategoryActivity(LocalCategoryActivity localCategoryActivity);

    interface LocalCategoryComponentBuilder {
        LocalCategoryComponent build();
        LocalCategoryComponentBuilder module(LocalCategoryModule module);
    }
}
