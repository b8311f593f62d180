/*
 * Dagger members injector for UserCodeShareDialogFragment. On each injectMembers call it takes a
 * SessionTracker and a ShareManager from the providers captured at construction and writes them
 * into the fragment's fields.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.ShareManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserCodeShareDialogFragmentInjector implements MembersInjector<UserCodeShareDialogFragment> {
    private final Provider<SessionTracker> analyticsTrackerProvider;
    private final Provider<ShareManager> shareManagerProvider;

    public UserCodeShareDialogFragmentInjector(Provider<SessionTracker> analyticsTrackerProvider,
            Provider<ShareManager> shareManagerProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails at get()
        // during injection.
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert shareManagerProvider != null;
        this.shareManagerProvider = shareManagerProvider;
    }

    public static MembersInjector<UserCodeShareDialogFragment> create(Provider<SessionTracker> analyticsTrackerProvider,
            Provider<ShareManager> shareManagerProvider) {
        return new UserCodeShareDialogFragmentInjector(analyticsTrackerProvider, shareManagerProvider);
    }

    @Override
    public void injectMembers(UserCodeShareDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsTracker = analyticsTrackerProvider.get();
        // The ShareManager lands in the field named shareHelper, so look for it under that name in
        // the fragment.
        instance.shareHelper = shareManagerProvider.get();
    }
}
