/*
 * Gives the start command a two-screen target that ends with a backend call. The first activity
 * shows a text, starts Second with the extra from set to probe, and finishes, so only Second stays
 * on screen. Second lays out its text and field, then calls the channel-list endpoint on a new
 * thread, because Android does not allow network calls on the main thread. The status code is
 * posted back with runOnUiThread, since views may only change on the UI thread.
 */
package com.garrorix.highgarden.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A screen for checking the start command (build/start.sh): it shows a text and starts {@link Second},
 * which asks the backend for the channel list on a background thread.
 */
public class StartProbeActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText("Probe");
    setContentView(text);
    startActivity(new Intent(this, Second.class).putExtra("from", "probe"));
    finish();
  }

  /** The second screen: a text, an empty field with a hint, the backend's answer when it comes. */
  public static class Second extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LinearLayout layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.VERTICAL);
      TextView text = new TextView(this);
      text.setText("Second screen, started from " + getIntent().getStringExtra("from"));
      EditText field = new EditText(this);
      field.setHint("A hint");
      layout.addView(text);
      layout.addView(field);
      setContentView(layout);
      // The answer view is added empty after setContentView and filled in later, e.g. with Backend
      // answered 200.
      final TextView answer = new TextView(this);
      layout.addView(answer);
      new Thread(new Runnable() {
        @Override public void run() {
          Request request = new Request.Builder().url("https://open.backend.example/3/deal/list_channel.json").build();
          try (Response response = new OkHttpClient().newCall(request).execute()) {
            final String text = "Backend answered " + response.code();
            runOnUiThread(new Runnable() {
              @Override public void run() {
                answer.setText(text);
              }
            });
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        }
      }).start();
    }
  }
}
