/*
 * Activity that hosts one fragment from createFragment. The fragment gets the intent's extras as
 * its arguments and is added to the window content under the tag single_pane.
 */
package com.garrorix.highgarden.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garrorix.highgarden.R;

public abstract class SinglePaneActivity extends ComponentActivity {

    private Fragment contentFragment;

    protected static Bundle copyIntentExtras(Intent intent) {
        Bundle extras = new Bundle();
        // Always returns a new Bundle, which is empty when the intent or its extras are null.
        if (intent != null && intent.getExtras() != null) {
            extras.putAll(intent.getExtras());
        }
        return extras;
    }

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        String extra = getIntent().getStringExtra("extra_actionbar_title");
        setTitle(extra == null ? getTitle() : extra);
        if (savedInstanceState == null) {
            contentFragment = createFragment();
            Intent intent = processIntent(getIntent());
            contentFragment.setArguments(copyIntentExtras(intent));

            getSupportFragmentManager().beginTransaction().add(android.R.id.content, contentFragment, "single_pane").commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up by tag instead of being added a second time.
            contentFragment = getSupportFragmentManager().findFragmentByTag("single_pane");
        }
    }

    protected Intent processIntent(Intent intent) {
        return intent;
    }

    protected int getLayoutResId() {
        return R.layout.content_frame;
    }
}
