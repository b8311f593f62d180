/*
 * Shows the restaurant, tips, logo and valuable-feed section for a deal, and turns taps on them
 * into bus events. setDeal stores the deal and posts bindDeal to the view's queue. bindDeal first
 * injects deviceUtils, picasso and bus, so those fields stay null until the first posted bind
 * runs. The click handlers reread the stored deal through getRestaurant, which takes the first
 * restaurant just as bindDeal does, and each posts one of the nested event types.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.widget.ImagePlaceHolder;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class DealDetailInfoView extends LinearLayout {

    TextView restaurantTitleView;
    TextView restaurantAddressView;
    TextView restaurantTelView;
    RatingBar restaurantRatingBar;
    View restaurantContainer;
    LinearLayout tipsContainer;
    ImageView restaurantImageView;
    DealValuableFeedView valuableFeedView;

    @Inject
    DeviceUtils deviceUtils;
    @Inject
    Picasso picasso;
    @Inject
    Bus bus;

    /**
     * The last deal passed to setDeal, which the click handlers read; it stays null until then.
     */
    private GarrorixDeal deal;
    /**
     * Tip item views added by setupDealTips, kept so the next bind can remove them before adding
     * new ones.
     */
    private List<View> tipViews = GarrorixCollections.newList();

    public DealDetailInfoView(Context context) {
        super(context);
    }

    public DealDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DealDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);
        // Hidden as soon as the children are bound; bindDeal later hands the deal to the feed
        // view.
        valuableFeedView.setVisibility(GONE);
    }

    public void setDeal(final GarrorixDeal deal) {
        // A null deal is ignored, keeping any earlier deal and the content already shown.
        if (deal == null) {
            return;
        }

        this.deal = deal;

        // Binding is deferred to the view's message queue. Each Runnable captures its own deal, so
        // two quick setDeal calls both bind, in order, with the later deal bound last.
        post(new Runnable() {
            @Override
            public void run() {
                bindDeal(deal);
            }
        });
    }

    private void bindDeal(GarrorixDeal deal) {
        // Injection repeats on every bind. It must precede the picasso use below and any bus post
        // from the click handlers.
        EnjoyApplication.fromContext(getContext()).inject(this);
        // restaurant
        if (!GarrorixCollections.isNullOrEmpty(deal.getDealRestaurantList())) {
            setupRestaurant(deal.getDealRestaurantList().get(0));
        } else {
            setupRestaurant(null);
        }

        // A missing extension passes null tips, which hides the tips container.
        setupDealTips(deal.getDealExtension() != null ? deal.getDealExtension().getTips() : null);

        // Without an extension, the logo view is left as it was; with an empty logo URL, it is
        // hidden.
        if (deal.getDealExtension() != null) {
            if (Strings.isEmpty(deal.getDealExtension().getRestaurantLogoImageUrl())) {
                restaurantImageView.setVisibility(GONE);
            } else {
                picasso
                        .a(deal.getDealExtension().getRestaurantLogoImageUrl())
                        .a(ImagePlaceHolder.create(getContext()))
                        .a(R.dimen.deal_restaurant_logo_width, R.dimen.deal_restaurant_logo_height)
                        .b()
                        .a(restaurantImageView);
            }
        }

        valuableFeedView.setDeal(deal);
    }

    /**
     * Converts stars into RatingBar progress units by dividing max by the star count. With 5 stars
     * and a max of 100, each star is 20 units; with no stars it falls back to 1.
     */
    private float getProgressPerStar() {
        if (restaurantRatingBar.getNumStars() > 0) {
            float progressPerStar =
                    1.0f * restaurantRatingBar.getMax() / restaurantRatingBar.getNumStars();
            return progressPerStar;
        } else {
            return 1.0f;
        }
    }

    private void setupRestaurant(DealRestaurant info) {
        // No restaurant hides the whole restaurant block, and the rows inside it are then left
        // untouched.
        if (info == null) {
            restaurantContainer.setVisibility(GONE);
            return;
        }

        List<String> callNumbers = info.getPhoneNumbers();
        // Only the first phone number is shown. With none, the number's parent row is hidden.
        if (!GarrorixCollections.isNullOrEmpty(callNumbers)) {
            restaurantTelView.setText(callNumbers.get(0));
        } else {
            ((View) restaurantTelView.getParent()).setVisibility(GONE);
        }

        restaurantContainer.setVisibility(VISIBLE);
        restaurantTitleView.setText(info.getRestaurantName());
        restaurantAddressView.setText(info.getRestaurantAddress());
        // Ratings below 3.0 hide the rating's parent row. Otherwise progress is the rate times the
        // units per star, rounded up: a rate of 3.5 at 20 units per star gives 70.
        if (info.getGarrorixRate() < 3.0f) {
            ((View) restaurantRatingBar.getParent()).setVisibility(GONE);
        } else {
            restaurantRatingBar.setProgress(
                    (int) Math.ceil(info.getGarrorixRate() * getProgressPerStar())
            );
        }
    }

    private void setupDealTips(List<String> tips) {
        if (!GarrorixCollections.isNullOrEmpty(tips)) {
            // Removing the previous tip views first keeps repeated binds from stacking duplicates.
            if (!GarrorixCollections.isNullOrEmpty(tipViews)) {
                for (View v : tipViews) {
                    tipsContainer.removeView(v);
                }
            }

            // position ends at the index of the child with id tip_extension. Children [header,
            // tip_extension, footer] give 1, so the first tip lands at index 2 and each later tip
            // one further on, keeping the tips in order.
            int position = 0;
            for (int i = 0; i < tipsContainer.getChildCount(); i++) {
                if (tipsContainer.getChildAt(i).getId() == R.id.tip_extension) {
                    break;
                } else {
                    position++;
                }
            }

            for (String s : tips) {
                // Empty tip strings are skipped and take no slot.
                if (Strings.isEmpty(s)) {
                    continue;
                }

                View root = LayoutInflater.from(getContext())
                        .inflate(R.layout.deal_detail_tip_item, tipsContainer, false);
                TextView textView = ButterKnife.findById(root, R.id.text);
                textView.setText(s);

                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Each tip gets a bottom margin of spacing_normal, set on new wrap-content
                // LayoutParams rather than on the item layout's own parameters.
                params.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.spacing_normal));

                tipViews.add(root);
                // tips go right after the tip extension view
                position++;
                tipsContainer.addView(root, position, params);
            }
        } else {
            // Null or empty tips hide the whole container.
            tipsContainer.setVisibility(GONE);
        }
    }

    /**
     * Same first-restaurant rule as bindDeal; returns null when no deal has been set.
     */
    private DealRestaurant getRestaurant() {
        if (deal == null) {
            return null;
        }
        return GarrorixCollections.isNullOrEmpty(deal.getDealRestaurantList()) ? null : deal.getDealRestaurantList().get(0);
    }

    /**
     * Does nothing until a deal with a restaurant is set. Otherwise it shows the first number
     * again and posts the whole number list in a DealTelEvent.
     */
    public void onCallContainerClicked(View view) {
        DealRestaurant restaurant = getRestaurant();
        if (restaurant == null) {
            return;
        }

        List<String> callNumbers = restaurant.getPhoneNumbers();

        if (!GarrorixCollections.isNullOrEmpty(callNumbers)) {
            restaurantTelView.setText(callNumbers.get(0));
            bus.post(new DealTelEvent(callNumbers));
        }
    }

    /**
     * Posts the first restaurant's name and coordinates, tagged with the type "address".
     */
    public void onAddressClicked(View view) {
        DealRestaurant restaurant = getRestaurant();

        if (restaurant == null) {
            return;
        }

        bus.post(
                new DealRestaurantEvent("address",
                        restaurant.getRestaurantName(),
                        restaurant.getLatitude(),
                        restaurant.getLongitude())
        );
    }

    /**
     * The rating row and the title both post the same restaurant-id event.
     */
    public void onRateViewClicked(View view) {
        postGarrorixRestaurantEvent();
    }

    public void onRestaurantTitleClicked(View view) {
        postGarrorixRestaurantEvent();
    }

    public void onEnjoyWeixinClicked(View view) {
        // bus is injected only inside bindDeal, so a tap before the first posted bind returns
        // here.
        if (bus == null) {
            return;
        }
        bus.post(new WeixinNumberCopyEvent(view));
    }

    /**
     * Posts the first restaurant's id, and posts nothing when no deal or no restaurant is set.
     */
    private void postGarrorixRestaurantEvent() {
        DealRestaurant restaurant = getRestaurant();

        if (restaurant == null) {
            return;
        }

        long garrorixRestaurantId = restaurant.getRestaurantId();
        bus.post(new DealGarrorixRestaurantEvent(garrorixRestaurantId));
    }

    public static class ServicePhoneButtonEvent {
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public static class DealTelEvent {
        public List<String> phoneNumbers;

        public DealTelEvent(List<String> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
        }
    }

    public static class DealRestaurantEvent {
        public String type;
        public String restaurantName;
        public double latitude;
        public double longitude;

        public DealRestaurantEvent(String type, String restaurantName, double latitude, double longitude) {
            this.type = type;
            this.restaurantName = restaurantName;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class DealGarrorixRestaurantEvent {
        public long restaurantId;

        public DealGarrorixRestaurantEvent(long restaurantId) {
            this.restaurantId = restaurantId;
        }
    }

    /**
     * Carries the tapped view in a package-private field.
     */
    public static class WeixinNumberCopyEvent {
        View view;

        public WeixinNumberCopyEvent(View view) {
            this.view = view;
        }
    }
}
