/*
 * Epoxy model for the new-user coupon row that adds chainable setters and bind hooks on top of
 * CouponListModel, writing its context, coupons and clickListener fields. A controller calls
 * addTo, and the two bind hooks then check that the model's state still matches what it was when
 * added. So every setter must run before the model is handed to the controller. equals and
 * hashCode cover the three fields plus whether bind and unbind listeners are set, and Epoxy uses
 * them when diffing rows. createNewHolder and getDefaultLayout have Epoxy inflate
 * layout_new_user_coupon into a new CouponListHolder.
 */
package com.garrorix.highgarden.ui.newuser.list;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.newuser.CouponItem;

import java.util.List;

public class CouponViewModel extends CouponListModel implements GeneratedModel<CouponListHolder> {
    /**
     * Invoked only after the superclass unbind returns; equals and hashCode look at whether it is
     * set, not at which listener it is.
     */
    private OnModelUnboundListener<CouponViewModel, CouponListHolder> unboundListener;
    /**
     * Invoked after each bind and before the post-bind state check.
     */
    private OnModelBoundListener<CouponViewModel, CouponListHolder> boundListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Superclass registration happens first, then addWithDebugValidation records the state
        // that handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CouponListHolder object, int position) {
        // Fails with this message if a setter changed the model after it was added; position
        // identifies the row in the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CouponListHolder object, int position) {
        // The listener runs before the check, so a listener that calls a setter on this model is
        // caught by the validation that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CouponListHolder object) {
        // The unbound listener is called only after the superclass has finished unbinding the
        // holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public CouponViewModel setContext(Context context) {
        // onMutation is Epoxy's guard against changing a model that is already added; each setter
        // calls it before writing and returns this so calls can be chained.
        onMutation();
        this.context = context;
        return this;
    }

    public CouponViewModel setCoupons(List<CouponItem> coupons) {
        onMutation();
        this.coupons = coupons;
        return this;
    }

    public CouponViewModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public CouponViewModel id(long id) {
        super.id(id);
        return this;
    }

    public CouponViewModel id(Number... ids) {
        // Epoxy folds several numbers into one id, for example a section number and an index, so
        // the row keeps the same id across rebuilds.
        super.id(ids);
        return this;
    }

    @Override
    protected CouponListHolder createNewHolder() {
        return new CouponListHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_new_user_coupon;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponViewModel)) return false;
        if (!super.equals(o)) return false;
        CouponViewModel that = (CouponViewModel) o;
        // Listeners are compared only by presence, so two models holding different non-null bind
        // listeners still count as equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (coupons != null ? !coupons.equals(that.coupons) : that.coupons != null) return false;
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which checks only whether a listener is set.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (coupons != null ? coupons.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CouponViewModel_{" +
                "context=" + context +
                ", coupons=" + coupons +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
