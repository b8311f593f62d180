/*
 * Shows the user agreement screen in a toolbar layout whose navigation button acts as Back.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.ToolbarHelper;

public class LoginAgreementActivity extends ComponentActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_registration_agreement);
    // Must run after setContentView so the toolbar can be found.
    ButterKnife.bind(this);
    new ToolbarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    }).apply();
    // Set after ToolbarHelper.apply() has configured the toolbar.
    toolbar.setTitle("ENJOY 用户服务协议");
  }

  /**
   * Injects this activity from the activity's component.
   */
  @Override public void release() {
    getComponentInstance().inject(this);
  }
}
