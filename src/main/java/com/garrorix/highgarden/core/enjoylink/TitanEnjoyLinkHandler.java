/*
 * Resolver registered with the Router in EnjoyLinkRouterImpl. Its resolve returns null for every
 * url, so this class never turns a url into an intent.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.core.titan.Titan;

class TitanEnjoyLinkHandler implements com.garrorix.android.enjoylink.Router.IntentResolver {

  private final Context context;
  private final Titan titan;

  private TitanEnjoyLinkHandler(Context context, Titan titan) {
    this.context = context;
    this.titan = titan;
  }

  public static TitanEnjoyLinkHandler create(Context context, Titan titan) {
    return new TitanEnjoyLinkHandler(context, titan);
  }

  @Override
  public Intent resolve(com.garrorix.android.enjoylink.RouteTarget target, String url) {
    return null;
  }

}
