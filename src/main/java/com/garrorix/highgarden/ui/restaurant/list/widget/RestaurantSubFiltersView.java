/*
 * setAttributes builds one ViewHolder per attribute, each tied to its own slot view and back to
 * this view. A tap goes from ViewHolder.onClick either to a direct selection toggle or, through
 * runCollapsed and showAttributesWindow, to a RestaurantAttributesView. Every path that changes a
 * selection ends in notifyAttributeChanged, which flattens all holders' selections into one string
 * for the listener. attributeHolders is the state these paths share; dependencies arrive
 * separately through attachTo.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.category.CategoryTagAttributeType;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal attribute slots under the restaurant filters. A radio slot toggles on tap; any
 * other slot opens a RestaurantAttributesView window, after collapsing the app bar when one is set.
 * Every change reports the combined selection of all slots to the listener.
 */
public class RestaurantSubFiltersView extends LinearLayout {

    IconBuilder imageLoader;

    /**
     * Kept in the same order as the child views; getSelectedValues reads the selections in this
     * order.
     */
    private final List<ViewHolder> attributeHolders = new ArrayList<>();
    private AttributeChangeListener attributeChangeListener;
    private AppBarLayout appBarLayout;

    public RestaurantSubFiltersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The row stays hidden until it has attributes.
        setVisibility(GONE);
    }

    public void attachTo(RestaurantListComponent component) {
        component.injectSubFilters(this);
    }

    public void setOnAttributeChangeListener(AttributeChangeListener listener) {
        this.attributeChangeListener = listener;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    /**
     * One slot per attribute; any earlier selection is dropped.
     */
    public void setAttributes(List<CategoryTag.CategoryTagAttribute> attributes) {
        // Views and holders are cleared together so they stay in step; the dropped selections are
        // not reported to the listener.
        removeAllViews();
        attributeHolders.clear();
        if (CollectionUtils.isNullOrEmpty(attributes)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (CategoryTag.CategoryTagAttribute attribute : attributes) {
            // Inflated without a parent; its layout params are set below and addView attaches it.
            View view = inflate(getContext(), R.layout.include_category_attribute, null);
            // Zero width with weight 1 splits the row evenly: with three attributes, each slot
            // gets a third of the width.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            view.setLayoutParams(params);
            ViewHolder holder = new ViewHolder(view, this, attribute);
            attributeHolders.add(holder);
            addView(view);
        }
    }

    /**
     * With an app bar set, it is collapsed first and the action runs once that has been posted.
     */
    void runCollapsed(ViewHolder.DelayedAction action) {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(false);
            // The collapse is not waited on; the action simply runs after a fixed 300 ms
            // postDelayed on this view.
            postDelayed(RestaurantSubFiltersRunnable.create(action), 300);
        } else {
            action.perform();
        }
    }

    void showAttributesWindow(final ViewHolder holder) {
        // A new window is created on every tap and seeded with the slot's group attribute and its
        // current selection.
        RestaurantAttributesView attributesView = new RestaurantAttributesView(getContext());
        attributesView.setOnWindowChangeListener(new RestaurantAttributesView.OnWindowChangeListener() {
            @Override
            public void onDismiss() {
                // onDismiss shows the slot's mask and onCancel and onConfirm hide it, so the
                // mask's final state depends on which callback RestaurantAttributesView fires
                // last.
                holder.viewMask.setVisibility(VISIBLE);
            }

            @Override
            public void onCancel(CategoryTag.CategoryTagAttribute selectedAttribute) {
                holder.viewMask.setVisibility(GONE);
            }

            @Override
            public void onConfirm(CategoryTag.CategoryTagAttribute selects) {
                holder.viewMask.setVisibility(GONE);
                // A selection with no sub attributes counts as none.
                if (selects != null && CollectionUtils.isNullOrEmpty(selects.subAttributes)) {
                    selects = null;
                }
                holder.setSelectedAttribute(selects);
                // Reported even when the confirmed choice equals the previous one.
                notifyAttributeChanged();
            }
        });
        attributesView.setSelectedAttributes(holder.groupAttribute, holder.selectedAttribute);
        attributesView.show(this);
    }

    void notifyAttributeChanged() {
        if (attributeChangeListener != null) {
            attributeChangeListener.onAttributeChanged(getSelectedValues());
        }
    }

    /**
     * Comma separated values of all selected sub attributes, or null when nothing is selected.
     */
    private String getSelectedValues() {
        // Example: slot A holds sub values "x" and "y" and slot B holds "z", which gives "x,y,z".
        // A slot with no selection or with null subAttributes adds nothing.
        StringBuilder builder = new StringBuilder();
        for (ViewHolder holder : attributeHolders) {
            CategoryTag.CategoryTagAttribute selected = holder.selectedAttribute;
            if (selected == null || selected.subAttributes == null) {
                continue;
            }
            for (CategoryTag.CategoryTagSubAttribute subAttribute : selected.subAttributes) {
                // The comma is placed before every value except the first one in the whole string,
                // not the first of each slot.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(subAttribute.value);
            }
        }
        return builder.length() > 0 ? builder.toString() : null;
    }

    /**
     * One slot: its group attribute and the current selection.
     */
    public static class ViewHolder implements View.OnClickListener {
        private final RestaurantSubFiltersView owner;
        final CategoryTag.CategoryTagAttribute groupAttribute;
        CategoryTag.CategoryTagAttribute selectedAttribute;

        final TextView textName;
        final View containerAttributeItem;
        final View viewMask;

        /**
         * The inflated layout must contain text_name, container_attribute_item and view_mask; only
         * the container listens for taps.
         */
        ViewHolder(View itemView, RestaurantSubFiltersView owner, CategoryTag.CategoryTagAttribute groupAttribute) {
            textName = (TextView) itemView.findViewById(R.id.text_name);
            containerAttributeItem = itemView.findViewById(R.id.container_attribute_item);
            viewMask = itemView.findViewById(R.id.view_mask);
            this.owner = owner;
            this.groupAttribute = groupAttribute;
            textName.setText(groupAttribute.name);
            containerAttributeItem.setOnClickListener(this);
        }

        void setSelectedAttribute(CategoryTag.CategoryTagAttribute selectedAttribute) {
            this.selectedAttribute = selectedAttribute;
            // Selected styling depends only on whether an attribute is stored, so a radio slot and
            // a confirmed sub selection look the same.
            boolean selected = selectedAttribute != null;
            textName.setSelected(selected);
            containerAttributeItem.setSelected(selected);
        }

        @Override
        public void onClick(View view) {
            // Radio is detected by comparing getType() values; a null selectedType falls through
            // to the window branch.
            if (groupAttribute.selectedType != null
                    && groupAttribute.selectedType.getType() == CategoryTagAttributeType.RADIO.getType()) {
                // A radio slot stores its whole group attribute as the selection.
                setSelectedAttribute(selectedAttribute == null ? groupAttribute : null);
                // Because the whole group is stored, getSelectedValues reports every sub attribute
                // value of a selected radio slot.
                owner.notifyAttributeChanged();
            } else if (!CollectionUtils.isNullOrEmpty(groupAttribute.subAttributes)) {
                // Reached only when the group has sub attributes; a tap on a non-radio slot
                // without any does nothing.
                owner.runCollapsed(new DelayedAction() {
                    @Override
                    public void perform() {
                        owner.showAttributesWindow(ViewHolder.this);
                    }
                });
            }
        }

        /**
         * Work that waits for the app bar to collapse.
         */
        interface DelayedAction {
            void perform();
        }
    }

    /**
     * Receives the comma-joined values, or null when no slot contributes any.
     */
    public interface AttributeChangeListener {
        void onAttributeChanged(String attributes);
    }
}
