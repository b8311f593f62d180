/*
 * Click listener for one product row. It keeps the position it was bound with; when clicked, it
 * looks up the deal there and passes it to the adapter's item click listener.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.view.View;

class MainProductListAdapter$1 implements  View.OnClickListener {
    final MainProductListAdapter adapter;
    final int position;

    MainProductListAdapter$1(MainProductListAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override  public void onClick(View v) {
        adapter.getOnItemClickListener().onItemClicked(adapter.getItem(position));
    }
}
