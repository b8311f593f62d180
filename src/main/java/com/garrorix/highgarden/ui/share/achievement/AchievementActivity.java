/*
 * Shows the invitation achievement screen: a toolbar, a list of invitation history rows under a
 * progress header, a loading bar and a network error layout, with only one of the last three
 * visible at a time. onCreate reads the invitation info from the launching intent, binds the
 * views, attaches itself to the presenter and starts a load. The presenter answers through
 * showData or showError. The retry button repeats the same load, and onDestroy detaches from the
 * presenter.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.data.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import javax.inject.Inject;

public class AchievementActivity extends ComponentActivity implements AchievementView<List<InvitationHistoryDetail>> {

    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    AchievementPresenter presenter;

    @Inject
    Toaster toaster;

    /**
     * Read once from the intent extra. onCreate stops before any setup when it is null, so the
     * adapter built from it always receives a non-null value.
     */
    private InvitationCodeInfoResult invitationInfo;
    private AchievementListAdapter adapter;

    /**
     * The extra key must match the one onCreate reads with getParcelableExtra; otherwise the
     * activity finishes at once.
     */
    public static Intent newIntent(Context context, InvitationCodeInfoResult result) {
        Intent intent = new Intent(context, AchievementActivity.class);
        intent.putExtra("invitation_code_info", result);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_list);

        invitationInfo = getIntent().getParcelableExtra("invitation_code_info");
        // Without this info the header cannot be drawn, so the activity finishes and shows a toast
        // instead of binding views or starting a request.
        if (invitationInfo == null) {
            finish();
            toaster.show("数据错误");
            return;
        }
        // Binding must come before attaching and setup, because setupRecyclerView and the show
        // methods use the bound views.
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupRecyclerView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    @OnClick(R.id.network_error_button)
    void onNetworkErrorClick() {
        loadData();
    }

    /**
     * Switches to the loading bar first, then calls presenter.unsubscribe, which is the presenter
     * method that runs the history request through execute.
     */
    private void loadData() {
        showLoading();
        presenter.unsubscribe();
    }

    /**
     * Each of the three show methods passes one view first and the other two in the array, so the
     * loading bar, the list and the error layout switch as a set.
     */
    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, new View[]{recyclerView, errorLayout});
    }

    private void showList() {
        ViewAnimUtils.showAndHideOthers(recyclerView, new View[]{progressbar, errorLayout});
    }

    private void showErrorLayout() {
        ViewAnimUtils.showAndHideOthers(errorLayout, new View[]{progressbar, recyclerView});
    }

    private void setupRecyclerView() {
        setupToolbar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no rows and keeps invitationInfo for its header; rows arrive
        // later through showData.
        adapter = new AchievementListAdapter(this, invitationInfo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.achievement_title);
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    }

    // injects this activity's dependencies
    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    public void showData(List<InvitationHistoryDetail> data) {
        showList();
        // addDetails appends to the rows already held and ignores a null or empty list, so an
        // empty result leaves only the header showing.
        adapter.addDetails(data);
    }

    @Override
    public void showError() {
        showErrorLayout();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }
}
