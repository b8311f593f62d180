/*
 * A RecyclerView that shows keyword suggestions on the search screen and acts as the view for
 * SearchSuggestionPresenter. Its dependencies are injected from the hosting SearchActivity's
 * search component during construction. The list is set up once inflation finishes, and the
 * presenter is attached and detached along with the window. Each search clears the list before
 * asking the presenter, and results arrive through showSuggestions or showEmptyState.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.ui.search.SearchActivity;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class SearchSuggestionView extends RecyclerView implements Releasable, SearchSuggestionMvpView {

    @Inject SearchSuggestionPresenter presenter;
    @Inject Toaster toaster;
    @Inject Bus eventBus;

    private SuggestionAdapter adapter;

    public SearchSuggestionView(Context context) {
        this(context, null);
    }

    public SearchSuggestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection happens here, so presenter, toaster and eventBus are set before
        // onFinishInflate and onAttachedToWindow use them. The context must be a SearchActivity,
        // or the cast inside release fails.
        release();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setHasFixedSize(true);
        //设置recyclerView 的动画为null
        setItemAnimator(null);
        // The adapter is built here but not installed; showSuggestions swaps it in only when there
        // are items to show.
        adapter = new SuggestionAdapter(getContext(), eventBus);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView(false);
    }

    public void search(String keyword) {
        // Clearing first removes the suggestions for the previous keyword while the new request is
        // pending.
        clearSuggestions();
        presenter.loadSuggestions(keyword);
    }

    @Override
    public void showSuggestions(List<SearchSuggestion> suggestions) {
        if (CollectionUtils.isNullOrEmpty(suggestions)) {
            clearSuggestions();
        } else {
            swapAdapter(adapter, false);
            adapter.setItems(suggestions);
        }
    }

    @Override
    public void showEmptyState() {
        clearSuggestions();
    }

    private void clearSuggestions() {
        // Swapping in a null adapter with removal set to true also recycles the rows now shown, so
        // an empty or failed result displays nothing.
        swapAdapter(null, true);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void release() {
        ((SearchActivity) getContext()).getSearchComponent().injectSearchSuggestionView(this);
    }
}
