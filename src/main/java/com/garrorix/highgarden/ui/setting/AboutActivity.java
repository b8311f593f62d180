/*
 * About screen that shows a fixed version label and wires the toolbar's navigation button to back
 * navigation. A long press on the version label opens AppContextDialog, the sheet of app and
 * device details. release injects the activity from its component.
 */
package com.garrorix.highgarden.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.ToolbarHelper;

public class AboutActivity extends ComponentActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.about_version_textview) TextView aboutVersionTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        aboutVersionTextview.setText(String.format("Ver. %s", "2.5.6"));
        // setTextSize with a single argument reads the value as scaled pixels, so this gives 14sp.
        aboutVersionTextview.setTextSize(14);
        toolbar.setTitle("关于我们");
        new ToolbarHelper(toolbar)
                .setNavigationClickListener(v -> onBackPressed())
                .apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnLongClick(R.id.about_version_textview)
    public boolean onVersionNameClicked(View v) {
        AppContextDialog fragment = new AppContextDialog();
        fragment.show(getSupportFragmentManager(), "dialog");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }
}
