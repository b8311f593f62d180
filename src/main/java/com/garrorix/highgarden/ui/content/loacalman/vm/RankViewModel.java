/*
 * An Epoxy list model for one rank entry. Its setters fill the rank, image request and link router
 * fields it inherits from RankModel, and it inflates view_localman_rank into a new RankHolder.
 * Around each bind it checks that nothing changed after the model was added to a controller. That
 * check compares hash codes, so equals and hashCode cover every field a setter touches, while the
 * two listeners count only by whether they are set.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.magazine.Rank;

public class RankViewModel extends RankModel implements com.airbnb.epoxy.GeneratedModel<RankHolder> {
  /**
   * Optional callbacks run after a bind and after an unbind. Equality and hashing look only at
   * whether each one is null, not at which listener it is.
   */
  private OnModelBoundListener<RankViewModel, RankHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RankViewModel, RankHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public RankViewModel id(long id) {
    return withId(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(Number[] ids) {
    return withIds(ids);
  }

  @Override
  protected RankHolder createNewHolder() {
    // Delegates to buildModel, so overriding buildModel is enough to change which holder instance
    // Epoxy creates.
    return buildModel();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state after the controller has taken it; the checks in handlePreBind and
    // handlePostBind compare against this recorded state.
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, RankHolder holder, int position) {
    // Fails with this message if the hash code differs from the one recorded in addTo, meaning a
    // setter ran after the model was handed over.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RankHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a change made by the bind or by the listener is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RankHolder holder) {
    // Super runs first, so the holder's own cleanup is done before the unbound listener sees it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public RankViewModel setRank(Rank rank) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model it already
    // holds before any field moves.
    onMutation();
    this.rank = rank;
    return this;
  }

  /**
   * A Glide request keyed by String sources; because it is part of equality, passing a different
   * builder instance makes the model compare as changed.
   */
  public RankViewModel setRequestBuilder(com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
    onMutation();
    this.requestBuilder = requestBuilder;
    return this;
  }

  public RankViewModel setLinkResolver(EnjoyLinkRouter linkResolver) {
    onMutation();
    this.linkResolver = linkResolver;
    return this;
  }

  public RankViewModel withId(long id) {
    // super.id returns the base EpoxyModel type; this wrapper keeps the RankViewModel type for
    // chaining, and id(long) routes through it.
    super.id(id);
    return this;
  }

  public RankViewModel withIds(Number... ids) {
    super.id(ids);
    return this;
  }

  protected RankHolder buildModel() {
    return new RankHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_localman_rank;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RankViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RankViewModel that = (RankViewModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, exactly one null as different, and
    // otherwise the field's own equals decides.
    if (rank != null ? !rank.equals(that.rank) : that.rank != null) {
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super hash h, no listeners and only rank set to hash r, the result is
    // 28629151·h + 961·r, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rank != null ? rank.hashCode() : 0);
    result = 31 * result + (requestBuilder != null ? requestBuilder.hashCode() : 0);
    result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields, then appends the base model's own string.
    return "RankViewModel_{" +
        "rank=" + rank +
        ", requestBuilder=" + requestBuilder +
        ", linkResolver=" + linkResolver +
        "}" + super.toString();
  }
}
