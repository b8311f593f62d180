/*
 * Shows the result of a successful login: the user's level title and stars, a welcome line with
 * the nickname, and the coupon amount passed in. onCreate binds the views and reads the amount
 * string and the user from the launching intent. It derives the star count and title from the
 * user's point value through UserLevel, then fills the two star rows and sizes the amount text.
 * The OK menu item and the back key both just finish the activity.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.UserLevel;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;

public class LoginShowCouponActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_amount)
    TextView itemAmount;
    @BindView(R.id.regist_show_coupon_textview)
    TextView showCouponTextView;
    @BindView(R.id.login_coupon_user_title_textview)
    TextView loginCouponUserTitleTextview;
    @BindView(R.id.login_coupon_stars_first_linear)
    LinearLayout loginCouponStarsFirstLinear;
    @BindView(R.id.login_coupon_stars_sec_linear)
    LinearLayout loginCouponStarsSecLinear;
    @BindView(R.id.login_coupon_welcome_textview)
    TextView loginCouponWelcomeTextview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_show_coupon);
        ButterKnife.bind(this);

        //init toolbar
        toolbar.setTitle("登录成功");
        // Returning false leaves the click unconsumed. Only the OK id finishes the screen, and
        // other items are ignored.
        new ToolbarMenuBuilder(toolbar).inflateMenu(R.menu.menu_ok_font, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_ok) {
                    finishActivity();
                }
                return false;
            }
        }).build();

        // get intent
        String couponAmount = getIntent().getStringExtra("extra_amount");
        // The launching intent must carry both extras, because the code below dereferences the
        // user and the amount directly.
        GarrorixUser currentUser = (GarrorixUser) getIntent().getSerializableExtra("extra_user");

        //init user star
        // 星级页面显示
        UserLevel userLevel = UserLevel.fromPointValue(currentUser.getPointValue());
        int stars = userLevel.getStarCount();
        String title = userLevel.getTitle();
        loginCouponUserTitleTextview.setText(title);
        loginCouponWelcomeTextview.setText(currentUser.getNickName() + "，欢迎你！");

        // Stars are split over two rows, with at most five in the first. For example, 7 stars put
        // 5 in the first row and 2 in the second. With 5 or fewer, all go in the first row and the
        // second row is set to GONE, so it takes no space.
        if (stars > 5) {
            addStars(loginCouponStarsFirstLinear, 5);
            addStars(loginCouponStarsSecLinear, stars - 5);
        } else {
            addStars(loginCouponStarsFirstLinear, stars);
            loginCouponStarsSecLinear.setVisibility(View.GONE);
        }

        // coupon amount
        if (couponAmount.length() == 2) {
            itemAmount.setTextSize(90f);
        } else if (couponAmount.length() == 3) {
            itemAmount.setTextSize(75f);
        } else if (couponAmount.length() == 4) {
            itemAmount.setTextSize(60f);
        }
        itemAmount.setText(couponAmount);
        // The same amount string is substituted into the string resource for the sentence below
        // the amount.
        showCouponTextView.setText(getResources().getString(R.string.login_success_coupon_text, couponAmount));


    }

    /**
     * Appends count new star images to the row and keeps any existing children. A zero or negative
     * count adds nothing, and calling it twice on one row doubles the stars.
     */
    private void addStars(ViewGroup viewGroup, int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setImageResource(R.drawable.login_coupon_star);
            viewGroup.addView(imageView);
        }
    }


    @Override
    public void injectDependencies() {
        getAppComponent().inject(this);
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back goes through the same finish path as the OK item instead of the default handling.
        finishActivity();
    }
}
