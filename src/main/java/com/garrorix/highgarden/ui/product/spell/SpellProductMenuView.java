/*
 * Lists a product's menu as grouped text. Each menu item becomes a block with a dashed title and
 * one line per content string, and the blocks are stacked in menuContainer. bindMenu hides the
 * whole view when there are no items; otherwise it rebuilds the list from scratch, so it can be
 * called again with new data. The inner layout is attached in onFinishInflate, which must run
 * before bindMenu.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.DealMenuItem;

import java.util.List;

/**
 *  拼团页 view 的菜单展示
 */
public class SpellProductMenuView extends LinearLayout {

    private LayoutInflater inflater;

    @BindView(R.id.menu_container)
    LinearLayout menuContainer;

    public SpellProductMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SpellProductMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_spell_product_menu, this);
        ButterKnife.bind(this);
    }

    public void bindMenu(ProductDetail productDetail) {
        List<DealMenuItem> menuItems = productDetail.getProduct().getMenuItems();
        // A null list and an empty list both hide the view; any earlier rows are left in place,
        // only hidden.
        if (CollectionUtils.isNullOrEmpty(menuItems)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Clearing before adding keeps a second call from showing the items twice.
            if (menuContainer.getChildCount() > 0) {
                menuContainer.removeAllViews();
            }
            addMenuItems(menuItems);
        }
    }

    private void addMenuItems(List<DealMenuItem> menuItems) {
        // index counts the blocks already added, so each block goes to the next position in list
        // order: three items land at 0, then 1, then 2.
        int index = 0;
        for (DealMenuItem item : menuItems) {
            // The item layout is inflated without attaching it here; it is added to menuContainer
            // below.
            View menuItemLayout = inflater.inflate(R.layout.item_deal_menuitem, this, false);

            TextView mMenuItemTitle = ButterKnife.findById(menuItemLayout, R.id.menu_item_title);
            mMenuItemTitle.setTextIsSelectable(true);
            // A title "Soup" becomes "– Soup –", with an en dash on each side; a null title gives
            // "– null –".
            bindItemTitle(new StringBuilder().append("\u2013 ").append(item.getItemTitle()).append(" \u2013"), mMenuItemTitle);

            // Content lines go inside the item's own layout, after its title view, so that layout
            // must be a ViewGroup.
            addMenuItemContents(item.getItems(), (ViewGroup) menuItemLayout);
            menuContainer.addView(menuItemLayout, index);
            // 更新下标
            index++;
        }
    }

    private void bindItemTitle(StringBuilder itemTitle, TextView mMenuItemTitle) {
        if (StringUtils.isEmpty(itemTitle)) {
            mMenuItemTitle.setVisibility(GONE);
        } else {
            mMenuItemTitle.setText(itemTitle);
        }
    }

    private void addMenuItemContents(List<String> menuItemContents, ViewGroup parent) {
        // A null or empty content list leaves the block showing only its title.
        if (!CollectionUtils.isNullOrEmpty(menuItemContents)) {
            for (String content : menuItemContents) {
                TextView menuItemContentView = (TextView) inflater.inflate(R.layout.item_deal_menuitem_content,
                        parent, false);
                menuItemContentView.setTextIsSelectable(true);
                menuItemContentView.setText(content);
                parent.addView(menuItemContentView);
            }
        }
    }
}
