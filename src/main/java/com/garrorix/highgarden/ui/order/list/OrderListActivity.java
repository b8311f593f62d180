/*
 * Hosts the order list screen, showing either a single refund fragment or a tabbed pager of
 * order-list fragments, chosen by an optional "type" query value. Views are bound in onCreate
 * before EnjoyLinkBinder starts; its callback then builds the toolbar and the content, and the
 * content step reads listType. Only the pager branch creates pagerAdapter, which onActivityResult
 * uses to forward results to the fragment of the selected tab.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.data.api.model.ListType;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.refund_content)
    View refundContent;

    @BindView(R.id.toolbar_shadow_view)
    View shadowView;

    @BindView(R.id.order_list_container)
    View orderListContainer;

    /**
     * Index of the requested ListType; it stays 0 when the query carries no type.
     */
    @EnjoyLinkQuery(value = "type", optional = true)
    int listType;

    private OrderPagerAdapter pagerAdapter;

    @Override
    public Object get() {
        // Builds a new component on every call rather than reusing one.
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    setupToolbar();
                    setupContent();
                })
                .start();
    }

    public OrderListComponent buildComponent() {
        return getActivityComponent().orderListComponentBuilder()
                .setModule(new OrderListModule())
                .build();
    }

    @Override
    public void release() {
        // Builds a fresh component and injects this activity from it.
        buildComponent().inject(this);
    }

    final void setupToolbar() {
        toolbar.setTitle(R.string.order_list_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    final void setupContent() {
        ListType type = ListType.getTypeByIndex(listType);
        if (type == ListType.REFUND) {
            // 退款列表单独处理
            ViewAnimUtils.hideAll(orderListContainer);
            ViewAnimUtils.showAll(refundContent);
            showRefundFragment();
            // The toolbar shadow shows only over the refund content; in pager mode it is hidden.
            shadowView.setVisibility(View.VISIBLE);
        } else {
            setupPagerAdapter();
            setupTabLayout();
            // listType doubles as the tab position, so this relies on the pager order matching
            // ListType index order; for example, type 2 selects the third tab.
            tabLayout.getTabAt(listType).select();
            shadowView.setVisibility(View.GONE);
        }
    }

    private void showRefundFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.refund_content, OrderListFragment.newInstance(ListType.REFUND.getIndex()))
                .commit();
    }

    private void setupPagerAdapter() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());

        List<ListType> list = getListTypes();
        // The loop stops at size - 1, so the last ListType in declaration order gets no tab.
        for (int i = 0; i < list.size() - 1; i++) {
            ListType listType = list.get(i);
            pagerAdapter.addFragment(listType.getTitle(), OrderListFragment.newInstance(listType.getIndex()));
        }

        viewPager.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Copies ListType.values() into a list in declaration order, which the pager loop depends on.
     */
    private List<ListType> getListTypes() {
        List<ListType> listTypes = new ArrayList<>();
        for (int i = 0; i < ListType.values().length; i++) {
            listTypes.add(ListType.values()[i]);
        }
        return listTypes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In refund mode pagerAdapter stays null, so results are not forwarded.
        if (pagerAdapter != null) {
            pagerAdapter.getItem(tabLayout.getSelectedTabPosition()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
