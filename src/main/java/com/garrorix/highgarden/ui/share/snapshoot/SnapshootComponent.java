/*
 * Declares how SnapshootActivity gets its injection, plus a builder that must be given a
 * SnapshootModule before build.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

public interface SnapshootComponent {

  void inject(SnapshootActivity shootActivity);

  interface Builder {

    Builder snapshootModule(SnapshootModule module);

    SnapshootComponent build();
  }
}
