/*
 * Screen for editing the user's call name and gender and saving them through CallNamePresenter.
 * onCreate pre-fills the name from the stored user and highlights a gender based on it. The
 * toolbar's save item checks that the name is not empty and then calls updateCallName. The outcome
 * is handled by the CallNameView callbacks implemented here: showLoading, hideLoading, showUser
 * and showError. Gender is held in isFemale and shown only by text colour. A returned user is
 * written to UserSession before the screen closes.
 */
package com.garrorix.highgarden.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ToolbarHelper;

import javax.inject.Inject;

public class ChangeCallNameActivity extends ComponentActivity implements CallNameView<GarrorixUser> {

    @Inject
    UserSession userSession;
    @Inject
    CallNamePresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.female_textview)
    TextView femaleTextview;
    @BindView(R.id.male_textview)
    TextView maleTextview;
    private Dialog loadingDialog;
    /**
     * Defaults to female. onCreate sets it to false when the stored gender is not 1, and the two
     * click handlers keep it in step with the highlighted label.
     */
    private boolean isFemale = true;

    @Override
    public void showLoading() {
        // The progress dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogBuilder(this).create();
        }
        loadingDialog.show();
    }

    @Override
    public void showUser(GarrorixUser garrorixUser) {
        // A null user counts as a failed save: the same message as showError appears and the
        // screen stays open for another try.
        if (garrorixUser != null) {
            userSession.saveUser(garrorixUser);
            toaster.show("保存成功");
            finish();
        } else {
            toaster.show("保存失败");
        }
    }

    @Override
    public void showError() {
        toaster.show("保存失败");
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Filled when release runs; every toast in this class depends on it.
     */
    @Inject
    Toaster toaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_call_name);
        ButterKnife.bind(this);
        String lastName = userSession.getUser().getLastName();
        if (!TextUtils.isEmpty(lastName)) {
            nameEdittext.setText(userSession.getUser().getLastName());
            // Places the cursor after the pre-filled name; for a four-character name, the
            // selection goes to index 4.
            nameEdittext.setSelection(lastName.length());
        }

        toolbar.setTitle(R.string.setting_change_callname_title);
        new ToolbarHelper(toolbar)
                .setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == R.id.action_save) {
                            saveName();
                        }
                        // Returning false leaves the menu click unconsumed, even when it was
                        // handled.
                        return false;
                    }
                })
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .apply();
        // A gender code of 1 is shown as female. Any other code, or a null user, highlights male
        // and sets isFemale to false.
        if (userSession.getUser() != null && userSession.getUser().getGender() == 1) {
            setGenderSelected(femaleTextview, true);
            setGenderSelected(maleTextview, false);
        } else {
            setGenderSelected(femaleTextview, false);
            setGenderSelected(maleTextview, true);
            isFemale = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached on every resume and detached only when the window detaches.
        presenter.attachView(this);
        nameEdittext.requestFocus();
    }

    private void saveName() {
        String name = nameEdittext.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toaster.show("请输入称呼");
        } else {
            // Gender is sent as "1" for female and "0" for male, matching the code onCreate reads
            // back through getGender.
            presenter.updateCallName(name, String.valueOf(isFemale ? 1 : 0));
        }
    }

    @OnClick(R.id.female_textview)
    void selectFemale() {
        setGenderSelected(femaleTextview, true);
        setGenderSelected(maleTextview, false);
        isFemale = true;
    }

    @OnClick(R.id.male_textview)
    void selectMale() {
        setGenderSelected(maleTextview, true);
        setGenderSelected(femaleTextview, false);
        isFemale = false;
    }

    /**
     * Selection is shown only by text colour: red when selected, garrorix_color_2 otherwise.
     */
    private void setGenderSelected(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        } else {
            textView.setTextColor(getResources().getColor(R.color.garrorix_color_2));
        }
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
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the attach in onResume.
        presenter.detachView(false);
    }
}
