/*
 * Feeds the invite achievement list. The list has one header with a progress bar, an earned total
 * and a fading details panel, then one row per invitation record plus inserted bonus rows, and an
 * optional loading footer. setDetails sorts the incoming records, splices in milestone rows at 5,
 * 10, 25 and 50 counted from the first record flagged with a coupon, and appends everything to the
 * adapter's list. getDetail shifts positions by one to skip the header. The expanded, animating
 * and firstBind flags live on the adapter, so they survive header rebinds.
 */
package com.garrorix.highgarden.ui.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.AchievementProgress;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AchievementListAdapter extends BaseRecyclerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * hasFooter returns this value, and the activity passes false.
     */
    private boolean footerEnabled = false;

    /**
     * This flag belongs to the adapter, so only the first header bind plays the progress
     * animation. Later binds only redraw.
     */
    private boolean firstBind = true;
    /**
     * Tracks whether the header's details panel is open. onBindHeaderView reads it to restore the
     * panel's visibility on every rebind.
     */
    private boolean expanded = false;
    ValueAnimator animator;
    /**
     * Set while a fade runs, so further taps are ignored until onAnimationEnd clears it.
     */
    boolean animating;

    /**
     * Holds the rows in display order, bonus rows included. setDetails only ever appends to this
     * list.
     */
    private List<InvitationHistoryDetail> details = CollectionUtils.newArrayList();

    Comparator couponComparator = new Comparator() {

        @Override
        public int compare(Object o1, Object o2) {
            return compareDetails((InvitationHistoryDetail) o1, (InvitationHistoryDetail) o2);
        }

        // Records with couponId 0 come first, ordered by inviterId descending. Records with a
        // positive couponId follow, ordered by couponId descending. For example, couponIds 3, 0, 7
        // sort to 0, 7, 3.
        public int compareDetails(InvitationHistoryDetail o1, InvitationHistoryDetail o2) {
            long id1 = o1.getCouponId();
            long id2 = o2.getCouponId();
            if (id1 != 0 && id2 != 0) {
                return id1 > id2 ? -1 : (id1 == id2 ? 0 : 1);
            } else if (id1 == 0 && id2 == 0) {
                return o1.getInviterId() > o2.getInviterId() ? -1 : (o1.getInviterId() == o2.getInviterId() ? 0 : 1);
            } else {
                // Mixed case: a record with a positive couponId sorts after one whose couponId is
                // 0.
                return id1 > 0 ? 1 : -1;
            }
        }

    };

    protected InvitationHistoryDetail getDetail(int position) {
        // The header takes position 0, so adapter position 1 maps to details index 0. Position 0,
        // or any position past the end of the list, yields null.
        final int itemPosition = position - (hasHeader() ? 1 : 0);
        if (itemPosition < 0 || itemPosition >= details.size()) {
            return null;
        }
        return details.get(itemPosition);
    }

    /**
     * 是否显示header
     */
    @Override
    public boolean hasHeader() {
        return true;
    }

    /**
     * The invite count from the activity's Intent. It drives the header text and progress
     * independently of how many rows details holds.
     */
    private int successCount;

    public AchievementListAdapter(Context context, List<InvitationHistoryDetail> details, boolean footerEnabled, int successCount) {
        super();
        // With stable ids, getItemId must give each row a lasting id.
        setHasStableIds(true);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.footerEnabled = footerEnabled;
        this.successCount = successCount;
        // A null or empty list is ignored here, leaving details empty.
        setDetails(details);
    }

    public void setDetails(List<InvitationHistoryDetail> details) {
        // Null or empty input returns before notifyDataSetChanged, so the list is left unchanged.
        if (CollectionUtils.isEmpty(details)) {
            return;
        }
        // The caller's own list is sorted, and bonus rows are inserted into it below, so the
        // argument itself is modified.
        Collections.sort(details, couponComparator);
        //add bonus to details
        int total = 0;
        // Only the first record flagged with a coupon matters. total counts that record and every
        // record after it, a bonus row is added for each milestone that total reaches, and then
        // the loop breaks. With no flagged record, nothing is inserted.
        for (int i = 0, size = details.size(); i < size; i++) {
            if (!details.get(i).isHasCoupon()) {
                continue;
            }
            total = details.size() - i;
            if (total >= 5) {
                InvitationHistoryDetail bonusDetail = new InvitationHistoryDetail();
                bonusDetail.setBonusStr("5人奖励");
                bonusDetail.setBonusPriceStr("100");
                // On these extra rows inviterId holds the milestone count. The sort has already
                // run, so this value does not reorder them.
                bonusDetail.setInviterId(5);
                // Each insert index counts back from the end, past the earlier milestone blocks
                // and the bonus rows already inserted. Example: 12 records with the first coupon
                // at index 2 give total 10. The 5 row goes in at 7; then, with size 13, the 10 row
                // goes in at 13-11 = 2. The result is r0, r1, 10-row, r2..r6, 5-row, r7..r11.
                details.add(details.size() - 5, bonusDetail);
            }
            if (total >= 10) {
                InvitationHistoryDetail bonusDetail = new InvitationHistoryDetail();
                bonusDetail.setBonusStr("10人奖励");
                bonusDetail.setBonusPriceStr("250");
                bonusDetail.setInviterId(10);
                details.add(details.size() - 5 - 1 - 5, bonusDetail);
            }
            if (total >= 25) {
                InvitationHistoryDetail bonusDetail = new InvitationHistoryDetail();
                bonusDetail.setBonusStr("25人奖励");
                bonusDetail.setBonusPriceStr("750");
                bonusDetail.setInviterId(25);
                details.add(details.size() - 5 - 1 - 5 - 1 - 15, bonusDetail);
            }
            if (total >= 50) {
                InvitationHistoryDetail bonusDetail = new InvitationHistoryDetail();
                bonusDetail.setBonusStr("50人奖励");
                bonusDetail.setBonusPriceStr("2000");
                bonusDetail.setInviterId(50);
                details.add(details.size() - 5 - 1 - 5 - 1 - 15 - 1 - 25, bonusDetail);
            }
            break;
        }
        // Appends rather than replaces, so a second call adds to the rows already shown.
        this.details.addAll(details);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }


    @Override
    public long getItemId(int position) {
        // View types 0 and 1 get fixed ids 0 and 1. Other rows use the invitee id, or 2 when
        // getDetail finds no record.
        int type = getItemViewType(position);
        if (type == 0) {
            return 0;
        }
        if (type == 1) {
            return 1;
        }
        if (getDetail(position) != null) {
            return getDetail(position).getInviteeId();
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(final ViewGroup parent, final int viewType) {
        final View header = inflater.inflate(R.layout.layout_achievement_header_view, parent, false);
        return new HeaderViewHolder(header);
    }

    void toggleDetail(final View detailLayout) {
        // A tap that arrives while a fade is running is dropped.
        if (animating) {
            return;
        }
        animating = true;

        // Fades from the current alpha toward 0 when the panel is open, or toward 1 when it is
        // closed, over 300 ms.
        animator = ValueAnimator.ofFloat(detailLayout.getAlpha(), expanded ? 0.0f : 1.0f);


        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (Float) animation.getAnimatedValue();
                detailLayout.setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // A closed panel is GONE, so it is made visible at the start of the animation for
                // the fade-in to be seen.
                if (!expanded) {
                    detailLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Requests a rebind, after which onBindHeaderView sets the panel's visibility from
                // expanded.
                notifyDataSetChanged();
                if (expanded) {
                    detailLayout.setVisibility(View.GONE);
                }
                // expanded flips only here, so it still describes the old state for the whole
                // animation.
                expanded = !expanded;
                animating = false;
            }

        });
        animator.start();
    }

    private void bindProgress(final AchievementProgress progress, TextView bonusTextView, int successCount) {
        // A negative count binds neither the text nor the progress.
        if (successCount >= 0) {
            setBonusText(bonusTextView, successCount);

            progress.setProgress(successCount);

            if (firstBind) {
                firstBind = false;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, successCount);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                // The duration grows by 40 ms per invite and starts after an 800 ms delay. For
                // example, 12 invites fill over 480 ms, and a count of 0 gives a zero-length run.
                valueAnimator.setDuration(successCount * 40);
                valueAnimator.setStartDelay(1000 - 200);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float progressValue = (Float) animation.getAnimatedValue();
                        progress.setAnimProgress(progressValue);
                    }
                });
                valueAnimator.start();
            } else {
                // Later binds keep the progress set above and only redraw.
                progress.invalidate();
            }
        }
    }


    private void setBonusText(TextView bouns, int successCount) {
        if (successCount == 0) {
            bouns.setText("邀请越多好友，获得越多奖励！Enjoy with & more ！");
        } else {
            // The tier amounts are running sums of the bonus-row prices from setDetails (100, then
            // 100+250, and so on), and 50 is added per invite. For example, 12 invites give 350 +
            // 600 = 950, and 3 invites give 0 + 150 = 150.
            int bounsPart = 0;
            if (successCount < 5) {
                bounsPart = 0;
            } else if (successCount < 10) {
                bounsPart = 100;
            } else if (successCount < 25) {
                bounsPart = 350;
            } else if (successCount < 50) {
                bounsPart = 350 + 750;
            } else {
                bounsPart = 350 + 750 + 2000;
            }

            bounsPart += successCount * 50;
            bouns.setText("已成功邀请" + successCount + "位好友 | 获得" + bounsPart + "元礼券");
        }
    }

    @Override
    public void onBindHeaderView(final RecyclerView.ViewHolder holder, final int position) {

        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        bindProgress(headerHolder.achievementProgress, headerHolder.bounsTextView, successCount);

        // The bonus block is hidden while there are no rows, bonus rows included.
        if (getBasicItemCount() == 0) {
            headerHolder.bonusLayout.setVisibility(View.GONE);
        } else {
            headerHolder.bonusLayout.setVisibility(View.VISIBLE);
        }

        if (expanded) {
            headerHolder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            headerHolder.detailLayout.setVisibility(View.GONE);
        }

        // The close view toggles the panel both ways, while the detail button below only opens it.
        headerHolder.closeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                toggleDetail(headerHolder.detailLayout);
            }
        });

        headerHolder.detailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (!expanded) {
                    toggleDetail(headerHolder.detailLayout);
                }
            }
        });

        headerHolder.infoDetailTextView.setText(context.getResources().getString(R.string.bonus_info, "&"));
    }

    @Override
    public boolean hasFooter() {
        return footerEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.include_loading_bar, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindFooterView(RecyclerView.ViewHolder holder, int position) {
        // The loading footer has nothing to bind
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.item_achievement_list, parent, false);
        return new BasicViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(final RecyclerView.ViewHolder holderObj, final int position) {
        final InvitationHistoryDetail invitationHistoryDetail = getDetail(position);
        final BasicViewHolder holder = (BasicViewHolder) holderObj;
        // Both colors are reset on every bind, because a recycled holder may still carry the red
        // set for a bonus row.
        holder.achievementItemRightTextView.setTextColor(getContext().getResources().getColor(R.color.garrorix_color_3));
        holder.achievementItemLeftTextView.setTextColor(getContext().getResources().getColor(R.color.garrorix_color_3));

        String inviteeInfo = null;
        try {
            // A null nickname throws here and is caught, leaving inviteeInfo null. The uppercase
            // copy is used only for the ENJOY test below.
            inviteeInfo = invitationHistoryDetail.getNickName().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(invitationHistoryDetail.getDisplayStr())) {
            inviteeInfo = invitationHistoryDetail.getDisplayStr();
        } else if (!StringUtils.isEmpty(invitationHistoryDetail.getBonusStr())) {
            inviteeInfo = invitationHistoryDetail.getBonusStr();
            holder.achievementItemLeftTextView.setTextColor(getContext().getResources().getColor(R.color.garrorix_color_red));
        } else if (inviteeInfo == null || inviteeInfo.startsWith("ENJOY")) {
            inviteeInfo = StringUtils.isEmpty(invitationHistoryDetail.getInviteeMobilePhone()) ? invitationHistoryDetail.getNickName() : invitationHistoryDetail.getInviteeMobilePhone();
        } else {
            inviteeInfo = invitationHistoryDetail.getNickName();
        }
        holder.achievementItemLeftTextView.setText(inviteeInfo);

        // Rows with a price string, such as the bonus rows added in setDetails, show that price in
        // red. Other rows show 50 if they have a coupon or invitee state 2, and otherwise show the
        // registered text.
        if (!StringUtils.isEmpty(invitationHistoryDetail.getBonusPriceStr())) {
            holder.achievementItemRightTextView.setText("￥" + invitationHistoryDetail.getBonusPriceStr());
            holder.achievementItemRightTextView.setTextColor(getContext().getResources().getColor(R.color.garrorix_color_red));
        } else if (invitationHistoryDetail.isHasCoupon() || invitationHistoryDetail.getInviteeState() == 2) {
            holder.achievementItemRightTextView.setText("￥" + 50);
        } else {
            holder.achievementItemRightTextView.setText("已注册");
        }

    }


    @Override
    public int getBasicItemCount() {
        return details.size();
    }

    /**
     * The constructor fills these fields through ButterKnife.bind, so they are set before
     * onBindHeaderView reads them.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.achievement_progress)
        AchievementProgress achievementProgress;

        @BindView(R.id.achievement_bouns_textview)
        TextView bounsTextView;

        @BindView(R.id.achievement_bonus_layout)
        View bonusLayout;

        @BindView(R.id.achievement_detail_button)
        TextView detailButton;

        @BindView(R.id.achievement_detail_layout)
        View detailLayout;


        @BindView(R.id.close_view)
        View closeLayout;

        @BindView(R.id.bonus_info_layout)
        View bonusInfoLayout;

        @BindView(R.id.bonus_info_detail_textview)
        TextView infoDetailTextView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BasicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.achievement_item_left_textview)
        TextView achievementItemLeftTextView;

        @BindView(R.id.achievement_item_right_textview)
        TextView achievementItemRightTextView;

        public BasicViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(final View loadingView) {
            super(loadingView);
        }
    }

}
