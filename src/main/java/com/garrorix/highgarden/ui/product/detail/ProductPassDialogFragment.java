/*
 * Shows a frameless dialog that promotes a pass. newInstance packs the ProductPass and the product
 * and sub-product ids into the fragment arguments. onCreateView inflates the layout and binds the
 * views through ButterKnife, keeping the Unbinder that onDestroyView releases. onViewCreated reads
 * the pass back and fills the logo, the description and the open button. Tapping the button starts
 * the activity resolved from the pass link, dismisses the dialog and sends an analytics event
 * carrying all three ids.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.app.DialogFragment;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ProductPass;
import com.garrorix.highgarden.util.DeviceInfo;

public class ProductPassDialogFragment extends DialogFragment {

    /**
     * Key for the ProductPass parcelable, read back in onViewCreated; the two ids are read only by
     * the open button's click handler.
     */
    private static final String ARGS_RESTAURANT_ID = "product_pass_info";
    private static final String ARGS_PRODUCT_ID = "product_id";
    private static final String ARGS_SUB_PRODUCT_ID = "sub_product_id";

    @Inject EnjoyLinkRouter enjoyLinkRouter;
    @Inject DeviceInfo deviceInfo;
    @Inject SessionTracker analyticsTracker;

    @BindView(R.id.image_logo) ImageView imageLogo;
    @BindView(R.id.text_open_description) TextView textOpenDescription;
    @BindView(R.id.button_open) Button buttonOpen;

    private Unbinder unbinder;

    /**
     * The values travel in the arguments Bundle rather than in fields, so they are still available
     * when the framework recreates the fragment.
     */
    public static ProductPassDialogFragment newInstance(ProductPass productPass, long productId, long subProductId) {
        ProductPassDialogFragment fragment = new ProductPassDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_RESTAURANT_ID, productPass);
        args.putLong(ARGS_PRODUCT_ID, productId);
        args.putLong(ARGS_SUB_PRODUCT_ID, subProductId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the look comes from the layout and
        // ProductPassDialogStyle.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ProductPassDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_product_pass, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens only when the dialog has a window; with a null window the views keep
        // their layout defaults and the button gets no click handler.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A BitmapDrawable with no bitmap draws nothing, so only the inflated layout is
            // visible behind the content.
            window.setBackgroundDrawable(new BitmapDrawable());
            ProductPass productPass = getArguments().getParcelable(ARGS_RESTAURANT_ID);
            bindProductPass(productPass);
        }
    }

    private void bindProductPass(ProductPass productPass) {
        textOpenDescription.setText(StringUtils.defaultIfEmpty(productPass.discount(), ""));
        // The label is a fixed prefix, a space and the pass name.
        buttonOpen.setText(String.format("开通 %s", productPass.name()));
        // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the image is loaded
        // at full size and then fitCenter scales it to fit inside imageLogo.
        com.bumptech.glide.Glide.with(getActivity())
                .load(productPass.promoteImg())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .into(imageLogo);

        // The order is route, then dismiss, then track; getArguments still returns the bundle
        // after dismiss because the arguments stay on the fragment object.
        buttonOpen.setOnClickListener(v -> {
            startActivity(enjoyLinkRouter.resolveDefault(productPass.enjoyUrl()));
            dismiss();
            Property passProperty = PropertyFactory.passId(productPass.passId());
            Property productProperty = PropertyFactory.productId(getArguments().getLong(ARGS_PRODUCT_ID));
            Property subProductProperty = PropertyFactory.subProductId(getArguments().getLong(ARGS_SUB_PRODUCT_ID));
            analyticsTracker.newEvent("PRODUCT_OPEN_PASS_BUTTON")
                    .addProperty(passProperty)
                    .addProperty(productProperty)
                    .addProperty(subProductProperty)
                    .send();
        });
    }

    /**
     * The close container is wired by the generated binding through a debouncing listener, so
     * rapid repeat taps call dismiss once.
     */
    @OnClick(R.id.container_close)
    public void onCloseButtonClose() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set in onCreateView; the binding throws IllegalStateException if
        // it is unbound a second time without a new bind.
        unbinder.unbind();
    }
}
