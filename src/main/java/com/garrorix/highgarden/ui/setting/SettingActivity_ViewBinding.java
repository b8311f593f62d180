/*
 * Binds the settings screen layout to a SettingActivity with ButterKnife helpers. The constructor
 * looks up each required view by id and stores it in the activity's fields. It also attaches
 * debouncing click listeners that call the matching activity methods, and keeps ten clickable
 * views in private fields here. unbind is the teardown half: it clears the activity's view fields,
 * detaches every listener and drops the kept views. It may run only once per binding.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AvatarView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that makes a second unbind throw.
   */
  private SettingActivity target;

  /**
   * These clickable views are kept so unbind can remove their listeners; some, like the email and
   * logout views, are never stored in an activity field.
   */
  private View phoneBindLayoutView;
  private View passwordBindLayoutView;
  private View weiboBindLayoutView;
  private View weixinBindLayoutView;
  private View avatarLayoutView;
  private View emailLayoutView;
  private View nicknameLayoutView;
  private View callNameLayoutView;
  private View logoutButton;
  private View addressLayoutView;

  public SettingActivity_ViewBinding(final SettingActivity target, View view) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up into it, optionally
    // cast into an activity field, stored in its private field here, and given a listener before
    // the next lookup overwrites it.
    View view_1;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // string names the field in that error, so a layout change that drops or retypes a view fails
    // at bind time.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingPhoneBindTextview = Utils.findRequiredViewAsType(view, R.id.setting_phone_bind_textview, "field 'settingPhoneBindTextview'", TextView.class);
    // findRequiredView returns an untyped View and castView then checks it against RelativeLayout;
    // splitting the two steps lets the same View object get both the field and the click listener.
    view_1 = Utils.findRequiredView(view, R.id.setting_phone_bind_layout, "field 'settingPhoneBindLayout' and method 'phoneLayoutOnclicked'");
    target.settingPhoneBindLayout = Utils.castView(view_1, R.id.setting_phone_bind_layout, "field 'settingPhoneBindLayout'", RelativeLayout.class);
    phoneBindLayoutView = view_1;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been posted
    // through, so a fast double tap calls phoneLayoutOnclicked once; the handler uses the final
    // constructor parameter, not the field that unbind clears.
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLayoutOnclicked();
      }
    });
    target.settingPasswordBindTextview = Utils.findRequiredViewAsType(view, R.id.setting_password_bind_textview, "field 'settingPasswordBindTextview'", TextView.class);
    view_1 = Utils.findRequiredView(view, R.id.setting_password_bind_layout, "field 'settingPasswordBindLayout' and method 'passwordLayoutOnclicked'");
    target.settingPasswordBindLayout = Utils.castView(view_1, R.id.setting_password_bind_layout, "field 'settingPasswordBindLayout'", RelativeLayout.class);
    passwordBindLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordLayoutOnclicked();
      }
    });
    target.settingWeiboBindTextview = Utils.findRequiredViewAsType(view, R.id.setting_weibo_bind_textview, "field 'settingWeiboBindTextview'", TextView.class);
    view_1 = Utils.findRequiredView(view, R.id.setting_weibo_bind_layout, "field 'settingWeiboBindLayout' and method 'weiboBind'");
    target.settingWeiboBindLayout = Utils.castView(view_1, R.id.setting_weibo_bind_layout, "field 'settingWeiboBindLayout'", RelativeLayout.class);
    weiboBindLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiboBind();
      }
    });
    target.settingWeixinBindTextview = Utils.findRequiredViewAsType(view, R.id.setting_weixin_bind_textview, "field 'settingWeixinBindTextview'", TextView.class);
    view_1 = Utils.findRequiredView(view, R.id.setting_weixin_bind_layout, "field 'settingWeixinBindLayout' and method 'weixinBind'");
    target.settingWeixinBindLayout = Utils.castView(view_1, R.id.setting_weixin_bind_layout, "field 'settingWeixinBindLayout'", RelativeLayout.class);
    weixinBindLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinBind();
      }
    });
    target.settingEmailTextview = Utils.findRequiredViewAsType(view, R.id.setting_email_textview, "field 'settingEmailTextview'", TextView.class);
    target.settingNicknameTextview = Utils.findRequiredViewAsType(view, R.id.setting_nickname_textview, "field 'settingNicknameTextview'", TextView.class);
    target.settingCallNameTextview = Utils.findRequiredViewAsType(view, R.id.setting_callname_textview, "field 'settingCallNameTextview'", TextView.class);
    target.addressNameView = Utils.findRequiredViewAsType(view, R.id.address_name_view, "field 'addressNameView'", TextView.class);
    target.profileAvatarview = Utils.findRequiredViewAsType(view, R.id.profile_avatarview, "field 'profileAvatarview'", AvatarView.class);
    view_1 = Utils.findRequiredView(view, R.id.setting_avatar_layout, "field 'settingAvatarLayout' and method 'settingAvatarLayout'");
    target.settingAvatarLayout = Utils.castView(view_1, R.id.setting_avatar_layout, "field 'settingAvatarLayout'", RelativeLayout.class);
    avatarLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAvatarLayout();
      }
    });
    // From here on the rows get only a click handler; their views never reach the activity, so the
    // private field is the sole reference kept.
    view_1 = Utils.findRequiredView(view, R.id.setting_email_layout, "method 'emailLayoutOnclicked'");
    emailLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailLayoutOnclicked();
      }
    });
    view_1 = Utils.findRequiredView(view, R.id.setting_nickname_layout, "method 'nameLayoutOnclicked'");
    nicknameLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameLayoutOnclicked();
      }
    });
    view_1 = Utils.findRequiredView(view, R.id.setting_callname_layout, "method 'callNameLayoutOnclicked'");
    callNameLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callNameLayoutOnclicked();
      }
    });
    view_1 = Utils.findRequiredView(view, R.id.setting_logout_button, "method 'logout'");
    logoutButton = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view_1 = Utils.findRequiredView(view, R.id.setting_address_layout, "method 'onEditAddress'");
    addressLayoutView = view_1;
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    SettingActivity target = this.target;
    // Guards against a double unbind; the field is cleared right after this check, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the hierarchy even if the activity outlives it,
    // and makes any later use fail with a NullPointerException instead of acting on stale views.
    target.toolbar = null;
    target.settingPhoneBindTextview = null;
    target.settingPhoneBindLayout = null;
    target.settingPasswordBindTextview = null;
    target.settingPasswordBindLayout = null;
    target.settingWeiboBindTextview = null;
    target.settingWeiboBindLayout = null;
    target.settingWeixinBindTextview = null;
    target.settingWeixinBindLayout = null;
    target.settingEmailTextview = null;
    target.settingNicknameTextview = null;
    target.settingCallNameTextview = null;
    target.addressNameView = null;
    target.profileAvatarview = null;
    target.settingAvatarLayout = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity and the view would otherwise keep it reachable.
    phoneBindLayoutView.setOnClickListener(null);
    phoneBindLayoutView = null;
    passwordBindLayoutView.setOnClickListener(null);
    passwordBindLayoutView = null;
    weiboBindLayoutView.setOnClickListener(null);
    weiboBindLayoutView = null;
    weixinBindLayoutView.setOnClickListener(null);
    weixinBindLayoutView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    callNameLayoutView.setOnClickListener(null);
    callNameLayoutView = null;
    logoutButton.setOnClickListener(null);
    logoutButton = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
  }
}
