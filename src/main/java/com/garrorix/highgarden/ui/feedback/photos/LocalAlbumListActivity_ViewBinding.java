/*
 * Looks up the toolbar, album list, empty text and loading bar by id in the source view and stores
 * them in the activity's fields. Each lookup requires the view to exist with the expected type.
 * unbind nulls all four fields and drops its target, so a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class LocalAlbumListActivity_ViewBinding implements Unbinder {
    private LocalAlbumListActivity target;

    public LocalAlbumListActivity_ViewBinding(LocalAlbumListActivity target, View source) {
        this.target = target;

        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.albumListView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.album_list_view, "field 'albumListView'", ListView.class);
        // Uses the platform empty id, the one ListView conventionally uses for its empty view.
        target.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyView'", TextView.class);
        target.loadingBarView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBarView'", EnjoyProgressbar.class);
    }

    @Override
    public void unbind() {
        LocalAlbumListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind fail with the exception above.
        this.target = null;

        target.toolbar = null;
        target.albumListView = null;
        target.emptyView = null;
        target.loadingBarView = null;
    }
}
