/*
 * Holds a list header row and shows a title in its single text view, which is bound in the
 * constructor before setTitle can be used.
 */
package com.garrorix.highgarden.ui.magazine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

class MagazineHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.header_title_view)
  TextView headerTitleView;

  MagazineHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  void setTitle(String title) {
    headerTitleView.setText(title);
  }
}
