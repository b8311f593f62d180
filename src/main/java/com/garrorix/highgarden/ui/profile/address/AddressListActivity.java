/*
 * Lists the user's saved addresses. When started with an address in the "extra_enjoy_address"
 * extra, it works as a picker that hands an address back. Otherwise, tapping an entry opens
 * EditAddressActivity to edit it. Loading goes through AddressListPresenter, and the view
 * callbacks onAddressesLoaded, onEmpty and onError choose which of the loading, list, empty and
 * error views is visible. Results from EditAddressActivity under request codes 1 and 2 trigger a
 * reload. selectedAddress is refreshed from each new list so the check mark and the returned
 * result use current data.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.presenter.AddressSyncTask;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

public class AddressListActivity extends ComponentActivity implements AddressListAdapter.OnAddressClickListener, AddressListContract.AddressListView<List<EnjoyAddress>> {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBarView;
    @BindView(R.id.network_error_layout)
    View errorViewContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_address_view)
    View addAddressView;
    @BindView(R.id.add_address_text_view)
    TextView addAddressTextView;

    /**
     * ButterKnife does not bind these fields; release() injects them through
     * getComponentInstance(). onCreate needs them set before initViews, attachView and the
     * dispatcher call run.
     */
    Toaster toaster;
    AddressListPresenter presenter;
    AddressRepository addressRepository;
    IconBuilder iconBuilder;
    Dispatcher dispatcher;
    DeviceInfo deviceInfo;

    /**
     * Non-null means picker mode. It decides whether a tap returns the address or opens the
     * editor, and whether back sets a result.
     */
    private EnjoyAddress selectedAddress;
    private AddressListAdapter adapter;
    /**
     * Kept so onPause can dismiss the indefinite count-limit tip.
     */
    private Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        // Results are sent back under this same key, so the caller reads the chosen address from
        // the key it sent.
        if (getIntent().hasExtra("extra_enjoy_address")) {
            selectedAddress = getIntent().getParcelableExtra("extra_enjoy_address");
        }
        // initViews runs first so views and the placeholder adapter are ready before attachView
        // lets presenter callbacks arrive. loadAddresses then shows the loading state.
        initViews();
        presenter.attachView(this);
        loadAddresses();

        // Dependencies are injected from the app component into a new AddressSyncTask, which the
        // dispatcher runs apart from the list load.
        dispatcher.execute(getAppComponent().inject(new AddressSyncTask()));
    }

    private void initViews() {
        toolbar.setTitle("地址管理");
        new ToolbarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .apply();

        // Pull-to-refresh is off. The layout only serves as the list container that the state
        // methods show or hide.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first and third arguments are scaled by screen density. At density 3.0 they become
        // (int)(1.0*3.0)=3 and (int)(20*3.0)=60.
        DividerDecoration dividerItemDecoration = new DividerDecoration(
                (int) (1.0F * deviceInfo.getScreenDensity()),
                getResources().getColor(R.color.black10),
                (int) (20 * deviceInfo.getScreenDensity()));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);
        // The null list becomes an empty one inside the adapter, and this instance has no click
        // listener. onEmpty swaps back to it.
        adapter = new AddressListAdapter(getLayoutInflater(), null, selectedAddress);
        recyclerView.setAdapter(adapter);
        iconBuilder.load(R.drawable.coupon_icon_add).intoTextViewLeft(addAddressTextView);
    }

    private void loadAddresses() {
        showLoading();
        presenter.loadAddresses();
    }

    private void showAddresses(List<EnjoyAddress> addressList) {
        // Each load builds a new adapter that carries the click listener and the current
        // selection.
        AddressListAdapter adapter = new AddressListAdapter(getLayoutInflater(), addressList, selectedAddress);
        adapter.setOnAddressClickListener(this);
        recyclerView.swapAdapter(adapter, false);
        // With 20 or more entries, the add button is hidden and the tip is shown. For example, 20
        // addresses hides the button and 19 keeps it.
        if (addressList.size() >= 20) {
            //每个用户的收货地址最多允许保存20个收货地址，新增收货地址的"添加"操作获得提示：
            showAddressCountTip(addressList);
        }
        // indexOf relies on EnjoyAddress.equals. When a match is found, the list's instance
        // replaces the old one, so later results carry the reloaded fields.
        if (!CollectionUtils.isNullOrEmpty(addressList)) {
            int index = addressList.indexOf(selectedAddress);
            if (index != -1) {
                // 更新选中地址为最新数据
                selectedAddress = addressList.get(index);
            }
        }
    }

    /**
     * The tip lasts until dismissed, which onPause does. The text view inside the Snackbar's own
     * layout is found by id so it can be centred and resized.
     */
    private void showAddressCountTip(List<EnjoyAddress> addressList) {
        addAddressView.setVisibility(View.GONE);
        snackbar = Snackbar.make(swipeRefreshLayout, getResources().getString(R.string.tip_address_count), Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackbar.getView();
        TextView textView = ButterKnife.findById(snackBarView, R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        snackBarView.setBackgroundColor(getResources().getColor(R.color.color_80_ff3838));
        snackbar.show();
    }

    private void showContent() {
        ViewAnimUtils.fadeIn(addAddressView);
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, new View[]{loadingBarView, emptyView, errorViewContainer});
    }

    /**
     * The add button is hidden too, so nothing can be added while the load has failed.
     */
    private void showErrorState() {
        ViewAnimUtils.showAndHideOthers(errorViewContainer, new View[]{loadingBarView, emptyView, swipeRefreshLayout, addAddressView});
    }

    @Override
    public void onAddressesLoaded(List<EnjoyAddress> addresses) {
        showContent();
        showAddresses(addresses);
    }

    @Override
    public void onError() {
        showErrorState();
    }

    @Override
    public void onEmpty() {
        // Swapping back to the empty adapter from initViews clears any earlier rows. It also makes
        // the item count 0, which onAddAddress reads as a first add.
        recyclerView.swapAdapter(adapter, false);
        ViewAnimUtils.fadeIn(addAddressView);
        ViewAnimUtils.showAndHideOthers(emptyView, new View[]{errorViewContainer, swipeRefreshLayout, loadingBarView});
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBarView, new View[]{emptyView, errorViewContainer, swipeRefreshLayout, addAddressView});
    }

    /**
     * In picker mode a tap ends the screen with that address. Otherwise the tap opens the editor
     * under request code 1.
     */
    @Override
    public void onAddressClick(EnjoyAddress address) {
        if (selectedAddress != null) {
            finishWithAddress(address);
        } else {
            openEditAddress(address);
        }
    }

    private void finishWithAddress(EnjoyAddress address) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extra_enjoy_address", address);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void openEditAddress(EnjoyAddress address) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        intent.putExtra("extra_enjoy_address", address);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.add_address_view)
    public void onAddAddress() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // Tells the editor whether this is the first address, judged by the current adapter's item
        // count. The placeholder adapter gives 0 here.
        intent.putExtra("extra_enjoy_address_is_first_add", recyclerView.getAdapter().getItemCount() == 0);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from openEditAddress and code 2 from onAddAddress. A canceled edit
        // still reloads below, because its data may carry a deleted address id.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            loadAddresses();
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                // -1 is the fallback when the extra is missing, so the selection is cleared only
                // when its id equals the value read.
                int deletedId = data.getIntExtra("extra_address_id", -1);
                if (selectedAddress != null && selectedAddress.getAddressId() == deletedId) {
                    // 如果删除的是已选地址
                    selectedAddress = null;
                }
            }
            loadAddresses();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            loadAddresses();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by back in picker mode still returns the selection that showAddresses keeps
        // current. If the selected address was deleted, the field is null and no result is set.
        if (selectedAddress != null) {
            Intent resultIntent = new Intent();
            // 返回当前选中地址
            resultIntent.putExtra("extra_enjoy_address", selectedAddress);
            setResult(Activity.RESULT_OK, resultIntent);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.network_error_button)
    public void onNetworkError() {
        loadAddresses();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once dismissed, the tip comes back only when a later load again has 20 or more entries.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }
}
