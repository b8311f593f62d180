/*
 * Contract for turning an enjoy url into an Intent, with optional analytics parameters attached to
 * tracking.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.content.Intent;

public interface EnjoyLinkRouter {

  // Same as resolve() without params.
  Intent resolveDefault(String enjoyUrl);

  // Tracks the enjoy url and resolves it into an intent.
  Intent resolve(String enjoyUrl, EnjoyLinkParams params);

}
