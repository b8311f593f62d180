/*
 * Binds ChatActivity's toolbar, message list, input field and load-more spinner from the layout
 * onto the activity's fields. It also attaches debouncing click listeners to the send and picture
 * buttons, which call the activity's handlers. The returned unbinder keeps both button views so it
 * can later drop their listeners and null the fields, and it can be used only once.
 */
package com.garrorix.highgarden.ui.onlineservice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each button view can be stored on it as
    // soon as that button is bound.
    ChatActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two finder calls on the same id, first against the source and then against
    // the view that call returned; the quoted label names the target field or method.
    view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.a(source, R.id.list, "field 'listView'");
    target.listView = (ListView) finder.a(view, R.id.list, "field 'listView'");
    view = (View) finder.a(source, R.id.et_sendmessage, "field 'mEditTextContent'");
    target.mEditTextContent = (EditText) finder.a(view, R.id.et_sendmessage, "field 'mEditTextContent'");
    view = (View) finder.a(source, R.id.pb_load_more, "field 'loadmorePB'");
    target.loadmorePB = (ProgressBar) finder.a(view, R.id.pb_load_more, "field 'loadmorePB'");
    view = (View) finder.a(source, R.id.btn_send, "method 'onSendButtonClicked'");
    // Kept on the unbinder because the button is not a field of the activity, and unbindFields
    // needs it to clear this listener.
    unbinder.sendButton = view;
    // A click reaches doClick, which forwards to the activity's send handler; the picture button
    // below follows the same pattern.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClicked();
      }
    });
    view = (View) finder.a(source, R.id.btn_pic, "method 'sendPicButton'");
    unbinder.picButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendPicButton();
      }
    });
    return unbinder;
  }

  protected ChatActivityUnbinder<T> createUnbinder(T target) {
    return new ChatActivityUnbinder<>(target);
  }

  protected static class ChatActivityUnbinder<T extends ChatActivity> implements Unbinder {
    private T target;

    View sendButton;

    View picButton;

    protected ChatActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.toolbar = null;
      target.listView = null;
      target.mEditTextContent = null;
      target.loadmorePB = null;
      // The buttons have no activity fields to null, so their listeners are removed through the
      // views kept at bind time.
      sendButton.setOnClickListener(null);
      picButton.setOnClickListener(null);
    }
  }
}
