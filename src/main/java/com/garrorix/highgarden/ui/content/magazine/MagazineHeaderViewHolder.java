/*
 * Shows the magazine header row; ButterKnife binds its single title view in the constructor so
 * that bindTitle can set the group section's description text.
 */
package com.garrorix.highgarden.ui.content.magazine;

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

  void bindTitle(String title) {
    headerTitleView.setText(title);
  }
}
