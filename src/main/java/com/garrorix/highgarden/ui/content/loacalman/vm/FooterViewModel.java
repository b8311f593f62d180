/*
 * Epoxy model for the list footer row: it carries no data of its own, spans the full grid width,
 * and its bind does only the superclass work. Two footer models therefore differ only in what the
 * superclass compares and in whether each listener is set.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;

import java.util.BitSet;

public class FooterViewModel extends EpoxyModel<FooterView>
    implements GeneratedModel<FooterView> {
  private final BitSet bitSet = new BitSet(0);

  private OnModelBoundListener<FooterViewModel, FooterView> boundListener;
  private OnModelUnboundListener<FooterViewModel, FooterView> visibilityListener;

  @Override
  public FooterViewModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    // Array ids go through withIds so the return value stays a FooterViewModel.
    return withIds(ids);
  }

  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    // Runs after the normal add so the debug-mode checks start from the state present once the
    // model is added.
    addWithDebugValidation(c);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder c, FooterView assistor, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The footer always fills the whole row.
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void bind(FooterView object) {
    super.bind(object);
  }

  @Override
  public void bind(FooterView previousModelView, EpoxyModel previousModel) {
    // With no footer fields to diff, both branches end in the same superclass bind; a previous
    // model of another type simply takes the plain bind path.
    if (!(previousModel instanceof FooterViewModel)) {
      bind(previousModelView);
      return;
    }
    FooterViewModel that = (FooterViewModel) previousModel;
    super.bind(previousModelView);
  }

  @Override
  public void handlePostBind(FooterView object, int position) {
    // Listener first, then the post-bind check, so any change the listener makes to the model is
    // caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FooterView holder) {
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public FooterViewModel withId(long id) {
    super.id(id);
    
    return this;
  }

  public FooterViewModel withIds(Number... ids) {
    super.id(ids);
    
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.local_man_list_footer;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterViewModel)) return false;
    if (!super.equals(o)) return false;
    FooterViewModel that = (FooterViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // With s the superclass hash, a footer with only a bound listener hashes to 961s + 31 and one
    // with only an unbound listener to 961s + 1, since the first flag is multiplied by 31 once
    // more.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  public String toString() {
    return "FooterViewModel_{"
        + "}" + super.toString();
  }
}
