/*
 * Connects a ProfileFragment to the views of its inflated layout. The constructor looks up each
 * view by id, writes it into the fragment's fields, attaches click listeners that forward to
 * fragment methods, and finally reads two colors from resources. Views that only carry a click
 * handler are kept in this object's own fields, because unbind needs them to detach their
 * listeners. The constructor runs once per inflated view tree and unbind once afterwards; a second
 * unbind throws. Several ids looked up here, such as the coupon, favourite, setting and about
 * rows, are the ids ProfileOtherLayout gives its rows through setItemId.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null value to detect a second call.
     */
    private ProfileFragment target;

    /**
     * Each of these fields holds a view whose listener unbind must clear. avatarClickView and
     * orderLabelContainer point at the same views as target.avatarView and
     * target.showMyAllOrdersView.
     */
    private View avatarClickView;
    private View orderLabelContainer;
    private View myCouponView;
    private View myFavView;
    private View shareCouponView;
    private View settingView;
    private View headerLayout;
    private View serviceView;
    private View userAgreementView;
    private View aboutView;
    private View availableOrdersView;
    private View waitForExpressView;
    private View waitForReceiveView;
    private View waitForFeedbackView;
    private View refundView;

    public ProfileFragment_ViewBinding(final ProfileFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted
        // text, when the id is absent from view's tree or the view found is not of the requested
        // class. A layout change therefore fails here and not later as a null field.
        target.toolbar =  Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollview, "field 'scrollView'",
                ObservableScrollView.class);
        // The avatar is looked up once as a plain View and then cast. The same object serves as
        // both the typed field and the listener's host.
        View start = Utils.findRequiredView(view, R.id.avatar, "field 'avatarView' and method 'startAccountSettingPage'");
        target.avatarView =Utils.castView(start, R.id.avatar, "field 'avatarView'", AvatarView.class);
        avatarClickView = start;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to
        // the main thread has run. That flag is shared by every such listener, so a quick double
        // tap across two rows opens only one page.
        start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind clears the listener.
                target.startAccountSettingPage();
            }
        });
        target.nickNameView = Utils.findRequiredViewAsType(view, R.id.nick_name, "field 'nickNameView'", TextView.class);
        View showMyAllOrdersView = Utils.findRequiredView(view, R.id.order_label_container,
                "field 'showMyAllOrdersView' and method 'showMyAllOrders'");
        // The same view is stored twice: in the fragment for its own use, and here so unbind can
        // remove its listener.
        target.showMyAllOrdersView = showMyAllOrdersView;
        orderLabelContainer = showMyAllOrdersView;
        showMyAllOrdersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMyAllOrders();
            }
        });
        target.enjoyPass =  Utils.findRequiredViewAsType(view, R.id.enjoy_pass, "field 'enjoyPass'",
                EnjoyPassLayout.class);
        // Looked up as a plain View, so a widget of any class under this id is accepted.
        target.shadowView =  Utils.findRequiredView(view, R.id.toolbar_shadow_view, "field 'shadowView'");
        target.availableOrdersBadageView = Utils.findRequiredViewAsType(view, R.id.id_available_orders_badage,
                "field 'availableOrdersBadageView'", BadageView.class);
        target.expressBadageView = Utils.findRequiredViewAsType(view, R.id.id_wait_for_express_badage,
                "field 'expressBadageView'", BadageView.class);
        target.receiveBadageView = Utils.findRequiredViewAsType(view, R.id.id_wait_for_receive_badage,
                "field 'receiveBadageView'", BadageView.class);
        target.feedBackBadageView = Utils.findRequiredViewAsType(view, R.id.id_wait_for_feedback_badage,
                "field 'feedBackBadageView'", BadageView.class);
        target.refundBadageView = Utils.findRequiredViewAsType(view, R.id.id_refund_badage,
                "field 'refundBadageView'", BadageView.class);
        // The rows ProfileOtherLayout adds in its constructor carry the ids looked up below. Those
        // lookups succeed only because that layout builds its rows during inflation.
        target.profileOtherLayout =  Utils.findRequiredViewAsType(view, R.id.profile_other_layout, "field 'profileOtherLayout'",
                ProfileOtherLayout.class);
        // clickView is reused for every click-only view. The field set right after each lookup is the
        // only reference unbind has.
        View clickView = Utils.findRequiredView(view, R.id.id_profile_my_coupon,"method 'startMyCouponPage'");
        myCouponView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.startMyCouponPage();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_profile_my_fav,"method 'startMyFavPage'");
        myFavView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startMyFavPage();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_profile_share_coupon,"method 'startShareCouponPage'");
        shareCouponView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startShareCouponPage();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_profile_setting,"method 'startSettingPage'");
        settingView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.startSettingPage();
            }
        });
        // Tapping the header calls the same startAccountSettingPage as tapping the avatar.
        clickView = Utils.findRequiredView(view, R.id.header_layout,"method 'startAccountSettingPage'");
        headerLayout = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startAccountSettingPage();
            }
        });
        // id_profile_service is the row ProfileOtherLayout shows without its right label. The row
        // still receives this click.
        clickView = Utils.findRequiredView(view, R.id.id_profile_service,"method 'startEnjoyService'");
        serviceView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.startEnjoyService();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_profile_user_agreement,"method 'showUserAgreement'");
        userAgreementView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showUserAgreement();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_profile_about,"method 'startAboutPage'");
        aboutView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startAboutPage();
            }
        });
        // The five order-status handlers from here on receive the clicked view v. The page
        // handlers above take no argument.
        clickView = Utils.findRequiredView(view, R.id.id_available_orders,"method 'onAvailableOrders'");
        availableOrdersView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvailableOrders(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_wait_for_express,"method 'onWaitForExpress'");
        waitForExpressView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWaitForExpress(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_wait_for_receive,"method 'onReceive'");
        waitForReceiveView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReceive(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_wait_for_feedback,"method 'onFeedBack'");
        waitForFeedbackView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedBack(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.id_refund,"method 'onRefundClicked'");
        refundView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefundClicked(v);
            }
        });

        // ContextCompat resolves the colors on API levels both before and after Context.getColor
        // existed. The results are stored as packed ARGB ints.
        final Context context = view.getContext();
        target.redTextColor = ContextCompat.getColor(context, R.color.garrorix_color_red);
        target.grayTextColor = ContextCompat.getColor(context, R.color.garrorix_color_5);

    }

    /**
     * Clears every reference this binding created in the fragment and in the bound views.
     */
    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // A second unbind throws instead of passing silently, since this.target is null after the
        // first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first is what makes the check above trip on any later call.
        this.target = null;

        // Only view fields are nulled. redTextColor and grayTextColor are ints and keep their
        // values.
        target.toolbar = null;
        target.scrollView = null;
        target.avatarView = null;
        target.nickNameView = null;
        target.showMyAllOrdersView = null;

        target.enjoyPass = null;
        target.shadowView = null;
        target.availableOrdersBadageView = null;
        target.expressBadageView = null;
        target.receiveBadageView = null;
        target.feedBackBadageView = null;
        target.refundBadageView = null;

        target.profileOtherLayout = null;

        // Removing each listener drops the view's reference to the anonymous class and, through
        // it, to the fragment. The binding's own field is nulled afterwards.
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
        orderLabelContainer.setOnClickListener(null);
        orderLabelContainer = null;
        myCouponView.setOnClickListener(null);
        myCouponView = null;
        myFavView.setOnClickListener(null);
        myFavView = null;
        shareCouponView.setOnClickListener(null);
        shareCouponView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        headerLayout.setOnClickListener(null);
        headerLayout = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        availableOrdersView.setOnClickListener(null);
        availableOrdersView = null;
        waitForExpressView.setOnClickListener(null);
        waitForExpressView = null;
        waitForReceiveView.setOnClickListener(null);
        waitForReceiveView = null;
        waitForFeedbackView.setOnClickListener(null);
        waitForFeedbackView = null;
        refundView.setOnClickListener(null);
        refundView = null;
    }
}
