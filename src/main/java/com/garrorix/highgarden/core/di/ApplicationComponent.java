/*
 * Declares the application-wide injection component; it merges three inherited interfaces, injects
 * the application object, and is assembled through its nested Builder.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.EnjoyApplication;

public interface ApplicationComponent extends UiComponentBuilders, DataEntityProcessor, AppInjector {

    void inject(EnjoyApplication enjoyApplication);

    /**
     * setModule returns the Builder, so it can be chained before build().
     */
    interface Builder {
        Builder setModule(ContextModule contextModule);
        ApplicationComponent build();
    }
}
