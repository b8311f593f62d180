/*
 * Shows a restaurant-detail row with an icon and a message, identified as "link_message", and runs
 * one of three actions when it is tapped. The delegate creates a LinkMessageHolder with a shared
 * image request builder, the router, the host activity and the fixed source tag "RESTAURANT_PASS".
 * bind stores the row's data, and the click listener reads that data at tap time. Depending on the
 * data's link action, a tap opens the row's link, opens a map link for the restaurant, or offers
 * the restaurant's phone numbers in a dialog. The location and phone actions draw on
 * activity.getBasic() rather than on the row.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.ActivityNotFoundException;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantLinkMessage;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class LinkMessageAdapter extends AdapterDelegate<RestaurantLinkMessage, LinkMessageAdapter.LinkMessageHolder> {
    protected final EnjoyLinkRouter enjoyLink;
    protected final RestaurantActivity activity;
    protected final DrawableRequestBuilder<String> imageLoader;

    LinkMessageAdapter(RestaurantActivity activity,
                       EnjoyLinkRouter enjoyLink) {
        this.activity = activity;
        this.enjoyLink = enjoyLink;
        // Configured once with center-crop and a placeholder and passed to every holder, which
        // only supplies the URL and the target on each bind.
        imageLoader = Glide.with(activity).fromString().centerCrop().placeholder(PlaceholderDrawable.create(activity));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "link_message".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_link_message;
    }

    @Override
    public LinkMessageHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_restaurant_link_message, parent, false);
        // The last argument becomes the analytics source attached to links opened from this row.
        return new LinkMessageHolder(view, imageLoader, enjoyLink, activity, "RESTAURANT_PASS");
    }

    @Override
    public void onBindViewHolder(LinkMessageHolder holder, RestaurantLinkMessage restaurantLinkMessage, int position) {
        holder.bind(restaurantLinkMessage);
    }

    static class LinkMessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_link_message)
        View containerView;

        @BindView(R.id.image_link_icon)
        ImageView linkImageView;

        @BindView(R.id.text_link_message)
        TextView linkTextView;

        /**
         * Null until bind runs; the listener ignores taps while it is null.
         */
        RestaurantLinkMessage.LinkMessageData messageData;

        private final DrawableRequestBuilder<String> imageLoader;

        LinkMessageHolder(View itemView, DrawableRequestBuilder<String> requestBuilder, EnjoyLinkRouter enjoyLink, RestaurantActivity activity, String clickEvent) {
            super(itemView);
            this.imageLoader = requestBuilder;
            ButterKnife.bind(this, itemView);
            containerView.setOnClickListener(v -> {
                if (messageData != null) {
                    RestaurantLinkMessage.LinkAction action = messageData.linkAction();
                    // A row with no action set does nothing when tapped.
                    if (action != null) {
                        switch (action) {
                            case ACTION_ENJOY_URL: {
                                String url = messageData.enjoyUrl();
                                if (!StringUtils.isEmpty(url)) {
                                    // Opened through the activity with the source tag, the message
                                    // text as the title (empty instead of null) and the restaurant
                                    // id; an empty URL does nothing.
                                    activity.startActivity(enjoyLink.resolve(url,
                                            EnjoyLinkParams.builder()
                                                    .addProperty(AnalyticsParam.source(clickEvent))
                                                    .addProperty(AnalyticsParam.key("title")
                                                            .value(StringUtils.nullToEmpty(messageData.message())))
                                                    .addProperty(PropertyFactory.restaurantId(activity.getRestaurantId()))
                                                    .build()));
                                }
                                break;
                            }
                            case ACTION_LOCATION: {
                                RestaurantBasic restaurantBasic = activity.getBasic();
                                // When the activity has no basic restaurant data, the tap does
                                // nothing.
                                if (restaurantBasic != null) {
                                    // Copies the id, name, address, phones, coordinates and
                                    // opening hours into a Restaurant; the business-time list is
                                    // joined with newlines into one string, so ["9:00-14:00",
                                    // "17:00-22:00"] becomes two lines.
                                    Restaurant restaurant = Restaurant.newBuilder().id(restaurantBasic.id())
                                            .name(restaurantBasic.name())
                                            .address(restaurantBasic.address())
                                            .phoneNumbers(restaurantBasic.phoneNumbers())
                                            .businessTime(TextUtils.join("\n", restaurantBasic.businessTime()))
                                            .latitude(restaurantBasic.latitude())
                                            .longitude(restaurantBasic.longitude()).build();
                                    // The map link is built from that Restaurant and passed to
                                    // resolveDefault, without the EnjoyLinkParams used for the
                                    // link action.
                                    activity.startActivity(enjoyLink.resolveDefault(
                                            LinkFactory.merchantMapLink().setRestaurant(restaurant).toUrlString()));
                                }
                                break;
                            }
                            case ACTION_PHONE:
                                dialPhone(activity);
                                break;
                            default:
                                // Reached only by a LinkAction constant not handled above; it
                                // crashes the tap instead of ignoring it.
                                throw new IllegalStateException("unknown action type");
                        }
                    }
                }
            });
        }

        /**
         * Lets the user pick one of the restaurant's phone numbers to dial.
         */
        private void dialPhone(final RestaurantActivity activity) {
            // Nothing is shown when the basic data is missing or the phone list is null or empty.
            RestaurantBasic restaurantBasic = activity.getBasic();
            if (restaurantBasic != null) {
                List<String> phoneNumbers = restaurantBasic.phoneNumbers();
                if (!CollectionUtils.isNullOrEmpty(phoneNumbers)) {
                    // The numbers are filtered through StringTransformer and collected into one
                    // list before the dialog is built; Observable.from over a list with no
                    // scheduler emits synchronously, so the subscriber runs on this thread.
                    rx.Observable.from(phoneNumbers)
                            .filter((rx.functions.Func1<String, Boolean>) StringTransformer.getInstance())
                            .toList()
                            .subscribe((List<String> numbers) -> {
                                // The filter can remove every number, so emptiness is checked
                                // again, and an empty result shows no dialog.
                                if (!CollectionUtils.isNullOrEmpty(numbers)) {
                                    new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                                            .setItems(numbers.toArray(new String[numbers.size()]), (dialog, which) -> {
                                                try {
                                                    IntentUtils.dial(activity, numbers.get(which));
                                                } catch (ActivityNotFoundException e) {
                                                    // A device with no app to handle the dial intent
                                                    // gets a short toast instead of a crash.
                                                    Toast.makeText(activity, R.string.device_not_supported,
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            })
                                            .setNegativeButton("\u53d6\u6d88", null).show();
                                }
                            });
                }
            }
        }

        void bind(RestaurantLinkMessage restaurantLinkMessage) {
            // Replacing messageData here points the holder's one click listener at this row's
            // data.
            messageData = restaurantLinkMessage.data();
            imageLoader.load(messageData.iconUrl()).into(linkImageView);
            linkTextView.setText(messageData.message());
        }
    }
}
