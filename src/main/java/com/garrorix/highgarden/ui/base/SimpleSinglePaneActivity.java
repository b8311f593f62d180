/*
 * Activity base that shows one subclass-chosen fragment inside the R.id.activity_fragment_layout
 * container. On first creation it builds the fragment, gives it a copy of the launching intent's
 * extras as arguments and adds it under the tag single_pane. After recreation it looks the
 * restored fragment up by that tag instead of adding a second one.
 */
package com.garrorix.highgarden.ui.base;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.highgarden.R;

public abstract class SimpleSinglePaneActivity extends AbstractEnjoyActivity {

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());

        String title = getIntent().getStringExtra("extra_actionbar_title");
        // Uses the extra_actionbar_title extra when it is present; otherwise it keeps the current
        // title.
        setTitle(title == null ? getTitle() : title);

        if (savedInstanceState == null) {
            fragment = createFragment();
            fragment.setArguments(createArguments(prepareIntent(getIntent())));
            getFragmentManager().beginTransaction().add(R.id.activity_fragment_layout, fragment, "single_pane")
                    .commit();
        } else {
            fragment = getFragmentManager().findFragmentByTag("single_pane");
        }
    }

    protected Intent prepareIntent(Intent intent) {
        return intent;
    }

    protected int getContentLayoutId() {
        return R.layout.layout_simple_single_pane;
    }

    public Fragment getFragment() {
        return fragment;
    }


    protected abstract Fragment createFragment();

    protected static Bundle createArguments(Intent intent) {
        Bundle args = new Bundle();
        // A null intent or an intent without extras yields an empty bundle rather than null.
        if (intent != null && intent.getExtras() != null) {
            args.putAll(intent.getExtras());
        }
        return args;
    }
}
