package com.garrorix.highgarden.ui.category.tab;

/**
 * category pager must implements this
 */
public interface CategoryPager {

    /**
     * Each position 0..getCount()-1 becomes one tab titled by getTitle.
     */
    int getCount();

    String getTitle(int position);
}
