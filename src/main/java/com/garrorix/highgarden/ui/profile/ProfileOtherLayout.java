/*
 * Builds a fixed vertical list of profile rows in code. Each row is inflated from one item layout,
 * labelled, given an id and added in order, with a separator view after the third row.
 * ProfileFragment_ViewBinding looks up these same ids to attach click handlers, and the rows exist
 * as soon as this layout is constructed.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ProfileOtherLayout extends LinearLayout {

    public ProfileOtherLayout(Context context) {
        this(context, null);
    }

    public ProfileOtherLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. Orientation is set before the rows are added so they stack top to
     * bottom.
     */
    public ProfileOtherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        addItems();
    }


    private void addItems() {
        addView(new LayoutItem(this).setLabel("邀请好友")
                .setItemId(R.id.id_profile_share_coupon)
                .getView());

        addView(new LayoutItem(this).setLabel("我的礼券")
                .setItemId(R.id.id_profile_my_coupon)
                .getView());

        // The third row hides its divider, and the separator view added next follows it directly.
        addView(new LayoutItem(this).setLabel("我喜欢的商品")
                .setItemId(R.id.id_profile_my_fav).hideDivider()
                .getView());

        View layoutDivider = new View(getContext());
        layoutDivider.setBackground(getResources().getDrawable(R.drawable.create_order_divider));
        addView(layoutDivider);

        addView(new LayoutItem(this).setLabel("设置")
                .setItemId(R.id.id_profile_setting)
                .getView());

        addView(new LayoutItem(this).setLabel("用户协议")
                .setItemId(R.id.id_profile_user_agreement)
                .getView());
        // This row keeps its divider but hides the right label.
        addView(new LayoutItem(this).setLabel("联系我们")
                .setItemId(R.id.id_profile_service)
                .hideRightArrow()
                .getView());
        addView(new LayoutItem(this).setLabel("关于")
                .setItemId(R.id.id_profile_about)
                .hideDivider()
                .getView());
    }

    /**
     * Non-static inner class: it calls the enclosing layout's getContext, so each item belongs to
     * one ProfileOtherLayout.
     */
    public class LayoutItem {

        @BindView(R.id.left_label)
        TextView leftLabel;

        @BindView(R.id.rigth_label)
        TextView rightArrow;

        @BindView(R.id.pass_code_divider)
        View dividerView;

        private View rootView;

        /**
         * Inflates with attachToRoot false, so the parent only supplies layout params and the
         * caller must add getView itself. bind must run here, because setLabel and the hide
         * methods use the bound fields.
         */
        public LayoutItem(ViewGroup parant) {
            rootView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_profile_item, parant, false);
            ButterKnife.bind(this, rootView);
        }

        public LayoutItem setLabel(String label) {
            leftLabel.setText(label);
            return this;
        }

        public LayoutItem hideRightArrow() {
            rightArrow.setVisibility(View.GONE);
            return this;
        }

        public LayoutItem hideDivider() {
            dividerView.setVisibility(View.GONE);
            return this;
        }

        public View getView() {
            return rootView;
        }

        /**
         * The id must be unique in the fragment's view tree, because the fragment's binding finds
         * each row by it. With a duplicate, only the first match would get a listener.
         */
        public LayoutItem setItemId(int id) {
            rootView.setId(id);
            return this;
        }
    }
}
