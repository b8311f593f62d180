/*
 * Base for the app's AppCompat activities. onCreate installs an inflater factory that uses the
 * activity as its styler and view-interceptor source, requires a non-null component from get(),
 * then calls release() and builds a UserBlockedReceiver. Two receivers listen only between
 * onResume and onPause, and one of them resets the analytics session when the home or recent-apps
 * key closes system dialogs. The three dependency fields are set from outside through
 * BaseActivityMembersInjector.
 */
package com.garrorix.highgarden.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.inflater.InflaterFactories;
import com.garrorix.android.api.inflater.ViewInterceptor;
import com.garrorix.android.api.inflater.ViewInterceptorSource;
import com.garrorix.android.api.inflater.ViewStyler;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.receiver.UserBlockedReceiver;

public abstract class BaseActivity<C> extends android.support.v7.app.AppCompatActivity implements ViewInterceptor.StylerSource,
		ViewInterceptorSource, Supplier, Releasable {

	static {
		android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Package-private so that the injector in this package can assign them. analytics must be set
	 * before back is pressed or a close-dialog broadcast arrives, because both of those read it.
	 */
	SessionTracker analytics;
	ApiContext apiContext;
	EnjoyLinkRouter enjoyLinkHandler;

	private final IntentFilter closeDialogFilter = new IntentFilter(
			"android.intent.action.CLOSE_SYSTEM_DIALOGS");
	private final CloseDialogReceiver closeDialogReceiver = new CloseDialogReceiver();

	private final IntentFilter userBlockedFilter = new IntentFilter(
			"com.garrorix.highgarden.action.USER_BLOCKED");
	private UserBlockedReceiver userBlockedReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Installed before super.onCreate so this factory is on the inflater before AppCompat sets
		// up its own. A LayoutInflater accepts only one factory.
		android.support.v4.view.LayoutInflaterCompat.setFactory2(getLayoutInflater(),
				InflaterFactories.create(getDelegate(), this, this));
		super.onCreate(savedInstanceState);

		// get() must return a non-null component here. release() runs right after it, and the
		// receiver below reads enjoyLinkHandler only after release() has run.
		Preconditions.checkNotNull(get(), "getComponent() return null");
		release();

		userBlockedReceiver = new UserBlockedReceiver(this, enjoyLinkHandler);
	}

	/**
	 * Both accessors go through EnjoyApplication: this one returns its app component, and
	 * getAppComponent below returns its shared component.
	 */
	protected ApplicationComponent getActivityComponent() {
		return EnjoyApplication.get(this).getAppComponent();
	}

	public DataEntityProcessor getAppComponent() {
		return EnjoyApplication.get(this).getSharedComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered in onResume and removed in onPause so the pair stays balanced. Unregistering
		// a receiver that was never registered throws IllegalArgumentException.
		registerReceiver(closeDialogReceiver, closeDialogFilter);
		registerReceiver(userBlockedReceiver, userBlockedFilter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(closeDialogReceiver);
		unregisterReceiver(userBlockedReceiver);
	}

	/** Resets the analytics session when the user leaves via the home or recent-apps key. */
	private class CloseDialogReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
				String reason = intent.getStringExtra("reason");
				if (reason != null
						&& (reason.equals("homekey") || reason.equals("recentapps"))) {
					analytics.resetSession();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Tracked before super, because the default back handling may finish the activity.
		trackReturnEvent();
		super.onBackPressed();
	}

	@Override
	public ViewStyler.Factory getStylerFactory() {
		// Returns NONE while apiContext is unset, so inflation works before injection.
		return apiContext == null ? ViewStyler.Factory.NONE
				: apiContext.getStylerFactory();
	}

	@Override
	public ViewInterceptor getViewInterceptor() {
		return apiContext == null ? ViewInterceptor.NONE
				: apiContext.getViewInterceptor();
	}

	protected void trackReturnEvent() {
		this.analytics.newEvent("RETURN").send();
	}

	@Override
	public abstract C get();
}
