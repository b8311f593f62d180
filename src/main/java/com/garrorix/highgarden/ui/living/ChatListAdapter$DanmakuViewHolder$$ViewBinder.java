/*
 * Binds the view holder's message text view and returns an unbinder that clears it again. bind
 * looks up message_content_view through the finder, casts it into the target's field, and hands
 * back the unbinder created for that target. The unbinder keeps the target until unbind, which
 * clears the field and then forgets the target.
 */
package com.garrorix.highgarden.ui.living;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ChatListAdapter$DanmakuViewHolder$$ViewBinder<T extends ChatListAdapter.DanmakuViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DanmakuUnbinder<T> unbinder = createUnbinder(target);
        target.messageContentView = finder.castView(
                finder.a(source, R.id.message_content_view, "field 'messageContentView'"), R.id.message_content_view, "field 'messageContentView'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears more fields.
     */
    protected DanmakuUnbinder<T> createUnbinder(T target) {
        return new DanmakuUnbinder<>(target);
    }

    protected static class DanmakuUnbinder<T extends ChatListAdapter.DanmakuViewHolder>
            implements Unbinder {
        private T target;

        protected DanmakuUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails loudly instead of doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            // Dropping the reference is what marks the bindings as cleared for the check above.
            target = null;
        }

        protected void unbind(T target) {
            target.messageContentView = null;
        }
    }
}
