/*
 * Connects ChatListFragment's input field, message list and post button to the inflated views, and
 * reads the divider color from resources using the context's theme. The post button gets a
 * debouncing click listener that calls postDanmaku on the fragment. The button is kept in the
 * unbinder, not on the fragment, so that unbind can detach the listener later. unbind clears the
 * two view fields and the listener, and throws if it is called a second time.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ChatListFragment$$ViewBinder<T extends ChatListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        target.inputView = finder.castView(
                finder.a(source, R.id.input_edit_text, "field 'inputView'"), R.id.input_edit_text, "field 'inputView'");
        target.recyclerView = finder.castView(
                finder.a(source, R.id.danmaku_list_view, "field 'recyclerView'"), R.id.danmaku_list_view, "field 'recyclerView'");
        // The fragment has no field for this button, so the unbinder holds it to remove the
        // listener in unbind.
        unbinder.postButton = finder.a(source, R.id.post_danmaku_button, "method 'postDanmaku'");
        unbinder.postButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.postDanmaku();
            }
        });
        Context context = finder.getContext(source);
        // dividerColor is a plain int, so unbind leaves it as it is.
        target.dividerColor = Utils.a(context.getResources(), context.getTheme(),
                R.color.product_detail_background);
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends ChatListFragment>
            implements Unbinder {
        View postButton;
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            // Clearing the target makes any later unbind call throw.
            target = null;
        }

        protected void unbind(T target) {
            target.inputView = null;
            target.recyclerView = null;
            // Removing the listener drops the anonymous class, which holds a reference to the
            // fragment.
            postButton.setOnClickListener(null);
        }
    }
}
