// Stand-in for the app's backend (https://open.backend.example/ and every other host the code names,
// HttpDns's 203.107.1.1 included), which cannot be had: a local server built on OkHttp's
// MockWebServer, reached as an HTTP proxy and as an HTTPS proxy (CONNECT, then TLS with a test CA
// made at start). Answers come from the data files of DataFileDispatcher.
package com.garrorix.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * {@code start(dataDir)} runs the two proxies; {@link #installJvmSettings()} points this JVM at them
 * the way a tester points a device at a test backend (a ProxySelector that sends every http and
 * https URL, any host or IP, to the stand-in, and trust in the test CA); {@link #shutdown()} stops
 * them and puts the JVM's settings back.
 */
public final class BackendStandIn {

  /** The shipped data, relative to the project folder. */
  public static final String DEFAULT_DATA_DIR = "stubs/backend-data";

  /** Held here so its level stays set: MockWebServer's own per-request lines are left out. */
  private static final Logger SERVER_LOGGER = Logger.getLogger(MockWebServer.class.getName());
  private static final String TRUST_STORE_PASSWORD = "stand-in";
  private static final String[] TRUST_PROPERTIES = {
      "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

  private final MockWebServer httpProxy = new MockWebServer();
  private final MockWebServer httpsProxy = new MockWebServer();
  /**
   * A new CA is made at every start, so a device trusting the printed certificate must trust it
   * again after each restart.
   */
  private final HeldCertificate ca = new HeldCertificate.Builder()
      .certificateAuthority(0).commonName("Backend stand-in test CA").build();
  private final DataFileDispatcher dispatcher;

  private boolean installed;
  private ProxySelector previousSelector;
  private SSLContext previousContext;
  private SSLSocketFactory previousFactory;
  private final String[] previousProperties = new String[TRUST_PROPERTIES.length];

  private BackendStandIn(File dataDir) throws IOException {
    dispatcher = new DataFileDispatcher(dataDir);
  }

  public static BackendStandIn start(File dataDir) throws IOException {
    SERVER_LOGGER.setLevel(Level.WARNING);
    BackendStandIn backend = new BackendStandIn(dataDir);
    try {
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(new KeyManager[] {new HostKeyManager(backend.ca, backend.dispatcher.tunnelHost)}, null, new SecureRandom());
      backend.httpsProxy.useHttps(tls.getSocketFactory(), true);
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
    backend.httpsProxy.setProtocolNegotiationEnabled(false);
    backend.httpProxy.setDispatcher(backend.dispatcher);
    backend.httpsProxy.setDispatcher(backend.dispatcher);
    backend.httpProxy.start();
    backend.httpsProxy.start();
    return backend;
  }

  /**
   * Sets the default ProxySelector, the trust store that OkHttp's default trust manager reads
   * (javax.net.ssl.trustStore*), the default SSLContext and HttpsURLConnection's socket factory.
   * Call it before the app builds its OkHttp clients.
   */
  public synchronized void installJvmSettings() throws IOException {
    if (installed) {
      return;
    }
    File trustStore = File.createTempFile("backend-stand-in-ca", ".p12");
    trustStore.deleteOnExit();
    HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(ca.certificate()).build();
    try (OutputStream out = new FileOutputStream(trustStore)) {
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      keyStore.load(null, null);
      keyStore.setCertificateEntry("backend-stand-in-ca", ca.certificate());
      keyStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
      previousContext = SSLContext.getDefault();
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
    String[] values = {trustStore.getPath(), "PKCS12", TRUST_STORE_PASSWORD};
    for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
      previousProperties[i] = System.getProperty(TRUST_PROPERTIES[i]);
      System.setProperty(TRUST_PROPERTIES[i], values[i]);
    }
    SSLContext.setDefault(trust.sslContext());
    previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    HttpsURLConnection.setDefaultSSLSocketFactory(trust.sslSocketFactory());

    final Proxy http = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpProxy.getHostName(), httpProxy.getPort()));
    final Proxy https = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpsProxy.getHostName(), httpsProxy.getPort()));
    previousSelector = ProxySelector.getDefault();
    ProxySelector.setDefault(new ProxySelector() {
      @Override public List<Proxy> select(URI uri) {
        String scheme = uri.getScheme();
        return Collections.singletonList(
            "http".equalsIgnoreCase(scheme) ? http : "https".equalsIgnoreCase(scheme) ? https : Proxy.NO_PROXY);
      }

      @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {
      }
    });
    installed = true;
  }

  /** One line per request: method, host, path and the data file (or placeholder, 404) that answered. */
  public List<String> log() {
    return dispatcher.log();
  }

  public synchronized void shutdown() throws IOException {
    if (installed) {
      ProxySelector.setDefault(previousSelector);
      SSLContext.setDefault(previousContext);
      HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
      for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
        if (previousProperties[i] == null) {
          System.clearProperty(TRUST_PROPERTIES[i]);
        } else {
          System.setProperty(TRUST_PROPERTIES[i], previousProperties[i]);
        }
      }
      installed = false;
    }
    httpProxy.shutdown();
    httpsProxy.shutdown();
  }

  /** Manual runs: {@code main [dataDir]} prints the proxies, the CA certificate and each request. */
  public static void main(String[] args) throws Exception {
    BackendStandIn backend = start(new File(args.length > 0 ? args[0] : DEFAULT_DATA_DIR));
    System.out.println("http proxy  " + backend.httpProxy.getHostName() + ":" + backend.httpProxy.getPort());
    System.out.println("https proxy " + backend.httpsProxy.getHostName() + ":" + backend.httpsProxy.getPort());
    System.out.println(backend.ca.certificatePem());
    for (int printed = 0; ; Thread.sleep(500)) {
      List<String> log = backend.log();
      for (; printed < log.size(); printed++) {
        System.out.println(log.get(printed));
      }
    }
  }
}
