/*
 * Screen that lists the codes of one enjoy-pass order. createIntent packs the order as a
 * Parcelable extra, and onCreate reads it back after binding views. A vertical RecyclerView is
 * then given an EnjoyPassCodeAdapter for that order. Without the extra the activity finishes at
 * once, so the toolbar and list are never set up.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.util.NavigationBinder;

public class EnjoyPassCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    private EnjoyPassOrder order;

    /**
     * Create intent for this activity
     *
     * @param activity from activity
     * @param order    enjoy pass info
     * @return the intent for this activity
     */
    public static Intent createIntent(Activity activity, EnjoyPassOrder order) {
        Intent intent = new Intent(activity, EnjoyPassCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_enjoy_pass_info", order);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enjoy_pass_code);
        // Views are bound before the order is read so setupRecyclerView can use them.
        ButterKnife.bind(this);
        order = getIntent().getParcelableExtra("key_enjoy_pass_info");
        // A missing extra ends the screen instead of building an adapter around a null order.
        if (order == null) {
            finish();
        } else {
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        // The toolbar is configured here, so it is set up only on the path where an order was
        // found.
        setupToolbar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the list that adapter changes do not alter its own size, which lets it skip
        // relayouts of itself.
        recyclerView.setHasFixedSize(true);
        setupAdapter(order);
    }

    private void setupAdapter(EnjoyPassOrder order) {
        EnjoyPassCodeAdapter enjoyPassCodeAdapter = new EnjoyPassCodeAdapter(this, order);
        recyclerView.setAdapter(enjoyPassCodeAdapter);
    }

    private void setupToolbar() {
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setTitle("消费码");
        new NavigationBinder(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .apply();
    }

    @Override
    public void injectDependencies() {
        // Dependencies are injected through the app component.
        getAppComponent().inject(this);
    }
}
