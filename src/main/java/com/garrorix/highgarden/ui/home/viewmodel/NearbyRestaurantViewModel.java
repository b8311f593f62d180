/*
 * Epoxy model for a nearby-restaurant row. Setters and id methods return this so calls can be
 * chained, and each setter flags a mutation before writing. addTo, handlePreBind and
 * handlePostBind use Epoxy's debug validation to catch a model changed after it was added. equals
 * and hashCode cover the three bound fields and whether each listener is set, and Epoxy's diffing
 * relies on them to decide whether a row must rebind.
 */
package com.garrorix.highgarden.ui.home.viewmodel;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

/**
 * Epoxy model that puts a SmallRestaurant into the search restaurant layout, together with the
 * Context and EnjoyLinkRouter the bind uses.
 */
public class NearbyRestaurantViewModel extends RestaurantGeneralModel
    implements GeneratedModel<RestaurantGeneralModel.RestaurantHolder> {
  /**
   * Optional hook called after each bind. Equality counts only whether it is set, not which
   * listener it is.
   */
  private OnModelBoundListener<NearbyRestaurantViewModel, RestaurantGeneralModel.RestaurantHolder> onModelBoundListener;

  /**
   * Optional hook called after unbind. As with the bound listener, only its presence affects
   * equality.
   */
  private OnModelUnboundListener<NearbyRestaurantViewModel, RestaurantGeneralModel.RestaurantHolder> onModelUnboundListener;

  @Override
  public NearbyRestaurantViewModel id(long id) {
    // Overridden to narrow the return type, so chained calls keep the subclass type.
    return withId(id);
  }

  @Override
  public NearbyRestaurantViewModel id(Number... ids) {
    // Same narrowing for the varargs form, which hands all the numbers to the superclass to form
    // one id.
    return withIds(ids);
  }

  @Override
  protected RestaurantGeneralModel.RestaurantHolder createNewHolder() {
    // Epoxy calls this when it needs a holder for a newly created view.
    return createHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug validation that handlePreBind and handlePostBind later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RestaurantGeneralModel.RestaurantHolder object,
      int position) {
    // Fails if the model changed after addTo and before this bind. The message names the phase in
    // which the change happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns a new RestaurantHolder for each call, so holders are never shared.
   */
  protected RestaurantGeneralModel.RestaurantHolder createHolder() {
    return new RestaurantHolder();
  }

  /**
   * Each setter calls onMutation() before writing its field. New setters should keep that order.
   */
  public NearbyRestaurantViewModel setContext(Context context) {
    onMutation();
    // onMutation runs first so that a change to an already-added model is caught before the field
    // is overwritten.
    this.context = context;
    return this;
  }

  public NearbyRestaurantViewModel setLinker(EnjoyLinkRouter linker) {
    onMutation();
    this.linker = linker;
    return this;
  }

  public NearbyRestaurantViewModel setData(SmallRestaurant data) {
    onMutation();
    // data takes part in equality, so setting an equal restaurant leaves the model unchanged for
    // diffing.
    this.data = data;
    return this;
  }

  public NearbyRestaurantViewModel withId(long id) {
    // super.id returns the base type, so this wrapper exists to return the subclass.
    super.id(id);
    return this;
  }

  /**
   * The bound listener is notified before the "during the bind call" call, so its changes fall
   * inside the bind.
   */
  @Override
  public void handlePostBind(RestaurantGeneralModel.RestaurantHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Superclass unbind runs first, then the unbound listener.
   */
  @Override
  public void unbind(RestaurantGeneralModel.RestaurantHolder view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  public NearbyRestaurantViewModel withIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout Epoxy inflates when no other layout has been set on the model.
    return R.layout.item_search_restaurant_layout;
  }

  /**
   * context and linker take part in equality alongside data. The same restaurant with a different
   * Context or router counts as a changed model.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NearbyRestaurantViewModel)) return false;
    // Superclass equality must hold before the fields declared here are compared.
    if (!super.equals(o)) return false;

    NearbyRestaurantViewModel that = (NearbyRestaurantViewModel) o;

    // Listeners are compared by presence only, so two models with different non-null listeners
    // still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and only one null counts as different.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (linker != null ? !linker.equals(that.linker) : that.linker != null) {
      return false;
    }
    // Same null-safe pattern, inverted, so the result is true only when data also matches.
    return !(data != null ? !data.equals(that.data) : that.data != null);
  }

  /**
   * Each step is result * 31 + term. With superclass hash h, no listeners and all three fields
   * null, the result is h * 31^5, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 at its step. With only the bound listener set, the all-null result h *
    // 31^5 becomes h * 31^5 + 31^4.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (linker != null ? linker.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three bound fields, leaves the listeners out and appends the superclass
    // string.
    return "NearbyView_{" +
        "context=" + context +
        ", linker=" + linker +
        ", data=" + data +
        "}" + super.toString();
  }
}
