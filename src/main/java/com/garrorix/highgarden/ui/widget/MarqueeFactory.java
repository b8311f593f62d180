/*
 * Holds a marquee's data items and one view per item, which the subclass builds in createView.
 * setData rebuilds every view, tags each with an ItemInfo and attaches a click listener, then
 * hands the factory to the attached MarqueeView if there is one. bindViews runs only from setData,
 * so the listener must already be set for the views to become clickable.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯生成工厂，负责维护列表和界面显示
 */
public abstract class MarqueeFactory<V extends View, D> {
    protected List<V> views;
    protected List<D> dataList;
    protected MarqueeFactory.OnItemClickListener<V,D> listener;

    protected Context context;
    private MarqueeView marqueeView;
    private boolean bound;

    public MarqueeFactory(Context context) {
        this.context = context;
    }


    public void setData(List<D> data) {
        // Null or empty data is ignored, and the previous views and data are kept.
        if(data == null || data.size() == 0) {
            return;
        }
        this.dataList = data;
        views = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            V view = createView(data.get(i));
            views.add(view);
        }
        // Reset so the new views get bound; otherwise the flag left over from the previous data
        // set would skip them.
        bound = false;
        bindViews();

        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    public List<V> getViews() {
        return views;
    }

    /**
     * Binding runs at most once per data set, and only when both a listener and data are present.
     */
    private void bindViews() {
        if (bound) {
            return;
        }
        if (listener != null && dataList != null ) {
            for (int i = 0, size = dataList.size(); i < size; i++) {
                View  view = views.get(i);
                D context = dataList.get(i);
                // The tag carries the view, its data and its index, so the shared click listener
                // can recover them from the clicked view.
                view.setTag(new ItemInfo(view, context, i));
                view.setOnClickListener(MarqueeClickListener.create(this));
            }
            bound = true;
        }
    }

    /**
     * Only stored here; the view is handed the factory on the next setData.
     */
    public void setMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    /**
     * @return can be any view - text view, image view, linear layout, etc.
     */
    public abstract V createView(D data);

    /**
     * 点击回调
     */
    public interface OnItemClickListener<VTYPE extends View,DTYPE> {
        void onItemClick(ItemInfo<VTYPE, DTYPE> itemInfo);
    }

    public static class ItemInfo<V extends View, D> {
        public V view;
        public D data;
        public int position;

        public ItemInfo(V view, D data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }
}
