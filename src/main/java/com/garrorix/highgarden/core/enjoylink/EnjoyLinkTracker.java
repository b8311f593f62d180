/*
 * Sends an "ACTION_URL" analytics event for each routed enjoy url except order detail and
 * create-order links. Without properties, the url is tracked at once on the calling thread. With
 * properties, an rx Single rewrites the url on the io scheduler through PropertyQueryRewriter.
 * TrackUrlAction then tracks the result, and ErrorTrackAction logs any failure.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.SessionTracker;

import rx.functions.Func1;

import timber.log.Timber;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class EnjoyLinkTracker {

  private final SessionTracker analytics;

  public static EnjoyLinkTracker create(SessionTracker analytics) {
    return new EnjoyLinkTracker(analytics);
  }

  private EnjoyLinkTracker(SessionTracker analytics) {
    this.analytics = analytics;
  }

  public void track(String url, EnjoyLinkParams params) {
    // url must be non-null, since shouldTrack calls startsWith on it.
    if (shouldTrack(url)) {
      if (params == null || CollectionUtils.isNullOrEmpty(params.properties)) {
        trackUrl(url);
      } else {
        // The subscription isn't kept, so tracking finishes in the background after resolve has
        // already returned.
        rx.Single.just(url)
            .map(new PropertyQueryRewriter(params.properties))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(TrackUrlAction.create(this), ErrorTrackAction.create(url));
      }
    } else {
      Timber.tag("EnjoyLink").d("ignore: %s", url);
    }
  }

  private static boolean shouldTrack(String url) {
    // These are prefix checks, so any query or extra path after these prefixes is skipped as well.
    boolean isOrderDetail = url.startsWith("enjoyapp://order/native/detail");
    boolean isCreateOrder = url.startsWith("enjoyapp://order/create");
    return !isOrderDetail && !isCreateOrder;
  }

  final void trackUrl(String finalUrl) {
    Timber.tag("EnjoyLink").d("track: %s", finalUrl);
    analytics.newEvent("ACTION_URL")
        .putString("action_url", finalUrl)
        .track();
  }

  static class PropertyQueryRewriter implements Func1 {

    private final List<Property> properties;

    @Override
    public Object call(Object o) {
      return rewriteUrl((String) o);
    }

    PropertyQueryRewriter(List<Property> properties) {
      this.properties = properties;
    }

    public Uri rewriteUrl(String url) {
      Uri uri = Uri.parse(url);
      Uri.Builder builder = uri.buildUpon();
      // LinkedHashSet keeps the original parameter order when the query is rebuilt.
      Set<String> queries = new LinkedHashSet<String>(uri.getQueryParameterNames());
      if (queries.contains("hermes_ext")) {
        builder.clearQuery();
        queries.remove("hermes_ext");
        for (String name : queries) {
          builder.appendQueryParameter(name, uri.getQueryParameter(name));
        }
      }
      if (!CollectionUtils.isNullOrEmpty(properties)) {
        JsonObject json = new JsonObject();
        for (Property property : properties) {
          json.add(property.name, property.value);
        }
        // The JSON of all properties, name to value, is appended as the last query parameter and
        // encoded by Uri.Builder.
        builder.appendQueryParameter("hermes_ext", json.toString());
      }
      return builder.build();
    }
  }

}
