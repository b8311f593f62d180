/*
 * Only the identifier is required, so items of any class can share one delegate-driven list.
 */
package com.garrorix.android.base.adapter;

/**
 * An item of a delegate-driven list. The identifier names the item's kind, so that an
 * {@link AdapterDelegate} can tell whether it shows the item.
 */
public interface DisplayableItem {

    String identifier();
}
