/*
 * Binds the ten view fields of a TopTenAdapter.TopTenViewHolder to child views found in a given
 * source, and returns an Unbinder that sets them back to null. bind asks createUnbinder for the
 * unbinder first. It then fills each field by resource id through the Finder, using castView to
 * convert the found view to the field's declared type. The unbinder holds the holder until unbind,
 * which clears the fields once and throws on a second call.
 */
package com.garrorix.highgarden.ui.explore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class TopTenAdapter$TopTenViewHolder$$ViewBinder<T extends TopTenAdapter.TopTenViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T holder, Object source) {
        // The unbinder is created before any lookup and captures the holder. A subclass can
        // override createUnbinder to return its own unbinder subtype.
        TopTenViewHolderUnbinder<T> unbinder = createUnbinder(holder);

        // topProductLayout is declared as a plain View, so it needs no castView. The other nine
        // fields are cast to their ImageView, TextView or RecyclerView types. Each description
        // string names the field, so a required view that cannot be found is reported by field.
        holder.topProductLayout = finder.findRequiredView(source, R.id.top_product_layout, "field 'topProductLayout'");
        holder.preIconImageView = finder.castView(finder.findRequiredView(source, R.id.pre_icon_image_view, "field 'preIconImageView'"),
                R.id.pre_icon_image_view, "field 'preIconImageView'");
        holder.headerTitleView = finder.castView(finder.findRequiredView(source, R.id.header_title_view, "field 'headerTitleView'"),
                R.id.header_title_view, "field 'headerTitleView'");
        holder.headerImageView = finder.castView(finder.findRequiredView(source, R.id.header_image_view, "field 'headerImageView'"),
                R.id.header_image_view, "field 'headerImageView'");
        holder.rankView = finder.castView(finder.findRequiredView(source, R.id.rank_view, "field 'rankView'"),
                R.id.rank_view, "field 'rankView'");
        holder.productName = finder.castView(finder.findRequiredView(source, R.id.product_name_view, "field 'productName'"),
                R.id.product_name_view, "field 'productName'");
        holder.priceView = finder.castView(finder.findRequiredView(source, R.id.price_view, "field 'priceView'"),
                R.id.price_view, "field 'priceView'");
        holder.entityView = finder.castView(finder.findRequiredView(source, R.id.entity_view, "field 'entityView'"),
                R.id.entity_view, "field 'entityView'");
        holder.originPriceView = finder.castView(finder.findRequiredView(source, R.id.origin_price_view, "field 'originPriceView'"),
                R.id.origin_price_view, "field 'originPriceView'");
        holder.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected TopTenViewHolderUnbinder<T> createUnbinder(T holder) {
        return new TopTenViewHolderUnbinder<T>(holder);
    }

    protected static class TopTenViewHolderUnbinder<T extends TopTenAdapter.TopTenViewHolder>
            implements Unbinder {
        /**
         * Set to null by unbind; a null target is how a second unbind call is detected.
         */
        private T target;

        protected TopTenViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind finds target null and throws, rather than clearing the fields a
            // second time.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        /**
         * Protected so a subclass unbinder can clear extra fields; this version nulls exactly the
         * ten fields that bind set.
         */
        protected void unbindFields(T target) {
            target.topProductLayout = null;
            target.preIconImageView = null;
            target.headerTitleView = null;
            target.headerImageView = null;
            target.rankView = null;
            target.productName = null;
            target.priceView = null;
            target.entityView = null;
            target.originPriceView = null;
            target.recyclerView = null;
        }
    }
}
