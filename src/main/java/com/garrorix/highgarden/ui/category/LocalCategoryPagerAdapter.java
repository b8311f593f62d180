/*
 * Pages through local categories: each page is a vertical RecyclerView listing one category's
 * sub-categories, and each tab title is the category name. Row taps post a CategoryClickEvent
 * carrying the tapped sub-category on the shared bus instead of calling the activity directly.
 * Pages are created in instantiateItem and removed in destroyItem, and the page view itself serves
 * as the key object that isViewFromObject compares by identity.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.localcategory.LocalCategory;
import com.garrorix.highgarden.data.api.model.localcategory.SubLocalCategory;
import com.squareup.otto.Bus;

import java.util.List;

public class LocalCategoryPagerAdapter extends PagerAdapter {

    /**
     * The list is held as passed, not copied; getCount and every position read it directly, so it
     * must not change while shown unless notifyDataSetChanged follows.
     */
    private List<LocalCategory> categories;
    private LayoutInflater inflater;
    private Bus bus;

    public LocalCategoryPagerAdapter(Context context, List<LocalCategory> categories, Bus bus) {
        this.categories = categories;
        this.bus = bus;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new RecyclerView and adapter are made each time a page is instantiated; nothing is
        // cached, so a destroyed page is rebuilt when revisited.
        RecyclerView recyclerView = new RecyclerView(container.getContext());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SubCategoryAdapter(inflater, categories.get(position).getSubCategory(),bus));

        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public static class SubCategoryAdapter extends RecyclerView.Adapter<LocalTagsHolder> {
        /**
         * Starts as an empty list, so a null or empty input gives zero rows instead of failing in
         * getItemCount.
         */
        private List<SubLocalCategory> subCategories = CollectionUtils.newArrayList();
        private LayoutInflater inflater;
        private Bus bus;

        public SubCategoryAdapter(LayoutInflater inflater, List<SubLocalCategory> subCategories, Bus bus) {
            this.inflater = inflater;
            if (!CollectionUtils.isNullOrEmpty(subCategories)) {
                this.subCategories = subCategories;
            }
            this.bus=bus;
        }

        @Override
        public LocalTagsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LocalTagsHolder(inflater.inflate(R.layout.item_local_category, parent, false));
        }

        @Override
        public void onBindViewHolder(final LocalTagsHolder holder, final int position) {
            holder.tagText.setText(subCategories.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads getAdapterPosition at tap time rather than the position it was bound
                    // with, so the event follows the row if it has moved since binding.
                    bus.post(new CategoryClickEvent(subCategories.get(holder.getAdapterPosition())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return subCategories.size();
        }
    }

    /**
     * Row holder whose single text view shows one sub-category name.
     */
    public static class LocalTagsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView tagText;

        public LocalTagsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
