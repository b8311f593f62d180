/*
 * Wraps the runtime permission dialog in RxJava 1 Observables. A Request, made by with() or
 * from(), collects permission names and an optional rationale, and request() defers every check to
 * subscription time. When a permission is missing on API 23 or later, a headless ResultFragment is
 * found or added to the activity and asks the system. Its onRequestPermissionsResult pushes
 * (request code, granted) pairs into a PublishSubject, and each request filters out its own code
 * and completes after one answer.
 */
package com.garrorix.highgarden.core.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.widget.Toast;

import com.garrorix.android.network.rx.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions on behalf of an activity. Each request emits one value: true when
 * every permission asked for is granted, false otherwise. Permissions already granted give true
 * at once without asking the system.
 */
public class PermissionRequester {

    /**
     * Tag under which the ResultFragment is looked up, so one fragment per activity is reused
     * across requests.
     */
    static final String FRAGMENT_TAG = "enjoy_permission_requester";
    /**
     * First request code a new ResultFragment hands out; later requests on the same fragment count
     * up from it.
     */
    static final int REQUEST_CODE = 42;

    public PermissionRequester() {
    }

    public Request with(Activity activity) {
        return new Request(activity);
    }

    /**
     * Same as with(); both return a new Request on each call.
     */
    public Request from(Activity activity) {
        return with(activity);
    }

    public static final class Request {

        private final Activity activity;
        /**
         * Empty by default; a request with no permissions emits true at once, because isGranted
         * finds nothing missing.
         */
        private String[] permissions = new String[0];
        private String rationale;

        Request(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces earlier names rather than adding to them; the array is kept as passed, not
         * copied.
         */
        public Request permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Shown as a toast before the system dialog when the system says an explanation is due
         * (the user denied these permissions before).
         */
        public Request rationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        /**
         * Sets the names and returns the deferred request; nothing is asked until the result is
         * subscribed.
         */
        public Observable<Boolean> request(String... permissions) {
            return permissions(permissions).request();
        }

        /**
         * Asks after the given delay (in milliseconds), on the main thread.
         */
        public Observable<Boolean> request(long delayMillis, String... permissions) {
            // delaySubscription postpones the whole deferred block, so the grant check, the
            // rationale toast and the system dialog all run after the delay, e.g. 500 ms, on the
            // main thread.
            return permissions(permissions).request()
                    .delaySubscription(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        }

        /**
         * Runs onGranted only when every permission is granted.
         */
        public Subscription request(final Action0 onGranted) {
            // Subscribes at once; a false result is dropped silently and errors go to
            // RxUtils.errorHandler().
            return subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        onGranted.call();
                    }
                }
            });
        }

        /**
         * Starts the request right away; unsubscribing the returned Subscription stops delivery of
         * the answer.
         */
        public Subscription subscribe(Action1<Boolean> onResult) {
            return request().subscribe(onResult, RxUtils.errorHandler());
        }

        public Subscription subscribe(Action1<Boolean> onResult, Action1<Throwable> onError) {
            return request().subscribe(onResult, onError);
        }

        Observable<Boolean> request() {
            // The names are fixed here, so a later permissions() call does not change this
            // Observable, but a later rationale() call does, since rationale is read inside defer.
            final String[] wanted = permissions;
            // defer runs the checks on each subscription, so subscribing twice checks twice and
            // may ask the system twice.
            return Observable.defer(() -> {
                if (isGranted(activity, wanted)) {
                    return Observable.just(true);
                }
                // Below API 23, permissions are granted at install time, so a missing one cannot
                // be asked for and the answer is false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return Observable.just(false);
                }
                if (rationale != null && shouldShowRationale(activity, wanted)) {
                    Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                }
                return requestFromSystem(activity, wanted);
            });
        }
    }

    /**
     * True when every name is granted; an empty array gives true. Stops at the first missing one.
     */
    static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if the system wants a rationale for any one of the names.
     */
    static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only called from request() after the API 23 check, which Fragment.requestPermissions needs.
     */
    @TargetApi(Build.VERSION_CODES.M)
    static Observable<Boolean> requestFromSystem(Activity activity, String[] permissions) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state, and executePendingTransactions attaches the fragment at once, so
            // requestPermissions below runs on an added fragment.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        // Post-increment: the first request on a new fragment uses 42, the next 43.
        final int requestCode = fragment.nextRequestCode++;
        // results keeps no past values, so only answers that arrive after subscription are seen;
        // take(1) ends the stream after the first answer with this code.
        Observable<Boolean> result = fragment.results
                .filter(answer -> answer.first == requestCode)
                .map(answer -> answer.second)
                .take(1);
        fragment.requestPermissions(permissions, requestCode);
        return result;
    }

    /**
     * Receives the system's answer, which goes to the activity's fragments rather than to the
     * caller.
     */
    public static class ResultFragment extends Fragment {

        /**
         * Each request gets its own code, so answers to requests made at the same time are not
         * mixed up.
         */
        int nextRequestCode = REQUEST_CODE;
        /**
         * Shared by all requests of this fragment; each request filters it by its own code.
         */
        final PublishSubject<Pair<Integer, Boolean>> results = PublishSubject.create();

        public ResultFragment() {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty grantResults, as when the dialog is interrupted, counts as denied;
            // otherwise every entry must be granted, e.g. [granted, denied] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            results.onNext(Pair.create(requestCode, granted));
        }
    }
}
