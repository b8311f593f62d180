/*
 * ButterKnife binding for the QR code dialog. The constructor looks up five views into the
 * fragment's fields and attaches debouncing click listeners to five clickable views. Plus and
 * minus go to onPlusButtonClicked, both close views to onClosedButtonClicked, and the generate
 * text to generateQrCode. unbind clears the fields and the listeners and may run only once.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class GenerateEnjoyQrCodeDialogFragment_ViewBinding implements Unbinder {
  private GenerateEnjoyQrCodeDialogFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View minusButton;

  private View plusButton;

  private View generateQrCodeText;

  private View closeContainer;

  private View closeImage;

  public GenerateEnjoyQrCodeDialogFragment_ViewBinding(final GenerateEnjoyQrCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // A findRequiredView lookup fails when the id is absent from source; the description string
    // names the field or method in that error. The AsType variants also fail when the view has a
    // different class.
    target.textNumView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumView'", TextView.class);
    target.qrCodeChooserContainer = butterknife.internal.Utils.findRequiredView(source, R.id.container_qrcode_chooser, "field 'qrCodeChooserContainer'");
    target.imageQRCodeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_qrcode, "field 'imageQRCodeView'", ImageView.class);
    target.textConsumeNumView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_consume_number, "field 'textConsumeNumView'", TextView.class);
    target.qrCodeScannerContainer = butterknife.internal.Utils.findRequiredView(source, R.id.container_qrcode_scanner, "field 'qrCodeScannerContainer'");
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_button_plus, "method 'onPlusButtonClicked'");
    plusButton = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, so rapid
    // taps run the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusButtonClicked(v);
      }
    });
    // Minus shares onPlusButtonClicked with plus; that method tells the two apart by view id.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_button_minus, "method 'onPlusButtonClicked'");
    minusButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusButtonClicked(v);
      }
    });
    // Both the close container and the close image dismiss the dialog.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.container_close, "method 'onClosedButtonClicked'");
    closeContainer = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedButtonClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.image_close, "method 'onClosedButtonClicked'");
    closeImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedButtonClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.text_generate_qrcode, "method 'generateQrCode'");
    generateQrCodeText = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.generateQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    GenerateEnjoyQrCodeDialogFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumView = null;
    target.qrCodeChooserContainer = null;
    target.imageQRCodeView = null;
    target.textConsumeNumView = null;
    target.qrCodeScannerContainer = null;

    // Each listener captures the fragment, so removing it stops the view from holding a reference
    // to it.
    plusButton.setOnClickListener(null);
    plusButton = null;
    minusButton.setOnClickListener(null);
    minusButton = null;
    closeContainer.setOnClickListener(null);
    closeContainer = null;
    closeImage.setOnClickListener(null);
    closeImage = null;
    generateQrCodeText.setOnClickListener(null);
    generateQrCodeText = null;
  }
}
