/*
 * Dagger module that builds the web screen's graph around one WebController. The controller also
 * serves as the Navigator and the PaymentLauncher, a WebActionHandler provides the view actions,
 * and HybridJsBridge handles page calls. The JsBridge is assembled on the controller's WebView
 * with every MethodProcessor in the injected set. Each module instance is tied to the controller
 * passed to its constructor.
 */
package com.garrorix.highgarden.ui.web;

import com.google.gson.Gson;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.api.JsBridge;
import com.garrorix.android.core.api.JsBridge.DefaultUrlChecker;
import com.garrorix.android.core.api.JsBridge.JsBridgeBuilder;
import com.garrorix.android.core.api.JsBridge.JsBridgeHandler;
import com.garrorix.android.core.api.JsBridge.UrlChecker;
import com.garrorix.android.core.api.MethodProcessor;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.web.bridge.NavigationBridge.Navigator;
import com.garrorix.highgarden.ui.web.bridge.PaymentBridge.PaymentLauncher;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge.ViewActions;

import java.util.Set;

import dagger.Module;
import dagger.Provides;

/**
 * hybrid模块的dagger module.
 */
@Module
public class HybridModule {

    private final WebController bridge;

    HybridModule(WebController bridge) {
        this.bridge = bridge;
    }

    @Provides
    WebController getBridge() {
        return bridge;
    }

    @Provides
    ViewActions createViewActions(WebController bridge, Toaster toaster, Gson gson) {
        return new WebActionHandler(bridge, toaster, gson);
    }

    /**
     * Navigator and PaymentLauncher resolve to the same controller object, so navigation and
     * payment calls from the bridges land on one controller.
     */
    @Provides
    Navigator toNavigator(WebController bridge) {
        return bridge;
    }

    @Provides
    PaymentLauncher toPaymentLauncher(WebController bridge) {
        return bridge;
    }

    @Provides
    JsBridgeHandler createJsBridgeHandler(
            WebController bridge,
            SessionTracker analytics,
            UserSession userSession) {

        return new HybridJsBridge(bridge, analytics, userSession);
    }

    @Provides
    JsBridge createJsBridge(WebController bridge, JsBridgeHandler jsBridgeHandler, Set<MethodProcessor> jsInterfaces) {

        // Built on the controller's WebView, so getWebView must already return the view the bridge
        // attaches to when the JsBridge is first requested.
        JsBridgeBuilder jsBridgeBuilder = new JsBridgeBuilder(bridge.getWebView())
                .setClientVersionName("2.5.6")
                .setUrlChecker(new FileUrlFilter(new DefaultUrlChecker()))
                .setHandler(jsBridgeHandler);

        // 添加method processors
        for (MethodProcessor processor : jsInterfaces) {
            // Processors are added in the Set's iteration order, which the Set interface does not
            // fix.
            jsBridgeBuilder.addProcessor(processor);
        }
        return jsBridgeBuilder.build();
    }

    /**
     * 放行以`file:///`开头的地址，其余的交给delegate判断
     */
    private static class FileUrlFilter implements UrlChecker {

        private final UrlChecker delegate;


        FileUrlFilter(UrlChecker delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean isAllowed(String url) {
            return (!StringUtils.isEmpty(url) && url.startsWith("file:///")) || delegate.isAllowed(url);
        }
    }
}
