/*
 * ButterKnife binding for CheckVerifyCodeFragment. The constructor stores the required child views
 * in the fragment's fields and routes clicks on the send, voice, back and close views to the
 * fragment's single onClick, which switches on the view id. The four clicked views are kept here
 * so that unbind can detach their listeners after clearing the fragment's fields. The
 * ButterKnife.bind call in onCreateView creates this object, and the fragment keeps it as its
 * unbinder.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.VerifyCodeView;

public class CheckVerifyCodeFragment_ViewBinding implements Unbinder{
	  private CheckVerifyCodeFragment target;

	  private View sendVerifyCodeView;
	  private View voiceVerifyCodeView;
	  private View backBtnView;
	  private View closeBtnView;

	  public CheckVerifyCodeFragment_ViewBinding(final CheckVerifyCodeFragment target, View source) {
	    this.target = target;

		target.textPhone = Utils.findRequiredViewAsType(source,  R.id.text_phone, "field 'textPhone'",
	        TextView.class);
		// findRequiredView throws when the id is absent, and its description names both the field
		// and the onClick method, so the message shows what needed the view. castView then checks
		// the type as a separate step.
		View sendButton = Utils.findRequiredView(source,  R.id.send_btn, "field 'sendVerifyCode' and method 'onClick'");
	    target.sendVerifyCode = Utils.castView(sendButton, R.id.send_btn, "field 'sendVerifyCode'",
	        Button.class);
	    sendVerifyCodeView = sendButton;
	    // DebouncingOnClickListener ignores any click that arrives before its re-enable runnable
	    // has run on the main thread, so a quick double tap reaches onClick only once.
	    sendButton.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View p0) {
	        target.onClick(p0);
	      }
	    });
	    View voiceButton = Utils.findRequiredView(source,  R.id.voice_verify_code, "field 'voiceVerifyCode' and method 'onClick'");
	    target.voiceVerifyCode = Utils.castView(voiceButton, R.id.voice_verify_code, "field 'voiceVerifyCode'",
	        TextView.class);
	    voiceVerifyCodeView = voiceButton;
	    voiceButton.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View p0) {
	        target.onClick(p0);
	      }
	    });
	    target.verifyCodeView = Utils.findRequiredViewAsType(source,  R.id.verify_code_view,
	        "field 'verifyCodeView'", VerifyCodeView.class);
	    target.errorPromptMessage = Utils.findRequiredViewAsType(source,  R.id.error_prompt_message,
	        "field 'errorPromptMessage'", TextView.class);
	    // Back and close have no field in the fragment; only their click listener is bound.
	    View backButton = Utils.findRequiredView(source,  R.id.back_btn, "method 'onClick'");
	    backBtnView = backButton;
	    backButton.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View p0) {
	        target.onClick(p0);
	      }
	    });
	    View closeButton = Utils.findRequiredView(source,  R.id.close_btn, "method 'onClick'");
	    closeBtnView = closeButton;
	    closeButton.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View p0) {
	        target.onClick(p0);
	      }
	    });
	  }

	  @Override
	  public void unbind() {
	    CheckVerifyCodeFragment target = this.target;
	    // Unbinding twice throws. The fragment's onDestroyView calls unbind once for each view it
	    // created.
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    this.target = null;

	    target.textPhone = null;
	    target.sendVerifyCode = null;
	    target.voiceVerifyCode = null;
	    target.verifyCodeView = null;
	    target.errorPromptMessage = null;

	    sendVerifyCodeView.setOnClickListener(null);
	    sendVerifyCodeView = null;
	    voiceVerifyCodeView.setOnClickListener(null);
	    voiceVerifyCodeView = null;
	    backBtnView.setOnClickListener(null);
	    backBtnView = null;
	    closeBtnView.setOnClickListener(null);
	    closeBtnView = null;
	  }
	}
