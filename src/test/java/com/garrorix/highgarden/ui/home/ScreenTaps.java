/*
 * Finds a shown TextView by its exact text anywhere in the top screen's window, clicks its nearest
 * clickable ancestor, then settles. Tests can thus tap list rows and entrances whose click handler
 * sits on a container.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.start.AppRun;

/** Taps on the top screen by what it shows, as a user would (shared by the area's job tests). */
public final class ScreenTaps {
  private ScreenTaps() {
  }

  /** Taps the nearest clickable view holding the TextView that shows text, then settles. */
  public static void tapText(AppRun run, String text) throws Exception {
    View view = find(run.top().getWindow().getDecorView(), text);
    if (view == null) {
      throw new AssertionError("no view shows " + text + " in " + run.texts());
    }
    // The climb starts at the TextView itself and has no stop at the root, so some ancestor must
    // be clickable.
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
    run.settle();
  }

  /** The shown TextView under view whose text is text, or null. */
  public static View find(View view, String text) {
    // Hidden views are skipped, so matching text on a gone page cannot be tapped; the first match
    // in depth-first order wins.
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
