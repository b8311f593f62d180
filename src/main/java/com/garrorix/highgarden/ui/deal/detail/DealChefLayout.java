/*
 * Shows a deal's chefs in one of two modes: a single avatar with a name and a description, or a
 * horizontal avatar list whose selected chef's name and description fill shared text views.
 * setChefs picks the mode from the list size. Views and Picasso are filled in onFinishInflate, so
 * setChefs must come after inflation finishes. In list mode, ChefAdapter keeps the selected
 * position, and a tap on another avatar hands the new texts to ChefSwitcher, which received the
 * real and fake name and description views at inflate time.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealChef;
import com.garrorix.highgarden.ui.widget.ColorDivider;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class DealChefLayout extends LinearLayout {
    ViewGroup singleChefContainer;
    ViewGroup multiChefContainer;
    ImageView singleChefAvatarView;
    TextView singleChefNameView;
    RecyclerView avatarRecyclerView;
    TextView multiChefNameView;
    TextView chefDescView;

    TextView fakeMultiChefNameView;

    TextView fakeChefDescView;
    @Inject
    Picasso picasso;

    /**
     * Avatar edge in pixels, from chef_avatar_size. The single avatar and the list avatars are
     * both resized to this square.
     */
    private int avatarSize;
    private LinearLayoutManager layoutManager;

    /**
     * Starts as an empty list. setChefs replaces it with the caller's list reference, and
     * ChefAdapter then shares that same list.
     */
    private List<DealChef> chefs = GarrorixCollections.newList();

    /**
     * Created in the constructor so it exists before onFinishInflate hands it the text views.
     */
    ChefSwitcher chefSwitcher;

    public DealChefLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chefSwitcher = new ChefSwitcher(context);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.chef_avatar_size);
    }

    public DealChefLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views must be bound before they are handed to the divider setup, the layout manager and
        // chefSwitcher below; otherwise null references would be passed on.
        ButterKnife.inject(this);
        // Fills the @Inject field picasso from the application; this must happen before setChefs
        // loads any avatar.
        EnjoyApplication.fromContext(getContext()).inject(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.b(LinearLayoutManager.HORIZONTAL);

        // Divider thickness comes from widget_divider_height as a pixel offset, which truncates
        // rather than rounds.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.widget_divider_height);
        ColorDivider divider = new ColorDivider(dividerHeight);
        avatarRecyclerView.a(divider);
        avatarRecyclerView.setLayoutManager(layoutManager);

        // The description pair and the name pair registered here are what the adapter's tap
        // handler animates through chefSwitcher.
        chefSwitcher.setTopAndBottomViews(chefDescView, fakeChefDescView);
        chefSwitcher.setLeftAndRightViews(multiChefNameView, fakeMultiChefNameView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * A null or empty list hides the whole layout, one chef shows the single view, and two or more
     * show the avatar list. For example, three chefs make the list visible with the first chef's
     * name and description preselected.
     */
    public void setChefs(List<DealChef> chefs) {
        this.chefs = chefs;

        if (GarrorixCollections.isNullOrEmpty(this.chefs)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
            boolean isFirstChef = this.chefs.size() == 1;
            if (isFirstChef) {
                setupSingleChef(this.chefs.get(0));
            } else {
                showMultiChefs();
            }
        }
    }

    private void setupSingleChef(DealChef chef) {
        singleChefContainer.setVisibility(VISIBLE);
        multiChefContainer.setVisibility(GONE);
        singleChefNameView.setText(chef.getChefName());
        chefDescView.setText(chef.getChefDescription());

        // Only the first image URL is used as the avatar. Without images, the default cover is set
        // directly, without going through picasso.
        if (!GarrorixCollections.isNullOrEmpty(chef.getImages())) {
            String avatarUrl = chef.getImages().get(0);
            RoundedTransformation transformation = new RoundedTransformation(true);

            picasso.a(avatarUrl)
                    .a(R.drawable.ic_default_cover)
                    .b(avatarSize, avatarSize)
                    .b()
                    .a(transformation)
                    .a(singleChefAvatarView);
        } else {
            singleChefAvatarView.setImageResource(R.drawable.ic_default_cover);
        }
    }

    /**
     * A new adapter is built on each call, so selection returns to the first chef whenever
     * setChefs is called again.
     */
    private void showMultiChefs() {
        singleChefContainer.setVisibility(GONE);
        multiChefContainer.setVisibility(VISIBLE);

        ChefAdapter adapter = new ChefAdapter(getContext(), chefs);
        avatarRecyclerView.setAdapter(adapter);

        // default set first chef information
        DealChef defaultChef = chefs.get(0);
        multiChefNameView.setText(defaultChef.getChefName());
        chefDescView.setText(defaultChef.getChefDescription());
    }

    /**
     * Adapter over the same chef list as the layout. selectedPosition is its only selection state
     * and starts at the first chef.
     */
    class ChefAdapter extends RecyclerView.Adapter<AvatarViewHolder> {
        private List<DealChef> chefs = GarrorixCollections.newList();
        private LayoutInflater inflater;
        int selectedPosition = 0;

        public ChefAdapter(Context context, List<DealChef> chefs) {
            this.inflater = LayoutInflater.from(context);

            // A null or empty list keeps the adapter's own empty list, so getItemCount returns
            // zero instead of failing.
            if (!GarrorixCollections.isNullOrEmpty(chefs)) {
                this.chefs = chefs;
            }
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = inflater.inflate(R.layout.avatar_list_item, parent, false);
            return new AvatarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, final int t) {
            // t is final so the click listener captures the position it was bound at. A new
            // listener replaces the old one on every bind.
            final DealChef chef = chefs.get(t);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the avatar that is already selected does nothing. The flag passed to
                    // chefSwitcher is true when moving to a later position: going from 0 to 2
                    // passes true, and going from 2 to 0 passes false.
                    if (selectedPosition != t) {
                        // 字符动效
                        chefSwitcher.animateRightText(chef.getChefDescription(), selectedPosition < t);
                        chefSwitcher.animateLeftText(chef.getChefName(), selectedPosition < t);
                        // 其他设置
                        selectedPosition = t;
                        // Rebinds every item so the old avatar loses its border and the new one
                        // gets it. That rebind also rewrites the shared name and description views
                        // with the selected chef's text.
                        notifyDataSetChanged();
                    }

                }
            });
            holder.imageView.setForegroundResource(R.drawable.item_background);
            // The border and the text are set for every chef; a chef without images gets the
            // default cover.
            if (t == selectedPosition) {
                // Only the item at selectedPosition gets the border and writes its chef's text
                // into the shared views; every other item only clears its border.
                holder.imageView.setShowBorder(true);

                // 字符初始化
                multiChefNameView.setText(chef.getChefName());
                chefDescView.setText(chef.getChefDescription());

            } else {
                holder.imageView.setShowBorder(false);
            }
            if (!GarrorixCollections.isNullOrEmpty(chef.getImages())) {
                RoundedTransformation transformation = new RoundedTransformation(true);
                picasso.a(chef.getImages().get(0))
                        .a(R.drawable.ic_default_cover)
                        .b(avatarSize, avatarSize)
                        .b()
                        .a(transformation)
                        .a(holder.imageView);

            } else {
                // Chefs without images still go through picasso, with a null path cast to String
                // to select that overload, rather than setting the resource directly as
                // setupSingleChef does.
                picasso.a((String) null)
                        .a(R.drawable.ic_default_cover)
                        .a(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return chefs.size();
        }
    }

    /**
     * Holds the avatar view of one list item. ButterKnife fills imageView through
     * DealChefLayout$AvatarViewHolder$$ViewInjector.
     */
    class AvatarViewHolder extends RecyclerView.ViewHolder {
        ChefAvatarView imageView;

        public AvatarViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }
    }

}
