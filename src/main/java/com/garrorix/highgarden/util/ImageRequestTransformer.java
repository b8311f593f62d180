/*
 * Picasso request transformer that rewrites http and https image URLs on a fixed set of hosts into
 * a CDN form. It also appends a webp format query when the URL has none. Resource requests, other
 * hosts, and img.cdn.example URLs whose query already starts with imageMogr2 pass through
 * unchanged.
 */
package com.garrorix.highgarden.util;

import android.net.Uri;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

public class ImageRequestTransformer implements Picasso.RequestTransformer {
    @Override
    public Request transformRequest(Request request) {
        // Resource-based requests carry no URI to rewrite.
        if (request.resourceId != 0) {
            return request;
        }
        Uri uri = request.uri;
        String scheme = uri.getScheme();
        boolean httpScheme = "https".equals(scheme) || "http".equals(scheme);
        // Prevents appending the imageMogr2 query to a URL that already has it.
        boolean imageMogrAlready = TextUtils.equals(uri.getHost(), "img.cdn.example")
                && uri.getQuery() != null && uri.getQuery().startsWith("imageMogr2");
        if (httpScheme && !imageMogrAlready && isCdnHost(uri.getHost())) {
            Request.Builder builder = request.buildUpon();
            builder.setUri(toCdnUri(uri));
            return builder.build();
        } else {
            return request;
        }

    }

    /**
     * Hosts must match exactly; TextUtils.equals treats a null host as no match.
     */
    public static boolean isCdnHost(String host) {
        return TextUtils.equals(host, "test.img.shop.example")
                || TextUtils.equals(host, "img.shop.example")
                || TextUtils.equals(host, "assets.cdn-upload.example")
                || TextUtils.equals(host, "test.img.cdn.example")
                || TextUtils.equals(host, "img.cdn.example")
                ;
    }

    public Uri toCdnUri(Uri uri) {
        String url = uri.toString();
        String host = uri.getHost();
        if (TextUtils.equals(host, "test.img.shop.example")) {
            // test host -> test host cdn
            url = url.replace(host, "test.img.cdn.example");
        } else if (TextUtils.equals(host, "img.shop.example")) {
            url = url.replace(host, "img.shop.example");
        } else if (TextUtils.equals(host, "assets.cdn-upload.example")) {
            url = url.replace(host, "assets.cdn-upload.example");
        }
        return Uri.parse(uri.getQuery() == null ? url + "?imageMogr2/format/webp" : url);
    }
}
