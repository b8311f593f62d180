package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.backend.BackendStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** A copy of the shipped backend data without some of its files (the backend stand-in then answers those with an error). */
public final class TestData {
  private TestData() {
  }

  public static File copyWithout(File to, String... left) throws IOException {
    Path from = Paths.get(BackendStandIn.DEFAULT_DATA_DIR);
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        Path target = to.toPath().resolve(from.relativize(file).toString());
        // The walk yields the root first; it resolves to `to` itself and is skipped because it
        // exists. Directories come before their contents, so Files.copy makes each empty folder
        // before its files land.
        if (!Files.exists(target)) {
          Files.copy(file, target);
        }
      }
    }
    for (String path : left) {
      Files.delete(new File(to, path).toPath());
    }
    return to;
  }
}
