/*
 * An okhttp3 Dns that resolves hosts passing the filter through an HTTP DNS resolver with a TTL
 * cache, falling back to another Dns (by default the system one). lookup reads the cache by
 * normalized host, calls the resolver on a miss and caches the answer for its TTL. It then turns
 * the IP strings into InetAddress objects, and any failure or empty result goes to the fallback. A
 * receiver clears the cache on connectivity changes when the app holds network-state permission.
 * The optional listener learns which path answered.
 */
package com.garrorix.android.core.dns;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.utils.Charsets;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * An DNS that uses the HttpDNS service to resolve IP addresses for hostnames. To use this the HttpDNS must
 * be used with the {@link okhttp3.OkHttpClient} client.
 */
public class HttpDns implements Dns {

  private static final String TAG = HttpDns.class.getSimpleName();

  private final Context context;
  private final DnsResolver resolver;
  private final TtlCache<String, DnsResponse> cache;
  private final HostFilter filter;
  private final Dns fallback;
  private final ResolveListener listener;

  @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
  private HttpDns(Builder builder) {
    this.context = builder.context;
    // With no resolver set, a built-in HttpDnsClient is created with 7-second connect, read and
    // write timeouts and BASIC request logging through Timber.
    if (builder.resolver != null) {
      this.resolver = builder.resolver;
    } else {
      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(7000, TimeUnit.MILLISECONDS)
          .readTimeout(7000, TimeUnit.MILLISECONDS)
          .writeTimeout(7000, TimeUnit.MILLISECONDS)
          .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
          .build();
      this.resolver = new HttpDnsClient(client, "https://203.107.1.1/YOUR_ACCOUNT_ID/d");
    }
    this.fallback = builder.fallback;
    this.filter = builder.filter;

    this.cache = new TtlCache<>();
    this.listener = builder.listener;

    // The receiver queries ConnectivityManager, so it is registered only with
    // ACCESS_NETWORK_STATE. Without that permission, entries leave the cache only by TTL expiry or
    // LRU eviction.
    if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
      new NetworkChangeReceiver(this).register();
    }
  }

  @Override
  public List<InetAddress> lookup(String host) throws UnknownHostException {
    if (host == null) {
      throw new UnknownHostException("hostname == null");
    }

    // Records where the answer came from ("CACHE", "HTTP_DNS" or "LOCAL") for the listener.
    List<InetAddress> addresses = null;
    String dnsType = "LOCAL";
    if (filter.matches(host)) {
      try {
        // Only the cache key uses the normalized host; the resolver and InetAddress get the host
        // as passed.
        String hostKey = normalizeHost(host);
        DnsResponse response = cache.get(hostKey);
        if (response == null) {
          response = resolver.resolve(host);
          // The answer is cached before its IPs are parsed, so an entry with an unparsable IP
          // fails the same way on each lookup until it expires.
          cache.put(hostKey, response, response.ttl);
          dnsType = "HTTP_DNS";
        } else {
          dnsType = "CACHE";
        }
        addresses = toAddresses(host, response);
      } catch (Exception e) {
        Timber.tag(TAG).d(e, "Can't resolve %s through HttpDNS, use Local DNS lookup instead.", host);
      }
    }

    // Fallback
    if (addresses == null || addresses.isEmpty()) {
      // Rejected hosts, failed lookups and empty lists all reach here. An UnknownHostException
      // from the fallback propagates and skips the listener.
      addresses = fallback.lookup(host);
      dnsType = "LOCAL";
    }

    if (listener != null) {
      listener.onResolved(addresses, dnsType);
    }
    return addresses;
  }

  private static String normalizeHost(String host) {
    return Charsets.normalize(host);
  }

  /**
   * Keeps the response's order and builds each InetAddress with the requested host name; a bad
   * literal throws IllegalArgumentException.
   */
  static List<InetAddress> toAddresses(String host, DnsResponse dnsResponse) throws IOException {
    List<String> ips = dnsResponse.ips;
    List<InetAddress> addresses = CollectionUtils.newArrayList();
    int size = ips.size();
    for (int i = 0; i < size; ++i) {
      String ip = ips.get(i);
      addresses.add(IpAddressParser.parseAddress(host, ip));
    }
    return addresses;
  }

  /**
   * This class listens to network changes and clear the cache when the network changes.
   */
  private static class NetworkChangeReceiver extends BroadcastReceiver {

    private final HttpDns dns;
    private final ConnectivityManager connectivity;

    private NetworkChangeReceiver(HttpDns dns) {
      this.dns = dns;
      this.connectivity = (ConnectivityManager) dns.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    void register() {
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      dns.context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      NetworkInfo info = connectivity.getActiveNetworkInfo();
      if (info != null && info.isConnectedOrConnecting()) {
        Timber.tag(TAG).d("Clear DNS cache");
        dns.cache.clear();
      }
    }
  }

  public interface HostFilter {

    /**
     * Allow-all filter that build uses when none was set.
     */
    HostFilter DEFAULT = AllowAllHostFilter.getInstance();

    boolean matches(String hostname);
  }

  public interface ResolveListener {

    void onResolved(List<InetAddress> addresses, String dnsType);
  }

  private static class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
      Timber.tag(TAG).d(message);
    }
  }

  public static final class Builder {

    private final Context context;

    private DnsResolver resolver;
    private HostFilter filter;
    private Dns fallback;
    private ResolveListener listener;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Null is rejected here, so leaving a filter unset is the only way to get the default.
     */
    public Builder setFilter(HostFilter filter) {
      this.filter = Preconditions.checkNotNull(filter);
      return this;
    }

    public Builder setListener(ResolveListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    /**
     * Filling in filter and fallback here lets the constructor and lookup use them unchecked.
     * Resolver and listener may stay null; the constructor and lookup handle that.
     */
    public HttpDns build() {
      if (filter == null) {
        filter = HostFilter.DEFAULT;
      }
      if (fallback == null) {
        fallback = Dns.SYSTEM;
      }
      return new HttpDns(this);
    }
  }
}
