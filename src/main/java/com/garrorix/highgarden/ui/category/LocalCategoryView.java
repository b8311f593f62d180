/*
 * View contract for the local category screen: a loading state and a list of categories, on top of
 * MessageView.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.localcategory.LocalCategory;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface LocalCategoryView extends MessageView {

    void showLoading();

    void showLocalCategories(List<LocalCategory> localCategories);
}
