/*
 * Generated view binding for GetSMSVerifyCodeFragment: it fills the fragment's three view fields
 * and sends clicks on action_next, close_btn and other_login to the fragment's onClick. unbind()
 * reverses the binding once; a second call throws.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class GetSMSVerifyCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second unbind can be detected.
   */
  private GetSMSVerifyCodeFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewActionNext;

  private View viewCloseButton;

  private View viewOtherLogin;

  public GetSMSVerifyCodeFragment_ViewBinding(final GetSMSVerifyCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired* helpers throw IllegalStateException, naming the field, when the view id is
    // absent or has the wrong type.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.action_next, "field 'actionNext' and method 'onClick'");
    target.actionNext = Utils.castView(view, R.id.action_next, "field 'actionNext'", Button.class);
    viewActionNext = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // the view to the shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_login, "method 'onClick'");
    viewOtherLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetSMSVerifyCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so that code running later sees null.
    target.editPhone = null;
    target.actionNext = null;
    target.loadingBar = null;

    // Removes the listeners so the views no longer hold the fragment.
    viewActionNext.setOnClickListener(null);
    viewActionNext = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewOtherLogin.setOnClickListener(null);
    viewOtherLogin = null;
  }
}
