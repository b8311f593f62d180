/*
 * Epoxy model for a new-user product card that wraps ProductItemModel with chainable setters for
 * its context, image loader, link resolver, device info, item and type. Once a controller has
 * called addTo, the pre-bind and post-bind hooks check that none of these values has changed. All
 * setters therefore belong before the model is added. Equality and hashing include every one of
 * those values plus the presence of bind and unbind listeners. That means a different collaborator
 * instance makes Epoxy treat the card as changed. The card is inflated from
 * layout_new_user_product into a new ProductCardViewHolder.
 */
package com.garrorix.highgarden.ui.newuser.list;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.newuser.Item;
import com.garrorix.highgarden.util.DeviceInfo;

public class ProductViewModel extends ProductItemModel implements GeneratedModel<ProductCardViewHolder> {
    /**
     * Runs after the superclass unbind; only its presence affects equality.
     */
    private OnModelUnboundListener<ProductViewModel, ProductCardViewHolder> unboundListener;
    /**
     * Runs after each bind, ahead of the post-bind state check.
     */
    private OnModelBoundListener<ProductViewModel, ProductCardViewHolder> boundListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Registration with the controller comes first; addWithDebugValidation then records the
        // state that the bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductCardViewHolder object, int position) {
        // Fails with this message when a setter ran between adding the model and binding it;
        // position is included to locate the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProductCardViewHolder object, int position) {
        // Calling the listener before the check means a listener that modifies this model is
        // reported as a change during bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ProductCardViewHolder object) {
        // The unbound listener fires only after the superclass unbind returns.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public ProductViewModel setContext(Context context) {
        // Each setter calls Epoxy's onMutation guard before writing, so setting a value on a model
        // that is already added is rejected, and each returns this for chaining.
        onMutation();
        this.context = context;
        return this;
    }

    public ProductViewModel setDrawableLoader(IconBuilder imageLoader) {
        // setDrawableLoader writes the imageLoader field; toString labels the same value
        // drawableLoader.
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public ProductViewModel setLinkResolver(EnjoyLinkRouter linkResolver) {
        onMutation();
        this.linkResolver = linkResolver;
        return this;
    }

    public ProductViewModel setDeviceUtils(DeviceInfo deviceUtils) {
        onMutation();
        this.deviceUtils = deviceUtils;
        return this;
    }

    public ProductViewModel setItem(Item item) {
        onMutation();
        this.item = item;
        return this;
    }

    public ProductViewModel setType(String type) {
        // The type string takes part in equals and hashCode like every other field, so two cards
        // with the same item but different types are distinct.
        onMutation();
        this.type = type;
        return this;
    }

    public ProductViewModel id(long id) {
        super.id(id);
        return this;
    }

    public ProductViewModel id(Number... ids) {
        // Epoxy combines the given numbers into one id, so a card can be keyed by, for example, a
        // section number and an index.
        super.id(ids);
        return this;
    }

    @Override
    protected ProductCardViewHolder createNewHolder() {
        return new ProductCardViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_new_user_product;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductViewModel)) return false;
        if (!super.equals(o)) return false;
        ProductViewModel that = (ProductViewModel) o;
        // Listeners count only by whether they are set; two models with different non-null
        // listeners are equal if everything else matches.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        // The image loader, link resolver and device info are compared with their own equals, so
        // handing a card a different instance of any of them makes it unequal.
        if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) return false;
        if (linkResolver != null ? !linkResolver.equals(that.linkResolver) : that.linkResolver != null) return false;
        if (deviceUtils != null ? !deviceUtils.equals(that.deviceUtils) : that.deviceUtils != null) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence contributes 1 or 0, mirroring the presence-only comparison in equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        result = 31 * result + (linkResolver != null ? linkResolver.hashCode() : 0);
        result = 31 * result + (deviceUtils != null ? deviceUtils.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all six values set through the setters, then appends the superclass description.
        return "ProductViewModel_{" +
                "context=" + context +
                ", drawableLoader=" + imageLoader +
                ", linkResolver=" + linkResolver +
                ", deviceUtils=" + deviceUtils +
                ", item=" + item +
                ", type=" + type +
                "}" + super.toString();
    }
}
