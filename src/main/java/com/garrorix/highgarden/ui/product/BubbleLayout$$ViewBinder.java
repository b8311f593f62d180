/*
 * Binds the four views of a BubbleLayout to its fields and routes the close button's click to the
 * target's close method. It returns a ViewUnbinder that undoes both. bind must run after the
 * bubble's layout is inflated, because findRequiredView fails for any id it cannot find. The
 * unbinder keeps its own reference to the close view, so it can clear that view's listener even
 * though it nulls the target's fields.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class BubbleLayout$$ViewBinder<T extends BubbleLayout> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ViewUnbinder<T> viewHolder = createHolder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.bubble_img, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.bubble_img, "field 'imageView'");

        view = (View) finder.findRequiredView(source, R.id.bubble_text_container, "field 'bubbleContainer'");
        target.bubbleContainer = finder.castView(view, R.id.bubble_text_container, "field 'bubbleContainer'");

        view = (View) finder.findRequiredView(source, R.id.bubble_text, "field 'textView'");
        target.textView = finder.castView(view, R.id.bubble_text, "field 'textView'");

        // One lookup serves both the closeBtn field and the click handler, so the error
        // description names both.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'close'");
        target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");

        // The view is kept on the holder so that unbind can remove this listener later.
        viewHolder.closeView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so close
        // runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        return viewHolder;
    }

    protected ViewUnbinder<T> createHolder(T fragment) {
        return new ViewUnbinder<>(fragment);
    }

    /**
     * Clears the views and click listeners bound to the target.
     */
    protected static class ViewUnbinder<T extends BubbleLayout> implements Unbinder {

        private T target;
        View closeView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind is one-shot. A second call finds target already null and throws instead of
            // silently running again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            target.imageView = null;
            target.bubbleContainer = null;
            target.textView = null;

            closeView.setOnClickListener(null);
            target.closeBtn = null;
        }
    }
}
