/*
 * Shows one deal's details: stunt title, images, name, description, sale status, like count,
 * refund policy and booking info. It also handles like and share taps. Views are bound in
 * onCreateView, and dependencies plus the status controller are set up in onActivityCreated, so
 * setDeal only works after both. bindDeal then fills the views from the deal and its extension. A
 * like tap queues a DealLikeTask whose result comes back as a bus event that flips the local like
 * state and count. The fragment listens on the bus only between onResume and onPause.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.task.DealLikeTask;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DealBaseDetailFragment extends Fragment {


    @InjectView(R.id.deal_title)
    TextView dealTitleView;

    @InjectView(R.id.deal_images)
    DealImagesLayout dealImagesView;

    @InjectView(R.id.deal_short_name)
    TextView dealShortNameView;

    @InjectView(R.id.deal_share_view)
    TextView dealShareView;

    @InjectView(R.id.deal_like_view)
    TextView dealLikeView;

    @InjectView(R.id.deal_condition_number)
    TextView dealConditionNumberView;

    @InjectView(R.id.deal_condition_time)
    TextView dealConditionTimeView;

    @InjectView(R.id.deal_desc_view)
    TextView dealDescView;

    @InjectView(R.id.deal_refund_type)
    TextView dealRefundTypeView;

    @InjectView(R.id.deal_book_view)
    TextView dealBookView;

    @Inject
    UserState userState;

    @Inject
    SnsPreferencesHelper snsPreferencesHelper;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    WeiboService weiboService;

    @Inject
    ToastHelper toastHelper;

    @Inject
    BackgroundTaskManager backgroundTaskManager;

    @Inject
    Bus bus;

    @Inject
    Picasso picasso;

    @Inject
    CollectionManager collectionManager;

    /**
     * Created in onActivityCreated from the injected bus. bindDeal calls it, so binding a deal
     * earlier fails here.
     */
    private DealStatusController statusController;

    /**
     * Set only by setDeal with a non-null value. The like and share handlers read it, so it must
     * be set before those views are tapped.
     */
    private GarrorixDeal deal;

    // like view
    private boolean liked = false;

    /**
     * Copied from the deal in bindDeal and then adjusted by one on each successful like result, so
     * the shown count changes without reloading the deal.
     */
    private int likedNumber = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject has to run after inflation, because it looks up the view fields
        // inside the new view tree.
        View view = inflater.inflate(2130903135, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Field injection happens here, not in the constructor, so bus, userState and the other
        // injected fields are null until this point.
        EnjoyApplication.get(getActivity()).inject(this);
        statusController = new DealStatusController(bus, getResources());
    }

    /**
     * A null deal is ignored, so the previous deal and its views stay as they were.
     */
    public void setDeal(GarrorixDeal deal) {
        if (deal != null) {
            this.deal = deal;
            bindDeal();
        }
    }

    public View getDealLikeView() {
        return dealLikeView;
    }

    public boolean isLiked() {
        return liked;
    }


    private void bindDeal() {
        // Nothing is bound when the extension is missing, because most texts below come from it.
        if (deal != null && deal.getDealExtension() != null) {
            showDealStatus(deal);

            DealExtension dealExtension = deal.getDealExtension();

            int remainingDays = DealHelper.getRemainingDays(deal);
            // Stock is the amount minus the delivery count. For example, an amount of 100 with 100
            // delivered gives 0, so the deal counts as out of stock.
            boolean hasStock = deal.getAmount() - deal.getDeliveryCount() > 0;
            // The first background is used only while the deal has remaining days and stock, and
            // the second one covers every other case.
            if (remainingDays > 0 && hasStock) {
                dealTitleView.setBackgroundResource(2130837722);
            } else {
                dealTitleView.setBackgroundResource(2130837723);
            }

            final int padding5 = getResources().getDimensionPixelOffset(2131296374);
            final int padding16 = getResources().getDimensionPixelOffset(2131296375);
            dealTitleView.setPadding(padding5, 0, padding16, 0);
            // The title shows the deal stunt and is hidden when the stunt is empty.
            if (Strings.isNullOrEmpty((CharSequence) dealExtension.getDealStunt())) {
                dealTitleView.setVisibility(View.GONE);
            } else {
                dealTitleView.setText(dealExtension.getDealStunt());
            }


            dealDescView.setText(dealExtension.getDescription());

            statusController.bind(deal, dealConditionTimeView, dealConditionNumberView);


            dealImagesView.setup(dealExtension.getDealImageList());

            dealShortNameView.setText(deal.getName());


            dealLikeView.setText(String.valueOf(deal.getLikedNumber()));
            // The local like state and count are reset from the deal on every bind, replacing any
            // earlier local toggles.
            liked = deal.isLiked();
            likedNumber = deal.getLikedNumber();

            // The same two drawable ids are reused in onLikeResult, so the icon always reflects
            // the liked flag.
            int drawableRes = liked ? 2130837678 : 2130837676;
            dealLikeView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);

            String refundPolicy = DealHelper.getRefundPolicy(deal);
            if (!Strings.isNullOrEmpty((CharSequence) refundPolicy)) {
                dealRefundTypeView.setText(refundPolicy);
            } else {
                dealRefundTypeView.setVisibility(View.GONE);
            }

            // The booking view is set back to VISIBLE when there is text, so a view hidden by an
            // earlier bind reappears.
            if (Strings.isNullOrEmpty((CharSequence) dealExtension.getDealBookInfo())) {
                dealBookView.setVisibility(View.GONE);
            } else {
                dealBookView.setVisibility(View.VISIBLE);
                dealBookView.setText(dealExtension.getDealBookInfo());
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from onResume to onPause, so a like result posted while the fragment
        // is paused never reaches onLikeResult.
        bus.register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    @Subscribe
    public void onLikeResult(DealLikeTask.DealLikeEvent dealLikeEvent) {
        // A failed result changes nothing. On success the state flips and the count moves by one:
        // a count of 12 while not liked becomes 13 and liked.
        if (dealLikeEvent.success) {
            liked = !liked;
            // The new state is written back into the deal so a later bindDeal or status check sees
            // it.
            deal.setLiked(liked);

            int drawableRes;
            if (liked) {
                likedNumber++;
                drawableRes = 2130837678;
            } else {
                likedNumber--;
                drawableRes = 2130837676;
            }
            dealLikeView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
            dealLikeView.setText(String.valueOf(likedNumber));

            // The status dialog is shown again after each successful toggle, but only if the sale
            // has not started.
            showDealStatus(deal);
        }
    }


    @OnClick(R.id.deal_like_view)
    public void onLikeViewClicked(View view) {
        // A user who is not logged in is sent to the login screen, and no like task is started.
        if (!userState.isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // The task asks for the opposite of the current state. The local state flips only when
            // the result event arrives.
            backgroundTaskManager.execute(new DealLikeTask(!liked, deal.getProductId()));

            // show the dialog only the first time a deal is liked
            if (!liked && sharedPreferences.getBoolean("key_enjoy_later_dialog", true)) {
                sharedPreferences.edit().putBoolean("key_enjoy_later_dialog", false).apply();

                new AlertDialog.Builder(getActivity(), 2131361908)
                        .c(2130903128)
                        .a("确定", null)
                        .b();
            }

            // Called right after the task is queued, while liked still holds the state from before
            // this tap.
            trackProductLike();
        }
    }


    private void trackProductLike() {
        Map<String, Object> props = new HashMap<>();
        props.put("product_id", deal.getProductId());
        // Because liked has not flipped yet, 1 goes with a like request (currently not liked) and
        // 0 with an unlike request.
        props.put("target", liked ? 0 : 1);
        collectionManager.onEvent("PRODUCT_LIKE", props);
    }


    @OnClick(R.id.deal_share_view)
    void shareClicked() {
        // ShareEvent carries no data. Whatever subscriber handles it must take the deal from
        // elsewhere.
        bus.post(new ShareEvent());
    }


    private void showDealStatus(GarrorixDeal deal) {
        // A status is shown only for a deal whose sale has not started. Null and already-selling
        // deals are skipped.
        if (deal != null && !DealHelper.isSellStarted(deal)) {
            DealHelper.showDealStatus(getActivity(), deal);
        }
    }

    public static class ShareEvent {
    }
}
