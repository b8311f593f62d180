/*
 * Holds the order's postscript text box. getPostScript returns whatever is typed, and after
 * inflation a focus listener scrolls the enclosing ScrollView.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PostscriptLayout extends LinearLayout {

  @BindView(R.id.post_script_et)
  EditText postScriptView;

  public PostscriptLayout(Context context) {
    super(context);
  }

  public PostscriptLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PostscriptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /*
  * 焦点变化时触发OnGlobalFocusChangeListener,
  * 然后获取container的父scrollview并且将其滚动到底部
  * */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // The listener is registered on the whole view tree, so a focus change anywhere in this view's
    // tree, not only in postScriptView, triggers the scroll.
    postScriptView.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
      @Override
      public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // This layout's grandparent must be a ScrollView, or the cast throws ClassCastException.
        // getBottom is that ScrollView's bottom edge in its own parent's coordinates, and it is
        // used as the scroll target.
        ScrollView scrollView = (ScrollView) getParent().getParent();
        timber.log.Timber.a("scrollView height %s", scrollView.getBottom());
        scrollView.smoothScrollTo(0, scrollView.getBottom());
      }
    });
  }

  public String getPostScript() {
    return postScriptView.getText().toString();
  }
}
