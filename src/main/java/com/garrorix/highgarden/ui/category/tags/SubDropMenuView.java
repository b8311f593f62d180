/*
 * Renders a category tag's attributes as up to four equal-width cells and tracks which attribute
 * each cell currently has chosen. bindTag resets the row and fills the cells. A tap either toggles
 * a RADIO cell on the spot or opens a SubDropMenuPopupWindow with this view as its callback. The
 * popup's callbacks store the confirmed choice, then restore the cell's mask, label, colours and
 * arrow on close. After every change the AttributeChangeListener receives getHasSetAttribute,
 * which lists the chosen attributes in cell order.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.category.CategoryTagAttributeType;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

/**
 * Row of up to four attribute cells under a category tag. Each cell either toggles in place
 * (RADIO) or opens a popup of sub-attributes. The chosen attribute lives in the cell's view tag.
 */
public class SubDropMenuView extends LinearLayout implements SubDropMenuPopupWindow.PopupWindowCallback {
    DeviceInfo deviceInfo;
    /**
     * Set by the inject call in the constructor and read by SubDropMenuPopupWindow to give its
     * adapter an image loader.
     */
    IconBuilder imageLoader;

    LinearLayout containerAttribute;
    View viewSpiltLine;
    /**
     * Read once from category_list_sub_tab_height and reported by getViewHeight only while the row
     * is visible.
     */
    int subTabHeight;
    private final int margin;

    /**
     * Always holds exactly four holders after setupViews, in on-screen order.
     */
    private final List<ViewHolder> holders = CollectionUtils.newArrayList();
    private final LayoutInflater inflater;
    private AttributeChangeListener attributeChangeListener;

    public SubDropMenuView(Context context) {
        this(context, null);
    }

