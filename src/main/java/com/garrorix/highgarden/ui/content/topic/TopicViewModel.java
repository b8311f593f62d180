/*
 * Epoxy model for one topic list row, extending TopicHeaderModel with typed, chainable setters and
 * Epoxy's validation hooks. Each setter goes through onMutation, and ids route through
 * withId/withIds. equals/hashCode cover the topic item, image request, link router and icon
 * builder, so Epoxy can tell when a row must rebind. Before and after binding, the model checks
 * that its state has not changed since it was added to a controller. Optional bound and unbound
 * listeners are called around bind and unbind.
 */
package com.garrorix.highgarden.ui.content.topic;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.TopicItem;

public class TopicViewModel extends TopicHeaderModel implements GeneratedModel<TopicHeaderHolder> {

    /**
     * Called after each bind, before the post-bind validation; only whether it is null affects
     * equals and hashCode.
     */
    private OnModelBoundListener<TopicViewModel, TopicHeaderHolder> boundListener;

    /**
     * Called from unbind after the superclass has released the holder; like boundListener, only
     * its presence counts for equality.
     */
    private OnModelUnboundListener<TopicViewModel, TopicHeaderHolder> visibilityListener;

    @Override
    public TopicViewModel id(long id) {
        return withId(id);
    }

    @Override
    public TopicViewModel id(Number[] ids) {
        return withIds(ids);
    }

    @Override
    protected TopicHeaderHolder createNewHolder() {
        return buildModel();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // super.addTo runs first so the model is registered with the controller before
        // addWithDebugValidation records the state that later validations compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder p, TopicHeaderHolder holder, int position) {
        // Fails if the model changed after being added, since the row would otherwise bind with
        // values the controller's diff never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TopicHeaderHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that mutates the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TopicHeaderHolder holder) {
        super.unbind(holder);
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, holder);
        }
    }

    public TopicViewModel topicItem(TopicItem topicItem) {
        // Every setter calls onMutation() before it writes its field.
        onMutation();
        this.topicItem = topicItem;
        return this;
    }

    public TopicViewModel requestBuilder(com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
        onMutation();
        this.requestBuilder = requestBuilder;
        return this;
    }

    public TopicViewModel linkResolver(EnjoyLinkRouter linkResolver) {
        onMutation();
        this.linkResolver = linkResolver;
        return this;
    }

    public TopicViewModel drawableLoader(IconBuilder drawableLoader) {
        onMutation();
        this.drawableLoader = drawableLoader;
        return this;
    }

    /**
     * id and ids return this typed as TopicViewModel, so chained setters keep the subtype. The
     * id(long) and id(Number[]) overrides route here.
     */
    public TopicViewModel withId(long id) {
        super.id(id);
        return this;
    }

    public TopicViewModel withIds(Number... ids) {
        super.id(ids);
        return this;
    }

    protected TopicHeaderHolder buildModel() {
        return new TopicHeaderHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_topic_list;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TopicViewModel) {
            if (!super.equals(o)) {
                return false;
            }
        } else {
            return false;
        }
        TopicViewModel that = (TopicViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Fields compare by their own equals, with two nulls counting as equal; the listeners
        // above compare only by null or not, so swapping one non-null listener for another keeps
        // models equal.
        if (topicItem != null ? !topicItem.equals(that.topicItem) : that.topicItem != null) {
            return false;
        }
        if (requestBuilder != null ? !requestBuilder.equals(that.requestBuilder) : that.requestBuilder != null) {
            return false;
        }
        if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) {
            return false;
        }
        return !(drawableLoader != null ? !drawableLoader.equals(that.drawableLoader) : that.drawableLoader != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked example: with super.hashCode() = 7, a bound listener set and no visibility
        // listener, the result is 31*7+1 = 218, then 31*218+0 = 6758 before the field hashes are
        // mixed in.
        result = 31 * result + ((boundListener != null) ? 1 : 0);
        result = 31 * result + ((visibilityListener != null) ? 1 : 0);
        result = 31 * result + (topicItem != null ? topicItem.hashCode() : 0);
        result = 31 * result + (requestBuilder != null ? requestBuilder.hashCode() : 0);
        result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
        result = 31 * result + (drawableLoader != null ? drawableLoader.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopicViewModel_{" +
                "topicItem=" + topicItem +
                ", requestBuilder=" + requestBuilder +
                ", linkResolver=" + linkResolver +
                ", drawableLoader=" + drawableLoader +
                "}" + super.toString();
    }
}
