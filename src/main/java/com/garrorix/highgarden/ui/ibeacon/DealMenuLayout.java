/*
 * Builds a menu section at runtime. For each menu item it inflates an item layout, fills or hides
 * its title, appends one selectable text view per content line, and inserts the item into this
 * layout. A null menu hides the whole layout instead.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.DealMenu;
import com.garrorix.highgarden.lib.api.model.DealMenuItem;

import java.util.List;

public class DealMenuLayout extends LinearLayout {

    private LayoutInflater inflater;

    public DealMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Deprecated
    public void bindMenu(View menuTitle, DealMenu menu) {
        if (menu == null) {
            this.setVisibility(View.GONE);
        } else {
            this.showView(menuTitle);
            addMenuItems(menu.getContent());
        }
    }

    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Items go in at indices 0, 1, 2 and so on, ahead of any children already present: with one
     * child from XML and three items, that child ends up at index 3. Nothing is removed first, so
     * each call adds its items again.
     */
    private void addMenuItems(List<DealMenuItem> content) {
        if (CollectionUtils.isEmpty(content)) {
            return;
        }

        int position = 0;
        for (DealMenuItem item : content) {
            // Inflating with this as parent and attachToRoot false gives the item layout params
            // from this layout without adding it yet. addView adds it below.
            View itemLayout = inflater.inflate(R.layout.item_deal_menuitem, this, false);

            TextView title = ButterKnife.findById(itemLayout, R.id.menu_item_title);
            title.setTextIsSelectable(true);
            bindTitle(item.getItemTitle(), title);

            // The item layout's root must be a ViewGroup, because its content lines are added
            // straight into it, after the title.
            ViewGroup itemContent = (ViewGroup) itemLayout;
            addItemContents(item.getItems(), itemContent);

            this.addView(itemLayout, position++);
        }
    }

    private void bindTitle(String itemTitle, TextView title) {
        if (StringUtils.isEmpty(itemTitle)) {
            title.setVisibility(GONE);
        } else {
            title.setText(itemTitle);
        }
    }

    private void addItemContents(List<String> items, ViewGroup itemContent) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        for (String itemContentText : items) {
            TextView text = (TextView) inflater.inflate(R.layout.item_deal_menuitem_content, itemContent, false);
            text.setTextIsSelectable(true);
            text.setText(itemContentText);
            itemContent.addView(text);
        }
    }
}
