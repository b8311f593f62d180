/*
 * Opens the home page's magazine tab through AppRun on a copy of the default backend data in which
 * the local-man city list is an empty array. It then opens a list item into MagazineDetailActivity
 * and checks that screen's WebView. The copy lives in a TemporaryFolder that JUnit deletes after
 * each test, so the edit touches only the copy and never the directory it came from.
 */
package com.garrorix.highgarden.ui.content.magazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.garrorix.backend.BackendStandIn;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MagazineJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * In a city without local-man content the home page's third tab is the magazine; its image item opens the
   * reader at that item's page.
   */
  @Test public void magazineTabListsTheMagazineAndAnItemOpensTheReader() throws Exception {
    File data = copyOfTheDataWithoutLocalManCities();
    try (AppRun run = AppRun.start("enjoyapp://homepage?tab=magazine", data)) {
      // The magazine's title text must be on screen, and the article list request must have been
      // answered from its data file.
      assertTrue(run.texts().toString(), run.texts().contains("一条街吃遍老城厢"));
      assertTrue(run.requests().contains("GET open.backend.example /hub/home/v1/article/list.json -> GET/hub/home/v1/article/list.json"));

      android.support.v7.widget.RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // The child at index 1 is the item clicked; the reader is expected to load that item's
      // detail page.
      list.getChildAt(1).performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof MagazineDetailActivity);
      WebView page = run.top().findViewById(R.id.webview);
      assertEquals("https://topic.example/magazine/detail.html?id=71", shadowOf(page).getLastLoadedUrl());
    }
  }

  /** The back key on a magazine page reached by a link goes back to the page before it and keeps the reader open. */
  @Test public void backKeyOnALinkedPageGoesBackInTheReader() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://homepage?tab=magazine", copyOfTheDataWithoutLocalManCities())) {
      android.support.v7.widget.RecyclerView list = run.top().findViewById(R.id.recycler_view);
      list.getChildAt(1).performClick();
      run.settle();
      Activity reader = run.top();
      WebView page = reader.findViewById(R.id.webview);
      // Two history entries give the WebView a page to go back to.
      shadowOf(page).pushEntryToHistory("https://topic.example/magazine/detail.html?id=71");
      shadowOf(page).pushEntryToHistory("https://topic.example/magazine/detail.html?id=72");
      // The key down and the key up together make one press. The reader is expected to call goBack
      // once and stay open.
      reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertEquals(1, shadowOf(page).getGoBackInvocations());
      assertFalse(reader.isFinishing());
    }
  }

  /**
   * Files.walk yields each directory before its contents, starting with the root itself, so each
   * target directory exists before any file is copied into it.
   */
  private File copyOfTheDataWithoutLocalManCities() throws Exception {
    Path from = Paths.get(BackendStandIn.DEFAULT_DATA_DIR);
    Path to = folder.getRoot().toPath();
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        Path target = to.resolve(from.relativize(file).toString());
        if (Files.isDirectory(file)) {
          Files.createDirectories(target);
        } else {
          // REPLACE_EXISTING lets the copy overwrite a file already at the target instead of
          // failing.
          Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // The copied local-man city list is replaced with an empty JSON array, written as UTF-8.
    Files.write(to.resolve("GET/ugc/local/city.json"), "[]".getBytes("UTF-8"));
    return to.toFile();
  }
}
