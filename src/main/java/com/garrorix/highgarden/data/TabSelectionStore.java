/*
 * Persists the name of the selected main tab under one preference key, defaulting to HOME.
 */
package com.garrorix.highgarden.data;

import android.content.SharedPreferences;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.storage.prefs.StringPreference;

import java.util.Arrays;
import java.util.List;

public class TabSelectionStore {

    final private StringPreference selectedTabPref;

    private List<MainTab> tabs;

    public TabSelectionStore(SharedPreferences sharedPreferences) {
        selectedTabPref = new StringPreference(sharedPreferences, "current_selected_page_tab", MainTab.HOME.name());
    }

    /**
     * The given tabs are copied and CART and MY are appended, so positions count the given tabs
     * first. Example: [HOME, EXPLORE] makes position 2 CART and position 3 MY.
     */
    public void setTabs(List<MainTab> tabs) {
        this.tabs = CollectionUtils.newArrayListOf();
        this.tabs.addAll(tabs);
        this.tabs.addAll(Arrays.asList(MainTab.CART, MainTab.MY));
    }

    public String getSelectedTabName() {
        return selectedTabPref.get();
    }

    /**
     * Requires setTabs to have run first, and an index outside the combined list throws
     * IndexOutOfBoundsException.
     */
    public void selectTab(int position) {
        String tabName = tabs.get(position).name();
        selectedTabPref.set(tabName);
    }

    public enum MainTab {
        HOME,
        CATEGORIES,
        EXPLORE,
        MAGAZINE,
        CART,
        MY,
        LOCAL_MAN
    }
}
