/*
 * Resolver that opens web urls in H5Activity.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.content.Context;
import android.content.Intent;

import com.garrorix.highgarden.ui.web.H5Activity;

import okhttp3.HttpUrl;

class H5UrlHandler implements com.garrorix.android.enjoylink.Router.IntentResolver {

  private final Context context;

  static H5UrlHandler create(Context context) {
    return new H5UrlHandler(context);
  }

  private H5UrlHandler(Context context) {
    this.context = context;
  }

  @Override
  public Intent resolve(com.garrorix.android.enjoylink.RouteTarget target, String url) {
    // HttpUrl.parse returns null for anything but a well-formed http or https url, so enjoyapp
    // links get null from this resolver.
    boolean isWebUrl = HttpUrl.parse(url) != null;
    return isWebUrl ?
        H5Activity.newIntent(context, url, "") :
        null;
  }
}
