package com.garrorix.highgarden.start;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import com.garrorix.backend.BackendStandIn;

/**
 * The README's start command (build/start.sh), not a test: surefire's default includes leave it out.
 * Runs the app with {@link AppRun}: the manifest's launcher activity, or the enjoyapp:// link or activity
 * class named by -Dstart, with the backend data in -Ddata; writes target/start-screen.png and
 * target/start-texts.txt, prints the chain of activities and the request log.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test public void start() throws Exception {
    String start = System.getProperty("start", "");
    String data = System.getProperty("data", "");
    checkLoadable(start);
    try (AppRun run = AppRun.start(start, new File(data.isEmpty() ? BackendStandIn.DEFAULT_DATA_DIR : data))) {
      Activity top = run.top();
      System.out.println("Activities: " + TextUtils.join(" -> ", run.chain()));
      System.out.println("Backend requests:");
      for (String line : run.requests()) {
        System.out.println("  " + line);
      }
      if (top == null) {
        fail("No activity is on screen");
      }
      write(top, run);
      System.out.println("Top activity " + top.getClass().getName()
          + ": wrote target/start-screen.png and target/start-texts.txt");
    }
  }

  /** Fails with a plain message when what is to be started is not in the build. */
  private static void checkLoadable(String start) {
    // An enjoyapp link is started through the dispatcher activity, so that class must be loadable;
    // an empty start means the launcher and is not checked.
    String activity = start.startsWith("enjoyapp:") ? AppRun.DISPATCHER : start;
    if (!start.isEmpty() && !AppRun.loadable(activity)) {
      fail(activity + " is not in the build");
    }
  }

  /** The window as a PNG (native graphics) and the visible texts, one a line. */
  private static void write(Activity activity, AppRun run) throws Exception {
    View decor = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size in pixels, and ARGB_8888 keeps transparency
    // for the PNG.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    new File("target").mkdirs();
    try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
      // PNG is lossless, so the quality argument of 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    try (PrintWriter out = new PrintWriter("target/start-texts.txt", "UTF-8")) {
      for (String text : run.texts()) {
        out.println(text);
      }
    }
  }
}
