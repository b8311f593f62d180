/*
 * Base list adapter that splits row handling into creating a view and binding an item to it.
 * getView and getDropDownView are final. Each one reuses the recycled view when one is passed,
 * otherwise asks the subclass to create one, then fetches the item by position and binds it.
 * Drop-down rows default to the same create and bind methods, so subclasses override only when
 * they should differ.
 */
package com.garrorix.highgarden.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BindableAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Context context;

    public BindableAdapter(Context context) {
        this.context = context;
        // The inflater is made once from the constructor's context and passed to every newView
        // call.
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(inflater, position, parent);
            // A null view from the subclass fails fast with IllegalStateException instead of
            // reaching the list.
            if (convertView == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        T item = getItem(position);
        bindView(item, position, convertView);
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createDropDownView(inflater, position, parent);
            if (convertView == null) {
                throw new IllegalStateException("newDropDownView result must not be null.");
            }
        }
        T item = getItem(position);
        bindDropDownView(item, position, convertView);
        return convertView;
    }

    public View createDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return newView(inflater, position, container);
    }

    public void bindDropDownView(T item, int position, View view) {
        bindView(item, position, view);
    }
}
