/*
 * Connects EnjoyPassAdapter.ItemViewHolder to its row layout. bind looks up each required view by
 * id, stores it in the holder's package-visible fields, and attaches debounced click listeners
 * that forward to the holder's handler methods. Each clickable view is also recorded in the
 * returned ItemViewHolderUnbinder, so that unbind can later detach those listeners and null out
 * the holder's fields. bind must run before any holder method that touches these fields, and
 * unbind may run only once per bind.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassAdapter$ItemViewHolder$$ViewBinder<T extends EnjoyPassAdapter.ItemViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T holder, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found. unbindFields calls setOnClickListener on all six recorded views, so every one
        // of them must be assigned in this method.
        EnjoyPassAdapter$ItemViewHolder$$ViewBinder.ItemViewHolderUnbinder<T> unbinder = createUnbinder(holder);
        // findRequiredView fails with the given description if the id is not found in source, and
        // castView checks the view's type. A layout change that drops or retypes one of these ids
        // therefore fails here, at bind time, rather than later.
        holder.enjoyTopView = ((EnjoyPassTopView) finder.castView((View) finder.findRequiredView(source, R.id.enjoy_pass_top_view, "field 'enjoyTopView'"), R.id.enjoy_pass_top_view, "field 'enjoyTopView'"));
        holder.productNameView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_name, "field 'productNameView'"), R.id.product_name, "field 'productNameView'"));
        holder.validateDateView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_validate_date, "field 'validateDateView'"), R.id.product_validate_date, "field 'validateDateView'"));
        holder.boughtImageView = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.product_image, "field 'boughtImageView'"), R.id.product_image, "field 'boughtImageView'"));
        holder.buyQuantityView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.buy_quantity, "field 'buyQuantityView'"), R.id.buy_quantity, "field 'buyQuantityView'"));
        holder.butyUnitView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.buy_unit, "field 'butyUnitView'"), R.id.buy_unit, "field 'butyUnitView'"));
        holder.identifyCodeView = ((IdentifyCodeView) finder.castView((View) finder.findRequiredView(source, R.id.identify_code_view, "field 'identifyCodeView'"), R.id.identify_code_view, "field 'identifyCodeView'"));
        // This view backs both a field and a click handler, so it is looked up once and cast for
        // the field. It is then stored on the unbinder under the name holder so its listener can
        // be cleared later.
        View view = (View) finder.findRequiredView(source, R.id.to_identify_code_layout, "field 'consumptionLayoutView' and method 'toIdentifyCodePage'");

        holder.consumptionLayoutView = ((RelativeLayout) finder.castView(view, R.id.to_identify_code_layout, "field 'consumptionLayoutView'"));
        unbinder.holder = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // through, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toIdentifyCodePage();
            }
        });
        // The QR container is kept as a plain View, so no cast is needed. The clicked view is
        // passed to the handler, which uses that view's context to reach the fragment manager.
        View localView1 = (View) finder.findRequiredView(source, R.id.container_qrcode, "field 'qrCodeContainer' and method 'showGenerateEnjoyQrCodeDialog'");

        holder.qrCodeContainer = localView1;
        unbinder.qrCodeView = localView1;
        localView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.showGenerateEnjoyQrCodeDialog(view);
            }
        });
        holder.enjoyProductPassContainer = ((EnjoyProductPassContainer) finder.castView((View) finder.findRequiredView(source, R.id.container_product_pass, "field 'enjoyProductPassContainer'"), R.id.container_product_pass, "field 'enjoyProductPassContainer'"));
        // From here on the views have click handlers but no holder field, so they are only
        // recorded on the unbinder for later listener removal.
        View localView2 = (View) finder.findRequiredView(source, R.id.layout_menu_info_view, "method 'toMenuInfo'");

        unbinder.menuInfoView = localView2;
        localView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toMenuInfo();
            }
        });
        View localView3 = (View) finder.findRequiredView(source, R.id.location_view, "method 'toLocationView'");

        unbinder.locationView = localView3;
        localView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toLocationView();
            }
        });
        View localView4 = (View) finder.findRequiredView(source, R.id.phone_view, "method 'toPhoneView'");

        unbinder.phoneView = localView4;
        localView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toPhoneView();
            }
        });
        View localView5 = (View) finder.findRequiredView(source, R.id.share_view, "method 'toShareView'");

        unbinder.shareView = localView5;
        localView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toShareView(view);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook that lets a subclass return its own unbinder, for example one whose
     * unbindFields clears extra fields.
     */
    protected EnjoyPassAdapter$ItemViewHolder$$ViewBinder.ItemViewHolderUnbinder<T> createUnbinder(T holder) {
        return new EnjoyPassAdapter$ItemViewHolder$$ViewBinder.ItemViewHolderUnbinder<>(holder);
    }

    /**
     * Holds the bound holder and the six clickable views found during bind. The view fields are
     * package-visible so bind can assign them directly.
     */
    protected static class ItemViewHolderUnbinder<T extends EnjoyPassAdapter.ItemViewHolder> implements Unbinder {

        /**
         * Despite its name, this is the view for to_identify_code_layout; the bound holder itself
         * is kept in holder2.
         */
        View holder;
        View qrCodeView;
        View menuInfoView;
        View locationView;
        View phoneView;
        View shareView;

        /**
         * Non-null from construction until unbind runs; its null state is what marks the bindings
         * as cleared.
         */
        private T holder2;

        protected ItemViewHolderUnbinder(T holder) {
            this.holder2 = holder;
        }

        @Override
        public final void unbind() {
            // Calling unbind a second time throws IllegalStateException, because holder2 is set to
            // null after the first call.
            if (this.holder2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(this.holder2);
            this.holder2 = null;
        }

        /**
         * The views that back both a field and a click have their listener removed next to the
         * field reset. The four views with no holder field only have their listeners removed.
         */
        protected void unbindFields(T holder) {
            holder.enjoyTopView = null;
            holder.productNameView = null;
            holder.validateDateView = null;
            holder.boughtImageView = null;
            holder.buyQuantityView = null;
            holder.butyUnitView = null;
            holder.identifyCodeView = null;
            this.holder.setOnClickListener(null);
            holder.consumptionLayoutView = null;
            this.qrCodeView.setOnClickListener(null);
            holder.qrCodeContainer = null;
            holder.enjoyProductPassContainer = null;

            this.menuInfoView.setOnClickListener(null);
            this.locationView.setOnClickListener(null);
            this.phoneView.setOnClickListener(null);
            this.shareView.setOnClickListener(null);
        }
    }
}
