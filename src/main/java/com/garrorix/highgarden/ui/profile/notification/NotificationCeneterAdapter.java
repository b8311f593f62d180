/*
 * Feeds a RecyclerView one flat list built from notification groups, then an optional push
 * section, then a footer. updateData stores a new center result and refreshes the list.
 * getItemCount and getItemViewType derive the row layout from the sizes of groups and pushes and
 * from whether pushResult is set. onCreateViewHolder inflates a layout for each type, and
 * onBindViewHolder fills rows using position offsets. Taps are not handled here; they are posted
 * on the Otto bus as NotificationClickEvent, carrying the link to open and whether a red dot
 * showed.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotification;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationCenterResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationGroupResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixPushedNotificationResult;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

@SuppressWarnings("checkstyle:magicnumber")
public class NotificationCeneterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to be distinct, because getItemViewType produces them and
     * onCreateViewHolder switches on them.
     */
    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_PUSH_HEADER = 1;
    private static final int VIEW_TYPE_PUSH_ITEM = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    private static final int VIEW_TYPE_FOOTER = 4;

    private final com.bumptech.glide.RequestManager imageLoader;
    /**
     * Both lists start empty rather than null, so counting and typing work before updateData runs;
     * with nothing loaded, the list has one row, the footer.
     */
    private List<GarrorixNotificationGroupResult> groups = CollectionUtils.newArrayList();
    /**
     * When null, the whole push section is left out: the header, the push rows and the empty
     * placeholder.
     */
    private GarrorixPushedNotificationResult pushResult;
    private List<GarrorixPushedNotificationResult.GarrorixPushedNotification> pushes = CollectionUtils.newArrayList();

    private com.squareup.otto.Bus eventBus;
    private LayoutInflater inflater;
    private Context context;
    private SessionTracker analytics;

    public NotificationCeneterAdapter(Context context, com.bumptech.glide.RequestManager imageLoader, com.squareup.otto.Bus eventBus, SessionTracker analytics) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.analytics = analytics;
    }

    /**
     * pushResult is replaced every time, even with null, but the lists are swapped only when the
     * new ones have entries. notifyDataSetChanged then makes the list recompute counts and types
     * from this state.
     */
    public void updateData(GarrorixNotificationCenterResult result) {
        pushResult = result.getPushResult();
        if (pushResult != null && !CollectionUtils.isNullOrEmpty(pushResult.getGarrorixPushs())) {
            pushes = pushResult.getGarrorixPushs();
        }
        if (!CollectionUtils.isNullOrEmpty(result.getGroups())) {
            groups = result.getGroups();
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("checkstyle:npathcomplexity")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown type would return null, but getItemViewType only yields the five codes above.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_GROUP:
                view = inflater.inflate(R.layout.item_notification_center, parent, false);
                viewHolder = new GroupViewHolder(view);
                break;
            case VIEW_TYPE_PUSH_HEADER:
                view = inflater.inflate(R.layout.item_notification_center_push_title, parent, false);
                viewHolder = new PushHeaderViewHolder(view);
                break;
            case VIEW_TYPE_PUSH_ITEM:
                view = inflater.inflate(R.layout.item_notification_center_push_message, parent, false);
                viewHolder = new PushItemViewHolder(view);
                break;
            case VIEW_TYPE_EMPTY:
                view = inflater.inflate(R.layout.item_notification_center_push_empty, parent, false);
                // onBindViewHolder has no branch for the empty placeholder or the footer, so a
                // plain HomeViewHolder around the inflated view is enough.
                viewHolder = new HomeViewHolder(view);
                break;
            case VIEW_TYPE_FOOTER:
                view = inflater.inflate(R.layout.list_layout_footer, parent, false);
                viewHolder = new HomeViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder class, not the view type. Group rows use position directly as
        // the index into groups, because they occupy positions 0 to groups.size() - 1.
        if (holder instanceof GroupViewHolder) {
            final GroupViewHolder groupHolder = (GroupViewHolder) holder;
            final GarrorixNotificationGroupResult groupResult = groups.get(position);
            // A positive unread count shows the red dot; the same flag is sent with click events
            // as 1 or 0.
            final boolean redPoint = groupResult.getCount() > 0;
            groupHolder.redPoint.setVisibility(redPoint ? View.VISIBLE : View.GONE);
            groupHolder.titleView.setText(groupResult.getTitle());
            String icon = groupResult.getIcon();
            if (StringUtils.isEmpty(icon)) {
                groupHolder.titleImage.setVisibility(View.GONE);
            } else {
                groupHolder.titleImage.setVisibility(View.VISIBLE);
                // Glide loads the icon at 25 dp square, converted to pixels for this device, and
                // shows the placeholder drawable until it arrives.
                int size = (int) AppUtils.dpToPx(context.getResources(), 25f);
                imageLoader.load(icon).override(size, size).placeholder(R.drawable.express_placeholder).into(groupHolder.titleImage);
            }
            GarrorixNotification notification = groupResult.getNotification();
            // A group without a latest notification hides the message area. Otherwise the row
            // shows the date and text, and a tap posts the same event as a title tap.
            if (notification != null) {
                groupHolder.dateView.setText(AppUtils.formatRelativeTime(notification.getCreateAt()));
                groupHolder.messageView.setText(notification.getText());
                groupHolder.messageLayout.setVisibility(View.VISIBLE);
                groupHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventBus.post(new NotificationClickEvent(groupResult.getEnjoyUrl(), redPoint ? 1 : 0));
                    }
                });
            } else {
                groupHolder.messageLayout.setVisibility(View.GONE);
            }
            groupHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventBus.post(new NotificationClickEvent(groupResult.getEnjoyUrl(), redPoint ? 1 : 0));
                }
            });
        } else if (holder instanceof PushHeaderViewHolder && pushResult != null) {
            PushHeaderViewHolder pushHeaderViewHolder = (PushHeaderViewHolder) holder;
            // The header dot shows when the newest push, taken as pushes.get(0), was created after
            // the last query time. For example, createAt 1200 against lastQueryTime 1000 shows it,
            // 1000 against 1000 does not, and an empty list never shows it.
            boolean redPoint = !CollectionUtils.isNullOrEmpty(pushes) && (pushes.get(0).getCreateAt() > pushResult.getLastQueryTime());
            pushHeaderViewHolder.redPoint.setVisibility(redPoint ? View.VISIBLE : View.GONE);
            pushHeaderViewHolder.titleView.setText(pushResult.getTitle());
            String icon = pushResult.getIcon();
            if (StringUtils.isEmpty(icon)) {
                pushHeaderViewHolder.titleImage.setVisibility(View.GONE);
            } else {
                pushHeaderViewHolder.titleImage.setVisibility(View.VISIBLE);
                int size = (int) AppUtils.dpToPx(context.getResources(), 25f);
                imageLoader.load(icon).override(size, size).placeholder(R.drawable.express_placeholder).into(pushHeaderViewHolder.titleImage);
            }
        } else if (holder instanceof PushItemViewHolder && !CollectionUtils.isNullOrEmpty(pushes)) {
            PushItemViewHolder pushItemViewHolder = (PushItemViewHolder) holder;
            // Every push row carries the header's newest-push flag, not a per-push one, into its
            // click event.
            final boolean redPoint = pushes.get(0).getCreateAt() > pushResult.getLastQueryTime();
            // Push rows follow the groups and the one header row, so position p maps to push index
            // p - 1 - groups.size(). With 3 groups, position 4 is push 0 and position 5 is push 1.
            final GarrorixPushedNotificationResult.GarrorixPushedNotification push = pushes.get(position - 1 - groups.size());
            pushItemViewHolder.dateView.setText(AppUtils.formatRelativeTime(push.getCreateAt()));
            pushItemViewHolder.messageView.setText(push.getContent());
            pushItemViewHolder.messageLayout.setVisibility(View.VISIBLE);
            pushItemViewHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String enjoyurl = push.getEnjoyUrl();
                    // A push with an empty link does nothing when tapped. Otherwise the tap is
                    // posted on the bus and also logged as its own analytics event carrying the
                    // link.
                    if (!StringUtils.isEmpty(enjoyurl)) {
                        eventBus.post(new NotificationClickEvent(enjoyurl, redPoint ? 1 : 0));
                        analytics.newEvent("CLICK_MAILBOX_PUSH").putString("enjoyurl", enjoyurl).build();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no push result, the list is the groups plus a footer. With a result but no pushes,
        // it is the groups plus header, empty placeholder and footer. Otherwise it is the groups
        // plus header, every push and footer; for example, 2 groups and 5 pushes give 2 + 5 + 2 =
        // 9 rows.
        if (pushResult == null) {
            return groups.size() + 1; //后面跟着的是fotter
        } else if (CollectionUtils.isNullOrEmpty(pushes)) {
            return groups.size() + 3; //push空数据标题, push 空页面placeHolder, footer
        } else {
            return groups.size() + pushes.size() + 2; // push标题, footer
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The checks run in order, and each relies on the ones before it: groups first, then the
        // header slot right after them, then the last row as footer, then (with no pushes) the row
        // before it as the empty placeholder. Anything left is a push row. For example, 2 groups
        // with an empty push result give 5 rows: 0-1 group, 2 header, 3 empty, 4 footer.
        if (position < groups.size()) {
            type = VIEW_TYPE_GROUP;
        } else if (pushResult != null && position == groups.size()) {
            type = VIEW_TYPE_PUSH_HEADER;
        } else if (position == getItemCount() - 1) {
            type = VIEW_TYPE_FOOTER;
        } else if (CollectionUtils.isNullOrEmpty(pushes) && position == getItemCount() - 2) {
            type = VIEW_TYPE_EMPTY;
        } else {
            type = VIEW_TYPE_PUSH_ITEM;
        }
        return type;
    }

    /**
     * Bus payload for a tap on a group or push row: the link to open, and 1 if a red dot was
     * showing, else 0.
     */
    static class NotificationClickEvent {
        private String enjoyUrl;
        private int redDot;

        NotificationClickEvent(String enjoyUrl, int redDot) {
            this.enjoyUrl = enjoyUrl;
            this.redDot = redDot;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }

        public int getRedDot() {
            return redDot;
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so they are set before the
     * first onBindViewHolder.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_notification_center_red_point) ImageView redPoint;
        @BindView(R.id.text_notification_title) TextView titleView;
        @BindView(R.id.image_notification_icon) ImageView titleImage;
        @BindView(R.id.container_notification_title) View titleLayout;
        @BindView(R.id.container_notification_message) View messageLayout;
        @BindView(R.id.text_notification_date) TextView dateView;
        @BindView(R.id.text_notification_message) TextView messageView;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header of the push section; it binds only the title part of the views a group row has.
     */
    static class PushHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_notification_center_red_point) ImageView redPoint;
        @BindView(R.id.text_notification_title) TextView titleView;
        @BindView(R.id.image_notification_icon) ImageView titleImage;

        PushHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PushItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_notification_message) View messageLayout;
        @BindView(R.id.text_notification_date) TextView dateView;
        @BindView(R.id.text_notification_message) TextView messageView;

        PushItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
