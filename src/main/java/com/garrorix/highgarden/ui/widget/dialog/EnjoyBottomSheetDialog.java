/*
 * Builds a bottom sheet dialog whose content is a vertical column: an optional centred title and
 * subtitle, then one layout holding a clickable TextView per item. The Builder only collects
 * settings and items. Each create() (or build()) call makes a new dialog, adding the menu
 * resource's rows first and then the collected items. addRow wires every row to dismiss the dialog
 * and pass the row's id to the listener. The listener is read from the Builder at click time, so
 * changing it after create() also affects dialogs already made.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet listing items (icon and title); a tap dismisses it and reports the item's id as
 * "which" to the click listener. Items come from BottomSheetItems, addItem or a menu resource.
 * With round icons the items sit in one row with the icon above the title.
 */
public class EnjoyBottomSheetDialog extends BottomSheetDialog {

    /**
     * Package-private, so dialogs are made through Builder.create(), which also fills the content
     * view.
     */
    EnjoyBottomSheetDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final BottomSheetItems items = new BottomSheetItems();
        /**
         * Width 0 with weight 1 gives every row in the horizontal round-icon layout an equal share
         * of the width; addRow copies these params for each row instead of sharing this instance.
         */
        private final LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        private CharSequence title;
        private CharSequence subtitle;
        /**
         * Passed to the dialog's setCancelable in create(); it stays true unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;
        private boolean roundIcons;
        /**
         * 0 means no menu resource, and create() then skips inflation.
         */
        private int menuRes;
        private DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRoundIcons(boolean roundIcons) {
            this.roundIcons = roundIcons;
            return this;
        }

        /**
         * Replaces rather than appends: the builder's list is cleared first, so items from earlier
         * addItem calls are dropped.
         */
        public Builder setItems(BottomSheetItems items) {
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        public Builder addItem(int id, int iconRes, int titleRes) {
            items.add(BottomSheetItem.create(id, iconRes, titleRes));
            return this;
        }

        public Builder addItem(int id, int iconRes, int titleRes, boolean showTip, CharSequence tip) {
            items.add(new BottomSheetItem(id, iconRes, titleRes, showTip, tip));
            return this;
        }

        public Builder clearItems() {
            items.clear();
            return this;
        }

        /**
         * Items of the menu resource are shown before any other item.
         */
        public Builder setMenu(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public Builder menu(int menuRes) {
            return setMenu(menuRes);
        }

        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnClickListener(DialogInterface.OnClickListener listener) {
            return setOnItemClickListener(listener);
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            return setOnItemClickListener(listener);
        }

        public EnjoyBottomSheetDialog build() {
            return create();
        }

        public EnjoyBottomSheetDialog create() {
            final EnjoyBottomSheetDialog dialog = new EnjoyBottomSheetDialog(context);
            dialog.setCancelable(cancelable);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            addText(content, title);
            addText(content, subtitle);
            LinearLayout itemsLayout = new LinearLayout(context);
            // Horizontal with round icons, so the items sit side by side; otherwise there is one
            // item per line.
            itemsLayout.setOrientation(roundIcons ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            content.addView(itemsLayout);
            if (menuRes != 0) {
                MenuBuilder menu = new MenuBuilder(context);
                // MenuBuilder serves only as a Menu to inflate into, so the menu's ids, icons and
                // titles become rows without any toolbar.
                new MenuInflater(context).inflate(menuRes, menu);
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    // Hidden menu items get no row, and menu rows never carry a tip.
                    if (item.isVisible()) {
                        addRow(dialog, itemsLayout, item.getItemId(), item.getIcon(), item.getTitle(), null);
                    }
                }
            }
            for (BottomSheetItem item : items) {
                // An iconRes of 0 means no icon; the null drawable then leaves that side of the
                // row empty.
                Drawable icon = item.iconRes == 0 ? null : context.getResources().getDrawable(item.iconRes);
                addRow(dialog, itemsLayout, item.id, icon, context.getText(item.titleRes),
                        item.showTip ? item.tip : null);
            }
            // Set only after all rows exist; content holds the title, subtitle and items layout in
            // that order.
            dialog.setContentView(content);
            return dialog;
        }

        private void addText(LinearLayout content, CharSequence text) {
            // Null and empty text both add nothing, so a missing title leaves no blank line.
            if (!TextUtils.isEmpty(text)) {
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER);
                view.setText(text);
                content.addView(view);
            }
        }

        private void addRow(final EnjoyBottomSheetDialog dialog, LinearLayout itemsLayout, final int id,
                            Drawable icon, CharSequence text, CharSequence tip) {
            TextView row = new TextView(context);
            // The tip goes on a second line under the title, and a null or empty tip leaves the
            // title alone. For example, title "Share" with tip "new" becomes "Share", a line
            // break, then "new".
            row.setText(TextUtils.isEmpty(tip) ? text : TextUtils.concat(text, "\n", tip));
            if (roundIcons) {
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                row.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                // A fresh copy for each row, because siblings should not share one LayoutParams
                // object.
                itemsLayout.addView(row, new LinearLayout.LayoutParams(rowParams));
            } else {
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                itemsLayout.addView(row);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The listener is the Builder's field, read when the row is tapped; with none
                    // set, a tap only dismisses. The value passed as which is the menu item or
                    // BottomSheetItem id, not the row position.
                    if (listener != null) {
                        listener.onClick(dialog, id);
                    }
                }
            });
        }
    }
}
