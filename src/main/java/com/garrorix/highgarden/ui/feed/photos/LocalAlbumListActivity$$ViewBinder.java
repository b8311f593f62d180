/*
 * Binds the album screen's toolbar, album list, empty-state text and loading bar to the activity's
 * fields. It returns an Unbinder that nulls the same four fields. bind needs the content view to
 * be set already, because every lookup is required, and the unbinder may be used only once.
 */
package com.garrorix.highgarden.ui.feed.photos;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class LocalAlbumListActivity$$ViewBinder<T extends LocalAlbumListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LocalAlbumListActivityUnbinder<T> localAlbumListActivityUnbinder = createUnbinder(target);
        // Each field is found by id and cast to its declared type. A missing id or a view of
        // another type makes bind fail, with the quoted field name in the message.
        target.toolbar = (Toolbar) finder.castView(
            (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar, "field 'toolbar'");
        target.albumListView = (ListView) finder.castView(
            (View) finder.findRequiredView(source, R.id.album_list_view, "field \'albumListView\'"),
            R.id.album_list_view, "field \'albumListView\'");
        // The empty text uses the platform id android.R.id.empty rather than an app id, so the
        // layout must declare that id.
        target.emptyView = (TextView) finder.castView(
            (View) finder.findRequiredView(source, android.R.id.empty, "field \'emptyView\'"),
            android.R.id.empty, "field \'emptyView\'");
        target.loadingBarView = (EnjoyProgressbar) finder.castView(
            (View) finder.findRequiredView(source, R.id.loading_bar, "field \'loadingBarView\'"),
            R.id.loading_bar, "field \'loadingBarView\'");
        return localAlbumListActivityUnbinder;
    }

    protected LocalAlbumListActivityUnbinder<T> createUnbinder(T target) {
        return new LocalAlbumListActivityUnbinder<>(target);
    }

    protected static class LocalAlbumListActivityUnbinder<T extends LocalAlbumListActivity> implements Unbinder {
        private T target;

        protected LocalAlbumListActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against clearing twice: a repeated unbind throws IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);

            target = null;
        }

        /**
         * Must name the same fields that bind assigns, so the activity holds no view references
         * after unbind.
         */
        protected void clearFields(T target) {
            target.toolbar = null;
            target.albumListView = null;
            target.emptyView = null;
            target.loadingBarView = null;
        }
    }
}
