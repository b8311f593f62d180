/*
 * Epoxy model for an empty-state row that inflates layout_empty_view and carries no data of its
 * own. Whether two instances are equal, and their hash, depends only on the base model and on
 * whether a bound or unbound listener is set. Epoxy calls handlePreBind before bind and
 * handlePostBind after it. Both hooks check that the model was not changed since addTo recorded it
 * through addWithDebugValidation. The optional listeners run after a bind and after an unbind.
 */
package com.garrorix.highgarden.ui.home.viewmodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;

import java.util.BitSet;

public class EmptyViewModel extends EpoxyModel<EmptyView> implements GeneratedModel<EmptyView> {

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_empty_view;
  }

  @Override
  public void bind(EmptyView view) {
    super.bind(view);
  }

  @Override
  public void bind(EmptyView view, EpoxyModel<?> previousModel) {
    // With no attributes to diff, a previous model of another type gets a full bind. A previous
    // EmptyViewModel ends in the same super.bind call.
    if (!(previousModel instanceof EmptyViewModel)) {
      bind(view);
      return;
    }

    EmptyViewModel that = (EmptyViewModel) previousModel;
    super.bind(view);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(Number... ids) {
    return withIds(ids);
  }

  @Override
  public EpoxyModel id(long id) {
    return withId(id);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyViewModel)) return false;
    if (!super.equals(o)) return false;

    EmptyViewModel that = (EmptyViewModel) o;

    // Listeners are compared only by whether they are present, not by identity. Two models holding
    // different bound listeners therefore count as equal, and swapping a listener alone does not
    // make Epoxy see a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 per step, which matches the presence-only test in equals. Equal
    // models always get equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptyViewModel_{}" + super.toString();
  }

  @Override
  public int getSpanSize(int widthSpec, int totalSpanSize, int position) {
    return widthSpec;
  }

  private OnModelBoundListener<EmptyViewModel, EmptyView> onModelBoundListener;

  private OnModelUnboundListener<EmptyViewModel, EmptyView> onModelUnboundListener;

  private final BitSet assignedAttributes = new BitSet(0);

  public EmptyViewModel withId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyView object, int position) {
    // Throws if the model was mutated after addTo, before Epoxy bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model is caught
    // here as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmptyView view) {
    // The base unbind runs before the unbound listener, so the listener sees a view that is
    // already released by the base class.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  public EmptyViewModel withIds(Number... ids) {
    super.id(ids);
    return this;
  }
}
