/*
 * Butter Knife view binding for the image gallery screen. The constructor writes the found views
 * into the activity's fields and keeps a reference to the delete button. unbind reverses both
 * steps, once.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * Binds the pager and the indicator. It also wires delete_button to onDeleteImage through a
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
public class LocalImageGalleryActivity_ViewBinding implements Unbinder {
    private LocalImageGalleryActivity target;
    private View deleteButton;

    public LocalImageGalleryActivity_ViewBinding(final LocalImageGalleryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.image_number_view, "field 'indicatorView'", TextView.class);

        // The description names the handler method, for the error raised when delete_button cannot
        // be found.
        View deleteButtonView = Utils.findRequiredView(source, R.id.delete_button, "method 'onDeleteImage'");
        // Kept so unbind can later detach the click listener.
        deleteButton = deleteButtonView;

        deleteButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the captured constructor parameter rather than the target field, so the
                // click does not depend on this.target.
                target.onDeleteImage();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields still be cleared after this.target is set to
        // null.
        LocalImageGalleryActivity target = this.target;
        // The first call clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the bound views.
        target.viewPager = null;
        target.indicatorView = null;

        // Clearing the listener stops the button from calling into the unbound activity.
        deleteButton.setOnClickListener(null);
        deleteButton = null;
    }
}
