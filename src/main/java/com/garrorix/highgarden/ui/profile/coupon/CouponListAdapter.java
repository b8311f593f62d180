/*
 * Shows a list of coupons in a RecyclerView, framed by one header row and one footer row whose
 * kind depends on the select mode passed at construction. Callers fill the list through
 * setCoupons, addCoupons or replaceCoupons, each of which sorts the incoming batch with the
 * comparator and then refreshes every row. getItemViewType maps positions to five view types,
 * onCreateViewHolder builds a spacer, a button row or a coupon card for each, and onBindViewHolder
 * styles each card from its coupon's type, state and expiry. Clicks go to listener objects that
 * are handed this adapter.
 */
package com.garrorix.highgarden.ui.profile.coupon;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.base.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.profile.CouponListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; header and footer each come in a CASH variant when selectMode is 0 and a
     * GOLD variant otherwise.
     */
    private static final int LAYOUT_ITEM = 0;
    private static final int LAYOUT_HEADER_CASH = 1;
    private static final int LAYOUT_HEADER_GOLD = 2;
    private static final int LAYOUT_FOOTER_CASH = 3;
    private static final int LAYOUT_FOOTER_GOLD = 4;

    /**
     * 0 picks the cash header and footer and the plain card backgrounds; any other value picks the
     * gold ones and the selector backgrounds.
     */
    private int selectMode;

    private final Context context;
    private final LayoutInflater inflater;
    Comparator comparator = new CouponComparator(this);
    CouponListener listener;
    /**
     * The adapter keeps this one list: fill methods clear it or insert into it rather than
     * replacing it, so a reference from getCoupons stays current.
     */
    private List<GarrorixCoupon> coupons = CollectionUtils.newList();
    /**
     * Height given at construction; each coupon card is set to half of it in onBindViewHolder.
     */
    private int itemHeight;
    private float scale;

    public CouponListAdapter(Context context, int height, float scale, int mode) {
        this.context = context;
        this.itemHeight = height;
        this.scale = scale;
        this.selectMode = mode;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setListener(CouponListener couponListener) {
        this.listener = couponListener;
    }

    // Position 0 is the header, the position after the last coupon is the footer.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return selectMode == 0 ? LAYOUT_HEADER_CASH : LAYOUT_HEADER_GOLD;
        }
        // The footer sits right after the last coupon: with 3 coupons it is position 4, with an
        // empty list position 1.
        if (position == this.coupons.size() + 1) {
            return selectMode == 0 ? LAYOUT_FOOTER_CASH : LAYOUT_FOOTER_GOLD;
        }
        return LAYOUT_ITEM;
    }

    /**
     * Returns the live backing list, not a copy; changes made through it are not shown until the
     * adapter is notified.
     */
    public List<GarrorixCoupon> getCoupons() {
        return this.coupons;
    }

    /**
     * Sorts the caller's list in place, then inserts it at index mode of the current list, so mode
     * must lie between 0 and the current size or addAll throws IndexOutOfBoundsException. Only the
     * new batch is sorted; the combined list is not sorted again. A null or empty batch still
     * triggers a refresh.
     */
    public void addCoupons(List<GarrorixCoupon> coupons, int mode) {
        if (coupons != null && coupons.size() > 0) {
            Collections.sort(coupons, comparator);
            this.coupons.addAll(mode, coupons);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is empty after clear, so the insert index mode must be 0; any other value makes
     * addAll throw IndexOutOfBoundsException before the refresh.
     */
    public void replaceCoupons(List<GarrorixCoupon> coupons, int mode) {
        this.coupons.clear();
        if (coupons != null && coupons.size() > 0) {
            Collections.sort(coupons, comparator);
            this.coupons.addAll(mode, coupons);
        }
        notifyDataSetChanged();
    }

    /**
     * Like replaceCoupons but always appends to the cleared list, so it takes no index.
     */
    public void setCoupons(List<GarrorixCoupon> coupons) {
        this.coupons.clear();
        if (coupons != null && coupons.size() > 0) {
            Collections.sort(coupons, comparator);
            this.coupons.addAll(coupons);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type getItemViewType returns has a branch below; any other code returns null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == LAYOUT_ITEM) {
            View view = inflater.inflate(R.layout.item_coupon_list, parent, false);
            holder = new ListViewHolder(view);
        } else if (viewType == LAYOUT_HEADER_CASH) {
            View view = new View(context);
            // A bare 1 by 20 pixel spacer with no content serves as the cash-mode header.
            view.setLayoutParams(new RecyclerView.LayoutParams(1, 20));
            holder = new SpacerViewHolder(view);
        } else if (viewType == LAYOUT_HEADER_GOLD) {
            View view = inflater.inflate(R.layout.item_no_coupon_list, parent, false);
            holder = new NoCouponViewHolder(view);
        } else if (viewType == LAYOUT_FOOTER_CASH) {
            View view = inflater.inflate(R.layout.item_coupon_bottom, parent, false);
            holder = new BottomViewHolder(view);
        } else if (viewType == LAYOUT_FOOTER_GOLD) {
            View view = new View(context);
            // A bare 68 pixel tall spacer serves as the gold-mode footer.
            view.setLayoutParams(new RecyclerView.LayoutParams(1, 68));
            holder = new SpacerViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Spacer rows have nothing to bind.
        if (getItemViewType(position) == LAYOUT_HEADER_CASH || getItemViewType(position) == LAYOUT_FOOTER_GOLD) {
            return;
        }

        // Button rows get a new click listener on every bind; the click handling lives in
        // NoCouponClickListener and BottomClickListener, which receive this adapter.
        if (getItemViewType(position) == LAYOUT_HEADER_GOLD) {
            ((NoCouponViewHolder) holder).button.setOnClickListener(new NoCouponClickListener(this));
        } else if (getItemViewType(position) == LAYOUT_FOOTER_CASH) {
            ((BottomViewHolder) holder).button.setOnClickListener(new BottomClickListener(this));
        } else {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            // The listener gets the adapter position, which is one more than the coupon's index in
            // the list.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Float division then truncation: an itemHeight of 301 gives a 150 pixel card.
            layoutParams.height = (int) (itemHeight / 2f);
            viewHolder.itemView.setLayoutParams(layoutParams);
            // Text colours are chosen by the state branches below and applied together after them.
            int frontColor = 0;
            int contentColor = 0;
            // Shift by one for the header row: position 1 maps to coupons index 0.
            GarrorixCoupon item = coupons.get(position - 1);
            // A null entry leaves every view as the recycled holder last showed it.
            if (item != null) {
                viewHolder.nameTextview.setText(item.getName());
                // Type 1 amounts are in tenths and shown with the first unit: 85 shows as 8.5 and
                // 80 as 8.0, since concatenating a float keeps the decimal; other types show the
                // raw integer with the second unit.
                if (item.getCouponType() == 1) {
                    float money = item.getAmount() / 10f;
                    viewHolder.amountTextView.setText(money + "");
                    viewHolder.amountUnitTextView.setText("折");
                } else {
                    viewHolder.amountTextView.setText(item.getAmount() + "");
                    viewHolder.amountUnitTextView.setText("元");
                }
                // Each branch below sets the status image visibility, the background and the
                // pattern visibility, so a recycled holder does not carry over another coupon's
                // look.
                if (!item.isExpired()) {
                    // Unexpired and in state 1 counts as usable, the same test
                    // countAvailableCoupons applies.
                    if (item.getState() == 1) {
                        viewHolder.statusView.setVisibility(View.INVISIBLE);
                        if (selectMode == 0) {
                            if (item.getCouponType() == 1) {
                                viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_gold);
                            } else {
                                viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_cash);
                            }
                        } else {
                            if (item.getCouponType() == 1) {
                                viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_gold_selector);
                            } else {
                                viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_cash_selector);
                            }
                        }
                        if (item.getCouponType() == 1) {
                            viewHolder.amountUnitTextView.setText("折");
                            viewHolder.patternLayout.setImageResource(R.drawable.pattern_yellow_bg);
                            // Eight-digit colours parse as ARGB, so the 99 prefix makes the
                            // content text partly transparent beside the opaque amount colour.
                            frontColor = Color.parseColor("#ffffff");
                            contentColor = Color.parseColor("#99ffffff");
                        } else {
                            viewHolder.amountUnitTextView.setText("元");
                            viewHolder.patternLayout.setImageResource(R.drawable.pattern_bg);
                            frontColor = Color.parseColor("#bca06f");
                            contentColor = Color.parseColor("#99bca06f");
                        }
                        viewHolder.patternLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.statusView.setVisibility(View.VISIBLE);
                        viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_grey);
                        viewHolder.patternLayout.setVisibility(View.INVISIBLE);
                        frontColor = Color.parseColor("#ccaaaaaa");
                        contentColor = Color.parseColor("#99aaaaaa");
                        // Unusable, unexpired coupons pick the status image by state: 6 and 2 have
                        // their own images, and any other state falls to the used image.
                        if (item.getState() == 6) {
                            viewHolder.statusView.setImageResource(R.drawable.coupon_disabled);
                        } else if (item.getState() == 2) {
                            viewHolder.statusView.setImageResource(R.drawable.coupon_inuse);
                        } else {
                            viewHolder.statusView.setImageResource(R.drawable.coupon_used);
                        }
                    }
                } else {
                    // Expiry outranks state: an expired coupon is greyed with the past-due image
                    // whatever its state.
                    viewHolder.statusView.setImageResource(R.drawable.coupon_pastdue);
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.layout.setBackgroundResource(R.drawable.coupon_bg_grey);
                    viewHolder.patternLayout.setVisibility(View.INVISIBLE);
                    frontColor = Color.parseColor("#ccaaaaaa");
                    contentColor = Color.parseColor("#99aaaaaa");
                }
                viewHolder.amountUnitTextView.setTextColor(frontColor);
                viewHolder.amountTextView.setTextColor(frontColor);
                viewHolder.nameTextview.setTextColor(contentColor);
                viewHolder.timeTextView.setTextColor(contentColor);
                viewHolder.contentTextView.setTextColor(contentColor);

                String string = item.getContent();
                if (StringUtils.isEmpty(string)) {
                    // INVISIBLE rather than GONE keeps the content view's space in the card.
                    viewHolder.contentTextView.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.contentTextView.setText(string);
                    viewHolder.contentTextView.setVisibility(View.VISIBLE);
                }

                // If formatting throws, the stack trace is printed and the time view keeps its
                // previous text.
                try {
                    String timerStr = DateUtils.format("yyyy-MM-dd", item.getExpireAt());
                    String time = "有效期至 " + timerStr;
                    viewHolder.timeTextView.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts coupons that are unexpired and in state 1, the same ones drawn in full colour; an
     * empty list gives 0.
     */
    public int countAvailableCoupons() {
        int count = 0;
        if (coupons != null && coupons.size() != 0) {
            for (GarrorixCoupon coupon : coupons) {
                if (!coupon.isExpired() && coupon.getState() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer, so even with no coupons the list shows both.
        return coupons.size() + 2;
    }


    public class ListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_name)
        TextView nameTextview;

        @Bind(R.id.item_time)
        TextView timeTextView;

        @Bind(R.id.item_amount)
        TextView amountTextView;

        @Bind(R.id.item_content)
        TextView contentTextView;

        @Bind(R.id.item_layout)
        View layout;

        @Bind(R.id.item_status_imageview)
        ImageView statusView;

        @Bind(R.id.item_amount_unit)
        TextView amountUnitTextView;

        @Bind(R.id.item_coupon_pattern_layout)
        ImageView patternLayout;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Header row used when selectMode is not 0; its button click goes to NoCouponClickListener.
     */
    public class NoCouponViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.item_button)
        Button button;

        public NoCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row used when selectMode is 0; its button click goes to BottomClickListener.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_button)
        Button button;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the bare spacer views, which have no bound fields.
     */
    public class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
