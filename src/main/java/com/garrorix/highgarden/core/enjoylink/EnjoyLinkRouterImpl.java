/*
 * Implements EnjoyLinkRouter by tracking each url with EnjoyLinkTracker and then routing it with a
 * Router built through RouterBuilderImpl. This class also serves that Router as its login checker,
 * answered from the user session. It is also the fallback factory, whose createIntent sends urls
 * to ErrorEnjoyUrlActivity. HybridIntentFactory answers for urls known to the HybridManager's
 * router, and ResolveLogger logs each resolution.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.DeepLinkRouter;
import com.garrorix.android.enjoylink.EnjoyLinkUtils;
import com.garrorix.android.enjoylink.Router;
import com.garrorix.android.enjoylink.RouterBuilderImpl;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.web.HybridActivity;

import timber.log.Timber;

public class EnjoyLinkRouterImpl
    implements com.garrorix.android.enjoylink.Router.LoginChecker,
    com.garrorix.android.enjoylink.Router.IntentFactory,
    EnjoyLinkRouter {

  private final Context context;
  private final EnjoyLinkTracker tracker;
  private final Router linker;
  private final UserSession userSession;

  public EnjoyLinkRouterImpl(
      Context context,
      SessionTracker analytics,
      UserSession userSession,
      HybridManager hybridManager,
      Titan titan) {

    this.context = context;
    this.userSession = userSession;
    this.tracker = EnjoyLinkTracker.create(analytics);

    HybridIntentFactory factory = new HybridIntentFactory(context, hybridManager);
    // Resolvers are registered in this order: web urls, Titan links, then hybrid pages. The hybrid
    // factory is registered both as a resolver and as the target intent factory.
    this.linker = RouterBuilderImpl.with(context)
        .withRegistry(new DeepLinkRouter())
        .withResolver(H5UrlHandler.create(context))
        .withResolver(TitanEnjoyLinkHandler.create(context, titan))
        .withResolver((com.garrorix.android.enjoylink.Router.IntentResolver) factory)
        .withTargetIntentFactory((com.garrorix.android.enjoylink.Router.TargetIntentFactory) factory)
        .withLoginChecker((com.garrorix.android.enjoylink.Router.LoginChecker) this)
        .withFallbackFactory((com.garrorix.android.enjoylink.Router.IntentFactory) this)
        .withListener(new ResolveLogger())
        .build();
  }

  @Override
  public Intent resolveDefault(String enjoyUrl) {
    return resolve(enjoyUrl, null);
  }

  @Override
  public Intent resolve(String enjoyUrl, EnjoyLinkParams params) {
    // Tracking is best effort: any exception it throws is reported and routing still happens.
    // Empty urls, including null, are not tracked but are still passed to route.
    try {
      if (!StringUtils.isEmpty(enjoyUrl)) {
        tracker.track(enjoyUrl, params);
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    return linker.route(enjoyUrl);
  }


  @Override
  public Intent createDefaultIntent() {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  public Intent createIntent(String url) {
    return ErrorEnjoyUrlActivity.newIntent(context, url);
  }

  @Override
  public boolean isLoggedIn() {
    return userSession.isLoggedIn();
  }

  private static class ResolveLogger implements com.garrorix.android.enjoylink.Router.RouteListener {
    @Override
    public void onRoute(Intent intent, String enjoyUrl) {
      Timber.tag("EnjoyLink").i("Resolve %s into %s", enjoyUrl,
          intent.getComponent().getClassName());
    }

    @Override
    public void onFallbackRoute(Intent intent, String enjoyUrl) {
      // The url is logged as "NULL" when it is null or empty.
      Timber.tag("EnjoyLink").e("Can't resolve url: %s", StringUtils.defaultIfEmpty(enjoyUrl, "NULL"));
    }
  }

  private static class HybridIntentFactory
      implements com.garrorix.android.enjoylink.Router.TargetIntentFactory,
      com.garrorix.android.enjoylink.Router.IntentResolver {
    private final Context context;
    private final HybridManager hybridManager;

    private HybridIntentFactory(Context context, HybridManager hybridManager) {
      this.context = context;
      this.hybridManager = hybridManager;
    }

    @Override
    public Intent createIntent(com.garrorix.android.enjoylink.RouteTarget target, String uri) {
      // Returns the HybridActivity intent when the hybrid router has a route for the link's key,
      // and null otherwise.
      boolean supported = hybridManager.getRouter().hasRoute(parse(uri));
      return supported ? hybridIntent() : null;
    }

    @Override
    public Intent resolve(com.garrorix.android.enjoylink.RouteTarget target, String enjoyUrl) {
      // Differs from createIntent by asking isEnabled rather than hasRoute for the same key.
      boolean replaceable = hybridManager.getRouter().isEnabled(parse(enjoyUrl));
      return replaceable ? hybridIntent() : null;
    }

    // The router's key of a link: scheme, host and path in lower case, without query, fragment
    // and trailing slash (as RouterParser writes the keys of router.json).
    private static String parse(String uri) {
      if (uri == null) {
        return null;
      }
      return uri.replaceAll("[?#].*$", "").toLowerCase().replaceAll("/$", "");
    }

    private Intent hybridIntent() {
      return new Intent(context, HybridActivity.class);
    }
  }
}
