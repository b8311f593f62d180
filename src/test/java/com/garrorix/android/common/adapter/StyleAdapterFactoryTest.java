/*
 * Tests that StyleAdapterFactory picks a delegate for each item and binds through it, using two
 * test delegates that match items by identifier.
 */
package com.garrorix.android.common.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;

import org.junit.Test;

public class StyleAdapterFactoryTest {

    static class Item implements DisplayableItem {
        final String id;

        Item(String id) {
            this.id = id;
        }

        @Override
        public String identifier() {
            return id;
        }
    }

    /**
     * Claims items whose identifier equals its id, reports its layout id for that style, and
     * records what it bound so the test can see which delegate ran.
     */
    static class Delegate extends AdapterDelegate<Item, RecyclerView.ViewHolder> {
        final String id;
        final int layout;
        String bound;

        Delegate(String id, int layout) {
            this.id = id;
            this.layout = layout;
        }

        @Override
        public boolean isForViewType(DisplayableItem item) {
            return id.equals(item.identifier());
        }

        @Override
        public int getLayoutId() {
            return layout;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Item item, int position) {
            bound = item.identifier() + "@" + position;
        }
    }

    @Test
    public void itemGoesToTheDelegateThatTakesItsType() {
        Delegate banner = new Delegate("banner", 11);
        Delegate footer = new Delegate("footer", 22);
        StyleAdapterFactory<Item, RecyclerView.ViewHolder> factory = new StyleAdapterFactory<>();
        factory.addDelegate(banner).addDelegate(footer);

        Item item = new Item("footer");
        // The view type equals the chosen delegate's layout id, 22 for footer, even though banner
        // was added first.
        assertEquals(22, factory.getItemViewType(item));
        assertEquals(footer, factory.delegateForViewType(22));
        // The holder is null because the test delegate never touches it; only the matching
        // delegate's bound field gets set.
        factory.onBindViewHolder(null, item, 3);
        assertEquals("footer@3", footer.bound);
        assertEquals(null, banner.bound);
    }
}
