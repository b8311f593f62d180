/*
 * Shows and edits push-notification preferences: one master switch plus seven checkboxes, whose
 * unchecked states map to a list of disabled type ids. onCreate fills the views from the locally
 * held PushSettings. For a logged-in user it also runs GetSettingsTask, whose GetSettingsEvent
 * later refills the checkboxes. Back and toolbar navigation both go through saveSettings, which
 * sends the unchecked ids with UpdateSettingsTask and stores them locally. For a logged-in user,
 * the base back handling then runs only when a DialogEvent hides the saving dialog. Dialog ids 1
 * and 2 match the ids passed to the get and update tasks.
 */
package com.garrorix.highgarden.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.async.task.DialogEvent;
import com.garrorix.android.common.async.task.TaskFactory;
import com.garrorix.android.common.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.push.PushSettings;
import com.garrorix.highgarden.data.task.GetSettingsTask;
import com.garrorix.highgarden.data.task.UpdateSettingsTask;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.dialog.DialogBuilder;
import com.garrorix.highgarden.util.NavigationBinder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AppSettingNotificationActivity extends BaseActivity {

    /**
     * Shown and hidden by DialogEvents with id 1, the id GetSettingsTask is created with.
     */
    private Dialog loadingDialog;
    /**
     * Shown and hidden by DialogEvents with id 2, the id UpdateSettingsTask is created with.
     * Hiding it is also what closes the screen after a save.
     */
    private Dialog savingDialog;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.notification_switch_view) SwitchCompat switchView;


    @BindView(R.id.consume_checkbox_view) CheckedTextView consumeCheckedView;
    @BindView(R.id.refund_checkbox_view) CheckedTextView refundCheckedView;
    @BindView(R.id.got_coupon_checkbox_view) CheckedTextView couponCheckedView;
    @BindView(R.id.deal_checkbox_view) CheckedTextView dealCheckedView;

    @BindView(R.id.liked_update_checkbox_view) CheckedTextView likedUpdateCheckedView;
    @BindView(R.id.remain_expired_checkbox_view) CheckedTextView remainExpiredCheckboxView;
    @BindView(R.id.expired_checkbox_view) CheckedTextView expiredCheckboxView;

    /**
     * Holds the master enabled flag and the disabled type ids. onCreate reads it, the switch
     * listener writes the flag, and saveSettings writes the ids.
     */
    PushSettings pushSettings;
    AccountManager accountManager;
    TaskFactory actionRunner;
    Bus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_setting_notification);
        ButterKnife.bind(this);

        loadingDialog = new DialogBuilder(this).setMessage("加载中").setCancelable(false).build();
        savingDialog = new DialogBuilder(this).setMessage("保存中").setCancelable(true).build();

        initToolbar();

        // Logged-out users only see the deal option
        final ViewGroup settingLayout = (ViewGroup) dealCheckedView.getParent();
        // When logged out, no settings are fetched. This matches saveSettings, which also skips
        // the update task for logged-out users.
        if (!accountManager.isLoggedIn()) {
            for (int i = 0; i < settingLayout.getChildCount(); i++) {
                if (settingLayout.getChildAt(i) != dealCheckedView) {
                    settingLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        } else {
            //get data
            getTaskExecutor().prepare(new GetSettingsTask(eventBus, 1)).run();
        }

        // Local values are applied first, so the screen is filled at once. A later
        // GetSettingsEvent overwrites only the checkboxes. The listener is attached after
        // setChecked, so this initial value is not written back to pushSettings.
        switchView.setChecked(pushSettings.isEnabled());
        restoreSettings(pushSettings.getDisabledTypes());
        // This runs after restoreSettings, so a switched-off state disables the checkboxes even
        // when restoreSettings has just enabled them for an empty list.
        setItemsEnabled(switchView.isChecked());
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                timber.log.Timber.b("Notification switch checked :%s", String.valueOf(isChecked));
                // Only the master flag is stored immediately. Checkbox changes are stored only by
                // saveSettings.
                pushSettings.setEnabled(isChecked);
                setItemsEnabled(isChecked);
            }
        });
    }

    private void setItemsEnabled(boolean enabled) {
        consumeCheckedView.setEnabled(enabled);
        refundCheckedView.setEnabled(enabled);
        couponCheckedView.setEnabled(enabled);
        dealCheckedView.setEnabled(enabled);
        likedUpdateCheckedView.setEnabled(enabled);
        remainExpiredCheckboxView.setEnabled(enabled);
        expiredCheckboxView.setEnabled(enabled);
    }

    private void setItemsChecked(boolean checked) {
        consumeCheckedView.setChecked(checked);
        refundCheckedView.setChecked(checked);
        couponCheckedView.setChecked(checked);
        dealCheckedView.setChecked(checked);
        likedUpdateCheckedView.setChecked(checked);
        remainExpiredCheckboxView.setChecked(checked);
        expiredCheckboxView.setChecked(checked);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.notification_setting_title);
        new NavigationBinder(toolbar)
                .setNavigationListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveSettings();
                    }
                })
                .apply();
    }

    /**
     * Starts with every checkbox checked and unchecks each listed id, so any id missing from the
     * list counts as enabled. For example, [1, 8] leaves everything checked except refund and
     * remaining-expired. A null or empty list leaves all seven boxes checked and also enables
     * them, whatever the switch says.
     */
    private void restoreSettings(List<Integer> disabledIds) {

        setItemsChecked(true);

        if (!ListUtils.isEmpty(disabledIds)) {
            for (Integer id : disabledIds) {
                setCheckedById(id, false);
            }
        } else {
            setItemsEnabled(true);
        }

    }

    /**
     * Maps a type id to its checkbox. Ids 4 to 7 all share likedUpdateCheckedView, and unknown ids
     * are ignored. This mapping must stay the inverse of collectUncheckedIds.
     */
    private void setCheckedById(int id, boolean checked) {
        switch (id) {
            case 0:
                dealCheckedView.setChecked(checked);
                break;
            case 1:
                refundCheckedView.setChecked(checked);
                break;
            case 2:
                couponCheckedView.setChecked(checked);
                break;
            case 3:
                consumeCheckedView.setChecked(checked);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                likedUpdateCheckedView.setChecked(checked);
                break;
            case 8:
                remainExpiredCheckboxView.setChecked(checked);
                break;
            case 9:
                expiredCheckboxView.setChecked(checked);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        saveSettings();
    }

    private void saveSettings() {

        if (accountManager.isLoggedIn()) {
            List<Integer> disableIds = collectUncheckedIds();

            getTaskExecutor().prepare(new UpdateSettingsTask(eventBus, 2, disableIds)).run();
            // The local copy is updated right after the task is started, without waiting for its
            // result.
            pushSettings.setDisabledTypes(disableIds);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Each unchecked box adds its id or ids. The liked-update box adds all four ids from 4 to 7,
     * matching setCheckedById. For example, with only refund and liked-update unchecked the result
     * is [1, 6, 5, 4, 7].
     */
    private List<Integer> collectUncheckedIds() {
        List<Integer> ids = ListUtils.newArrayList();
        if (!consumeCheckedView.isChecked()) {
            ids.add(3);
        }

        if (!couponCheckedView.isChecked()) {
            ids.add(2);
        }

        if (!refundCheckedView.isChecked()) {
            ids.add(1);
        }

        if (!dealCheckedView.isChecked()) {
            ids.add(0);
        }

        if (!remainExpiredCheckboxView.isChecked()) {
            ids.add(8);
        }

        if (!expiredCheckboxView.isChecked()) {
            ids.add(9);
        }

        if (!likedUpdateCheckedView.isChecked()) {
            ids.add(6);
            ids.add(5);
            ids.add(4);
            ids.add(7);
        }
        return ids;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is registered on the bus only while resumed, so task and dialog events
        // posted while it is paused do not reach these subscribers.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Subscribe
    public void onGetSettingsEvent(GetSettingsTask.GetSettingsEvent event) {
        restoreSettings(event.disabledTypes);
    }

    /**
     * Flips the checked state of the clicked view, which the cast requires to be a
     * CheckedTextView.
     */
    public void onCheck(View v) {
        ((CheckedTextView) v).toggle();
    }

    @Subscribe
    public void onDialogShow(DialogEvent event) {
        if (event.getDialogId() == 1 && loadingDialog != null) {
            if (event.isShowing()) {
                loadingDialog.show();
            } else {
                loadingDialog.dismiss();
            }
        } else if (event.getDialogId() == 2) {
            if (event.isShowing()) {
                savingDialog.show();
            } else {
                savingDialog.dismiss();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void inject() {
        // Fills the injected fields through the activity component. pushSettings, accountManager,
        // actionRunner and eventBus are not assigned anywhere else in this class.
        getActivityComponent().inject(this);
    }
}
