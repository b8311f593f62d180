/*
 * Gson model of a URL-shortening response holding a "urls" array of entries, each with a
 * "url_short" value; getShorten exposes only the first entry's short URL.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeiboShorten implements Serializable {

    @SerializedName(value = "urls")
    List<Shorten> list;

    /**
     * Returns null when "urls" was missing or empty; with two entries only the first entry's
     * url_short is returned and the second is ignored.
     */
    public String getShorten() {
        if (list != null && list.size() > 0) {
            return list.get(0).getUrlShort();
        }
        return null;
    }

    @Override
    public String toString() {
        return "WeiboShorten{" +
                "list=" + list +
                '}';
    }

    public class Shorten implements Serializable {
        @SerializedName(value = "url_short")
        String urlShort;

        @Override
        public String toString() {
            return "Shorten{" +
                    "url_short='" + urlShort + '\'' +
                    '}';
        }

        public String getUrlShort() {
            return urlShort;
        }

        public void setUrlShort(String urlShort) {
            this.urlShort = urlShort;
        }
    }
}
