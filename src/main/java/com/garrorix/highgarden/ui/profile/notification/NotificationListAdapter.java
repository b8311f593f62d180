/*
 * Recycler adapter for the notification list, with one footer row after the notifications.
 * Appended pages go into a single backing list that getItemCount, getItemViewType and
 * onBindViewHolder all read. A row click posts the item's link holder on the event bus for the
 * activity to handle. The footer row exists only while the list is non-empty.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotification;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.util.AppUtils;
import com.squareup.otto.Bus;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final RequestManager imageLoader;
    private final Bus bus;
    private final LayoutInflater inflater;
    /**
     * Backing list for every loaded page; it only grows until clearNotifications empties it.
     */
    private final List<GarrorixNotification> notifications = CollectionUtils.newArrayList();

    public NotificationListAdapter(Context context, Bus bus, RequestManager imageLoader) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoader = imageLoader;
        this.bus = bus;
    }

    public void addNotifications(List<GarrorixNotification> garrorixNotifications) {
        // Appends the page and redraws the whole list.
        notifications.addAll(garrorixNotifications);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is the footer and gets the shared footer layout; every other type inflates a
        // notification row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.list_layout_footer, viewGroup, false);
            viewHolder = new HomeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_notification_list, viewGroup, false);
            viewHolder = new NotificationListViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only notification rows are filled; the footer holder has no data to bind.
        if (viewHolder instanceof NotificationListViewHolder) {
            NotificationListViewHolder holder = (NotificationListViewHolder) viewHolder;
            final GarrorixNotification notification = notifications.get(position);
            // The icon is requested at 17dp square in pixels, with a placeholder shown until it
            // loads.
            int size = (int) AppUtils.dpToPx(context.getResources(), 17f);
            imageLoader.load(notification.getIcon())
                    .override(size, size)
                    .placeholder(R.drawable.express_placeholder)
                    .into(holder.titleImage);
            holder.titleText.setText(notification.getTitle());
            holder.contentMessage.setText(notification.getText());
            holder.titleDate.setText(AppUtils.formatRelativeTime(notification.getCreateAt()));
            // The notification is captured as final so the click posts the link of the row bound
            // here.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bus.post(new EnjoyUrlHolder(notification.getEnjoyUrl()));
                }
            });
        }
    }

    // one extra row for the footer when there are notifications
    @Override
    public int getItemCount() {
        int size = notifications.size();
        // For example, 3 notifications give 4 rows, with the footer last, while 0 gives 0 rows and
        // no footer.
        return size != 0 ? size + 1 : size;
    }

    // type 1 is the footer in the last row, 0 a notification
    @Override
    public int getItemViewType(int position) {
        // With 3 notifications the count is 4, so position 3 is type 1 and positions 0 to 2 are
        // type 0.
        return (getItemCount() == 0 || position != getItemCount() - 1) ? 0 : 1;
    }

    public void clearNotifications() {
        // Does not notify the list; the activity calls addNotifications straight after, and that
        // call redraws the list.
        notifications.clear();
    }

    /**
     * Bus event carrying the link of a clicked row.
     */
    static class EnjoyUrlHolder {
        private final String enjoyUrl;

        EnjoyUrlHolder(String enjoyUrl) {
            this.enjoyUrl = enjoyUrl;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }

    static class NotificationListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_notification_item)
        LinearLayout container;
        @BindView(R.id.image_notification_item_title)
        ImageView titleImage;
        @BindView(R.id.text_notification_item_title)
        TextView titleText;
        @BindView(R.id.text_notification_item_date)
        TextView titleDate;
        @BindView(R.id.text_notification_item_message)
        TextView contentMessage;

        NotificationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
