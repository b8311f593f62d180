// Stand-in for the app's backend (https://open.backend.example/ and the other hosts the code names):
// answers each request from a JSON data file named after its method and path, serves a placeholder
// PNG for image paths and logs every request. Part of BackendStandIn.
package com.garrorix.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Data file of a request: {@code <dataDir>/<METHOD><path>.json} ({@code .json} is not doubled when
 * the path already ends in it; a path ending in "/" reads {@code index.json}). The query is ignored,
 * unless a file {@code <same name without .json>?k=v&k2=v2.json} exists whose pairs all appear in the
 * request's query; the one with the most pairs wins. No file: 404 with an ApiError JSON body.
 */
final class DataFileDispatcher extends Dispatcher {

  private static final List<String> IMAGE_EXTENSIONS = Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif");

  /** CONNECT's target host on this connection's thread, for HostKeyManager's certificate. */
  final ThreadLocal<String> tunnelHost = new ThreadLocal<>();

  private final File dataDir;
  private final byte[] placeholderPng;
  private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

  DataFileDispatcher(File dataDir) throws IOException {
    this.dataDir = dataDir;
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 64; x++) {
      for (int y = 0; y < 64; y++) {
        image.setRGB(x, y, Color.LIGHT_GRAY.getRGB());
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    this.placeholderPng = png.toByteArray();
  }

  /** The tunnel phase of the HTTPS proxy reads this policy: after CONNECT, TLS starts. */
  @Override public MockResponse peek() {
    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
  }

  @Override public MockResponse dispatch(RecordedRequest request) {
    String method = request.getMethod();
    String target = request.getRequestLine().split(" ")[1];
    if ("CONNECT".equals(method)) {
      tunnelHost.set(target.substring(0, target.lastIndexOf(':')));
      log.add("CONNECT " + target + " -> tunnel");
      return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }
    // A proxy gets the absolute URL; inside a tunnel the request names only the path.
    HttpUrl url = target.startsWith("/")
        ? HttpUrl.parse((request.getTlsVersion() != null ? "https://" : "http://") + request.getHeader("Host") + target)
        : HttpUrl.parse(target);
    String path = url.encodedPath();
    String entry = method + " " + url.host() + " " + path + " -> ";

    if (isImage(url)) {
      log.add(entry + "placeholder.png");
      return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(placeholderPng));
    }
    String name = method + (path.endsWith("/") ? path + "index" : path);
    if (name.endsWith(".json")) {
      name = name.substring(0, name.length() - ".json".length());
    }
    File file = queryFile(name, url);
    if (file == null) {
      file = new File(dataDir, name + ".json");
    }
    if (!file.isFile()) {
      log.add(entry + "404 (no " + name + ".json)");
      return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json; charset=utf-8")
          .setBody("{\"request_uri\":\"" + path + "\",\"error_code\":404,\"error_msg\":\"no data file "
              + name + ".json\",\"display_msg\":\"no data\"}");
    }
    try {
      byte[] body = Files.readAllBytes(file.toPath());
      log.add(entry + dataDir.toPath().relativize(file.toPath()));
      return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(new Buffer().write(body));
    } catch (IOException e) {
      log.add(entry + "500 (" + e + ")");
      return new MockResponse().setResponseCode(500);
    }
  }

  private File queryFile(String name, HttpUrl url) {
    File[] files = new File(dataDir, name).getParentFile().listFiles();
    String prefix = new File(name).getName() + "?";
    File best = null;
    int bestPairs = 0;
    for (File file : files == null ? new File[0] : files) {
      String fileName = file.getName();
      if (!fileName.startsWith(prefix) || !fileName.endsWith(".json")) {
        continue;
      }
      String[] pairs = fileName.substring(prefix.length(), fileName.length() - ".json".length()).split("&");
      boolean matches = true;
      for (String pair : pairs) {
        int eq = pair.indexOf('=');
        List<String> values = url.queryParameterValues(eq < 0 ? pair : pair.substring(0, eq));
        matches &= values.contains(eq < 0 ? null : pair.substring(eq + 1));
      }
      if (matches && pairs.length > bestPairs) {
        best = file;
        bestPairs = pairs.length;
      }
    }
    return best;
  }

  private static boolean isImage(HttpUrl url) {
    String path = url.encodedPath().toLowerCase(Locale.US);
    for (String extension : IMAGE_EXTENSIONS) {
      if (path.endsWith(extension)) {
        return true;
      }
    }
    // Image hosts such as img.shop.example and img.cdn.example.
    return Arrays.asList(url.host().split("\\.")).contains("img");
  }

  List<String> log() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }
}
