/*
 * Shows a focusable, full-size popup that lists one attribute's sub-attributes through a
 * SubDropMenuItemAdapter and reports the outcome to a PopupWindowCallback. Callers go through
 * PopupWindowBuilder. The constructor reads every builder field and wires the click and dismiss
 * listeners, then show() drops the popup below the anchor. onAttributeRestored fires from the
 * dismiss listener, so on confirm it always follows onAttributeSelected, and the cell sees the new
 * choice before it redraws itself.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

/**
 * Drops down under a SubDropMenuView with one attribute's sub-attributes in a two-column grid.
 * Confirm hands the chosen sub-attributes to the callback; reset clears them and leaves the popup
 * open; closing restores the cell.
 */
public class SubDropMenuPopupWindow extends PopupWindow {

    private final View anchor;
    private final SubDropMenuView.ViewHolder holder;
    private final CategoryTag.CategoryTagAttribute attribute;
    private final PopupWindowCallback callback;
    /**
     * Owns the sub-attribute selection while the popup is open; nothing reaches the cell until
     * confirm reads it.
     */
    private final SubDropMenuItemAdapter adapter;

    private SubDropMenuPopupWindow(PopupWindowBuilder builder) {
        // Both dimensions are MATCH_PARENT and focusable is true, so the popup takes input focus
        // and spans the space it is given rather than wrapping the list.
        super(LayoutInflater.from(builder.context).inflate(R.layout.layout_category_attribute_popview, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        anchor = builder.anchor;
        holder = builder.holder;
        attribute = builder.attribute;
        callback = builder.callback;

        View content = getContentView();
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.list);
        // Two columns, vertical, not reversed: sub-attributes fill left to right, then row by row.
        recyclerView.setLayoutManager(new GridLayoutManagerFixed(builder.context, 2, LinearLayoutManager.VERTICAL, false));
        // The image loader is read from the anchor view's injected imageLoader field, so the
        // anchor must already be injected when a popup is built.
        adapter = new SubDropMenuItemAdapter(builder.context, builder.anchor.imageLoader);
        recyclerView.setAdapter(adapter);
        // The cell's current choice is preselected.
        adapter.setAttributes(attribute, holder.getAttribute());

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.button_reset:
                        // Nothing is reported here, so the cell's stored attribute is unchanged
                        // unless confirm follows.
                        adapter.clearSecondary();
                        break;
                    case R.id.button_confirm:
                        if (callback != null) {
                            // The selection is read before dismiss, so onAttributeSelected stores
                            // it and the dismiss listener's onAttributeRestored then draws the
                            // label from that stored value.
                            callback.onAttributeSelected(holder, adapter.buildSelectedAttribute());
                        }
                        dismiss();
                        break;
                    default:
                        // A tap outside the list closes the popup.
                        dismiss();
                        break;
                }
            }
        };
        // The list container gets the same listener, so taps that reach it fall into the default
        // branch and dismiss without reporting a choice.
        content.findViewById(R.id.container_attribute_list).setOnClickListener(clickListener);
        content.findViewById(R.id.button_reset).setOnClickListener(clickListener);
        content.findViewById(R.id.button_confirm).setOnClickListener(clickListener);

        // Runs on every close path, whether confirm, an outside tap or a system dismissal, and
        // always passes the original attribute so the cell can fall back to its name.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onAttributeRestored(holder, attribute);
                }
            }
        });
    }

    public void show() {
        showAsDropDown(anchor);
        // Called only after showAsDropDown returns, so the cell's arrow turns only once the popup
        // is on screen.
        if (callback != null) {
            callback.onPopupDismiss(holder);
        }
    }

    /**
     * Builder whose constructor takes the four required values. Only the callback is optional;
     * without it, confirm and dismiss report nothing.
     */
    public static class PopupWindowBuilder {
        private final Context context;
        private final SubDropMenuView anchor;
        private final SubDropMenuView.ViewHolder holder;
        private final CategoryTag.CategoryTagAttribute attribute;
        private PopupWindowCallback callback;

        public PopupWindowBuilder(Context context, SubDropMenuView anchor, SubDropMenuView.ViewHolder holder,
                                  CategoryTag.CategoryTagAttribute attribute) {
            this.context = context;
            this.anchor = anchor;
            this.holder = holder;
            this.attribute = attribute;
        }

        public PopupWindowBuilder setCallback(PopupWindowCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each build creates a new popup; the builder holds no reference to it afterwards.
         */
        public SubDropMenuPopupWindow build() {
            return new SubDropMenuPopupWindow(this);
        }
    }

    /**
     * onPopupDismiss runs when the popup opens (the cell's arrow turns up), onAttributeSelected on
     * confirm, and onAttributeRestored when it closes.
     */
    public interface PopupWindowCallback {
        void onPopupDismiss(SubDropMenuView.ViewHolder viewHolder);

        void onAttributeSelected(SubDropMenuView.ViewHolder viewHolder, CategoryTag.CategoryTagAttribute attribute);

        void onAttributeRestored(SubDropMenuView.ViewHolder viewHolder, CategoryTag.CategoryTagAttribute currentAttribute);
    }
}
