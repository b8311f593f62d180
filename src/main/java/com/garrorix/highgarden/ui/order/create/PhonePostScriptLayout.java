/*
 * Wraps the order note input: the whole layout can be shown or hidden, and the typed note is read
 * back as a string. The EditText field is set only once inflation finishes, so both methods depend
 * on that having happened.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PhonePostScriptLayout extends LinearLayout {

  @BindView(R.id.post_script_view)
  EditText postScriptView;

  public PhonePostScriptLayout(Context context) {
    super(context);
  }

  public PhonePostScriptLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhonePostScriptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setPostScriptVisible(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden note takes no space.
    setVisibility(visible ? VISIBLE : GONE);
  }

  public String getPostScriptText() {
    return postScriptView.getText().toString();
  }
}
