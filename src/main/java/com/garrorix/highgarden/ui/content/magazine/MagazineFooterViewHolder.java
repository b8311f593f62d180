/*
 * Holds the footer row's view; it binds no data, since the adapter leaves footer rows untouched.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class MagazineFooterViewHolder extends RecyclerView.ViewHolder {

  MagazineFooterViewHolder(View itemView) {
    super(itemView);
  }
}
