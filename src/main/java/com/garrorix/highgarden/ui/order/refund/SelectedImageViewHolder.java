/*
 * Holds the ImageView of one selected image row in a RecyclerView and binds it from the row view
 * when the holder is created.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class SelectedImageViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image)
  ImageView imageView;

  public SelectedImageViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
