package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.backend.BackendStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** A copy of the shipped backend data with the answers a test sets itself (path, JSON, path, JSON, ...). */
public final class DataWith {
  private DataWith() {
  }

  public static File copy(File to, String... pathsAndAnswers) throws IOException {
    Path from = Paths.get(BackendStandIn.DEFAULT_DATA_DIR);
    try (Stream<Path> files = Files.walk(from)) {
      // Files.walk yields a directory before its contents, so copied directories exist before the
      // files inside them are copied.
      for (Path file : (Iterable<Path>) files::iterator) {
        Path target = to.toPath().resolve(from.relativize(file).toString());
        // Skipping existing targets also skips the walk's root, which relativizes to an empty path
        // and resolves to the target folder itself.
        if (!Files.exists(target)) {
          Files.copy(file, target);
        }
      }
    }
    // Arguments are read two at a time, path then JSON; with an odd count the last path has no
    // answer and indexing past the end throws.
    for (int i = 0; i < pathsAndAnswers.length; i += 2) {
      Path target = to.toPath().resolve(pathsAndAnswers[i]);
      // Parent directories are created because a test's path may name a folder the defaults don't
      // have.
      Files.createDirectories(target.getParent());
      Files.write(target, pathsAndAnswers[i + 1].getBytes(StandardCharsets.UTF_8));
    }
    return to;
  }
}
