/*
 * Fills RuleGroupActivity's annotated view fields from a source through Butter Knife's Finder and
 * connects the retry button to the activity's onClick. bind looks up each required view by
 * resource id and casts it where the field type needs a subclass. It keeps the button on the
 * unbinder it returns. Calling unbind on that object nulls the same fields and removes the
 * button's listener. The unbinder holds the target only until its first unbind.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RuleGroupActivity$$ViewBinder<T extends RuleGroupActivity> implements ViewBinder<T> {

    /**
     * Keeps the target and the button that got a click listener, because the button has no field
     * of its own on the activity.
     */
    protected static class BindingUnbinder<T extends RuleGroupActivity> implements Unbinder {
        View networkErrorButton;
        private T target;

        protected BindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a second call throws here.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.recyclerView = null;
            target.toolbar = null;
            target.progressbar = null;
            target.errorView = null;
            target.containerTab = null;
            target.emptyView = null;
            target.toolbarShadowView = null;
            // Removing the listener drops the anonymous listener's reference to the activity.
            this.networkErrorButton.setOnClickListener(null);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BindingUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field in that error.
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.progressbar = (EnjoyProgressbar) finder.castView(finder.findRequiredView(source, R.id.loading_bar, "field 'progressbar'"), R.id.loading_bar, "field 'progressbar'");
        // errorView, emptyView and toolbarShadowView are declared as plain View, so they need no
        // castView.
        target.errorView = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        target.containerTab = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.container_tab, "field 'containerTab'"), R.id.container_tab, "field 'containerTab'");
        target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.toolbarShadowView = finder.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
        unbinder.networkErrorButton = finder.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one
        // has been handled, so a rapid double tap starts one reload.
        unbinder.networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        return unbinder;
    }

    /**
     * A subclass can override this to return a BindingUnbinder subclass whose clearFields nulls
     * more fields.
     */
    protected BindingUnbinder<T> createUnbinder(T target) {
        return new BindingUnbinder<>(target);
    }
}
