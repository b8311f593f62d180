/*
 * Screen for entering an address and picking its province, city and district from a region
 * database that AddressDatabasePresenter loads. When the database arrives, three spinners are
 * chained: choosing a province rebuilds the cities, and choosing a city rebuilds the districts.
 * Each spinner is preselected to match the edited address. Save builds a new EnjoyAddress and
 * hands it to SaveAddressPresenter, while delete goes to DeleteAddressPresenter. Both answer
 * through the shared onResult, and the deleting flag tells them apart.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressDistrict;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Address editor. With an "extra_enjoy_address" extra it edits (and may delete) that address,
 * otherwise it adds one; "extra_enjoy_address_is_first_add" makes a new address the default.
 * A save returns RESULT_OK with the address, a delete RESULT_CANCELED with "extra_address_id".
 */
public class EditAddressActivity extends ComponentActivity implements
        AddressDatabaseView<EnjoyAddressDataBase>, SaveAddressView<ApiResult>, DeleteAddressView<ApiResult> {

    Toolbar toolbar;
    EditText userNameView;
    EditText mobileNumberView;
    EditText zipCodeView;
    EditText addressDetailView;
    Spinner provinceSpinnerView;
    Spinner citySpinnerView;
    Spinner districtSpinnerView;
    CheckedTextView setDefaultCheckBox;
    Button delAddressButton;
    View contentView;
    EnjoyProgressbar loadingBar;
    View networkErrorView;

    // Injected by the screen's members injector under these names: the cache, the toaster, the
    // save presenter, the region database presenter and the delete presenter.
    SimpleCache cache;
    Toaster toaster;
    SaveAddressPresenter saveAddressPresenter;
    AddressDatabasePresenter addressDatabasePresenter;
    DeleteAddressPresenter deleteAddressPresenter;

    /**
     * The address being edited, or null for a new one. onSave replaces it with the address it
     * builds, and onResult and onDel then read that value.
     */
    private EnjoyAddress address;
    /**
     * Region tables from the presenter. The field stays null until showAddressDatabase runs, and
     * onSave does nothing while it is null.
     */
    private EnjoyAddressDataBase database;
    /**
     * onDel sets this and onSave clears it, so onResult, which both presenters share, knows which
     * result to report.
     */
    private boolean deleting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);

        // A missing extra yields null, which selects add mode for the title, the delete button and
        // the checkbox below.
        address = getIntent().getParcelableExtra("extra_enjoy_address");
        toolbar.setTitle(address == null ? "新增地址" : "编辑地址");
        new ToolbarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onSave();
                        return true;
                    }
                })
                .apply();
        delAddressButton.setVisibility(address == null ? View.GONE : View.VISIBLE);
        // CheckedTextView does not toggle itself on click, so this listener flips its checked
        // state.
        setDefaultCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultCheckBox.toggle();
            }
        });
        if (address != null) {
            userNameView.setText(address.getUserName());
            mobileNumberView.setText(address.getMobilePhone());
            zipCodeView.setText(address.getZipCode());
            addressDetailView.setText(address.getDetailAddress());
            setDefaultCheckBox.setChecked(address.isDefault());
        } else {
            // A new address starts unchecked unless the caller marks it as the first address.
            setDefaultCheckBox.setChecked(getIntent().getBooleanExtra("extra_enjoy_address_is_first_add", false));
        }

        // The views are attached before loadDatabase, so each presenter has a target when its
        // result arrives.
        addressDatabasePresenter.attachView(this);
        saveAddressPresenter.attachView(this);
        deleteAddressPresenter.attachView(this);
        loadDatabase();
    }

    private void loadDatabase() {
        // Also serves as the retry path: the error view is hidden and the progress bar shown again
        // before reloading.
        loadingBar.show();
        networkErrorView.setVisibility(View.GONE);
        addressDatabasePresenter.loadAddressDatabase();
    }

    @Override
    public void showAddressDatabase(EnjoyAddressDataBase database) {
        this.database = database;
        loadingBar.hide();
        contentView.setVisibility(View.VISIBLE);
        // A null province list is treated as empty. That leaves the city and district spinners
        // without adapters, so onSave later refuses as incomplete.
        List<AddressProvince> provinces = database.getProvinceList() == null
                ? Collections.<AddressProvince>emptyList() : database.getProvinceList();
        List<String> names = new ArrayList<>();
        // Index of the province that matches the edited address. It stays 0 for a new address or
        // when no id matches, and if several match, the last one wins.
        int selected = 0;
        for (int i = 0; i < provinces.size(); i++) {
            names.add(provinces.get(i).getProvinceName());
            if (address != null && provinces.get(i).getProvinceId() == address.getProvinceId()) {
                selected = i;
            }
        }
        provinceSpinnerView.setAdapter(newAdapter(names));
        provinceSpinnerView.setOnItemSelectedListener(new SimpleSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCities(provinces.get(position).getProvinceId());
            }
        });
        provinceSpinnerView.setSelection(selected);
        // Cities are built directly rather than left to the listener. The empty check avoids
        // get(0) on an empty list.
        if (!provinces.isEmpty()) {
            showCities(provinces.get(selected).getProvinceId());
        }
    }

    private void showCities(int provinceId) {
        // Cities are looked up by province id, not by spinner position. A null table or a null
        // entry becomes an empty list.
        List<AddressCity> cities = listOrEmpty(database.getCityListArray() == null
                ? null : database.getCityListArray().get(provinceId));
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < cities.size(); i++) {
            names.add(cities.get(i).getCityName());
            // Ids are compared, so the edited address's city is preselected only when it appears
            // in the current province's list; otherwise position 0 is used.
            if (address != null && cities.get(i).getCityId() == address.getCityId()) {
                selected = i;
            }
        }
        citySpinnerView.setAdapter(newAdapter(names));
        citySpinnerView.setOnItemSelectedListener(new SimpleSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDistricts(cities.get(position).getCityId());
            }
        });
        citySpinnerView.setSelection(selected);
        // When there are no cities, -1 is passed as the city id, and the district spinner is still
        // rebuilt from whatever that lookup returns.
        showDistricts(cities.isEmpty() ? -1 : cities.get(selected).getCityId());
    }

    private void showDistricts(int cityId) {
        List<AddressDistrict> districts = listOrEmpty(database.getDistrictArray() == null
                ? null : database.getDistrictArray().get(cityId));
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < districts.size(); i++) {
            names.add(districts.get(i).getDistrictName());
            if (address != null && districts.get(i).getDistrictId() == address.getDistrictId()) {
                selected = i;
            }
        }
        districtSpinnerView.setAdapter(newAdapter(names));
        // No listener is needed here, because nothing depends on the district until onSave reads
        // its position.
        districtSpinnerView.setSelection(selected);
    }

    private static <T> List<T> listOrEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    private ArrayAdapter<String> newAdapter(List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    final void onSave() {
        // A save pressed before the region data has loaded is ignored without any message.
        if (database == null) {
            return;
        }
        String userName = userNameView.getText().toString().trim();
        String mobile = mobileNumberView.getText().toString().trim();
        String detail = addressDetailView.getText().toString().trim();
        // Zip code is optional. An empty or missing district adapter counts as incomplete, which
        // also covers an empty province or city list.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(detail)
                || districtSpinnerView.getAdapter() == null || districtSpinnerView.getAdapter().getCount() == 0) {
            showMessage("请填写完整的收货地址");
            return;
        }
        // Selections are resolved through the same id-keyed tables the spinners were built from:
        // the province by position, then that province's cities, then that city's districts.
        AddressProvince province = database.getProvinceList().get(provinceSpinnerView.getSelectedItemPosition());
        AddressCity city = database.getCityListArray().get(province.getProvinceId())
                .get(citySpinnerView.getSelectedItemPosition());
        AddressDistrict district = database.getDistrictArray().get(city.getCityId())
                .get(districtSpinnerView.getSelectedItemPosition());
        // Id 0 marks a new address, and an edited one keeps its id. The default flag is stored as
        // 1 or 0. The field is replaced before saving, so onResult returns the same object that
        // was sent.
        address = new EnjoyAddress(province.getProvinceId(), province.getProvinceName(),
                city.getCityId(), city.getCityName(), district.getDistrictId(), district.getDistrictName(),
                address == null ? 0 : address.getAddressId(), mobile, zipCodeView.getText().toString().trim(),
                detail, setDefaultCheckBox.isChecked() ? 1 : 0, userName);
        deleting = false;
        loadingBar.show();
        // An address id of 0 selects create; any other id selects update.
        saveAddressPresenter.save(address.getAddressId() == 0, address);
    }

    final void onDel() {
        // Only an existing address can be deleted, so add mode returns here.
        if (address == null) {
            return;
        }
        deleting = true;
        loadingBar.show();
        deleteAddressPresenter.deleteAddress(address.getAddressId());
    }

    final void onNetworkError() {
        loadDatabase();
    }

    @Override
    public void onResult(ApiResult result) {
        // Both presenters report success here, and the activity finishes after either one.
        loadingBar.hide();
        if (deleting) {
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra("extra_address_id", address.getAddressId()));
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("extra_enjoy_address", address));
        }
        finish();
    }

    @Override
    public void onError() {
        loadingBar.hide();
    }

    @Override
    public void showNetworkError() {
        // Hides the whole form and shows the error view in its place. loadDatabase and
        // showAddressDatabase reverse this on retry.
        loadingBar.hide();
        contentView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        loadingBar.hide();
        toaster.show(message);
    }

    @Override
    public void release() {
        // Runs the component's injection on this activity again, which reassigns the cache,
        // toaster and presenter fields.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        // All three presenters are detached, matching the three attachView calls in onCreate.
        addressDatabasePresenter.detachView(false);
        saveAddressPresenter.detachView(false);
        deleteAddressPresenter.detachView(false);
        super.onDestroy();
    }

    private abstract static class SimpleSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