    public SubDropMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before setupViews, so injected fields are already set for everything that
        // follows, including popups opened later.
        EnjoyApplication.get(getContext()).getAppComponent().inject(this);
        inflater = LayoutInflater.from(context);
        subTabHeight = getResources().getDimensionPixelSize(R.dimen.category_list_sub_tab_height);
        // 15dp is used for the row's side insets and for the gap between neighbouring cells.
        margin = (int) AppUtils.dpToPx(context.getResources(), 15);
        setupViews();
    }

    /**
     * Builds the fixed four-cell row and starts hidden until bindTag finds attributes.
     */
    private void setupViews() {
        // Passing this as the root attaches the layout to this view, so row is this view and the
        // lookups below search the inflated children.
        View row = inflate(getContext(), R.layout.layout_sub_drop_menu, this);
        containerAttribute = (LinearLayout) row.findViewById(R.id.container_attribute);
        viewSpiltLine = row.findViewById(R.id.view_spilt_line);
        setVisibility(View.GONE);
        // Weight sum 4 with four cells of weight 1 and zero width gives each cell a quarter of the
        // width left after margins.
        containerAttribute.setWeightSum(4);
        containerAttribute.setOrientation(HORIZONTAL);
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With a 15 dp margin, the four cells share the width minus 30 dp of side insets and 45 dp
        // for the three gaps between them.
        containerLayoutParams.leftMargin = margin;
        containerLayoutParams.rightMargin = margin;
        containerAttribute.setLayoutParams(containerLayoutParams);

        for (int i = 0; i < 4; i++) {
            // attachToRoot is false so the params set below replace the layout's own, and the cell
            // is added once, after its holder is recorded.
            View includeAttributeView = inflater.inflate(R.layout.include_category_attribute, containerAttribute, false);
            LayoutParams linearLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            linearLayoutParams.weight = 1;
            // Only cells after the first get a left margin, so the gaps fall between cells.
            if (i > 0) {
                linearLayoutParams.leftMargin = margin;
            }
            includeAttributeView.setLayoutParams(linearLayoutParams);
            // Holders are added in the same order as the views, which keeps holders.get(i) matched
            // to attribute i in bindTag.
            holders.add(new ViewHolder(includeAttributeView));
            containerAttribute.addView(includeAttributeView);
        }
    }

    /**
     * Shows at most the first four attributes. Without attributes the row is hidden and
     * getViewHeight reports 0.
     */
    public void bindTag(CategoryTag categoryTag) {
        // Clears every cell's stored attribute first, so a previous tag's selection is never
        // reported after rebinding.
        resetViews();
        // categoryTag itself must not be null; only its attributes list may be null or empty.
        if (!CollectionUtils.isNullOrEmpty(categoryTag.attributes)) {
            setVisibility(View.VISIBLE);
            int size = categoryTag.attributes.size();
            // Always walks all four cells. With size 2, cells 0 and 1 are filled and cells 2 and 3
            // are hidden; attributes past index 3 are ignored.
            for (int i = 0; i < 4; i++) {
                final ViewHolder holder = holders.get(i);
                // Unused cells go INVISIBLE rather than GONE, so they keep their quarter width.
                if (i > (size - 1)) {
                    holder.containerAttributeItem.setVisibility(View.INVISIBLE);
                } else {
                    holder.containerAttributeItem.setVisibility(View.VISIBLE);
                    final CategoryTag.CategoryTagAttribute attribute = categoryTag.attributes.get(i);
                    holder.textName.setText(attribute.name);
                    // The down arrow only appears when there is a sub-attribute list for the
                    // popup.
                    if (!CollectionUtils.isNullOrEmpty(attribute.subAttributes)) {
                        holder.imageArrowDown.setVisibility(View.VISIBLE);
                    } else {
                        holder.imageArrowDown.setVisibility(View.GONE);
                    }
                    // A new listener replaces the previous one on every bind, so a click always
                    // refers to the current tag's attribute.
                    bindClickListener(holder, attribute);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Clicks on an attribute without a selectedType do nothing. A non-RADIO attribute with no
     * sub-attributes also does nothing.
     */
    private void bindClickListener(final ViewHolder holder, final CategoryTag.CategoryTagAttribute attribute) {
        holder.containerAttributeItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (attribute == null || attribute.selectedType == null) {
                    return;
                }

                // The checked flag, not the stored attribute, decides which way a RADIO cell
                // toggles; resetViews and onAttributeRestored keep the two in step.
                boolean isChecked = holder.isChecked();
                // RADIO cells toggle directly. Both paths notify the listener with the full
                // current selection.
                if (attribute.selectedType.getType() == CategoryTagAttributeType.RADIO.getType()) {
                    if (!isChecked) {
                        holder.containerAttributeItem.setSelected(true);
                        holder.textName.setSelected(true);
                        // Bounds are set explicitly because setCompoundDrawables draws the
                        // drawable using its own bounds, and without them nothing would appear.
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_check);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.textName.setCompoundDrawables(drawable, null, null, null);
                        // Storing the attribute makes this cell appear in getHasSetAttribute until
                        // it is toggled off or the row is rebound.
                        holder.setAttribute(attribute);
                        holder.setChecked(true);
                    } else {
                        holder.containerAttributeItem.setSelected(false);
                        holder.textName.setSelected(false);
                        holder.textName.setCompoundDrawables(null, null, null, null);
                        holder.setAttribute(null);
                        holder.setChecked(false);
                    }
                    if (attributeChangeListener != null) {
                        attributeChangeListener.onAttributesChanged(getHasSetAttribute());
                    }
                } else if (!CollectionUtils.isNullOrEmpty(attribute.subAttributes)) {
                    // Mask and split-line colour set here are undone in onAttributeRestored when
                    // the popup closes.
                    holder.viewMask.setVisibility(View.VISIBLE);
                    // The cell loses its selected look while the popup is open;
                    // onAttributeRestored sets it again from the result.
                    holder.containerAttributeItem.setSelected(false);
                    viewSpiltLine.setBackgroundResource(R.color.enjoy_color_5);
                    // The label keeps the highlight of the previous choice while the popup is
                    // open.
                    holder.textName.setSelected(holder.isChecked());
                    showSubMenu(holder, attribute);
                }
            }
        });
    }

    private void showSubMenu(ViewHolder holder, CategoryTag.CategoryTagAttribute attribute) {
        // A new popup is built on each tap, with this view as the callback for the tapped cell's
        // holder.
        new SubDropMenuPopupWindow.PopupWindowBuilder(getContext(), this, holder, attribute)
                .setCallback(this)
                .build().show();
    }

    /**
     * The returned drawable is the one carrying the tint; callers must use it rather than the
     * argument.
     */
    private Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, tint);
        return drawable;
    }

    /**
     * Returns every cell to its unselected state, clears the stored attributes and resets the
     * split line to its idle colour.
     */
    private void resetViews() {
        for (ViewHolder holder : holders) {
            // Clearing every tag means getHasSetAttribute returns an empty list right after a
            // reset.
            holder.setAttribute(null);
            holder.setChecked(false);
            holder.containerAttributeItem.setSelected(false);
            holder.textName.setSelected(false);
            holder.textName.setText("");
            holder.textName.setCompoundDrawables(null, null, null, null);
            holder.imageArrowDown.setVisibility(View.GONE);
            holder.viewMask.setVisibility(View.GONE);
        }
        viewSpiltLine.setBackgroundResource(R.color.enjoy_color_6);
    }

    /**
     * Returns 0 whenever the row is not visible, so callers can add it to offsets unconditionally.
     */
    public int getViewHeight() {
        if (getVisibility() == View.VISIBLE) return subTabHeight;
        return 0;
    }

    @Override
    public void onPopupDismiss(ViewHolder viewHolder) {
        // true selects -180, turning the arrow up while the popup is open.
        rotateArrow(viewHolder, true);
    }

    @Override
    public void onAttributeSelected(ViewHolder viewHolder, CategoryTag.CategoryTagAttribute attribute) {
        // An attribute whose toString() is empty is treated as no choice and clears the cell.
        viewHolder.setAttribute(attribute != null && StringUtils.isEmpty(attribute.toString()) ? null : attribute);
        if (attributeChangeListener != null) {
            // The listener is told even when the confirmed choice equals the previous one.
            attributeChangeListener.onAttributesChanged(getHasSetAttribute());
        }
    }

    @Override
    public void onAttributeRestored(ViewHolder viewHolder,
                                    CategoryTag.CategoryTagAttribute currentAttribute) {
        viewHolder.viewMask.setVisibility(View.GONE);
        viewSpiltLine.setBackgroundResource(R.color.enjoy_color_6);
        // Holds the value stored by onAttributeSelected; if the popup closed without confirm, it
        // is whatever the cell held before opening.
        CategoryTag.CategoryTagAttribute attribute = viewHolder.getAttribute();
        // With no stored choice, the label falls back to the attribute's own name and the cell is
        // unchecked. Otherwise the label shows the chosen value with the red arrow tint.
        boolean checked = attribute != null && !StringUtils.isEmpty(attribute.toString());
        // Example: after confirming a choice whose toString is nonempty, that text replaces the
        // attribute name; after a reset, currentAttribute.name comes back.
        viewHolder.textName.setText(checked ? attribute.toString() : currentAttribute.name);
        viewHolder.textName.setSelected(checked);
        viewHolder.containerAttributeItem.setSelected(checked);
        // The tint step is skipped when the ImageView has no drawable, so a missing image is left
        // alone.
        if (viewHolder.imageArrowDown.getDrawable() != null) {
            // The wrapped, tinted drawable is set back on the view, so the red or neutral tint
            // persists on later draws.
            viewHolder.imageArrowDown.setImageDrawable(tintDrawable(viewHolder.imageArrowDown.getDrawable(),
                    ColorStateList.valueOf(getResources().getColor(checked ? R.color.garrorix_color_red : R.color.enjoy_color_5))));
        }
        // Keeping checked in step with the label means the next tap on this cell starts from the
        // state just shown.
        viewHolder.setChecked(checked);
        // This +180 cancels the -180 from onPopupDismiss, so each open and close pair ends at the
        // starting angle.
        rotateArrow(viewHolder, false);
    }

    /**
     * Opening turns the arrow by -180 and closing by +180; each turn takes 300 ms.
     */
    private void rotateArrow(ViewHolder viewHolder, boolean clockWise) {
        viewHolder.imageArrowDown.animate().rotationBy(clockWise ? -180 : 180).setDuration(300).start();
    }

    /**
     * Collects stored attributes in cell order, skipping empty cells. With nothing selected it
     * returns an empty list, not null.
     */
    public List<CategoryTag.CategoryTagAttribute> getHasSetAttribute() {
        // A new list is built on every call, so callers may keep or change it without affecting
        // the cells.
        List<CategoryTag.CategoryTagAttribute> hasSetAttributes = CollectionUtils.newArrayList();
        for (ViewHolder holder : holders) {
            CategoryTag.CategoryTagAttribute attribute = holder.getAttribute();
            if (attribute != null) {
                hasSetAttributes.add(attribute);
            }
        }
        return hasSetAttributes;
    }

    public void setOnAttributeChangeListener(AttributeChangeListener attributeChangeListener) {
        this.attributeChangeListener = attributeChangeListener;
    }

    /**
     * View references for one attribute cell. The cell's current attribute is kept as the
     * container's view tag, not in a field.
     */
    public static class ViewHolder {
        final TextView textName;
        final ImageView imageArrowDown;
        final View containerAttributeItem;
        final View viewMask;
        /**
         * Kept apart from the stored attribute; RADIO toggling reads it to decide the direction.
         */
        private boolean checked;

        ViewHolder(View view) {
            textName = (TextView) view.findViewById(R.id.text_name);
            imageArrowDown = (ImageView) view.findViewById(R.id.image_arrow_down);
            containerAttributeItem = view.findViewById(R.id.container_attribute_item);
            viewMask = view.findViewById(R.id.view_mask);
        }

        boolean isChecked() {
            return checked;
        }

        void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Passing null clears the selection, so getHasSetAttribute skips this cell.
         */
        void setAttribute(CategoryTag.CategoryTagAttribute attribute) {
            // The view tag is the only storage for the choice, so anything else that sets this
            // container's tag would replace the selection.
            containerAttributeItem.setTag(attribute);
        }

        CategoryTag.CategoryTagAttribute getAttribute() {
            return (CategoryTag.CategoryTagAttribute) containerAttributeItem.getTag();
        }
    }

    public interface AttributeChangeListener {
        void onAttributesChanged(List<CategoryTag.CategoryTagAttribute> attributes);
    }
}
