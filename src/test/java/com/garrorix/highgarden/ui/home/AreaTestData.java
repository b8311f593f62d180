/*
 * Builds a backend data folder for one test by copying the shipped stubs and overwriting a single
 * answer file. A test can then vary one response, such as an empty home page, while everything
 * else stays as shipped.
 */
package com.garrorix.highgarden.ui.home;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** Backend data folders for the area's job tests: the shipped data with one answer replaced. */
public final class AreaTestData {
  private AreaTestData() {
  }

  /** Copies stubs/backend-data into dir and writes content as the answer file (e.g. "GET/x/y.json"). */
  public static File with(File dir, String file, String content) throws Exception {
    Path from = Paths.get("stubs/backend-data");
    Path to = dir.toPath();
    try (Stream<Path> files = Files.walk(from)) {
      // Files.walk visits each folder before its contents, so target folders exist before their
      // files are copied.
      for (Path path : (Iterable<Path>) files::iterator) {
        // Relativizing, then resolving by string, maps each path into dir; stubs/backend-data is
        // read relative to the working directory.
        Path target = to.resolve(from.relativize(path).toString());
        if (Files.isDirectory(path)) {
          Files.createDirectories(target);
        } else {
          Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // The answer is written last so it replaces the copied file; its parent folder must already
    // exist in the copy.
    Files.write(to.resolve(file), content.getBytes("UTF-8"));
    return dir;
  }
}
