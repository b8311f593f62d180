/*
 * Epoxy list model for one article tab row, adding chainable setters for the inherited Glide
 * request, link router and article tab fields, plus Epoxy's checks that a model is not changed
 * once added. Each setter calls onMutation before writing, handlePreBind and handlePostBind
 * re-check the state around binding, and equals and hashCode cover the three fields plus whether
 * each listener is set, which the controller compares when diffing rows.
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
import com.garrorix.highgarden.data.api.model.magazine.ArticleTab;

public class ArticleViewModel extends ArticleTabModel
    implements GeneratedModel<ArticleTabHolder> {

  /**
   * Optional bind and unbind callbacks; only whether each is set, not which object it is, counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<ArticleViewModel, ArticleTabHolder> boundListener;
  private OnModelUnboundListener<ArticleViewModel, ArticleTabHolder> visibilityListener;

  /**
   * Delegates to withId so the result keeps this model's type and further setter calls can be
   * chained.
   */
  @Override
  public ArticleViewModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return withIds(ids);
  }

  @Override
  protected ArticleTabHolder createNewHolder() {
    return createModel();
  }

  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    // Called after the normal add so Epoxy can record the model's state for its debug-mode change
    // checks.
    addWithDebugValidation(c);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder c, ArticleTabHolder assistor, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ArticleTabHolder object, int position) {
    // The bound listener runs before the second check, so a change it makes to the model is
    // reported by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ArticleTabHolder holder) {
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public ArticleViewModel requestBuilder(
      com.bumptech.glide.DrawableTypeRequest<String> requestBuilder) {
    // onMutation comes before the write so Epoxy can flag a change to a model already added to a
    // controller before the state is altered.
    onMutation();
    this.requestBuilder = requestBuilder;
    
    return this;
  }

  public ArticleViewModel linkResolver(EnjoyLinkRouter linkResolver) {
    onMutation();
    this.linkResolver = linkResolver;
    
    return this;
  }

  public ArticleViewModel articleTab(ArticleTab articleTab) {
    onMutation();
    this.articleTab = articleTab;
    
    return this;
  }

  public ArticleViewModel withId(long id) {
    super.id(id);
    
    return this;
  }

  public ArticleViewModel withIds(Number... ids) {
    super.id(ids);
    
    return this;
  }

  protected ArticleTabHolder createModel() {
    return new ArticleTabHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_item_article_image;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleViewModel)) return false;
    if (!super.equals(o)) return false;
    ArticleViewModel that = (ArticleViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (requestBuilder != null ? !requestBuilder.equals(that.requestBuilder) : that.requestBuilder != null) {
      return false;
    }
    if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) {
      return false;
    }
    if (articleTab != null ? !articleTab.equals(that.articleTab) : that.articleTab != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, matching equals; e.g. two models alike except that one has a bound
    // listener differ by 31^4 = 923521 in the hash, since four more fields are folded in after it
    // (ignoring int overflow).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (requestBuilder != null ? requestBuilder.hashCode() : 0);
    result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
    result = 31 * result + (articleTab != null ? articleTab.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "ArticleViewModel_{" +
        "requestBuilder=" + requestBuilder +
        ", linkResolver=" + linkResolver +
        ", articleTab=" + articleTab +
        "}" + super.toString();
  }
}
