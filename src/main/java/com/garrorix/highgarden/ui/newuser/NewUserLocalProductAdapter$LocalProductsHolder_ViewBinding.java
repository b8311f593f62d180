/*
 * Copies the nested product list and its title view into a LocalProductsHolder's fields and clears
 * them on unbind. Both lookups are required, so a missing id throws during construction.
 */
package com.garrorix.highgarden.ui.newuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NewUserLocalProductAdapter$LocalProductsHolder_ViewBinding implements Unbinder {
  private NewUserLocalProductAdapter.LocalProductsHolder target;

  public NewUserLocalProductAdapter$LocalProductsHolder_ViewBinding(NewUserLocalProductAdapter.LocalProductsHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_newuser_products_desc, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewUserLocalProductAdapter.LocalProductsHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
