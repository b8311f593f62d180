/*
 * A DnsResolver that queries an HTTP DNS endpoint with OkHttp. It sends the hostname as a "host"
 * query parameter, expects a JSON body with host, ttl and an ips array, and checks the answer
 * before returning it. Every failure surfaces as IOException, which HttpDns turns into a fallback
 * lookup.
 */
package com.garrorix.android.core.dns;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrorix.android.common.util.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class HttpDnsClient implements DnsResolver {

  private final OkHttpClient client;
  private final String hostUrl;

  HttpDnsClient(OkHttpClient client, String hostUrl) {
    this.client = client;
    this.hostUrl = hostUrl;
  }

  @Override
  public synchronized DnsResponse resolve(String hostname) throws IOException {
    try {
      HttpUrl httpUrl = HttpUrl.parse(hostUrl).newBuilder().addQueryParameter("host", hostname).build();

      Request request = new Request.Builder().url(httpUrl).build();
      Response response = client.newCall(request).execute();

      if (!response.isSuccessful()) {
        throw new IOException("HttpDns request failed, code:  " + response.code());
      }

      String responseBody = response.body().string();
      DnsResponse dnsResponse = parseResponse(responseBody);
      // The answer must name exactly the requested host and contain at least one IP; either
      // failure throws and is rethrown as IOException.
      Preconditions.checkState(TextUtils.equals(hostname, dnsResponse.host));
      Preconditions.checkArgument(dnsResponse.ips != null && dnsResponse.ips.size() > 0, "DnsResponse.ips is empty");
      return dnsResponse;
    } catch (IOException e) {
      // IOExceptions pass through unchanged, while other exceptions are rewrapped keeping only
      // their message.
      throw e;
    } catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

  private static DnsResponse parseResponse(String response) throws IOException {
    try {
      // A missing field or wrong JSON type throws inside Gson and is wrapped with its cause.
      JsonObject json = new JsonParser().parse(response).getAsJsonObject();
      String host = json.get("host").getAsString();
      long ttl = json.get("ttl").getAsLong();
      JsonArray ipsArray = json.getAsJsonArray("ips");
      List<String> ips = new ArrayList<>();
      for (JsonElement ip : ipsArray) {
        ips.add(ip.getAsString());
      }
      return new DnsResponse(host, ips, ttl);
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

}
