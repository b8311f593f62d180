/*
 * Epoxy model for the hot news header row: it stores a single title in a StringAttributeData,
 * spans the whole grid row, and sets that title on HotNewsTitleView when bound. When the view last
 * showed another HotNewsTitleViewModel, it updates the title only if the two titles differ, so an
 * unchanged header avoids a view update.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.garrorix.highgarden.R;

import java.util.BitSet;

public class HotNewsTitleViewModel extends EpoxyModel<HotNewsTitleView>
    implements GeneratedModel<HotNewsTitleView> {
  /**
   * Bit 0 is set by setTitle.
   */
  private final BitSet bitSet = new BitSet(1);

  private OnModelBoundListener<HotNewsTitleViewModel, HotNewsTitleView> boundListener;
  private OnModelUnboundListener<HotNewsTitleViewModel, HotNewsTitleView> visibilityListener;
  /**
   * Starts holding null; setTitle replaces the value inside this holder rather than the holder
   * itself, so this field is not reassigned anywhere in the class.
   */
  private StringAttributeData title = new StringAttributeData((CharSequence) null);

  @Override
  public HotNewsTitleViewModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return withIds(ids);
  }

  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    addWithDebugValidation(c);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder c, HotNewsTitleView assistor, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The title always fills the whole row.
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void bind(HotNewsTitleView object) {
    super.bind(object);
    // The title is resolved against the view's own Context before being handed to setTitle.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(HotNewsTitleView previousModelView, EpoxyModel previousModel) {
    // Another model type offers nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof HotNewsTitleViewModel)) {
      bind(previousModelView);
      return;
    }
    HotNewsTitleViewModel that = (HotNewsTitleViewModel) previousModel;
    super.bind(previousModelView);
    // Only the title is diffed; e.g. rebinding from "Hot" to "Hot" skips setTitle, while "Hot" to
    // "News" calls it once with "News".
    if (title != null ? !title.equals(that.title) : that.title != null) {
      previousModelView.setTitle(title.toString(previousModelView.getContext()));
    }
  }

  @Override
  public void handlePostBind(HotNewsTitleView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a title change made inside the listener is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HotNewsTitleView holder) {
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public HotNewsTitleViewModel setTitle(CharSequence title) {
    // Mutation is reported before bit 0 and the value change, so Epoxy can object while the old
    // title is still in place.
    onMutation();
    bitSet.set(0);
    this.title.setValue(title);
    return this;
  }

  public HotNewsTitleViewModel withId(long id) {
    super.id(id);
    
    return this;
  }

  public HotNewsTitleViewModel withIds(Number... ids) {
    super.id(ids);
    
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_hot_news_header;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotNewsTitleViewModel)) return false;
    if (!super.equals(o)) return false;
    HotNewsTitleViewModel that = (HotNewsTitleViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The title enters the hash through its content holder, matching the equality test in equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "HotNewsTitleViewModel_{"
        + "title_StringAttributeData=" + title
        + "}" + super.toString();
  }
}
