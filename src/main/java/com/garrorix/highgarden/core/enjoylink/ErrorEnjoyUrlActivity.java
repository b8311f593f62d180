/*
 * Fallback screen for enjoy urls routed to it: newIntent stores the url on the intent, and
 * onCreate logs it and finishes without showing anything.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkUtils;

import timber.log.Timber;

public class ErrorEnjoyUrlActivity extends Activity {

  public static Intent newIntent(Context context, String url) {
    Intent intent = new Intent(context, ErrorEnjoyUrlActivity.class);
    // Null or empty urls are stored as "NULL", so the log line is never blank.
    EnjoyLinkUtils.putPath(intent, StringUtils.defaultIfEmpty(url, "NULL"));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Timber.e("#### Got an Illegal Enjoy Url: %s", EnjoyLinkUtils.getPath(getIntent()));

    finish();
  }
}
