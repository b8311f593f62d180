/*
 * Callback that receives the single FilterItem the user picked.
 */
package com.garrorix.highgarden.ui.category.express;

import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;

public interface FilterItemClickListener {
    void onFilterItemSelected(ExpressProductCategory.FilterItem filterItem);
}
