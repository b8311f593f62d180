/*
 * Dialog that lets the user choose how many codes from a list to encode, then asks QrCodePresenter
 * for a QR bitmap and displays it. The codes arrive as a String ArrayList in the arguments. The
 * plus and minus buttons move quantity between 1 and the list size. Generating joins the first
 * quantity codes into a "codes=" string and requests a 180dp square image. One progress dialog is
 * shown while loading and is closed when a bitmap or a message arrives, or when the view is
 * destroyed. Dismissing the dialog after a code was shown posts a DismissEvent on the Otto bus.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

public class GenerateEnjoyQrCodeDialogFragment extends DialogFragment implements QrCodeView<Bitmap> {

    /**
     * The annotation names no id; the binding class wires both the close container and the close
     * image to this method.
     */
    @OnClick
    void onClosedButtonClicked() {
        dismiss();
    }

    /**
     * Posted on the bus by onDismiss, and only when a QR code was on screen.
     */
    public static class DismissEvent {
    }

    @BindView(R.id.text_number)
    TextView textNumView;
    @BindView(R.id.container_qrcode_chooser)
    View qrCodeChooserContainer;
    @BindView(R.id.image_qrcode)
    ImageView imageQRCodeView;
    @BindView(R.id.text_consume_number)
    TextView textConsumeNumView;
    @BindView(R.id.container_qrcode_scanner)
    View qrCodeScannerContainer;
    /**
     * presenter, toaster and bus are never assigned in this class. They are used only after the
     * inject call in onActivityCreated.
     */
    QrCodePresenter presenter;

    Toaster toaster;
    private List<String> consumeQrCodes;
    /**
     * maxCount is the number of codes. It stays 0 when no codes were given, so the plus button can
     * never raise quantity.
     */
    private int maxCount;
    /**
     * quantity starts at 1. The buttons keep it between 1 and maxCount.
     */
    private int quantity = 1;
    private Dialog loadingDialog;

    com.squareup.otto.Bus bus;

    /**
     * Only an ArrayList can be stored in the Bundle. For any other List type, no arguments are
     * set.
     */
    public static DialogFragment newInstance(List<String> consumeQrCodes) {
        Bundle args = new Bundle();
        DialogFragment fragment = new GenerateEnjoyQrCodeDialogFragment();
        if (consumeQrCodes instanceof ArrayList) {
            args.putStringArrayList("com.garrorix.highgarden.EXTRA_CONSUME_QRCODES", (ArrayList<String>) consumeQrCodes);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the Holo dialog theme with a minimum width and no frame.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.activity_generate_qrcode, container, false);
        ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here. Injection comes first, then the view is attached to the presenter,
        // then the arguments are read. Reading the arguments touches bound views, so onCreateView
        // must already have run.
        EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
        presenter.attachView(this);
        loadArguments();
    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        consumeQrCodes = bundle.getStringArrayList("com.garrorix.highgarden.EXTRA_CONSUME_QRCODES");
        // With a null or empty list, the chooser keeps its layout visibility and maxCount stays 0.
        if (!CollectionUtils.isNullOrEmpty(consumeQrCodes)) {
            maxCount = consumeQrCodes.size();
            qrCodeChooserContainer.setVisibility(View.VISIBLE);
            textNumView.setText(String.valueOf(quantity));
        }
    }

    private void requestQrCode(String codes, int imageWidth, int imageHeight) {
        presenter.loadQrCode(codes, imageWidth, imageHeight);
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is closed before the view goes away. The view is then detached from
        // the presenter.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        presenter.detachView(false);
    }

    @Override
    public void showQrCode(Bitmap t) {
        // Shows the scanner container and hides the chooser. onDismiss later checks this
        // visibility to decide whether to post DismissEvent.
        ViewAnimUtils.showAndHideOthers(qrCodeScannerContainer, qrCodeChooserContainer);
        imageQRCodeView.setImageBitmap(t);
        String consumeNum = getString(R.string.qrcode_consume);
        // The chosen quantity is formatted into the string resource, and the result is parsed as
        // HTML.
        textConsumeNumView.setText(Html.fromHtml(String.format(consumeNum, quantity)));
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One handler serves both buttons, told apart by id. Example: with 3 codes, plus moves
     * quantity 1→2→3 and then stays at 3, while minus stops at 1. The label is refreshed even when
     * the value did not change.
     */
    @OnClick(value = {R.id.image_button_plus, R.id.image_button_minus})
    void onPlusButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.image_button_minus:
                if (quantity > 1) {
                    quantity -= 1;
                }
                break;
            case R.id.image_button_plus:
                if (quantity < maxCount) {
                    quantity += 1;
                }
                break;
            default:
                break;
        }
        textNumView.setText(String.valueOf(quantity));
    }

    @OnClick(value = R.id.text_generate_qrcode)
    void generateQrCode() {
        // Example: codes [a, b, c] with quantity 2 give "codes=a,b". quantity is capped at the
        // list size by the plus button, which keeps subList within range.
        String codes = "codes=" + TextUtils.join(",", consumeQrCodes.subList(0, quantity));
        // The same pixel value is used for width and height, so the QR bitmap is square.
        int size = (int) AppUtils.dpToPx(getResources(), 180);
        requestQrCode(codes, size, size);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once, on first use, and then reused. show is skipped if
        // it is already visible.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogBuilder(getActivity()).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // A message ends the loading state, so the progress dialog is closed before the toast
        // appears.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        toaster.show(message);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing from the chooser posts nothing. Only a dismissal after a QR code was displayed
        // posts the event.
        if (qrCodeScannerContainer.getVisibility() == View.VISIBLE) {
            bus.post(new DismissEvent());
        }
        super.onDismiss(dialog);
    }
}
