/*
 * Builds one vertical LinearLayout row for each PassStyledModel in a list, picking what goes in it
 * from an integer view type code and checking the model's concrete class. getView inflates the
 * matching layout and hands it to one bind method, then appends a divider. Each bind method finds
 * its child views, loads images through the shared Glide RequestManager and sets click listeners.
 * Those listeners post PassItemData or a small URL event on the Otto bus, and only when the URL is
 * non-empty. Custom child layouts get their dependencies from PassComponent before they are
 * filled. The top row also posts a status event each time it is built.
 */
package com.garrorix.highgarden.ui.pass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.common.image.transform.TextViewTarget;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.pass.PassAwardsModel;
import com.garrorix.highgarden.data.api.model.pass.PassDailyRecommendModel;
import com.garrorix.highgarden.data.api.model.pass.PassFirstStartingModel;
import com.garrorix.highgarden.data.api.model.pass.PassRestaurantActiviatedModel;
import com.garrorix.highgarden.data.api.model.pass.PassRestaurantNearbyModel;
import com.garrorix.highgarden.data.api.model.pass.PassStatus;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.model.pass.PassTopModel;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.util.ProductHelper;
import com.squareup.otto.Bus;

import java.util.List;

/**
 * Adapter over the list held by AbstractItemList. getView builds a new row on every call, so no
 * row view is reused between positions.
 */
public class PassViewAdapter extends AbstractItemList<PassStyledModel> {

    private final LayoutInflater inflater;
    private final Context context;
    private final RequestManager imageLoader;
    private final Bus eventBus;
    /**
     * Gives the custom child layouts (button strip, logo strip, daily product strip) their
     * dependencies. Each bind method calls it before it hands that layout any data.
     */
    private final PassComponent layoutHelper;
    /**
     * Used only to put the location icon on the nearby-address name. Unlike the other
     * collaborators, it is not final.
     */
    private IconBuilder resourceHelper;

    /**
     * Keeps every collaborator as given and creates the LayoutInflater from the same context, so
     * inflated views and programmatic views share one context.
     */
    public PassViewAdapter(Context context, IconBuilder resourceHelper, List<PassStyledModel> datas, Bus eventBus,
                           RequestManager imageLoader,
                           PassComponent passComponent) {
        super(datas);
        this.layoutHelper = passComponent;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.resourceHelper = resourceHelper;
    }

