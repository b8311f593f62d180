/*
 * Fills the injectable fields of a CreateFeedActivity from nine Providers held since construction.
 * The first three go through BaseActivityMembersInjector. The others are read with get() and
 * assigned directly to the activity's fields. Nothing is resolved when the injector is built;
 * every injectMembers call reads its providers again.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector so that an activity, which Android creates itself rather
 * than the injector, can have its fields filled after it exists.
 */
public final class CreateFeedActivityMembersInjector implements MembersInjector<
		CreateFeedActivity> {
	/**
	 * Each provider is stored once and read only inside injectMembers, never in the constructor.
	 */
	private final Provider<SessionTracker> analyticsProvider;

	private final Provider<ApiContext> apiContextProvider;

	private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

	private final Provider<Toaster> toasterProvider;

	private final Provider<PermissionHelper> permissionHelperProvider;

	private final Provider<Context> contextProvider;

	private final Provider<ScorePresenter> scorePresenterProvider;

	private final Provider<FeedPresenter> feedPresenterProvider;

	private final Provider<IconBuilder> iconBuilderProvider;

	/**
	 * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is
	 * stored here and fails as a NullPointerException on its first get() during injection.
	 */
	public CreateFeedActivityMembersInjector(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<Toaster> toasterProvider,
			Provider<PermissionHelper> permissionHelperProvider,
			Provider<Context> contextProvider,
			Provider<ScorePresenter> scorePresenterProvider,
			Provider<FeedPresenter> feedPresenterProvider,
			Provider<IconBuilder> iconBuilderProvider) {
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert apiContextProvider != null;
		this.apiContextProvider = apiContextProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
		assert toasterProvider != null;
		this.toasterProvider = toasterProvider;
		assert permissionHelperProvider != null;
		this.permissionHelperProvider = permissionHelperProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert scorePresenterProvider != null;
		this.scorePresenterProvider = scorePresenterProvider;
		assert feedPresenterProvider != null;
		this.feedPresenterProvider = feedPresenterProvider;
		assert iconBuilderProvider != null;
		this.iconBuilderProvider = iconBuilderProvider;
	}

	/**
	 * Static factory that returns a new injector; its argument order is the same as the
	 * constructor's.
	 */
	public static MembersInjector<CreateFeedActivity> create(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> apiContextProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<Toaster> toasterProvider,
			Provider<PermissionHelper> permissionHelperProvider,
			Provider<Context> contextProvider,
			Provider<ScorePresenter> scorePresenterProvider,
			Provider<FeedPresenter> feedPresenterProvider,
			Provider<IconBuilder> iconBuilderProvider) {
		return new CreateFeedActivityMembersInjector(analyticsProvider,
				apiContextProvider, enjoyLinkProvider, toasterProvider,
				permissionHelperProvider, contextProvider, scorePresenterProvider,
				feedPresenterProvider, iconBuilderProvider);
	}

	@Override
	public void injectMembers(CreateFeedActivity instance) {
		// A null activity is rejected with this message before any provider is read.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Base-class fields are injected before this class's own. These three helpers take the
		// provider itself rather than a value from it.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectApiContext(instance,
				apiContextProvider);
		BaseActivityMembersInjector
				.injectEnjoyLink(instance, enjoyLinkProvider);
		// Fields are matched to providers by type, not name. enjoyLinkProvider is read twice per
		// injection: by the base injector and for linkResolver.
		instance.toaster = toasterProvider.get();
		instance.permissionHelper = permissionHelperProvider.get();
		instance.context = contextProvider.get();
		instance.scorePresenter = scorePresenterProvider.get();
		instance.submitter = feedPresenterProvider.get();
		instance.linkResolver = enjoyLinkProvider.get();
		instance.iconBuilder = iconBuilderProvider.get();
	}
}
