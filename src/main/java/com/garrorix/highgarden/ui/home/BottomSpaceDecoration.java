/*
 * RecyclerView item decoration that adds the same fixed bottom space under every item.
 */
package com.garrorix.highgarden.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给每个 item 底部加固定空白
 */
public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpace;

    public BottomSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so the other sides are left unchanged; the last item gets the
        // space too.
        outRect.bottom = bottomSpace;
    }
}
