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
 * Fills CreateFeedActivity fields from providers. Each provider's get runs again on every
 * injectMembers call, so scoping is up to the providers.
 */
public final class CreateFeedActivityMembersInjector implements MembersInjector<
		CreateFeedActivity> {
	private final Provider<SessionTracker> analyticsProvider;

	private final Provider<ApiContext> accountManagerProvider;

	private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

	private final Provider<Toaster> preferencesProvider;

	private final Provider<PermissionHelper> cacheManagerProvider;

	private final Provider<Context> contextProvider;

	private final Provider<ScorePresenter> scorePresenterProvider;

	private final Provider<FeedPresenter> feedPresenterProvider;

	private final Provider<IconBuilder> uploadPresenterProvider;

	public CreateFeedActivityMembersInjector(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> accountManagerProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<Toaster> preferencesProvider,
			Provider<PermissionHelper> cacheManagerProvider,
			Provider<Context> contextProvider,
			Provider<ScorePresenter> scorePresenterProvider,
			Provider<FeedPresenter> feedPresenterProvider,
			Provider<IconBuilder> uploadPresenterProvider) {
		// These asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and fails at its first get.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert enjoyLinkProvider != null;
		this.enjoyLinkProvider = enjoyLinkProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert cacheManagerProvider != null;
		this.cacheManagerProvider = cacheManagerProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert scorePresenterProvider != null;
		this.scorePresenterProvider = scorePresenterProvider;
		assert feedPresenterProvider != null;
		this.feedPresenterProvider = feedPresenterProvider;
		assert uploadPresenterProvider != null;
		this.uploadPresenterProvider = uploadPresenterProvider;
	}

	public static MembersInjector<CreateFeedActivity> create(
			Provider<SessionTracker> analyticsProvider,
			Provider<ApiContext> accountManagerProvider,
			Provider<EnjoyLinkRouter> enjoyLinkProvider,
			Provider<Toaster> preferencesProvider,
			Provider<PermissionHelper> cacheManagerProvider,
			Provider<Context> contextProvider,
			Provider<ScorePresenter> scorePresenterProvider,
			Provider<FeedPresenter> feedPresenterProvider,
			Provider<IconBuilder> uploadPresenterProvider) {
		return new CreateFeedActivityMembersInjector(analyticsProvider,
				accountManagerProvider, enjoyLinkProvider, preferencesProvider,
				cacheManagerProvider, contextProvider, scorePresenterProvider,
				feedPresenterProvider, uploadPresenterProvider);
	}

	@Override
	public void injectMembers(CreateFeedActivity instance) {
		// A null target fails at once with a clear message instead of on the first field write.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Base activity members are injected before this class's own fields.
		BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
		BaseActivityMembersInjector.injectUserService(instance,
				accountManagerProvider);
		BaseActivityMembersInjector
				.injectEnjoyLink(instance, enjoyLinkProvider);
		// Fields are matched to providers by type, not name. enjoyLinkProvider is read twice per
		// injection: by the base injector and for cacheHelper.
		instance.toaster = preferencesProvider.get();
		instance.permissionHelper = cacheManagerProvider.get();
		instance.context = contextProvider.get();
		instance.feedService = scorePresenterProvider.get();
		instance.submitter = feedPresenterProvider.get();
		instance.cacheHelper = enjoyLinkProvider.get();
		instance.resourceHelper = uploadPresenterProvider.get();
	}
}
