/*
 * Runs the shop order refund screen. EnjoyLinkBinder fills the query fields, and its callback then
 * runs initialize, which sets up the toolbar, parses the sub-orders JSON, builds the count spinner
 * and adds one checkable row per refund reason. Picking a count sums fees over the first that many
 * sub-orders for display. Confirming the dialog joins their ids and passes them, with the order id
 * and chosen reason, to the presenter. The presenter answers through showResult, showError or
 * showMessage. toaster, refundPresenter and gson are used without null checks, so they must be set
 * before initialize runs.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单退款
 *
 */
public class RefundActivity extends BaseActivity implements RefundView<ApiResult> {

  Toaster toaster;
  RefundPresenter refundPresenter;
  Gson gson;

  /**
   * Filled from the intent extra with the same key by RefundActivityQueryBinder, before initialize
   * runs.
   */
  @EnjoyLinkQuery("order_id")
  long orderId;

  /**
   * JSON array of RefundFeeInfo objects, parsed into subOrders in initData.
   */
  @EnjoyLinkQuery("sub_orders")
  String subOrdersText;

  @EnjoyLinkQuery("product_type")
  int productType;

  /**
   * Sets how far below the full sub-order count the spinner's descending list begins; see
   * initData.
   */
  @EnjoyLinkQuery("min_count_per_product")
  int minCountPerProduct;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.spinner)
  Spinner spinner;

  @BindView(R.id.refund_amount_tv)
  TextView refundAmountView;

  @BindView(R.id.refund_reason_layout)
  LinearLayout refundReasonLayout;

  @BindView(R.id.refund_balance_layout)
  View balanceLayout;

  @BindView(R.id.balance_view)
  TextView balanceView;

  /**
   * Spinner labels are decimal strings that are parsed back to int on selection, so every entry
   * must be numeric.
   */
  private List<String> spinnerItems = new ArrayList<>();

  private CheckedTextView checkedReasonView;
  private List<RefundFeeInfo> subOrders;
  private Dialog loadingDialog;
  private String selectedReason;
  /**
   * Count of leading sub-orders to refund. It starts at 1 and is replaced on the first spinner
   * selection.
   */
  private int selectedCount = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_apply_refund);
    ButterKnife.bind(this);
    // initialize is deferred to the callback because it reads the query fields, and those are set
    // only once binding completes.
    EnjoyLinkBinder.bind(this)
        .setCallback(RefundActivityCallback.create(this))
        .start();
  }

  // Runs once the link query parameters have been bound.
  static void initialize(RefundActivity activity) {
    // Order matters: setupSpinner uses spinnerItems and subOrders, which initData fills.
    activity.setupToolbar();
    activity.initData();
    activity.setupSpinner();
  }

  final void initData() {

    loadingDialog = new ProgressDialogBuilder(this).setTitle("正在提交数据，请稍等...").create();

    // The TypeToken keeps the generic element type, so Gson builds RefundFeeInfo objects rather
    // than generic maps.
    subOrders = gson.fromJson(subOrdersText, new TypeToken<List<RefundFeeInfo>>() {
    }.getType());
    // The first entry is the full count. The loop then counts down from size minus
    // minCountPerProduct to 1. Example: 5 sub-orders with minimum 2 gives "5","3","2","1". A
    // minimum of 5 or more gives only "5".
    spinnerItems.add("" + subOrders.size());

    for (int i = subOrders.size() - minCountPerProduct; i >= 1; i--) {
      spinnerItems.add("" + i);
    }
    refundPresenter.attachView(this);

    // Express product types use their own reason list; every other type uses the shop list.
    int array = R.array.shop_refund_reason;
    if (ProductHelper.isExpress(ProductType.getTypeByIndex(productType))) {
      array = R.array.express_refund_reason;
    }
    String [] reasons = getResources().getStringArray(array);
    for (int i = 0; i < reasons.length; i++) {
      // The row is inflated against refundReasonLayout for its layout params but not attached;
      // addView attaches it after the text is set.
      View reasonView = getLayoutInflater().inflate(R.layout.item_refund_reason, refundReasonLayout, false);
      CheckedTextView checkedTextView = ButterKnife.findById(reasonView, R.id.check_view);
      checkedTextView.setText(reasons[i]);
      refundReasonLayout.addView(reasonView);
    }
  }

  final void setupSpinner() {
    ArrayAdapter<String> adapter = new ArrayAdapter<>(RefundActivity.this, R.layout.item_spinner, spinnerItems);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    spinner.setAdapter(adapter);
    spinner.setGravity(Gravity.CENTER);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the label rather than the position, so selectedCount equals the number shown.
        selectedCount = Integer.parseInt((String) spinner.getSelectedItem());
        // With one sub-order there is nothing else to pick, so the spinner stops taking clicks.
        if (subOrders.size() == 1) {
          spinner.setClickable(false);
        }
        // Sums actualFee over the first selectedCount sub-orders. Example: fees 1000 and 500 with
        // count 2 pass 1500 to formatYuan.
        refundAmountView.setText(ProductHelper.formatYuan(sumRefundAmount(selectedCount)) + " 元");
        int balance = sumBalance(selectedCount);
        // The balance row appears only when some of the chosen sub-orders were paid partly from
        // balance, that is, the sum is above zero.
        if (balance > 0) {
          balanceView.setText(ProductHelper.formatYuan(balance) + " 元");
          ViewAnimUtils.showAll(new View[]{balanceLayout});
        } else {
          ViewAnimUtils.hideAll(new View[]{balanceLayout});
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  final void setupToolbar() {
    toolbar.setTitle("申请退款");

    ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
    toolbarHelper
        .setNavigationClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onBackPressed();
          }
        })
        .apply();
  }

  /**
   * Keeps a single choice among the reason rows: it checks the tapped view, remembers it for
   * submitRefund, then unchecks every other row's check view.
   */
  public void onCheck(View v) {
    checkedReasonView = (CheckedTextView) v;
    checkedReasonView.setChecked(true);
    for (int i = 0; i < refundReasonLayout.getChildCount(); i++) {
      View child = refundReasonLayout.getChildAt(i);
      View view = ButterKnife.findById(child, R.id.check_view);
      if (view instanceof CheckedTextView && view != checkedReasonView) {
        ((CheckedTextView) view).setChecked(false);
      }
    }
  }

  @OnClick(R.id.apply_refund)
  public void applyRefund() {
    // The negative button has a null listener, so it only closes the dialog; only the positive
    // button submits.
    new AlertDialog.Builder(RefundActivity.this)
        .setMessage("确定申请退款吗?")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            submitRefund();
          }
        })
        .setNegativeButton("取消", null)
        .show();
  }

  private void submitRefund() {
    // If no reason was tapped, selectedReason keeps its earlier value, which starts as null.
    if (checkedReasonView != null) {
      selectedReason = checkedReasonView.getText().toString();
    }
    loadingDialog.show();
    StringBuilder builder = new StringBuilder();
    // Takes the same first selectedCount sub-orders that the displayed sums used. It joins their
    // ids with commas and then drops the last comma, so ids 11 and 12 become "11,12".
    List<RefundFeeInfo> selectedSubOrders = subOrders.subList(0, selectedCount);
    for (int i = 0; i < selectedSubOrders.size(); i++) {
      builder.append(selectedSubOrders.get(i).subOrderId).append(",");
    }
    builder.deleteCharAt(builder.length() - 1);
    refundPresenter.applyRefund(orderId, builder.toString(), selectedReason);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    refundPresenter.detachView(false);
  }

  /**
   * Receives selectedCount, so the loop adds actualFee for indices 0 to count minus 1.
   */
  private int sumRefundAmount(int spinnerPosition) {
    int amount = 0;
    for (int i = 0; i < spinnerPosition; i++) {
      amount += subOrders.get(i).actualFee;
    }
    return amount;
  }

  /**
   * Same walk as sumRefundAmount, but over balancePayFee.
   */
  private int sumBalance(int spinnerPosition) {
    int balance = 0;
    for (int i = 0; i < spinnerPosition; i++) {
      balance += subOrders.get(i).balancePayFee;
    }
    return balance;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Builds a new component with a new RefundModule on each call. get returns one such component,
   * and release injects this activity through another.
   */
  public RefundActivityComponent createPresenter() {
    return getActivityComponent().refundComponentBuilder().refundModule(new RefundModule()).build();
  }

  @Override
  public void release() {
    createPresenter().inject(this);
  }

  /**
   * Success path: the loading dialog is closed, a toast is shown, RESULT_OK is reported to the
   * caller and the screen finishes.
   */
  public void showResult(ApiResult result) {
    loadingDialog.dismiss();
    toaster.show("退款申请已提交");
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void showError() {
    // Guarded because an error can arrive when the dialog was never created or is not showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showMessage(String msg) {
    toaster.show(msg);
  }
}
