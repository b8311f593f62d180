/*
 * Epoxy model for the banner header row (layout view_localman_header), holding the inherited list
 * of banner tabs, Glide request and link router and exposing one chainable setter for each. The
 * setters, binding hooks and equals/hashCode follow one pattern: report a mutation before writing,
 * validate that nothing changed between adding and binding and again after the bind listener, and
 * compare fields with null handled so the controller's diffing sees a change when any of them
 * differs.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.LocalManBannerTab;

import java.util.List;

public class BannerViewModel extends BannerModel
    implements GeneratedModel<BannerHolder> {

  private OnModelBoundListener<BannerViewModel, BannerHolder> boundListener;
  private OnModelUnboundListener<BannerViewModel, BannerHolder> visibilityListener;

  @Override
  public BannerViewModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    // The array form delegates to withIds, whose varargs parameter accepts the same array.
    return withIds(ids);
  }

  @Override
  protected BannerHolder createNewHolder() {
    return createModel();
  }

  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    // addWithDebugValidation follows super.addTo, as the state it records is the one the bind-time
    // checks compare against.
    addWithDebugValidation(c);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder c, BannerHolder assistor, int position) {
    // Fails if any setter ran after the model was added, with a message naming the gap between add
    // and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BannerHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BannerHolder holder) {
    // The superclass unbind runs first; the unbound listener then receives the same holder.
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public BannerViewModel bannerTabs(List<LocalManBannerTab> bannerTabs) {
    onMutation();
    // The list reference is kept, not copied, and equals compares list contents, so the list must
    // stay unchanged once the model is added.
    this.bannerTabs = bannerTabs;
    
    return this;
  }

  public BannerViewModel requestBuilder(
      com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
    onMutation();
    this.requestBuilder = requestBuilder;
    
    return this;
  }

  public BannerViewModel linkResolver(EnjoyLinkRouter linkResolver) {
    onMutation();
    this.linkResolver = linkResolver;
    
    return this;
  }

  public BannerViewModel withId(long id) {
    super.id(id);
    
    return this;
  }

  public BannerViewModel withIds(Number... ids) {
    super.id(ids);
    
    return this;
  }

  protected BannerHolder createModel() {
    return new BannerHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_localman_header;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannerViewModel)) return false;
    if (!super.equals(o)) return false;
    BannerViewModel that = (BannerViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // bannerTabs compares by List.equals, so element order and each tab's equals decide the
    // result; null matches only null.
    if (bannerTabs != null ? !bannerTabs.equals(that.bannerTabs) : that.bannerTabs != null) {
      return false;
    }
    if (requestBuilder != null ? !requestBuilder.equals(that.requestBuilder) : that.requestBuilder != null) {
      return false;
    }
    if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // An empty list and a null list hash differently: 1 for an empty list from List.hashCode
    // versus 0 for null.
    result = 31 * result + (bannerTabs != null ? bannerTabs.hashCode() : 0);
    result = 31 * result + (requestBuilder != null ? requestBuilder.hashCode() : 0);
    result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "BannerViewModel_{" +
        "bannerTabs=" + bannerTabs +
        ", requestBuilder=" + requestBuilder +
        ", linkResolver=" + linkResolver +
        "}" + super.toString();
  }
}
