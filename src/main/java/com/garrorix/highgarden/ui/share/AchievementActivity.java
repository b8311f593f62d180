/*
 * Shows the invite achievement list. onCreate reads the invite success count from the launching
 * Intent, binds the views and builds the list adapter with that count. It then attaches itself to
 * the injected presenter and asks the presenter to load. Results come back through the DataView
 * callbacks: showAchievements passes the records to the adapter, and showError shows the message
 * through the injected toaster. onDestroy detaches the activity from the presenter.
 */
package com.garrorix.highgarden.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.garrorix.android.common.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.ToolbarMenuBuilder;
import com.garrorix.highgarden.lib.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import java.util.List;

import javax.inject.Inject;

public class AchievementActivity extends BaseActivity implements DataView<List<InvitationHistoryDetail>> {

    @Inject
    MessageDisplayer toaster;

    @Inject
    AchievementPresenter presenter;

    @BindView(android.R.id.list)
    ObservableRecyclerView recyclerView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBarView;

    @BindView(R.id.network_error_layout)
    View errorViewContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private AchievementListAdapter adapter;

    private int inviteSuccessCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_achievement_list);

        Intent intent = getIntent();
        // If the extra is missing the count is 0, and the adapter's header then shows its
        // zero-invite text instead of an earned total.
        inviteSuccessCount = intent.getIntExtra("extra_invite_order_success_count", 0);

        // Must run after setContentView and before setupRecyclerView and the toolbar setup,
        // because both of them read the bound fields.
        ButterKnife.bind(this);

        // setupRecyclerView passes inviteSuccessCount to the adapter, which is why the Intent
        // extra is read first.
        setupRecyclerView();
        // Attaching first gives the presenter this activity as its DataView before load is
        // requested.
        presenter.attachView(this);
        loadAchievements();

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle(R.string.achievement_title);
        new ToolbarMenuBuilder(toolbar)
                .withNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build();

    }

    protected void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);

        // The adapter starts with null details, which setDetails ignores, so only the header shows
        // until showAchievements supplies records. The loading footer is turned off.
        adapter = new AchievementListAdapter(this, null, false, inviteSuccessCount);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

    }

    public ObservableRecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void loadAchievements() {
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    @Override
    public void loadNextPage() {
        getComponent().inject(this);
    }

    @Override
    public void showAchievements(List<InvitationHistoryDetail> weiXinInviteOrders) {
        // setDetails appends to the adapter's existing rows rather than replacing them, and it
        // ignores a null or empty list.
        adapter.setDetails(weiXinInviteOrders);
    }

    @Override
    public void showError(String errorMsg) {
        toaster.show(errorMsg);
    }

}
