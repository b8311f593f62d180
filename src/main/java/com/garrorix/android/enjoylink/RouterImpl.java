/*
 * Turns a path into an Intent by matching it against registry patterns. It tries the resolvers
 * first, then the target factory, and finally the fallback factory. Once an intent is chosen,
 * listeners are told whether it was a fallback. The path, the origin and, for non-fallback routes,
 * the query parameters are then written into it as extras. All collaborators come from the builder
 * and are fixed at construction.
 */
package com.garrorix.android.enjoylink;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrorix.android.common.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class RouterImpl implements Router {

    private final Router.IntentFactory fallbackFactory;
    private final TargetIntentFactory targetFactory;
    private final RouteRegistry registry;
    private final Router.LoginChecker loginChecker;
    private final CopyOnWriteArrayList<RouteListener> listeners;
    private final List<IntentResolver> resolvers;

    RouterImpl(RouterBuilderImpl builder) {
        this.listeners = new CopyOnWriteArrayList<>();
        listeners.addAll(builder.listeners);

        this.fallbackFactory = builder.fallbackFactory;
        this.targetFactory = builder.targetFactory;
        this.registry = builder.registry;
        this.loginChecker = builder.loginChecker;

        List<IntentResolver> builderResolvers = new ArrayList<>();
        builderResolvers.addAll(builder.resolvers);
        // DefaultResolver goes last, so builder resolvers are tried first and can override the
        // plain class intent.
        builderResolvers.add(new DefaultResolver(builder.context));

        this.resolvers = Collections.unmodifiableList(builderResolvers);
    }

    @Override
    public Intent route(String path) {
        // A null origin means applyExtras writes no from extra.
        return routeInternal((String) null, path);
    }

    public Intent routeInternal(String from, String path) {

        String trimmedPath = path == null ? null : path.trim();
        Intent intent = null;
        boolean isFallbackRouted = false;

        // 不是空才有解析的必要
        if (!TextUtils.isEmpty(path)) {
            intent = routeTarget(trimmedPath);
        }

        // 如果没找着，走 fallback
        if (intent == null) {
            isFallbackRouted = true;
            // trimmedPath is null here when path was null.
            intent = fallbackFactory.createIntent(trimmedPath);
            intent = checkIntent(intent); // 万一返回了 null
        }

        // 通知 listeners
        notifyListeners(intent, trimmedPath, isFallbackRouted);

        // 写入 path、from 与 query 参数
        applyExtras(intent, from, trimmedPath, isFallbackRouted);

        return intent;
    }

    private Intent routeTarget(String path) {

        RouteTarget target = findTarget(path);
        Intent intent;

        // 如果需要登录
        if (target != null && target.loginRequired && !loginChecker.isLoggedIn()) {
            // 走 fallback
            intent = fallbackFactory.createDefaultIntent();
            intent = checkIntent(intent); // 万一返回了 null
            // 塞入需要登录时将要跳转的页面的 path 信息
            EnjoyLinkUtils.putLoginTargetPath(intent, path);
        } else {
            // 走预留的解析
            intent = resolveIntent(target, path);
            if (intent != null) {
                return intent;
            }
        }

        // 如果没解析出来，走 targetFactory
        if (intent == null) {
            intent = targetFactory.createIntent(target, path);
        }

        return intent;
    }

    private RouteTarget findTarget(String path) {
        RouteTarget target = null;

        if (!TextUtils.isEmpty(path)) {
            // The first matching key wins, so when several patterns match, the result depends on
            // the iteration order of registry.keys().
            for (String registryPath : registry.keys()) {
                if (EnjoyLinkUtils.matches(registryPath, path)) {
                    target = registry.find(registryPath);
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Only factory results pass through this check; null from a resolver or the target factory is
     * allowed because it means trying the next step.
     */
    private Intent checkIntent(Intent intent) {
        Preconditions.checkArgument(intent != null, "IntentFactory can't return null");
        return intent;
    }

    private Intent resolveIntent(RouteTarget target, String path) {

        for (IntentResolver resolver : resolvers) {
            Intent intent = resolver.resolve(target, path);
            if (intent != null) {
                return intent;
            }
        }

        return null;
    }

    /**
     * Called before applyExtras, so listeners see the intent without the path, from or query
     * extras.
     */
    private void notifyListeners(Intent intent, String path, boolean isFallback) {
        for (RouteListener listener : listeners) {
            if (isFallback) {
                listener.onFallbackRoute(intent, path);
            } else {
                listener.onRoute(intent, path);
            }
        }
    }

    private void applyExtras(Intent intent, String from, String path, boolean isFallback) {

        // 把 path 字段塞到所有的 intent 中做记录
        if (!TextUtils.isEmpty(path)) {
            EnjoyLinkUtils.putPath(intent, path);
        }

        // 把 from 字段塞到所有的 intent 中做记录
        if (!TextUtils.isEmpty(from)) {
            EnjoyLinkUtils.putFrom(intent, from);
        }

        // 把 query string 中的参数塞到 intent 中
        // fallback 中代表未找到页面，所以不处理 query 参数
        if (!isFallback) {
            intent.putExtras(EnjoyLinkUtils.parseQueryExtras(path));
        }
    }

    static class DefaultResolver implements IntentResolver {

        private final Context context;

        DefaultResolver(Context context) {
            this.context = context;
        }

        @Override
        public Intent resolve(RouteTarget target, String path) {
            // A null target gives null so resolveIntent moves on; otherwise it builds an explicit
            // intent to the target class with the stored context.
            return target != null ? new Intent(context, target.targetClass) : null;
        }
    }
}
