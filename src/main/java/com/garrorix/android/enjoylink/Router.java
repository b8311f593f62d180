/*
 * Declares the routing API and the pluggable pieces that RouterImpl combines: resolvers,
 * factories, a login check and listeners, all set through RouterBuilder.
 */
package com.garrorix.android.enjoylink;

import android.content.Intent;

public interface Router {

    Intent route(String path);

    interface RouteListener {
        void onRoute(Intent intent, String path);

        void onFallbackRoute(Intent intent, String path);
    }

    interface LoginChecker {
        boolean isLoggedIn();
    }

    interface IntentFactory {
        /**
         * Used for paths that nothing handles; RouterImpl rejects a null result from this method
         * and from createDefaultIntent.
         */
        Intent createIntent(String path);

        /**
         * RouterImpl uses this when a matched target needs login and the user is not logged in.
         */
        Intent createDefaultIntent();
    }

    /**
     * 如果没有 resolver 解析出 intent，则走此 factory，传入 target 与 path
     */
    interface TargetIntentFactory {

        TargetIntentFactory DEFAULT = new TargetIntentFactory() {
            @Override
            public Intent createIntent(RouteTarget target, String path) {
                // Returning null here makes RouterImpl treat the path as unhandled and use the
                // fallback factory.
                return null;
            }
        };

        Intent createIntent(RouteTarget target, String path);
    }

    interface IntentResolver {
        Intent resolve(RouteTarget target, String path);
    }

    interface RouterBuilder {

        RouterBuilder withTargetIntentFactory(TargetIntentFactory factory);

        RouterBuilder withLoginChecker(LoginChecker loginChecker);

        RouterBuilder withFallbackFactory(IntentFactory factory);

        RouterBuilder withResolver(IntentResolver resolver);

        RouterBuilder withListener(RouteListener listener);

        Router build();
    }
}
