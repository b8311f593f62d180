/*
 * Profile panel that shows the user's code count and pass balance, each greyed out as 0 when
 * absent, and posts bus events when either half is tapped. The constructor inflates the layout,
 * injects dependencies and opens a cached count preference. onFinishInflate binds the views and
 * shows that cached count at once. Each later setCodeCount writes the new value back, so it
 * survives until the next inflation.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.util.ProductHelper;
import com.squareup.otto.Bus;

public class EnjoyPassLayout extends FrameLayout {

  @BindView(R.id.code_count_view)
  TextView codeCountView;

  @BindView(R.id.code_count_entity_name_view)
  TextView codeCodeEntityNameView;

  @BindView(R.id.pass_point_view)
  TextView passPointView;

  @BindView(R.id.pass_point_entity_name_view)
  TextView passPointEntityNameView;

  @BindColor(R.color.garrorix_color_1)
  int blackColor;

  @BindColor(R.color.garrorix_color_5)
  int greyColor;

  Toaster toaster;

  EnjoyLinkRouter enjoyLinkManager;

  Bus eventBus;

  UserSession accountManager;

  SharedPreferences preferences;

  private StringPreference passCountCache;

  public EnjoyPassLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public EnjoyPassLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.layout_profile_pass, this);
    // Injection must come before the next line, which reads the injected preferences.
    EnjoyApplication.get(context).getAppComponent().inject(this);
    passCountCache = new StringPreference(preferences, "user_pass_count_cache", "0");
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Shows the last stored count. On first run the default "0" is not blank, so it appears in
    // black.
    setCodeCount(passCountCache.get());
  }

  /**
   * A null count is stored as an empty string. Blank counts show "0" in grey; others show as given
   * in black.
   */
  public void setCodeCount(String codeCount) {
    passCountCache.set(StringUtils.nullToEmpty(codeCount));

    if (StringUtils.isBlank(codeCount)) {
      setViewText(codeCountView, "0", greyColor);
      codeCodeEntityNameView.setTextColor(greyColor);
    } else {
      setViewText(codeCountView, codeCount, blackColor);
      codeCodeEntityNameView.setTextColor(blackColor);
    }
  }

  public void setPassPoint(UserPass pass) {
    // pass must not be null. Zero or negative balances show "0" in grey; positive ones are
    // formatted by ProductHelper.formatYuan in black.
    if (pass.balance <= 0) {
      setViewText(passPointView, "0", greyColor);
      passPointEntityNameView.setTextColor(greyColor);
    } else {
      setViewText(passPointView, ProductHelper.formatYuan(pass.balance), blackColor);
      passPointEntityNameView.setTextColor(blackColor);
    }
  }

  private void setViewText(TextView view, String text, int color) {
    view.setText(text);
    view.setTextColor(color);
  }

  /**
   * Both clicks only post an empty marker event on the bus; subscribers decide what follows.
   */
  @OnClick(R.id.layout_left_item)
  public void onEnjoyPassClick() {
    eventBus.post(new EnjoyPassEvent());
  }

  @OnClick(R.id.layout_right_item)
  public void onRegisterPassClick() {
    eventBus.post(new RegisterPassEvent());
  }

  public static class EnjoyPassEvent {
  }

  public static class RegisterPassEvent {
  }
}
