/*
 * Lets a user book a time slot for an existing order: it shows the deal's short name, loads the
 * deal's reservation data, and collects a time, guest count, surname, gender and optional phone
 * for OrderService.preserve. onCreate binds views, injects services and shows the loading state,
 * then setupViews starts the DealService request whose result either reveals the form or shows the
 * error layout. A time is picked through PrebookPickTimeActivity and comes back in
 * onActivityResult as selectedPick. The toolbar's edit action runs submitPrebook, which validates
 * input, shows a progress dialog and on success finishes with the created PrebookEntity as result.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.DealPreservation;
import com.garrorix.highgarden.lib.api.model.DealPreservationPick;
import com.garrorix.highgarden.lib.api.model.PrebookEntity;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.ParseUtils;
import com.garrorix.highgarden.util.PreservationHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class PrebookInfoActivity extends AbstractEnjoyActivity {

    /**
     * Request code for the time picker; onActivityResult handles only results carrying it.
     */
    private static final int REQUE_CODE = 1;

    /**
     * Created anew by each showProgressDialog call; dismissProgressDialog dismisses the most
     * recent one.
     */
    private Dialog progressDialog;
    /**
     * Null until a time is picked; submitPrebook refuses to send without it.
     */
    private DealPreservationPick selectedPick;
    /**
     * Read from the launching intent in onCreate; supplies the deal name, the product id for
     * loading and the order id for booking.
     */
    private GarrorixOrder order;
    /**
     * Sent to preserve as !female. Only selectFemale and selectMale change this flag; setupViews
     * calls them to match the stored gender.
     */
    private boolean female = true;

    /**
     * Set from the spinner's selected entry, so it ranges from 1 to 10; starts at 1, the first
     * entry.
     */
    int guestCount = 1;

    /**
     * Null until the DealService request succeeds; selectTime reads its usable dates.
     */
    DealPreservation preservation;

    Toolbar toolbar;
    EnjoyProgressbar progressBar;
    ViewGroup errorLayout;
    ImageButton errorButton;
    TextView restNameTextView;

    Spinner spinner;

    @Inject
    UserState userState;
    @Inject
    DealService dealService;
    @Inject
    OrderService orderService;
    @Inject
    ToastHelper toastHelper;
    ViewGroup timeLayout;
    TextView timeTextView;
    EditText nameEditText;
    TextView femaleTextView;
    TextView maleTextView;
    EditText phoneEditText;
    TextView phoneHintTextView;
    ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prebook_info);

        // View binding must come before initLoadingState and the toolbar setup, which use those
        // fields, and service injection must come before setupViews, which reads userState and
        // dealService.
        ButterKnife.inject(this);
        EnjoyApplication.get(this).inject((Object) this);

        initLoadingState();

        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setTitle("预约");
        new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        })
                .setMenu(R.menu.prebook_menu, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the edit menu item triggers submission.
                        if (item.getItemId() == R.id.action_edit) {
                            submitPrebook();
                        }
                        return false;
                    }
                }).apply();

        // get rest name
        order = getIntent().getParcelableExtra("extra_product_order");
        restNameTextView.setText(order.getGarrorixDeal().getDealExtension().getShortName());

        // A stored mobile number is shown as the hint; the watcher below hides that hint once
        // anything is typed and shows it again when the field is emptied.
        if (!Strings.isEmpty(userState.getUser().getMobilePhone())) {
            phoneHintTextView.setHint(userState.getUser().getMobilePhone());
        }
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (Strings.isEmpty(charSequence)) {
                    // Visibility changes only when it differs, so keystrokes do not cause repeated
                    // setVisibility calls.
                    if (phoneHintTextView.getVisibility() != View.VISIBLE) {
                        phoneHintTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (phoneHintTextView.getVisibility() != View.INVISIBLE) {
                        phoneHintTextView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setupViews();
    }

    /**
     * Marks the female label as selected and the male label as not; preserve receives this flag
     * inverted.
     */
    void selectFemale() {
        setTextSelected(femaleTextView, true);
        setTextSelected(maleTextView, false);

        female = true;
    }

    void selectMale() {
        setTextSelected(maleTextView, true);
        setTextSelected(femaleTextView, false);

        female = false;
    }

    /**
     * With no usable dates the picker would have nothing to offer, so only a toast is shown;
     * otherwise the preservation goes to the picker, whose DealPreservationPick result arrives in
     * onActivityResult.
     */
    void selectTime() {
        if (GarrorixCollections.isNullOrEmpty(preservation.getUsableDate())) {
            toastHelper.show("暂无可预约时间");
            return;
        }
        Intent intent = new Intent(getApplicationContext(), PrebookPickTimeActivity.class);
        intent.putExtra("extra_deal_preserve", preservation);
        startActivityForResult(intent, REQUE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, keeping any earlier selectedPick.
        if (requestCode == REQUE_CODE && resultCode == RESULT_OK && data != null) {
            selectedPick = data.getParcelableExtra("extra_deal_preservation_pick");

            selectedPick.getDate();

            Date date = null;
            try {
                // The pick's date string is parsed with dateFormat and re-formatted as month-day,
                // weekday and the pick's time label for display; preserve still receives the raw
                // date and time values.
                date = PreservationHelper.dateFormat.parse(selectedPick.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            timeTextView.setText(PreservationHelper.monthDayFormat.format(date) + " 周" + PreservationHelper
                    .getChineseWeekday(date) + " " + selectedPick.getTimeStr());
        }
    }

    private void setupViews() {
        // The ten entries are the allowed guest counts; onItemSelected parses the chosen string,
        // so picking the fourth entry "4" sets guestCount to 4.
        ArrayList<String> guests = GarrorixCollections.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_dropdown_text, guests);
        adapter.setDropDownViewResource(R.layout.item_dropdown_text_dropdown);
        spinner.setAdapter(adapter);
        spinner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                guestCount = Integer.parseInt((String) spinner.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Gender 1 selects female; any other value, or no user, selects male.
        if (userState.getUser() != null && userState.getUser().getGender() == 1) {
            selectFemale();
        } else {
            selectMale();
        }

        // Any exception while reading the stored surname is caught and printed, leaving the name
        // field empty.
        try {
            if (!Strings.isEmpty(userState.getUser().getLastName())) {
                nameEditText.setText(userState.getUser().getLastName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loads the reservation data for the order's product; network and server errors both show
        // the error layout, and success stores the result and reveals the form.
        getScheduleTransformer().transform(this, dealService.dealPreservation(order.getProductId())).subscribe(new
                GarrorixApiObserver<DealPreservation>() {
                    @Override
                    public void onNetworkException(NetworkException networkException) {
                        showError();
                    }

                    @Override
                    public void onServerException(ServerException serverException) {
                        showError();
                    }

                    @Override
                    public void onSuccess(DealPreservation result) {
                        preservation = result;
                        showContent();
                    }
                });
    }

    /**
     * Checks a picked time, then a non-empty surname, then the phone; the first failure shows a
     * toast and returns before any request. An empty phone passes and is sent as null, while a
     * non-empty one must satisfy ParseUtils.isPhoneNumber.
     */
    final void submitPrebook() {
        if (selectedPick == null) {
            toastHelper.show("请选择时间");
            return;
        }

        String userName = nameEditText.getText().toString();
        if (Strings.isEmpty(userName)) {
            toastHelper.show("请填写姓氏");
            return;
        }

        String phone = phoneEditText.getText().toString();
        if (Strings.isEmpty(phone)) {
            phone = null;
        } else if (!ParseUtils.isPhoneNumber(phone)) {
            toastHelper.show("请输入正确的手机号");
            return;
        }

        showProgressDialog();
        // preserve receives !female, so true means the male label was selected.
        getScheduleTransformer().transform(this, orderService.preserve(order.getOrderId(), selectedPick.getDate(),
                selectedPick.getTime(), phone, guestCount, userName, !female)).subscribe(new
                GarrorixApiObserver<PrebookEntity>() {
                    @Override
                    public void onNetworkException(NetworkException networkException) {
                        toastHelper.show("网络不给力，请稍后再试");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onServerException(ServerException serverException) {
                        toastHelper.show("Sorry，预约失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(PrebookEntity prebookEntity) {
                        // The dialog is dismissed on every outcome; on success the PrebookEntity
                        // goes back to the caller under "extra_deal_preserve" and the activity
                        // closes.
                        dismissProgressDialog();

                        Intent intent = new Intent();
                        intent.putExtra("extra_deal_preserve", prebookEntity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void showProgressDialog() {
        progressDialog = new MaterialProgressDialogBuilder(this)
                .setMessage("请稍后")
                .create();
        progressDialog.show();
    }

    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Selection is shown only by text colour: enjoy_red_dark when selected, grey_1 otherwise.
     */
    private void setTextSelected(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.enjoy_red_dark));
        } else {
            textView.setTextColor(getResources().getColor(R.color.grey_1));
        }
    }

    /**
     * Fades the form in from transparent over 300 ms; the container becomes visible when the
     * animation starts, while the progress bar and error layout are hidden straight away.
     */
    final void showContent() {
        container.setAlpha(0);
        container.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                progressBar.hide();
                container.setVisibility(View.VISIBLE);
            }
        }).start();
        progressBar.hide();
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Used when loading the reservation data fails; hides the form and progress bar and shows the
     * error layout.
     */
    final void showError() {
        container.setVisibility(View.GONE);
        progressBar.hide();
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * State before the request completes: only the progress bar is shown.
     */
    private void initLoadingState() {
        container.setVisibility(View.GONE);
        progressBar.show();
        errorLayout.setVisibility(View.GONE);
    }
}
