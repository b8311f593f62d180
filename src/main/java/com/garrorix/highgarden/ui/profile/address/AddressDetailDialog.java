/*
 * Dialog that shows one saved address: name, phone, full address text and a static map of where it
 * lies. newInstance puts the address in the arguments; onActivityCreated injects dependencies,
 * reads the address back, fills the text views and starts an asynchronous geocode of the address
 * text whose first match is drawn by AddressMapView. Optional edit and select listeners, set
 * through chained setters before the dialog is shown, decide whether the edit button does anything
 * and whether the select button is shown.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.squareup.picasso.Picasso;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppComponent;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;

import timber.log.Timber;

public class AddressDetailDialog extends DialogFragment {
    /**
     * Both are filled by the component injection in onActivityCreated and are null before it runs.
     */
    AppComponent displayHelper;
    Picasso picasso;

    @BindView(R.id.map_view)
    AddressMapView mapView;

    @BindView(R.id.address_detail_view)
    TextView detailTextView;

    @BindView(R.id.address_user_name_view)
    TextView userNameView;

    @BindView(R.id.address_mobile_number_view)
    TextView mobileView;

    @BindView(R.id.select_address_view)
    Button selectedView;

    private EnjoyAddress mAddress;

    private EditListener editListener;
    private SelectListener selectListener;

    private Unbinder unbinder;

    /**
     * The address travels as a Parcelable argument so it is restored with the fragment after
     * recreation.
     */
    public static AddressDetailDialog newInstance(EnjoyAddress address) {
        AddressDetailDialog fragment = new AddressDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable("extra_enjoy_address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("PrivateResource")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove the dialog title
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_address_detail, container, false);
        // Kept so onDestroyView can release the bound views and button listeners.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EnjoyApplication.from(getActivity())
                .getComponent().inject(this);

        // Without the address argument the dialog closes at once and nothing below runs, so
        // mAddress is not read while null here.
        if (getArguments() != null && getArguments().containsKey("extra_enjoy_address")) {
            mAddress = getArguments().getParcelable("extra_enjoy_address");
        } else {
            dismiss();
            return;
        }
        userNameView.setText(mAddress.getUserName());
        mobileView.setText("电话：" + mAddress.getMobilePhone());

        String addressStr = mAddress.parseAddress();
        detailTextView.setText(addressStr);

        // Results arrive later through the listener; only result code 0 with a non-empty address
        // list leads to showLocation, using the first candidate. The reverse-geocode callback is
        // left empty.
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                if (rCode == 0) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {

                        //解析result以获取坐标
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();

                        showLocation(latitude, longitude);
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(addressStr, "");
        geocoderSearch.getFromLocationNameAsyn(query);

        // The select listener must be set before this runs; if it is set later, the button keeps
        // whatever visibility the layout gives it.
        if (selectListener != null) {
            selectedView.setVisibility(View.VISIBLE);
            selectedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectListener.onAddressSelected(mAddress);
                }
            });
        }
    }

    /**
     * mapView is checked because the geocode result can arrive after onDestroyView has nulled it.
     */
    private void showLocation(double latitude, double longitude) {
        Timber.d("## screen width: %d, height: %d",
                displayHelper.getScreenSize().x, displayHelper.getScreenSize().y);

        if (mapView != null) {
            mapView.setLocation(picasso, latitude, longitude);
        }
    }

    /**
     * Returns this so calls can be chained after newInstance.
     */
    public AddressDetailDialog setEditListener(EditListener editListener) {
        this.editListener = editListener;
        return this;
    }

    public AddressDetailDialog setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @OnClick(R.id.button_close)
    public void onCloseDialog() {
        dismiss();
    }

    @OnClick(R.id.button_edit)
    public void onEditAddress() {
        // With no edit listener, the edit button leaves the dialog open and does nothing.
        if (editListener != null) {
            editListener.onAddressEdit(mAddress);
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and detaches the close and edit listeners.
        unbinder.unbind();
    }

    interface EditListener {
        void onAddressEdit(EnjoyAddress address);
    }

    interface SelectListener {
        void onAddressSelected(EnjoyAddress address);
    }
}
