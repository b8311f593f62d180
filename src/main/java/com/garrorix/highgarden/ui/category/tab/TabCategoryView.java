/*
 * View contract the presenter drives: categories, loading, empty and error states, plus
 * MessageView messages.
 */
package com.garrorix.highgarden.ui.category.tab;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * 分类列表页，所需的View接口
 */
interface TabCategoryView<T> extends MessageView {
    void showCategories(T categories);

    void showLoading();

    void showEmpty();

    void showError();
}
