/*
 * Adapter for the suggestion list. It inflates one row layout per holder and binds each
 * SearchSuggestion's word, optional icon and optional type tag. A tap on a row becomes a
 * SearchWordEvent on the Otto bus. Items come from the DiffRecyclerAdapter base through getItems,
 * which SearchSuggestionView fills with setItems. One Glide request builder is configured in the
 * constructor, shared by every holder and reused for each icon load.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.search.SearchWordEvent;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.squareup.otto.Bus;

class SuggestionAdapter extends DiffRecyclerAdapter<SearchSuggestion, SuggestionAdapter.ViewHolder>
        implements BaseViewHolder.OnItemClickListener {
    private final LayoutInflater inflater;
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    private final Bus eventBus;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSuggestionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindSuggestionHolder(holder, position);
    }

    SuggestionAdapter(Context context, Bus eventBus) {
        inflater = LayoutInflater.from(context);
        // Center-crop and the placeholder drawable are set once here, so every icon load through
        // imageLoader inherits them.
        imageLoader = com.bumptech.glide.Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
        this.eventBus = eventBus;
    }

    public ViewHolder createSuggestionHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_suggestion, parent, false);
        // The adapter passes itself as the click listener, so a tap on any row ends in
        // onItemClick.
        return new ViewHolder(view, this, imageLoader);
    }

    public void bindSuggestionHolder(ViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the same getItems list used for binding, so it has to match the data on
        // screen.
        SearchSuggestion suggestion = getItems().get(position);
        // The event carries the fixed source tag "SEARCH_SUGGESTION" and a HotWord built from the
        // tapped suggestion, for any subscriber to SearchWordEvent.
        eventBus.post(new SearchWordEvent("SEARCH_SUGGESTION", HotWord.builder(suggestion).build()));
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.text_suggestion) TextView textSuggestion;
        @BindView(R.id.text_tag) TextView textTag;
        @BindView(R.id.image_icon) ImageView imageIcon;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

        ViewHolder(View itemView, OnItemClickListener itemClickListener, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader) {
            super(itemView, itemClickListener);
            this.imageLoader = imageLoader;
            // textTag is used right after super returns, so the base constructor must already have
            // bound the annotated fields. The tag text is fixed at 11sp.
            textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }

        void bind(SearchSuggestion suggestion) {
            ViewTracker.track(itemView, suggestion.traceMeta());
            textSuggestion.setText(suggestion.word());
            final String iconId = suggestion.iconUrl();
            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a row with no icon would keep the icon of the row it last showed.
            if (!StringUtils.isEmpty((CharSequence) iconId)) {
                imageLoader.load(iconId).into(imageIcon);
                imageIcon.setVisibility(View.VISIBLE);
            } else {
                imageIcon.setVisibility(View.GONE);
            }
            // The tag follows the same rule: an empty or null type hides it, and any other value
            // is shown as text.
            if (!StringUtils.isEmpty((CharSequence) suggestion.type())) {
                textTag.setVisibility(View.VISIBLE);
                textTag.setText(suggestion.type());
            } else {
                textTag.setVisibility(View.GONE);
            }
        }

        @Override
        public void release() {
        }
    }
}
