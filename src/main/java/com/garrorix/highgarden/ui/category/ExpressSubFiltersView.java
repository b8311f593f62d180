/*
 * Builds a hidden row of four equal-width filter slots and tracks what is selected in each slot. A
 * click on a slot goes to its ViewHolder: radio-type group attributes toggle in place, and other
 * types open a RestaurantAttributesView popup through setupAttributeView. That popup's dismiss,
 * confirm and cancel callbacks update the slot's text, arrow tint and rotation, its mask and the
 * split line. Each holder keeps its own selection and reaches back into the owning view for the
 * listener and for getHasSetAttribute, which joins the selected sub-attribute values of all slots.
 * The slots exist only after onFinishInflate has run initViews.
 */
package com.garrorix.highgarden.ui.category;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.category.CategoryTagAttributeType;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantAttributesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpressSubFiltersView extends FrameLayout {

    /**
     * tintArrow uses this on every popup callback, so it must be injected before a slot is
     * clicked.
     */
    @Inject
    IconBuilder imageLoader;
    @BindView(R.id.view_spilt_line)
    View viewSpiltLine;
    @BindView(R.id.container_attribute)
    LinearLayout containerAttribute;

    /**
     * Holds the four slot holders in left-to-right order; getHasSetAttribute walks this list in
     * that order, so the joined values follow slot order.
     */
    private List<ViewHolder> attributeHolders = new ArrayList<>();
    /**
     * Spacing applied to both sides of the slot row and before every slot except the first.
     */
    private int margin;
    private OnAttributeChangeListener attributeChangeListener;

    protected ExpressSubFiltersView() {
        super(null);
    }

    public ExpressSubFiltersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are built only after the view's own XML inflation finishes, so the bound
        // fields and attributeHolders stay null or empty until then.
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout to the frame, and binding against
        // the returned view fills viewSpiltLine and containerAttribute.
        View itemView = inflate(getContext(), R.layout.layout_restautant_sub_filters, this);
        ButterKnife.bind(this, itemView);

        // The row starts hidden, and no method in this class changes its visibility afterwards.
        setVisibility(View.GONE);

        // A weight sum of 4, with weight 1 and zero width per slot, gives each of the four slots a
        // quarter of the width left after margins.
        containerAttribute.setWeightSum(4);
        containerAttribute.setOrientation(LinearLayout.HORIZONTAL);

        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        linearLayoutParams.leftMargin = margin;
        linearLayoutParams.rightMargin = margin;
        containerAttribute.setLayoutParams(linearLayoutParams);

        // Four equally weighted attribute slots
        for (int i = 0; i < 4; i++) {
            // Inflated without a parent, so the layout params set below are the ones the container
            // applies when the view is added.
            View view = inflate(getContext(), R.layout.include_category_attribute, null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            // Only slots after the first get a left gap, so with margin m the row reads m, slot,
            // m, slot, m, slot, m, slot, m.
            if (i > 0) {
                params.leftMargin = margin;
            }
            view.setLayoutParams(params);

            // Each holder binds its slot's views and registers itself as the click listener of the
            // slot container.
            ViewHolder holder = new ViewHolder(view, this);
            attributeHolders.add(holder);

            containerAttribute.addView(view);
        }
    }

    /**
     * Opens a new RestaurantAttributesView popup on this view for one slot, seeded with the slot's
     * group attribute and its current selection; the three callbacks keep the slot's look in step
     * with the popup.
     */
    private void setupAttributeView(
            final ViewHolder holder,
            CategoryTag.CategoryTagAttribute groupAttribute,
            CategoryTag.CategoryTagAttribute selectedAttribute) {

        RestaurantAttributesView attributesView = new RestaurantAttributesView(getContext());
        attributesView.setOnWindowChangeListener(new RestaurantAttributesView.OnWindowChangeListener() {
            @Override
            public void onDismiss() {
                // Dismissal masks the slot, turns the split line to color 5 and rotates the arrow
                // up, tinted red only when the slot already holds a selection with non-empty text.
                holder.viewMask.setVisibility(View.VISIBLE);

                viewSpiltLine.setBackgroundResource(R.color.enjoy_color_5);

                CategoryTag.CategoryTagAttribute categoryTagAttribute = holder.getSelectedAttribute();
                // A selection whose toString is empty counts as no selection; onConfirm and
                // onCancel use the same test.
                if (categoryTagAttribute != null
                        && !StringUtils.isEmpty((CharSequence) categoryTagAttribute.toString())) {
                    tintArrow(holder.imageArrow, R.color.garrorix_color_red);
                } else {
                    tintArrow(holder.imageArrow, R.color.enjoy_color_5);
                }

                rotateArrow(holder.imageArrow, true);
            }

            @Override
            public void onConfirm(CategoryTag.CategoryTagAttribute selects) {

                // An empty-text selection is stored as null, so getSelectedAttribute returns
                // either null or a selection with non-empty text.
                if (selects != null && StringUtils.isEmpty((CharSequence) selects.toString())) {
                    selects = null;
                }
                holder.setSelectedAttribute(selects);

                if (attributeChangeListener != null) {
                    // The listener receives the joined values of every slot, not only this one,
                    // and receives null when no slot has sub-attribute values.
                    attributeChangeListener.onAttributeChanged(getHasSetAttribute());
                }
            }

            @Override
            public void onCancel(CategoryTag.CategoryTagAttribute selects) {
                CategoryTag.CategoryTagAttribute selectedAttribute = holder.getSelectedAttribute();

                // With a stored selection, the slot shows that selection's text as selected with a
                // red arrow and is marked checked; otherwise it shows the name of the attribute
                // passed to onCancel and clears the selected and checked state.
                if (selectedAttribute != null
                        && !StringUtils.isEmpty((CharSequence) selectedAttribute.toString())) {
                    holder.textName.setText(selectedAttribute.toString());
                    holder.textName.setSelected(true);
                    holder.containerAttributeItem.setSelected(true);

                    tintArrow(holder.imageArrow, R.color.garrorix_color_red);
                    holder.setChecked(true);
                } else {
                    holder.textName.setText(selects.name);
                    holder.textName.setSelected(false);
                    holder.containerAttributeItem.setSelected(false);

                    tintArrow(holder.imageArrow, R.color.enjoy_color_5);
                    holder.setChecked(false);
                }
                // Unlike onDismiss, cancel removes the mask, resets the split line to color 6 and
                // rotates the arrow back down.
                holder.viewMask.setVisibility(View.GONE);

                viewSpiltLine.setBackgroundResource(R.color.enjoy_color_6);

                rotateArrow(holder.imageArrow, false);
            }
        });
        attributesView.setSelectedAttributes(groupAttribute, selectedAttribute);
        attributesView.show(this);
    }

    /**
     * Rotates by a relative half turn over 300 ms, then snaps the angle when the animation ends:
     * from 0, up reaches -180 and is left at -180; from -180, down reaches 0 and is left alone; up
     * from -180 reaches -360 and is reset to -180; down from 0 reaches 180 and is reset to 0.
     */
    private void rotateArrow(final ImageView imageView, final boolean up) {
        ViewPropertyAnimator animator = imageView.animate().setDuration(300);
        if (up) {
            animator.rotationBy(-180f);
        } else {
            animator.rotationBy(180f);
        }
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.clearAnimation();
                if (imageView.getRotation() != 0) {
                    imageView.setRotation(0f);
                    if (up) {
                        imageView.setRotation(-180f);
                    }
                }
            }
        });
        animator.start();
    }

    private void tintArrow(View view, int colorId) {
        // Reloads the down-arrow drawable with the given tint into the view, so the arrow image is
        // replaced on every call rather than recolored.
        imageLoader
                .load(R.drawable.arrow_down_icon)
                .setTintResource(colorId)
                .intoView(view);
    }

    // Comma separated values of all selected sub attributes, or null when nothing is selected
    private String getHasSetAttribute() {
        // Slots are visited in order, and only selections with non-empty subAttributes count; for
        // slot A with values 1 and 2, slot B with no selection and slot C with value 3, the result
        // is 1,2,3.
        StringBuilder builder = new StringBuilder();
        for (ViewHolder holder : attributeHolders) {
            CategoryTag.CategoryTagAttribute selectedAttribute = holder.getSelectedAttribute();
            if (selectedAttribute != null && !CollectionUtils.isNullOrEmpty(selectedAttribute.subAttributes)) {
                int count = selectedAttribute.subAttributes.size();

                // A separating comma is added only once something has been written, so the result
                // never starts with a comma.
                if (!StringUtils.isEmpty(builder)) {
                    builder.append(",");
                }
                int i = 0;
                for (CategoryTag.CategoryTagSubAttribute subAttribute : selectedAttribute.subAttributes) {
                    builder.append(subAttribute.value);
                    if (i < count - 1) {
                        builder.append(",");
                    }
                    i++;
                }
            }
        }
        if (!StringUtils.isEmpty(builder)) {
            return builder.toString();
        }
        return null;
    }

    public void setOnAttributeChangeListener(OnAttributeChangeListener attributeChangeListener) {
        this.attributeChangeListener = attributeChangeListener;
    }

    /**
     * Per-slot state: the slot's views, whether it is checked, the stored selection and the group
     * attribute that decides what a click does; it reaches into the owner for the listener, the
     * popup and the joined values.
     */
    public static class ViewHolder implements View.OnClickListener {
        private final ExpressSubFiltersView owner;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.image_arrow_down)
        ImageView imageArrow;
        @BindView(R.id.container_attribute_item)
        LinearLayout containerAttributeItem;
        @BindView(R.id.view_mask)
        View viewMask;

        /**
         * Set by radio toggles and by onCancel; it decides the toggle direction and the text's
         * selected state on the next click.
         */
        private boolean checked;
        private CategoryTag.CategoryTagAttribute selectedAttribute;
        private CategoryTag.CategoryTagAttribute groupAttribute;

        ViewHolder(View itemView, ExpressSubFiltersView owner) {
            ButterKnife.bind(this, itemView);
            this.owner = owner;

            containerAttributeItem.setOnClickListener(this);
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public CategoryTag.CategoryTagAttribute getSelectedAttribute() {
            return selectedAttribute;
        }

        public void setSelectedAttribute(CategoryTag.CategoryTagAttribute selectedAttribute) {
            this.selectedAttribute = selectedAttribute;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onClick(View view) {
            // A click does nothing unless a group attribute with a selection type is present.
            if (groupAttribute != null) {
                if (groupAttribute.selectedType != null) {
                    boolean select = isChecked();
                    if (groupAttribute.selectedType.getType() == CategoryTagAttributeType.RADIO.getType()) {
                        // Radio attributes toggle directly without opening the attribute window
                        if (!select) {
                            containerAttributeItem.setSelected(true);
                            textName.setSelected(true);

                            // Bounds are taken from the icon's minimum size because
                            // setCompoundDrawables draws nothing for a drawable without bounds.
                            Drawable dr = view.getResources().getDrawable(R.drawable.ic_check);
                            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                            textName.setCompoundDrawables(dr, null, null, null);

                            // A radio slot stores the group attribute itself as its selection, so
                            // that attribute's own subAttributes feed getHasSetAttribute.
                            setSelectedAttribute(groupAttribute);
                            setChecked(true);
                        } else {
                            containerAttributeItem.setSelected(false);
                            textName.setSelected(false);
                            textName.setCompoundDrawables(null, null, null, null);

                            setSelectedAttribute(null);
                            setChecked(false);
                        }

                        // Radio toggles notify at once, because no popup confirm step follows
                        // them.
                        if (owner.attributeChangeListener != null) {
                            owner.attributeChangeListener.onAttributeChanged(owner.getHasSetAttribute());
                        }
                    } else {
                        // Other types open the popup only when the group has sub-attributes to
                        // pick from; the container is deselected while the text keeps the checked
                        // state.
                        if (!CollectionUtils.isNullOrEmpty(groupAttribute.subAttributes)) {
                            containerAttributeItem.setSelected(false);
                            if (isChecked()) {
                                textName.setSelected(true);
                            } else {
                                textName.setSelected(false);
                            }
                            owner.setupAttributeView(this, groupAttribute, getSelectedAttribute());
                        }
                    }
                }
            }
        }

    }

    /**
     * Receives the comma-joined values of every slot's selected sub-attributes, or null when no
     * slot has any.
     */
    public interface OnAttributeChangeListener {
        void onAttributeChanged(String attributes);
    }
}
