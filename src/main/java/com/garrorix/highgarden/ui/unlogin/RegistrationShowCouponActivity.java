/*
 * Shows the coupon earned by signing up, taken from the intent's "extra_coupon" parcel. The amount
 * is sized by its length and repeated in a sentence from a string resource. A missing coupon, or
 * one with id 0, finishes the screen at once. The OK item and back both close it.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;

public class RegistrationShowCouponActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_amount)
    TextView itemAmount;
    @BindView(R.id.regist_show_coupon_textview)
    TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_show_coupon);
        ButterKnife.bind(this);

        //init toolbar
        toolbar.setTitle("注册成功");
        // The listener returns false whether or not it handled the click. Only the OK id finishes
        // the screen.
        new ToolbarMenuBuilder(toolbar).inflateMenu(R.menu.menu_ok_font, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_ok) {
                    finishActivity();
                }
                return false;
            }
        }).build();

        // display item
        GarrorixCoupon coupon = getIntent().getParcelableExtra("extra_coupon");
        // Uses the same no-coupon rule as RegistrationActivity.openCouponOrFinish. finish does not
        // end onCreate, but nothing else runs after this branch, so the views keep their layout
        // defaults.
        if (coupon == null || coupon.getId() == 0) {
            finishActivity();

        } else {

            // Concatenation turns the amount into text so its length can pick a size. An amount
            // printed as "88" shows at 90 sp, "188" at 75 and "1888" at 60, and any other length
            // keeps the default.
            String couponAmount = "" + coupon.getAmount();

            if (couponAmount.length() == 2) {
                itemAmount.setTextSize(90f);
            } else if (couponAmount.length() == 3) {
                itemAmount.setTextSize(75f);
            } else if (couponAmount.length() == 4) {
                itemAmount.setTextSize(60f);
            }
            itemAmount.setText(couponAmount);
            textView.setText(getResources().getString(R.string.registration_success_coupon_text, couponAmount));
        }

    }


    private void finishActivity() {
        finish();
    }

    @Override
    public void injectDependencies() {
        getAppComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