    /**
     * Wraps the content in a full-width, wrap-height vertical LinearLayout so the inflated block
     * and the divider stack. The type code must match the model's class. On a mismatch the layout
     * is set to GONE, and because the divider is added to this same layout it is hidden too. Codes
     * with no case (for example 1008) leave a layout that holds only the divider.
     */
    @SuppressLint("SwitchIntDef")
    public View getView(int position, int itemViewType, ViewGroup parent) {
        try {
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);

            PassStyledModel model = getItem(position);

            // Invalid models return the bare empty layout, which gets no divider.
            if (model.isInvalId()) {
                return layout;
            }

            // item view type codes
            switch (itemViewType) {
                case 1003:
                    if (model instanceof PassTopModel) {
                        PassTopModel passTopModel = (PassTopModel) model;
                        boolean activated = passTopModel.isActivated();
                        // The activated and non-activated top rows use different layouts and
                        // different bind methods on the same PassTopModel.
                        if (activated) {
                            inflater.inflate(R.layout.layout_pass_activated, layout);
                            bindTop(layout, passTopModel);
                        } else {
                            inflater.inflate(R.layout.layout_pass_non_activated, layout);
                            bindNonActivatedTop(layout, passTopModel);
                        }

                        // Posted during binding, not on click, so subscribers get the activation
                        // state, status and balance again every time this row is rebuilt.
                        eventBus.post(new PassTopStatusEvent(activated, passTopModel.getPassStatus(), passTopModel.getBalance()));

                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 1004:
                    if (model instanceof PassRestaurantActiviatedModel) {
                        // When the logo list is null or empty, the method returns no row at all,
                        // so the caller must handle a null view at this position.
                        if (CollectionUtils.isNullOrEmpty(((PassRestaurantActiviatedModel) model).getLogoImages())) {
                            return null;
                        }

                        PassRestaurantActiviatedModel restaurant = (PassRestaurantActiviatedModel) model;
                        inflater.inflate(R.layout.layout_pass_restaurant_logos, layout);
                        bindRestaurantLogos(layout, restaurant);
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 1005:
                    if (model instanceof PassRestaurantNearbyModel) {
                        PassRestaurantNearbyModel nearby = (PassRestaurantNearbyModel) model;
                        inflater.inflate(R.layout.layout_pass_address, layout);
                        bindNearbyAddress(layout, nearby.getNearby());
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 1006:
                    if (model instanceof PassFirstStartingModel) {
                        PassFirstStartingModel firstStarting = (PassFirstStartingModel) model;
                        inflater.inflate(R.layout.layout_pass_first_starting, layout);
                        // PassItemData bundles the model's enjoy URL, its style code, this
                        // position and the title. The same object is later posted on the bus when
                        // the block is tapped.
                        bindFirstStarting(layout, firstStarting,
                                new PassItemData(firstStarting.getEnjoyUrl(), model.getStyle().getModelStyle(),
                                        position, firstStarting.getTitle()));
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 1007:
                    if (model instanceof PassAwardsModel) {
                        PassAwardsModel passAwardsModel = (PassAwardsModel) model;
                        inflater.inflate(R.layout.layout_pass_awards, layout);
                        bindAwards(layout, passAwardsModel,
                                new PassItemData(passAwardsModel.getEnjoyUrl(), model.getStyle().getModelStyle(),
                                        position, passAwardsModel.getTitle()));
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 1009:
                    if (model instanceof PassDailyRecommendModel) {
                        PassDailyRecommendModel recommend = (PassDailyRecommendModel) model;
                        inflater.inflate(R.layout.layout_pass_daily_recommend, layout);
                        bindDailyRecommend(layout, recommend,
                                new PassItemData(recommend.getEnjoyUrl(), model.getStyle().getModelStyle(), position,
                                        recommend.getTitle()));
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

            // Added after the content so it always sits at the bottom. createDivider needs the
            // type code to pick a dashed or plain divider.
            layout.addView(createDivider(itemViewType));

            return layout;
        } catch (Exception e) {
            timber.log.Timber.e(e, "PassViewAdapter#getView() error");
        }

        return null;
    }

    /**
     * The whole awards block is clickable. It posts the prepared PassItemData itself, but only
     * when its URL is not empty.
     */
    private void bindAwards(LinearLayout layout, final PassAwardsModel awards, final PassItemData data) {
        TextView title = (TextView) ButterKnife.findById(layout, R.id.pass_awards_title);
        TextView desc = (TextView) ButterKnife.findById(layout, R.id.pass_awards_desc);
        View awardsLayout = ButterKnife.findById(layout, R.id.pass_awards);

        awardsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(data.getUrl())) {
                    eventBus.post(data);
                }
            }
        });
        title.setText(awards.getTitle());
        desc.setText(awards.getDescription());
    }

    /**
     * Both divider styles get 20dp left and right margins, converted to pixels with the current
     * resources. The 1004 (restaurant logos) divider uses a dashed drawable, a fixed 1dp height
     * and a software layer, which dashed shape strokes need to draw on hardware-accelerated views.
     * Every other type keeps WRAP_CONTENT height, so a plain View takes its height from the
     * background drawable's minimum size.
     */
    private View createDivider(int itemViewType) {
        View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) AppUtils.dpToPx(context.getResources(), 20);
        layoutParams.rightMargin = (int) AppUtils.dpToPx(context.getResources(), 20);

        if (itemViewType == 1004) {
            divider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layoutParams.height = (int) AppUtils.dpToPx(context.getResources(), 1);
            divider.setBackgroundResource(R.drawable.item_pass_dash_divider);
        } else {
            divider.setBackgroundResource(R.drawable.item_pass_divider);
        }

        divider.setLayoutParams(layoutParams);
        return divider;
    }

    /**
     * The optional top icon is drawn into the top-title TextView itself, not into a separate
     * ImageView.
     */
    private void bindFirstStarting(LinearLayout layout, final PassFirstStartingModel firstStarting,
                                   final PassItemData data) {
        ImageView image = (ImageView) ButterKnife.findById(layout, R.id.picasso_image_pass_starting);
        TextView topTitle = (TextView) ButterKnife.findById(layout, R.id.text_pass_primary_title);
        if (!StringUtils.isEmpty(firstStarting.getTopIcon())) {
            // Integer.MIN_VALUE is Glide's original-size marker, so the icon is fetched unscaled
            // and FixedHeightTransformation then sets its height to 15.
            imageLoader
                    .load(firstStarting.getTopIcon())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .bitmapTransform(new FixedHeightTransformation(context, 15))
                    .into(TextViewTarget.builder(topTitle).build());
        }
        TextView title = (TextView) ButterKnife.findById(layout, R.id.text_pass_secondary_title);
        TextView desc = (TextView) ButterKnife.findById(layout, R.id.text_pass_description);
        TextView button = (TextView) ButterKnife.findById(layout, R.id.button_pass_detail);
        // One listener is shared by the whole block and its button, so both taps post the same
        // PassItemData.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(data.getUrl())) {
                    eventBus.post(data);
                }
            }
        };
        ButterKnife.findById(layout, R.id.pass_first_starting).setOnClickListener(onClickListener);
        button.setOnClickListener(onClickListener);

        String imgUrl = firstStarting.getImageUrl();
        // With no image URL the ImageView is removed from the layout instead of showing the
        // placeholder.
        if (StringUtils.isEmpty(imgUrl)) {
            image.setVisibility(View.GONE);
        } else {
            imageLoader
                    .load(imgUrl)
                    .placeholder(PlaceholderDrawable.create(context))
                    .centerCrop()
                    .into(image);
        }

        if (!StringUtils.isEmpty(firstStarting.getTopTitle())) {
            topTitle.setText(firstStarting.getTopTitle());
        }
        // The top title is hidden only when both its text and its icon are empty. With only an
        // icon it stays visible and shows just the icon.
        if (StringUtils.isEmpty(firstStarting.getTopTitle()) && StringUtils.isEmpty(firstStarting.getTopIcon())) {
            topTitle.setVisibility(View.GONE);
        }
        title.setText(firstStarting.getTitle());
        desc.setText(firstStarting.getDescription());
        button.setText(firstStarting.getEnjoyUrlText());
    }

    /**
     * Fills the daily recommendation block. The product strip is injected first and gets the
     * products last, together with the same PassItemData, so it can pass on this row's data.
     */
    private void bindDailyRecommend(LinearLayout layout, final PassDailyRecommendModel recommend,
                                    final PassItemData data) {
        PassDailyRecommendLayout layoutHorizontal = (PassDailyRecommendLayout) ButterKnife.findById(layout, R.id
                .pass_daily_recommend_products);
        layoutHelper.injectDailyRecommendLayout(layoutHorizontal);

        TextView title = (TextView) ButterKnife.findById(layout, R.id.text_daily_recommend_primary_title);

        if (!StringUtils.isEmpty(recommend.getTopIcon())) {
            imageLoader
                    .load(recommend.getTopIcon())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .bitmapTransform(new FixedHeightTransformation(context, 15))
                    .into(TextViewTarget.builder(title).build());
        }

        // The divider next to the title is shown or hidden together with the title.
        View divider = ButterKnife.findById(layout, R.id.view_daily_recommend_divider);
        TextView month = (TextView) ButterKnife.findById(layout, R.id.pass_daily_recommend_detail);
        TextView date = (TextView) ButterKnife.findById(layout, R.id.pass_daily_recommend_desc);

        View layoutRecommend = ButterKnife.findById(layout, R.id.pass_daily_recommend);
        layoutRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(data.getUrl())) {
                    eventBus.post(data);
                }
            }
        });
        ((GradientDrawable) divider.getBackground().mutate()).setColor(Color.parseColor("#abaeb3"));

        if (!StringUtils.isEmpty(recommend.getTopTitle())) {
            title.setText(recommend.getTopTitle());
        }
        // The title and its divider are hidden only when both the top icon and the top title are
        // empty.
        if (StringUtils.isEmpty(recommend.getTopIcon()) && StringUtils.isEmpty(recommend.getTopTitle())) {
            title.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // The description goes into the view with id pass_daily_recommend_desc and the title into
        // pass_daily_recommend_detail.
        date.setText(recommend.getDescription());
        month.setText(recommend.getTitle());
        layoutHorizontal.setRecommendations(recommend.getProducts(), data);
    }

    /**
     * Fills the restaurant logos row. getView only calls this after checking that the logo list is
     * not empty. A tap on the row posts a RestaurantLogosEvent, not PassItemData.
     */
    private void bindRestaurantLogos(LinearLayout layout, final PassRestaurantActiviatedModel model) {
        final PassRestaurantLogoLayout logos = (PassRestaurantLogoLayout) ButterKnife.findById(layout, R.id
                .pass_restaurant_logos_images);
        layoutHelper.injectRestaurantLogoLayout(logos);

        TextView tip = (TextView) ButterKnife.findById(layout, R.id.pass_restaurant_logos_title);
        TextView allText = (TextView) ButterKnife.findById(layout, R.id.pass_restaurant_logos_show_all);
        View view = ButterKnife.findById(layout, R.id.pass_restaurant_logos);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the model when the tap happens, not when the row is bound.
                String url = model.getEnjoyUrl();
                if (!StringUtils.isEmpty(url)) {
                    eventBus.post(new RestaurantLogosEvent(url));
                }
            }
        });
        tip.setText(model.getText());
        allText.setText(model.getEnjoyUrlText());
        logos.setIcons(model.getLogoImages());
    }

    /**
     * Fills the nearby-restaurant row from the address nested in the model. The name gets a
     * left-side location icon from IconBuilder, and the raw distance is turned into text by
     * DistanceFormatter.
     */
    private void bindNearbyAddress(LinearLayout layout, final PassRestaurantNearbyModel.NearbyAddress address) {
        TextView name = (TextView) ButterKnife.findById(layout, R.id.pass_restaurant_address_name);
        resourceHelper.load(R.drawable.ic_pass_location).intoTextViewLeft(name);
        TextView addressText = (TextView) ButterKnife.findById(layout, R.id.pass_restaurant_address_desc);
        TextView distance = (TextView) ButterKnife.findById(layout, R.id.pass_restaurant_address_distance);
        View view = ButterKnife.findById(layout, R.id.pass_restaurant_address);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = address.getEnjoyUrl();
                if (!StringUtils.isEmpty(url)) {
                    eventBus.post(new NearbyAddressEvent(url));
                }
            }
        });

        name.setText(address.getName());
        addressText.setText(address.getAddress());
        distance.setText(DistanceFormatter.formatDistance(address.getDistance()));
    }

    /**
     * Fills the activated top header. The logo loads with a placeholder and fitCenter, the balance
     * goes through ProductHelper.formatYuan, and the button strip is injected before it receives
     * the model's buttons.
     */
    private void bindTop(LinearLayout layout, PassTopModel model) {
        ImageView logo = (ImageView) ButterKnife.findById(layout, R.id.pass_logo);
        PassHorizontalLayout buttons = (PassHorizontalLayout) ButterKnife.findById(layout, R.id.pass_top_buttons);
        layoutHelper.injectHorizontalLayout(buttons);

        TextView balanceValue = (TextView) ButterKnife.findById(layout, R.id.pass_balance);
        TextView balanceUnit = (TextView) ButterKnife.findById(layout, R.id.pass_balance_unit);
        TextView balanceTitle = (TextView) ButterKnife.findById(layout, R.id.pass_balance_title);
        TextView discountMsg = (TextView) ButterKnife.findById(layout, R.id.pass_discount_msg);

        imageLoader
                .load(model.getLogoUrl())
                .placeholder(R.drawable.ic_pass_logo_placeholder)
                .fitCenter()
                .into(logo);

        balanceValue.setText(ProductHelper.formatYuan(model.getBalance()));
        balanceUnit.setText(model.getBalanceUnit());
        balanceTitle.setText(model.getBalanceTitle());
        discountMsg.setText(model.getDiscountMsg());

        buttons.setDatas(model.getPassButtons());
    }

    /**
     * Fills the non-activated top header with an activate button and a banner pager.
     */
    private void bindNonActivatedTop(LinearLayout layout, final PassTopModel topModel) {
        IconPageIndicator indicator = (IconPageIndicator) ButterKnife.findById(layout, R.id.indicator_banners);
        LoopViewPager viewPager = (LoopViewPager) ButterKnife.findById(layout, R.id.view_pager_banners);
        TextView activate = (TextView) ButterKnife.findById(layout, R.id.activate_pass);
        // Uses the model's activate text, or the string resource when that text is empty.
        activate.setText(StringUtils.defaultIfEmpty(topModel.getActivateText(), context.getString(R.string
                .pass_activate_button_text)));
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = topModel.getEnjoyUrl();
                if (!StringUtils.isEmpty(url)) {
                    eventBus.post(new ActivateEvent(url));
                }
            }
        });
        // A new PassBannerAdapter is made for each bind, so banners come from the model each time
        // the row is rebuilt.
        viewPager.setAdapter(new PassBannerAdapter(context, topModel.getNewBannerImages(), imageLoader));
        viewPager.enableAutoLoop(false);
        // Keeps every loop page offscreen so that no banner is unloaded and loaded again while
        // paging. The adapter is set before this line and before the indicator is attached.
        viewPager.setOffscreenPageLimit(viewPager.getLoopPagerCount());
        indicator.setViewPager(viewPager);
    }

    /**
     * Posted when the nearby-address row is tapped and its URL is not empty. It carries only that
     * URL.
     */
    static class NearbyAddressEvent {
        private String url;

        NearbyAddressEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Posted when the restaurant-logos row is tapped and the model's enjoy URL is not empty.
     */
    static class RestaurantLogosEvent {
        private String url;

        RestaurantLogosEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Posted from getView every time a top row is built. It carries the activation flag, the
     * PassStatus and the integer balance read from PassTopModel.
     */
    static class PassTopStatusEvent {
        private boolean activated;

        private PassStatus status;
        private final int balance;

        PassTopStatusEvent(boolean activated, PassStatus status, int balance) {
            this.activated = activated;
            this.status = status;
            this.balance = balance;
        }

        boolean isActivated() {
            return activated;
        }

        PassStatus getStatus() {
            return status;
        }

        public int getBalance() {
            return balance;
        }
    }

    /**
     * Posted when the activate button of the non-activated header is tapped and the model has a
     * non-empty enjoy URL.
     */
    static class ActivateEvent {

        private String url;

        ActivateEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Posted directly as the bus event for the first-starting, awards and daily recommendation
     * blocks. It records which position and style produced the tap.
     */
    static class PassItemData {

        private final int style;
        private final int position;
        /**
         * The only mutable field. setUrl can replace it after construction, and the click
         * listeners read it when the tap happens, so a changed URL affects the next tap.
         */
        private String url;
        private final String title;

        PassItemData(String url, int style, int position, String title) {
            this.url = url;
            this.style = style;
            this.position = position;
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStyle() {
            return style;
        }

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }
    }
}
