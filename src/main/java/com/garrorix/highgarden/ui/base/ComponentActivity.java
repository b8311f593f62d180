/*
 * Activity base whose component, returned by get(), is the application component from
 * getActivityComponent.
 */
package com.garrorix.highgarden.ui.base;

import com.garrorix.highgarden.core.di.ApplicationComponent;

public abstract class ComponentActivity extends BaseActivity {

	@Override
	public Object get() {
		return getComponentInstance();
	}

	public ApplicationComponent getComponentInstance() {
		return getActivityComponent();
	}
}
