/*
 * Presenter that fetches the filter tags for one category in one city and hands them to its
 * attached view. loadCategoryFilters passes the TagService call to the base class's execute, and a
 * successful result comes back through onResult, which forwards it to the view's onItemSelected.
 * Network, API and response errors are not passed to the view: the network hook is empty and both
 * error hooks return true.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryFilterTags;
import com.garrorix.highgarden.data.api.service.TagService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CategoryFilterTagsPresenter extends BasePresenter<ItemCallback, CategoryFilterTags> {

    private TagService tagService;

    public CategoryFilterTagsPresenter(ErrorHandler.ErrorContext client, TagService tagService, Context context) {
        super(client, context);
        this.tagService = tagService;
    }

    public void loadCategoryFilters(long cityId, long categoryId) {
        execute(tagService.getCategoryFilters(cityId, categoryId));
    }

    @Override
    protected void onNetworkError(IOException e) {
    }

    @Override
    public void onResult(CategoryFilterTags categoryFilterTags) {
        // getView() is used without a null check, so a view must still be attached when the result
        // arrives.
        getView().onItemSelected(categoryFilterTags);
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext from, ApiError error) {
        return true;
    }

    @Override
    protected boolean onResponseError(ErrorHandler.ErrorContext from, ResponseBody errorBody) {
        return true;
    }
}
