package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView.ViewHolder that adds nothing and just wraps an item view.
 */
public class HomeViewHolder extends RecyclerView.ViewHolder {
    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
