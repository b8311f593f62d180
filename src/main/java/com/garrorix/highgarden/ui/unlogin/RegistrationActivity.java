/*
 * Runs a two-page sign-up: a first step, then a password page, and possibly a coupon screen after
 * that. The toolbar's next and done items post RegistrationStepEvent on the shared Otto bus with
 * steps 0 and 1, and RegistrationStep2Fragment acts on step 1. When registration succeeds,
 * onRegistered stores the coupon and moves to the password page. After the password is set, the
 * fragment calls openCouponOrFinish, which opens RegistrationShowCouponActivity only for a coupon
 * with a nonzero id.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.DeepLinkHandler;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.unlogin.event.RegistrationStepEvent;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;

public class RegistrationActivity extends BaseActivity {
    @BindView(R.id.regist_top_step_first_back_view)
    ImageView registTopStepFirstBackView;
    @BindView(R.id.regist_top_step_first_front_view)
    ImageView registTopStepFirstFrontView;
    @BindView(R.id.regist_top_step_sec_back_view)
    ImageView registTopStepSecBackView;
    @BindView(R.id.regist_top_step_sec_front_view)
    ImageView registTopStepSecFrontView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager)
    ViewPager viewPager;

    com.squareup.otto.Bus eventBus;
    AccountManager loginState;
    DeepLinkHandler deepLinkHandler;

    private StepPagerAdapter pagerAdapter;
    private StepIndicator firstStepIndicator;
    private StepIndicator secondStepIndicator;

    private MenuItem nextMenuItem;
    private MenuItem doneMenuItem;
    AnalyticsTracker analytics;

    private RegistrationStep1Fragment step1Fragment;
    private RegistrationStep2Fragment step2Fragment;
    private GarrorixCoupon coupon;
    /**
     * Is 0 while the first page shows and 1 after showPasswordStep. onBackPressed reads it.
     */
    private int currentStep = 0;
    /**
     * The origin value from the intent, passed on unchanged to the coupon screen. It is 0 when the
     * extra is absent.
     */
    private int loginFromType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);

        //check deeplink
        Uri uri = getIntent().getData();
        // A deep link opened while already logged in closes the screen at once, and the return
        // keeps the rest of setup from running on a finishing activity. Otherwise the link's last
        // path segment goes to the handler and registration continues.
        if (uri != null) {
            if (loginState.isLoggedIn()) {
                finish();
                return;
            }
            String path = uri.getLastPathSegment();
            deepLinkHandler.handle(path);
        }

        loginFromType = getIntent().getIntExtra("extra_to_login_from_type", 0);
        // step indicators
        firstStepIndicator = new StepIndicator(registTopStepFirstBackView.getBackground(), registTopStepFirstFrontView.getBackground());
        secondStepIndicator = new StepIndicator(registTopStepSecBackView.getBackground(), registTopStepSecFrontView.getBackground());
        pagerAdapter = new StepPagerAdapter(getFragmentManager());
        // Asks the pager's parent not to intercept touch events.
        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        viewPager.setAdapter(pagerAdapter);

        // swallow touches so the pages cannot be swiped
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so pages change only through setCurrentItem
                // in code.
                return true;
            }
        });
        viewPager.setOffscreenPageLimit(0);


        //init toolbar
        toolbar.setTitle(R.string.registration_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        // Next posts step 0 and done posts step 1. The activity itself does nothing else on these
        // clicks, and the event's subscriber does the work.
        new ToolbarMenuBuilder(toolbar).inflateMenu(R.menu.menu_registration, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_regestration_next) {
                    eventBus.post(new RegistrationStepEvent(0));
                }
                if (menuItem.getItemId() == R.id.action_regestration_done) {
                    eventBus.post(new RegistrationStepEvent(1));
                }
                return false;
            }
        }).setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page, the navigation icon closes the whole flow. showPasswordStep
                // later removes the icon and replaces this listener.
                finish();
            }
        }).build();

        // Relies on item 0 of menu_registration being next and item 1 being done. Done stays
        // hidden until the password page.
        nextMenuItem = toolbar.getMenu().getItem(0);
        doneMenuItem = toolbar.getMenu().getItem(1);
        doneMenuItem.setVisible(false);
    }

    @Override
    public void injectDependencies() {
        getAppComponent().inject(this);
    }

    /**
     * Records the success event with type normal, keeps the coupon for openCouponOrFinish and
     * advances to the password page. A null coupon is accepted and later just finishes.
     */
    public void onRegistered(GarrorixCoupon coupon) {
        analytics.track("REGISTER_SUCCESS")
                .param("type", "normal")
                .send();

        this.coupon = coupon;
        showPasswordStep();
    }

    public void openCouponOrFinish() {
        // 显示优惠券页面
        if (coupon != null && coupon.getId() != 0) {
            Intent intent = new Intent(getApplicationContext(), RegistrationShowCouponActivity.class);
            intent.putExtra("extra_coupon", coupon);
            intent.putExtra("extra_to_login_from_type", loginFromType);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        // Back works only on the first page. Once currentStep is 1 it is ignored, so back cannot
        // leave the password page.
        if (currentStep == 0) {
            super.onBackPressed();
        }
    }

    /**
     * Switches to page 1 and updates the screen to match: the first indicator is completed and the
     * second is animated with 300. Done is shown instead of next, the navigation icon is removed,
     * and its click listener becomes a no-op. step2Fragment must already be set here, which
     * happens when the adapter creates page 1.
     */
    private void showPasswordStep() {
        viewPager.setCurrentItem(1);
        firstStepIndicator.complete();
        secondStepIndicator.animateTo(300);
        doneMenuItem.setVisible(true);
        nextMenuItem.setVisible(false);
        currentStep = 1;
        toolbar.setNavigationIcon(null);
        toolbar.setTitle("设置密码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        step2Fragment.onStepShown();
    }

    /**
     * Serves the two pages. Each fragment it creates is also stored in step1Fragment or
     * step2Fragment, so the activity can call it directly.
     */
    private class StepPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {


        public StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {

            BaseFragment fragment;
            switch (position) {
                case 0:
                default:
                    step1Fragment = new RegistrationStep1Fragment();
                    fragment = step1Fragment;
                    break;
                case 1:
                    step2Fragment = new RegistrationStep2Fragment();
                    fragment = step2Fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int b() {
            // The page count is fixed at two, one for each step.
            return 2;
        }

        @Override
        public CharSequence c(int position) {
            return "";
        }
    }
}
