/*
 * Fills three view fields of a ResetPasswordActivtiy from a source object and returns an unbinder
 * that empties them again. Binding assigns the toolbar and the two password fields, each through
 * two finder calls keyed by a layout id and a field description. The returned ViewUnbinder keeps
 * the target until unbind nulls those same three fields.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ResetPasswordActivtiy$$ViewBinder<T extends ResetPasswordActivtiy> implements ViewBinder<T> {
    @Override
    public Unbinder a(Finder finder, T target, Object source) {
        // The unbinder is made before any field is assigned, and it is what the caller gets back.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = finder.a((View) finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.resetPasswordNewPasswordEdittext = finder.a((View) finder.a(source, R.id.reset_password_new_password_edittext, "field 'resetPasswordNewPasswordEdittext'"), R.id.reset_password_new_password_edittext, "field 'resetPasswordNewPasswordEdittext'");
        target.resetPasswordCheckNewPasswordEdittext = finder.a((View) finder.a(source, R.id.reset_password_check_new_password_edittext, "field 'resetPasswordCheckNewPasswordEdittext'"), R.id.reset_password_check_new_password_edittext, "field 'resetPasswordCheckNewPasswordEdittext'");
        return unbinder;
    }

    protected ResetPasswordActivtiy$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new ResetPasswordActivtiy$$ViewBinder.ViewUnbinder<>(target);
    }

    /**
     * Holds the target only until the first unbind; a null target marks the bindings as cleared.
     */
    protected static class ViewUnbinder<T extends ResetPasswordActivtiy> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target already null and throws instead of clearing again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls exactly the three fields that the binding method assigns, so a field added to one
         * has to be added to the other.
         */
        protected void clearFields(T target) {
            target.toolbar = null;
            target.resetPasswordNewPasswordEdittext = null;
            target.resetPasswordCheckNewPasswordEdittext = null;
        }
    }
}
