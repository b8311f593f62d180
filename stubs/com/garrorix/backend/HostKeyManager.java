// Stand-in for the app's backend: the TLS side of BackendStandIn's HTTPS proxy. Each tunnelled host
// gets a certificate for its name (or IP address), made on first use and signed by the stand-in's
// test CA.
package com.garrorix.backend;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.tls.HeldCertificate;

final class HostKeyManager extends X509ExtendedKeyManager {

  private final HeldCertificate ca;
  private final ThreadLocal<String> tunnelHost;
  private final Map<String, HeldCertificate> certificates = new ConcurrentHashMap<>();

  HostKeyManager(HeldCertificate ca, ThreadLocal<String> tunnelHost) {
    this.ca = ca;
    this.tunnelHost = tunnelHost;
  }

  /** The handshake runs on the thread that answered CONNECT; the alias is the tunnelled host. */
  @Override public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
    return "EC".equals(keyType) && tunnelHost.get() != null ? tunnelHost.get() : null;
  }

  @Override public X509Certificate[] getCertificateChain(String alias) {
    return new X509Certificate[] {certificate(alias).certificate(), ca.certificate()};
  }

  @Override public PrivateKey getPrivateKey(String alias) {
    return certificate(alias).keyPair().getPrivate();
  }

  private HeldCertificate certificate(String host) {
    HeldCertificate certificate = certificates.get(host);
    if (certificate == null) {
      certificate = new HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(ca).build();
      certificates.put(host, certificate);
    }
    return certificate;
  }

  @Override public String[] getServerAliases(String keyType, Principal[] issuers) {
    return null;
  }

  @Override public String[] getClientAliases(String keyType, Principal[] issuers) {
    return null;
  }

  @Override public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
    return null;
  }
}
