/*
 * Shows EnjoyAddress items as rows with name, phone and an HTML-coloured address line, and marks
 * the row equal to the given selected address with a checked view. The list, the selection and the
 * optional click listener are fixed per instance. For this reason AddressListActivity builds a new
 * adapter for each load instead of changing one. When a listener is set, each bound row passes
 * taps on with its own address.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Never null, because a null argument becomes an empty list. A non-null list is kept as given,
     * not copied.
     */
    private List<EnjoyAddress> addresses;
    /**
     * May be null, as when the list screen is not in picker mode.
     */
    private EnjoyAddress selectedAddress;
    private OnAddressClickListener clickListener;

    public interface OnAddressClickListener {
        void onAddressClick(EnjoyAddress address);
    }

    public AddressListAdapter(LayoutInflater inflater, List<EnjoyAddress> addresses, EnjoyAddress selectedAddress) {
        this.inflater = inflater;
        if (addresses == null) {
            this.addresses = CollectionUtils.newArrayList();
        } else {
            this.addresses = addresses;
        }
        this.selectedAddress = selectedAddress;
    }

    public void setOnAddressClickListener(OnAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address_list, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EnjoyAddress address = addresses.get(position);
        // Set on every bind, so a recycled row's listener is replaced by one that captures the
        // address now shown.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onAddressClick(address);
                }
            });
        }
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        addressViewHolder.addressMobileView.setText(address.getMobilePhone());
        addressViewHolder.addressUserNameView.setText(address.getUserName());

        //是否显示默认地址
        String htmlDefaultText = address.isDefault() ? String.format("<font color='%s'>%s</font>", "#FF3939", "[默认] ") : "";
        htmlDefaultText += String.format("<font color='%s'>%s</font>", "#2c3038", address.parseAddress());
        addressViewHolder.addressDetailView.setText(Html.fromHtml(htmlDefaultText));

        // Uses EnjoyAddress.equals, the same test AddressListActivity uses with indexOf. The GONE
        // branch only hides the view and leaves its checked state as it was.
        if (address.equals(selectedAddress)) {
            addressViewHolder.addressCheckView.setVisibility(View.VISIBLE);
            addressViewHolder.addressCheckView.setChecked(true);
        } else {
            addressViewHolder.addressCheckView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * ViewHolder for address item.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_user_name_view)
        TextView addressUserNameView;
        @BindView(R.id.address_mobile_number_view)
        TextView addressMobileView;
        @BindView(R.id.address_detail_view)
        TextView addressDetailView;
        @BindView(R.id.address_check_view)
        CheckedTextView addressCheckView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
