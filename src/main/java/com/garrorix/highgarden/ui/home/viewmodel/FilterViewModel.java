/*
 * Epoxy model for the four-column filter row, built on ConditionFilterModel and its FilterHolder.
 * Callers set a Condition and an OnFilterChangedListener through chaining setters. Each setter
 * reports the change with onMutation before writing the field. Binding is wrapped by handlePreBind
 * and handlePostBind, which compare the model's state with what addTo recorded and throw if it
 * changed. equals and hashCode use condition and listener by value, and the two model listeners
 * only by whether they are present. A change to either field therefore makes Epoxy treat the row
 * as changed.
 */
package com.garrorix.highgarden.ui.home.viewmodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.home.Condition;

public class FilterViewModel extends ConditionFilterModel
    implements GeneratedModel<ConditionFilterModel.FilterHolder> {
  /**
   * Optional hook called from handlePostBind with this model, the holder and the adapter position.
   */
  private OnModelBoundListener<FilterViewModel, ConditionFilterModel.FilterHolder> onModelBoundListener;

  /**
   * Optional hook called from unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<FilterViewModel, ConditionFilterModel.FilterHolder> onModelUnboundListener;

  @Override
  public FilterViewModel id(long id) {
    return withId(id);
  }

  @Override
  public FilterViewModel id(Number... ids) {
    return withIds(ids);
  }

  @Override
  protected ConditionFilterModel.FilterHolder createNewHolder() {
    // Epoxy asks for a holder here, and the request is delegated so the concrete holder type is
    // decided in one place, createHolder.
    return createHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state on add, so the pre-bind and post-bind validation can detect later
    // writes to condition or listener.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ConditionFilterModel.FilterHolder object, int position) {
    // Throws if setCondition or setListener ran after the model was added but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  protected ConditionFilterModel.FilterHolder createHolder() {
    return new FilterHolder();
  }

  /**
   * onMutation() is called before the field is written. Keep this order in any setter added here.
   */
  public FilterViewModel setCondition(Condition condition) {
    onMutation();
    this.condition = condition;
    return this;
  }

  /**
   * Same onMutation-then-write order as setCondition, so a late change of listener is reported
   * just like a late change of condition.
   */
  public FilterViewModel setListener(OnFilterChangedListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public FilterViewModel withId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(ConditionFilterModel.FilterHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that calls a setter during bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ConditionFilterModel.FilterHolder view) {
    // The base unbind runs first, then the unbound listener sees the holder.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  public FilterViewModel withIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_filters_four_column;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterViewModel)) return false;
    if (!super.equals(o)) return false;

    FilterViewModel that = (FilterViewModel) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    // Null-safe comparison: two null conditions match, and a null versus a non-null condition does
    // not.
    if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
      return false;
    }

    // The listener is compared with equals. A listener object created anew for each build, with
    // default identity equality, makes the models unequal and triggers a rebind.
    return !(listener != null ? !listener.equals(that.listener) : that.listener != null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // Mirrors equals field by field, with 0 for null, so equal models hash alike.
    result = 31 * result + (condition != null ? condition.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterView_{" +
        "condition=" + condition +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
