/*
 * Base fragment that must be attached to an activity implementing Supplier, and getComponent casts
 * its component from that activity. Once the activity is created, it hooks the back key on the
 * root view and calls release(). On destroy it hands itself to the application's ref watcher.
 */
package com.garrorix.highgarden.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;

public abstract class BaseFragment extends Fragment implements Releasable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupKeyListener();
		release();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time instead of later in getComponent, where casting getActivity() to
		// Supplier would throw a ClassCastException.
		if (!(activity instanceof Supplier)) {
			String exceptionMsg = activity.getClass().getName() + " must implements HasComponent\n";
			throw new IllegalStateException(exceptionMsg);
		}
	}

	protected <C> C getComponent(Class<C> componentClass) {
		return componentClass.cast(((Supplier) getActivity()).get());
	}

	protected DataEntityProcessor getFragmentComponent() {
		return EnjoyApplication.get(getActivity()).getSharedComponent();
	}

	protected void setupKeyListener() {
		if (getView() != null) {
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();
			// The root view is made focusable and given focus so that key events reach it. Back is
			// handled only on ACTION_UP, and a subclass returns true from onBackKeyPressed to
			// consume it.
			getView().setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
						return onBackKeyPressed();
					}
					return false;
				}
			});
		}
	}

	protected boolean onBackKeyPressed() {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EnjoyApplication.getRefWatcher(getActivity()).watch(this);
	}
}
