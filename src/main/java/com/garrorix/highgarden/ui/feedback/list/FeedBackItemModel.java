/*
 * Epoxy model for one feedback comment row, built on FeedBackCommentModel. It adds chainable
 * setters for commentModel and drawableLoader, and supplies the holder type and the layout. When
 * added to a controller it registers for debug validation. Before and after each bind it checks
 * that its state has not changed since it was added, and after bind and unbind it calls optional
 * listeners. equals and hashCode cover the two fields, but for the listeners they check only
 * whether each one is set.
 */
package com.garrorix.highgarden.ui.feedback.list;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

public class FeedBackItemModel extends FeedBackCommentModel implements GeneratedModel<FeedBackCommentHolder> {
    /**
     * Optional callbacks where null means no notification; only whether each is set, not which
     * instance, counts in equals and hashCode.
     */
    private OnModelUnboundListener<FeedBackItemModel, FeedBackCommentHolder> unboundListener;
    private OnModelBoundListener<FeedBackItemModel, FeedBackCommentHolder> boundListener;

    @Override
    public FeedBackItemModel id(long id) {
        // Delegates to setId so the call returns this subclass type and chained setters stay
        // available.
        return setId(id);
    }

    @Override
    public FeedBackItemModel id(Number... ids) {
        return setIds(ids);
    }

    @Override
    protected FeedBackCommentHolder createNewHolder() {
        return createHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The base add runs first, then the model is registered for debug validation, which the
        // later validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, FeedBackCommentHolder object, int position) {
        // Runs before the view is bound, so a setter such as commentModel(...) called after the
        // model was added is reported with its adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(FeedBackCommentHolder object, int position) {
        if (boundListener != null) {
            // The listener runs before the post-bind check, so a listener that changes the model
            // is caught by the check on the next line.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FeedBackCommentHolder object) {
        // Base unbind runs first, so the listener sees the holder after the base class has
        // finished with it.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public FeedBackItemModel commentModel(CommentModel commentModel) {
        // Every setter calls onMutation() before assigning its field. New setters should keep that
        // order.
        onMutation();
        this.commentModel = commentModel;
        return this;
    }

    public FeedBackItemModel drawableLoader(IconBuilder drawableLoader) {
        onMutation();
        this.drawableLoader = drawableLoader;
        return this;
    }

    public FeedBackItemModel setId(long id) {
        super.id(id);
        return this;
    }

    public FeedBackItemModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    protected FeedBackCommentHolder createHolder() {
        return new FeedBackCommentHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_restaurant_feedback;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedBackItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedBackItemModel that = (FeedBackItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Null-safe comparison: two nulls match, a single null does not, and otherwise
        // CommentModel.equals decides.
        if (commentModel != null ? !commentModel.equals(that.commentModel) : that.commentModel != null) {
            return false;
        }
        if (drawableLoader != null ? !drawableLoader.equals(that.drawableLoader) : that.drawableLoader != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which compares only whether a listener is
        // present.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (commentModel != null ? commentModel.hashCode() : 0);
        result = 31 * result + (drawableLoader != null ? drawableLoader.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints this model's two fields, then appends the base class's toString.
        return "FeedBackItemModel_{" +
            "commentModel=" + commentModel +
            ", drawableLoader=" + drawableLoader +
            "}" + super.toString();
    }
}
