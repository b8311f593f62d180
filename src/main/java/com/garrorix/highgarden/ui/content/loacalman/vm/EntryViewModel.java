/*
 * Epoxy model for the guide entry row (layout view_item_localman_guide), whose inherited Context,
 * link router, Glide request and list of entry tabs each get a chainable setter that reports the
 * mutation first. Binding is guarded by the same add-then-bind checks as the other models in this
 * package, with the bound listener running between the bind and the final check. equals and
 * hashCode take all four fields and the presence of each listener, so a different Context object,
 * even with equal tabs, makes the model compare as changed.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.EntryTab;

import java.util.List;

public class EntryViewModel extends EntryTabsModel
    implements GeneratedModel<ContainerHolder> {

  /**
   * Only whether these are non-null reaches equals and hashCode; toString leaves them out.
   */
  private OnModelBoundListener<EntryViewModel, ContainerHolder> boundListener;
  private OnModelUnboundListener<EntryViewModel, ContainerHolder> visibilityListener;

  @Override
  public EntryViewModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return withIds(ids);
  }

  @Override
  protected ContainerHolder createNewHolder() {
    // createNewHolder hands holder creation to createModel, which builds a new ContainerHolder
    // each time.
    return createModel();
  }

  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    addWithDebugValidation(c);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder c, ContainerHolder assistor, int position) {
    // Fails when a setter ran between the add and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ContainerHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ContainerHolder holder) {
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public EntryViewModel context(Context context) {
    onMutation();
    // The Context is kept by reference in the model, and it takes part in equals, hashCode and
    // toString.
    this.context = context;
    
    return this;
  }

  public EntryViewModel linkResolver(EnjoyLinkRouter linkResolver) {
    onMutation();
    this.linkResolver = linkResolver;
    
    return this;
  }

  public EntryViewModel requestBuilder(
      com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
    onMutation();
    this.requestBuilder = requestBuilder;
    
    return this;
  }

  public EntryViewModel tabs(List<EntryTab> tabs) {
    onMutation();
    // tabs keeps the caller's list; equals uses List.equals, so the list should not be changed
    // after the model is added.
    this.tabs = tabs;
    
    return this;
  }

  public EntryViewModel withId(long id) {
    super.id(id);
    
    return this;
  }

  public EntryViewModel withIds(Number... ids) {
    super.id(ids);
    
    return this;
  }

  protected ContainerHolder createModel() {
    return new ContainerHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_item_localman_guide;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EntryViewModel)) return false;
    if (!super.equals(o)) return false;
    EntryViewModel that = (EntryViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Each field check handles null: two nulls match, a null against a non-null does not.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) {
      return false;
    }
    if (requestBuilder != null ? !requestBuilder.equals(that.requestBuilder) : that.requestBuilder != null) {
      return false;
    }
    if (tabs != null ? !tabs.equals(that.tabs) : that.tabs != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Example: the fields fold in at weights 31^3 for context, 31^2 for linkResolver, 31 for
    // requestBuilder and 1 for tabs, so an empty tabs list (hash 1) versus null (0) shifts the
    // result by 1.
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
    result = 31 * result + (requestBuilder != null ? requestBuilder.hashCode() : 0);
    result = 31 * result + (tabs != null ? tabs.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "EntryViewModel_{" +
        "context=" + context +
        ", linkResolver=" + linkResolver +
        ", requestBuilder=" + requestBuilder +
        ", tabs=" + tabs +
        "}" + super.toString();
  }
}
