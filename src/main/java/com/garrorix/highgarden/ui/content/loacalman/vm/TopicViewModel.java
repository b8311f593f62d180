/*
 * An Epoxy list model for one topic entry. Its setters fill the topic, link router and icon loader
 * fields it inherits from TopicEpoxyModel, and it inflates view_localman_topic into a new
 * TopicViewHolder. The model's hash code is captured when it is added to a controller and checked
 * again before and after binding, so a setter called on a model already in use is reported. equals
 * and hashCode therefore include every field a setter changes, while the listeners count only by
 * being set or not.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.Topic;

public class TopicViewModel extends TopicEpoxyModel implements com.airbnb.epoxy.GeneratedModel<TopicViewHolder> {
  private OnModelBoundListener<TopicViewModel, TopicViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked after each bind and each unbind when non-null. Only their presence, not their
   * identity, enters equals and hashCode.
   */
  private OnModelUnboundListener<TopicViewModel, TopicViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public TopicViewModel id(long id) {
    return withId(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(Number[] ids) {
    return withIds(ids);
  }

  @Override
  protected TopicViewHolder createNewHolder() {
    // Holder creation goes through buildModel, so a subclass can supply a different
    // TopicViewHolder by overriding that one method.
    return buildModel();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // The base addTo runs first; the hash recorded here is then the baseline that both bind-time
    // checks compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, TopicViewHolder holder, int position) {
    // Throws if any field changed between adding and binding, since the current hash no longer
    // matches the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TopicViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Placed after the bound listener so a mutation made by the listener is detected too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TopicViewHolder holder) {
    // The base unbind runs before the listener, so the listener sees a holder that is already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public TopicViewModel setTopic(Topic topic) {
    // Each setter calls onMutation before assigning, letting Epoxy refuse edits to a model it is
    // already displaying.
    onMutation();
    this.topic = topic;
    return this;
  }

  public TopicViewModel setLinkResolver(EnjoyLinkRouter linkResolver) {
    onMutation();
    this.linkResolver = linkResolver;
    return this;
  }

  /**
   * The icon loader is part of equality, so supplying a different IconBuilder instance makes the
   * model differ from an otherwise identical one.
   */
  public TopicViewModel setDrawableLoader(IconBuilder drawableLoader) {
    onMutation();
    this.drawableLoader = drawableLoader;
    return this;
  }

  public TopicViewModel withId(long id) {
    // Returns this typed as TopicViewModel instead of the base EpoxyModel, so calls can keep
    // chaining; id(long) delegates here.
    super.id(id);
    return this;
  }

  public TopicViewModel withIds(Number... ids) {
    // Varargs form; id(Number[]) forwards its array here, and all the numbers together form the
    // model's id.
    super.id(ids);
    return this;
  }

  protected TopicViewHolder buildModel() {
    return new TopicViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_localman_topic;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicViewModel that = (TopicViewModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Both null means equal and exactly one null means different; otherwise the field's own equals
    // decides.
    if (topic != null ? !topic.equals(that.topic) : that.topic != null) {
      return false;
    }
    if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) {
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
    // Each step multiplies by 31 and adds the next part. For example, with super hash h, no
    // listeners and only topic set to hash t, the result is 28629151·h + 961·t, with int overflow
    // wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topic != null ? topic.hashCode() : 0);
    result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
    result = 31 * result + (drawableLoader != null ? drawableLoader.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields appear here; the base model's string, with its id and layout, follows
    // the closing brace.
    return "TopicViewModel_{" +
        "topic=" + topic +
        ", linkResolver=" + linkResolver +
        ", drawableLoader=" + drawableLoader +
        "}" + super.toString();
  }
}
