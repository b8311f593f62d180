/*
 * Shows a primary attribute's sub-attributes as a toggleable list in a RecyclerView. setAttributes
 * loads the entries and takes any secondary attribute's sub-attributes as the starting selection.
 * Each tap adds or removes an entry in selectedSubAttributes and redraws the list.
 * buildSelectedAttribute then packages the current selection as one attribute.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.util.List;

public class SubDropMenuItemAdapter extends RecyclerView.Adapter<SubDropMenuItemAdapter.SubDropMenuItemViewHolder> {

  private final Context context;
  private final LayoutInflater inflater;
  /**
   * The current picks; binding matches them to entries by id, while taps add and remove them by
   * equals.
   */
  public final List<CategoryTag.CategoryTagSubAttribute> selectedSubAttributes;
  private List<CategoryTag.CategoryTagSubAttribute> subAttributes;
  private CategoryTag.CategoryTagAttribute primaryAttribute;
  private CategoryTag.CategoryTagAttribute secondaryAttribute;
  private final IconBuilder imageLoader;

  public SubDropMenuItemAdapter(Context context, IconBuilder imageLoader) {
    subAttributes = CollectionUtils.newArrayList();
    selectedSubAttributes = CollectionUtils.newArrayList();
    this.context = context;
    this.imageLoader = imageLoader;

    this.inflater = LayoutInflater.from(this.context);
  }

  /**
   * A null primary keeps the previous primaryAttribute but leaves the list empty; the secondary's
   * sub-attributes become the initial selection.
   */
  public void setAttributes(CategoryTag.CategoryTagAttribute primaryAttributes, CategoryTag.CategoryTagAttribute secondaryAttribute) {
    subAttributes.clear();
    clearSecondary();
    if (primaryAttributes != null) {
      primaryAttribute = primaryAttributes;
      if (!CollectionUtils.isNullOrEmpty(primaryAttributes.subAttributes)) {
        subAttributes.addAll(primaryAttributes.subAttributes);
      }
    }

    if (secondaryAttribute != null) {
      this.secondaryAttribute = secondaryAttribute;
      if (!CollectionUtils.isNullOrEmpty(secondaryAttribute.subAttributes)) {
        selectedSubAttributes.addAll(secondaryAttribute.subAttributes);
      }
    }

    notifyDataSetChanged();
  }

  public void clearSecondary() {
    secondaryAttribute = null;
    selectedSubAttributes.clear();
    notifyDataSetChanged();
  }

  /**
   * Builds a new attribute from the primary's id, name and selectedType when there is no
   * secondary, so primaryAttribute must be set by then. Otherwise the existing secondary object is
   * modified in place and returned.
   */
  public CategoryTag.CategoryTagAttribute buildSelectedAttribute() {
    if (secondaryAttribute == null) {
      secondaryAttribute =
          new CategoryTag.CategoryTagAttribute(
              primaryAttribute.id,
              primaryAttribute.name,
              primaryAttribute.selectedType,
              CollectionUtils.newArrayList());
    }

    // Clearing first avoids duplicates: a secondary holding [A] with selection [A, B] yields [A,
    // B], not [A, A, B].
    if (!CollectionUtils.isNullOrEmpty(secondaryAttribute.subAttributes)) {
      secondaryAttribute.subAttributes.clear();
    }

    secondaryAttribute.subAttributes.addAll(selectedSubAttributes);

    return secondaryAttribute;
  }

  @Override
  public SubDropMenuItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    View view = inflater.inflate(R.layout.item_sub_drop_menu, parent, false);
    return new SubDropMenuItemViewHolder(view);
  }

  @Override public int getItemCount() {
    return subAttributes.size();
  }

  @Override
  public void onBindViewHolder(SubDropMenuItemViewHolder holder, int position) {
    // Recycled holders may still show a previous check mark, underline or listener.
    resetHolder(holder);
    final CategoryTag.CategoryTagSubAttribute subAttribute = subAttributes.get(position);
    holder.textName.setText(subAttribute.name);

    ViewTracker.track(holder.itemView, subAttribute.traceMeta);

    // Selected entries get a check icon on the left, the selected state and an underline.
    if (!CollectionUtils.isNullOrEmpty(selectedSubAttributes)) {
      for (CategoryTag.CategoryTagSubAttribute selectedAttribute : selectedSubAttributes) {
        if (subAttribute.id == selectedAttribute.id) {
          holder.textName.setSelected(true);
          imageLoader.load(R.drawable.ic_check).intoTextViewLeft(holder.textName);
          holder.textName.setPaintFlags(holder.textName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
      }
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A fresh copy holding id, name and value; contains and remove depend on
        // CategoryTagSubAttribute's equals.
        CategoryTag.CategoryTagSubAttribute attribute = new CategoryTag.CategoryTagSubAttribute(subAttribute.id,
            subAttribute.name,
            subAttribute.value);
        if (selectedSubAttributes.contains(attribute)) {
          selectedSubAttributes.remove(attribute);
        } else {
          selectedSubAttributes.add(attribute);
        }
        // Redraws every row so the check marks match the new selection.
        notifyDataSetChanged();
      }
    });
  }

  private void resetHolder(SubDropMenuItemViewHolder holder) {
    holder.textName.setSelected(false);
    holder.textName.setCompoundDrawables(null, null, null, null);
    // Removes only the underline bit and keeps the other paint flags.
    holder.textName.setPaintFlags(holder.textName.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    // Replaces any old listener with a no-op until onBindViewHolder sets the real one.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
  }

  public static class SubDropMenuItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_name) TextView textName;

    public SubDropMenuItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
