/*
 * Binds an Activity or Fragment through EnjoyLinkUtils and reports success to a callback. bind
 * picks the target and returns a BindBuilder. setCallback must be called before start, which binds
 * the activity or fragment held by the builder and then calls onBound. A RouteException is logged
 * and the callback is skipped.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.enjoylink.EnjoyLinkUtils;
import com.garrorix.android.enjoylink.RouteException;

import timber.log.Timber;

public final class EnjoyLinkBinder {

  public static BindBuilder bind(Activity activity) {
    Preconditions.checkNotNull(activity);
    return new BindBuilder(activity);
  }

  public static BindBuilder bind(Fragment fragment) {
    Preconditions.checkNotNull(fragment);
    // A fragment without its activity is rejected here because the builder's constructor reads the
    // application context from it.
    Preconditions.checkNotNull(fragment.getActivity(), "fragment bind must be called after onActivityCreated");
    return new BindBuilder(fragment);
  }

  public interface BindCallback {
    void onBound();
  }

  /**
   * Exactly one of activity and fragment is non-null, fixed by which constructor ran.
   */
  public static final class BindBuilder {
    private final Context context;
    private final Activity activity;
    private final Fragment fragment;

    private boolean throwOnError = false;
    private BindCallback callback;

    private BindBuilder(Activity activity) {
      this.activity = activity;
      this.fragment = null;
      this.context = activity.getApplicationContext();
    }

    private BindBuilder(Fragment fragment) {
      this.fragment = fragment;
      this.activity = null;
      this.context = fragment.getActivity().getApplicationContext();
    }

    public BindBuilder setCallback(BindCallback callback) {
      this.callback = Preconditions.checkNotNull(callback);
      return this;
    }

    /**
     * Throws IllegalStateException when setCallback was never called, so the bind never runs
     * without somewhere to report.
     */
    public void start() {
      if (callback == null) {
        throw new IllegalStateException("Missing EnjoyLinkBindCallback");
      }
      Object current = activity != null ? activity : fragment;
      tryBind(current);
    }

    private boolean tryBind(Object target) {
      boolean success;
      try {
        if (target instanceof Activity) {
          EnjoyLinkUtils.bind((Activity) target);
        } else {
          EnjoyLinkUtils.bind((Fragment) target);
        }
        // Runs only after bind returns without a RouteException, so onBound means the bind
        // succeeded.
        callback.onBound();
        success = true;
      } catch (RouteException e) {
        if (throwOnError) {
          throw new RuntimeException(e);
        }
        Timber.tag("EnjoyLink").e(e, "Can't parse enjoy url of %s", target.getClass().getSimpleName());
        success = false;
      }
      return success;
    }
  }
}
