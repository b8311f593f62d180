package com.garrorix.highgarden.ui.content.topic;

import com.airbnb.epoxy.ab;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.y;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.TopicItem;

/**
 * Row model for R.layout.item_topic_list, holding a TopicItem and the helpers used to bind it.
 * Setters return this for chaining.
 */
public class TopicViewModel extends TopicHeaderModel implements q<TopicHeaderHolder> {

    private y<TopicViewModel, TopicHeaderHolder> boundListener;

    private ab<TopicViewModel, TopicHeaderHolder> visibilityListener;

    @Override
    public n a(long id) {
        return id(id);
    }

    @Override
    public n a(Number[] ids) {
        return ids(ids);
    }

    @Override
    protected l j() {
        return buildModel();
    }

    @Override
    public void a(com.airbnb.epoxy.i_2 holder) {
        super.a(holder);
        b(holder);
    }

    @Override
    public void a(p p, TopicHeaderHolder holder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(TopicHeaderHolder holder, int position) {
        // The bound listener, if set, gets this model, the holder and the position before the
        // check call runs.
        if (boundListener != null) {
            boundListener.a(this, holder, position);
        }
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void b(TopicHeaderHolder holder) {
        // Superclass handling runs first. The visibility listener is optional.
        super.b(holder);
        if (visibilityListener != null) {
            visibilityListener.a(this, holder);
        }
    }

    public TopicViewModel topicItem(TopicItem topicItem) {
        // Every setter calls g() before it writes its field.
        g();
        this.topicItem = topicItem;
        return this;
    }

    public TopicViewModel requestBuilder(com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
        g();
        this.requestBuilder = requestBuilder;
        return this;
    }

    public TopicViewModel linkResolver(EnjoyLinkRouter linkResolver) {
        g();
        this.linkResolver = linkResolver;
        return this;
    }

    public TopicViewModel drawableLoader(IconBuilder drawableLoader) {
        g();
        this.drawableLoader = drawableLoader;
        return this;
    }

    /**
     * id and ids return this typed as TopicViewModel, so chained setters keep the subtype. The
     * a(long) and a(Number[]) overrides route here.
     */
    public TopicViewModel id(long id) {
        super.a(id);
        return this;
    }

    public TopicViewModel ids(Number... ids) {
        super.a(ids);
        return this;
    }

    /**
     * Creates a new holder on each call.
     */
    protected TopicHeaderHolder buildModel() {
        return new TopicHeaderHolder();
    }

    @Override
    protected int d() {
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
        // Listeners count only by presence. Two models with different non-null listeners still
        // compare equal, which matches hashCode.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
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
        // Uses the same fields as equals, folded as 31*result+h. For example, a super hash of 7
        // with both listeners set gives 31*7+1=218, then 31*218+1=6759.
        int result = super.hashCode();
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
        // Listeners are left out of the text.
        return "TopicViewModel_{" +
                "topicItem=" + topicItem +
                ", requestBuilder=" + requestBuilder +
                ", linkResolver=" + linkResolver +
                ", drawableLoader=" + drawableLoader +
                "}" + super.toString();
    }
}
