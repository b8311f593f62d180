/*
 * Screen that shows a password entry and, once the matching code is typed, switches to a panel of
 * build details. onCreate sets up the toolbar's back navigation and registers the activity as the
 * password listener. onPasswordChanged checks each reported string and, on a match, hides the
 * keyboard, flips the view animator and fills the text view through showBuildInfo and
 * buildInfoText. The four view fields are assigned by DebuggerActivity$$ViewInjector.inject, and
 * they must be set before onCreate's toolbar and listener calls.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.BetterViewAnimator;
import com.garrorix.highgarden.ui.widget.PasswordLayout;
import com.garrorix.highgarden.util.KeyboardUtil;
import com.garrorix.highgarden.util.ToolBarHelper;

public class DebuggerActivity extends AbstractEnjoyActivity implements PasswordLayout.onPasswordChangedListener {

    BetterViewAnimator betterViewAnimator;
    Toolbar toolbar;
    PasswordLayout passwordLayout;
    TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debugger);
        ButterKnife.a(this);

        toolbar.setTitle("DebugMode");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_material_dark);
        new ToolBarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .apply();

        // From here on, each password change reaches onPasswordChanged.
        passwordLayout.setOnPasswordChangedListener(this);
    }


    @Override
    public void onPasswordChanged(String passwordString) {
        // TextUtils.equals returns false for a null string, so only the exact text 0121 opens the
        // panel; any other input leaves the view unchanged.
        if (TextUtils.equals("0121", passwordString)) {
            KeyboardUtil.hideKeyboard(betterViewAnimator);
            // Selects the animator child whose id is build_information; contentView is filled for
            // it right after.
            betterViewAnimator.setDisplayedChildId(R.id.build_information);
            showBuildInfo();
        }
    }

    private void showBuildInfo() {
        contentView.setText(buildInfoText());
    }

    /**
     * Joins fixed labelled lines, separated by newlines with tab-separated values, and ends with
     * the market line from getChannelName.
     */
    private String buildInfoText() {
        final StringBuilder builder = new StringBuilder();
        builder.append("=== Build Information ===\n");
        builder.append("Build At:\t").append("2015-05-15T07:24Z");
        builder.append("\nCommit SHA:\t").append("390fdeb");
        builder.append("\nBuild Type:\t").append("release");
        builder.append("\nProduct Flavor:\t").append("taobao");
        builder.append("\nVersion Name:\t").append("1.1.2");
        builder.append("\nVersion Code:\t").append(11200);
        builder.append("\nMarket:\t").append(getChannelName());
        return builder.toString();
    }

    /**
     * Returns the channel string from the application's manifest metadata, falling back to unknown
     * when there is no metadata bundle, the key is absent or the package lookup fails.
     * Bundle.getString yields null if the value stored under the key is not a string.
     */
    private String getChannelName() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), 0);
            final Bundle meta = info.metaData;
            if (meta != null && meta.containsKey("UMENG_CHANNEL")) {
                return meta.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "unknown";
    }
}
