/*
 * Waits for a beacon and then redeems a self-verification code. onCreate reads the code, a product
 * id and a beacon from the launching intent and starts the wave animations. Without a code it
 * forwards to WelcomeRestActivity after two seconds; with one it adds a back button and waits.
 * While the screen is resumed with a code, beaconListener is registered on BeaconManagerProxy. A
 * beacon that isConsumeBeacon accepts starts OrderService.selfVerification; a result opens
 * BeaconMenuActivity no sooner than two seconds after the request began, and a network or server
 * error shows a toast and closes the screen.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.VerificationResult;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.BeaconProgressView;
import com.garrorix.highgarden.ui.widget.BeaconProgressWaveView;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.midarel.beacon.kit.Beacon;
import com.midarel.beacon.kit.BeaconManagerListener;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class BeaconWaitingActivity extends AbstractEnjoyActivity {

    BeaconProgressWaveView beaconProgressWaveView;
    BeaconProgressWaveView beaconProgressWaveView2;
    BeaconProgressWaveView beaconProgressWaveView3;
    BeaconProgressWaveView beaconProgressWaveView4;
    BeaconProgressView beaconProgressView;
    Toolbar toolbar;
    TextView statusText;

    @Inject
    ToastHelper toastHelper;
    @Inject
    BeaconManagerProxy beaconManagerProxy;
    @Inject
    Picasso picasso;
    @Inject
    DeviceUtils deviceUtils;
    @Inject
    OrderService orderService;
    @Inject
    CacheManager cacheManager2;
    @Inject
    Bus bus;

    /**
     * Whether this is empty decides the branch in onCreate and also whether onResume and onPause
     * touch the listener, so all three checks must stay in step.
     */
    String selfVerificationCode;
    long productId;
    Beacon beacon;
    /**
     * Created along with the activity, so posted runnables run on the main thread; it drives both
     * the forward to WelcomeRestActivity and the delayed opening of the menu.
     */
    Handler handler = new Handler();
    /**
     * Set when an accepted beacon starts the request; onNext measures elapsed time from it.
     */
    long verificationStartTime;

    BeaconManagerListener beaconListener = new BeaconManagerListener() {
        @Override
        public void a(Beacon beacon) {
            // Beacons that isConsumeBeacon rejects are ignored; an accepted one posts
            // ProgressStuateEvent(true) on the bus, updates the status text and starts the
            // request.
            if (beaconManagerProxy.isConsumeBeacon(beacon)) {
                // found beacon
                bus.post(new ProgressStuateEvent(true));
                statusText.setText("消码中");
                verificationStartTime = System.currentTimeMillis();
                // The code and product id from the intent go out together with beacon.j() and
                // beacon.k() exactly as the beacon returns them.
                getScheduleTransformer().schedule(BeaconWaitingActivity.this,
                        orderService.selfVerification(selfVerificationCode, productId, beacon.j(), beacon.k()))
                        .subscribe(new GarrorixApiObserver<VerificationResult>() {
                            @Override
                            public void onNetworkException(NetworkException networkException) {
                                showVerificationFailure();
                            }

                            @Override
                            public void onServerException(ServerException serverException) {
                                showVerificationFailure();
                            }

                            @Override
                            public void onNext(final VerificationResult result) {
                                // 最少激活消码流程2秒
                                long now = System.currentTimeMillis();
                                // Keeps the two-second minimum: a reply after 700 ms posts the
                                // menu for 2000 − 700 = 1300 ms later, while a reply after 2500 ms
                                // opens it at once.
                                if (now - verificationStartTime < 2000L) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            openBeaconMenu(result);
                                        }
                                    }, 2000L - (now - verificationStartTime));
                                } else {
                                    openBeaconMenu(result);
                                }
                            }
                        });
            }
        }

        @Override
        public void b(Beacon beacon) {

        }

        @Override
        public void a(ArrayList<Beacon> beas) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_waiting);
        ButterKnife.inject(this);

        beaconProgressWaveView.startAnimation(500L);
        beaconProgressView.startAnimation();

        beaconProgressWaveView2.startAnimation(1500L);
        beaconProgressWaveView3.startAnimation(2500L);
        beaconProgressWaveView4.startAnimation(3500L);

        selfVerificationCode = getIntent().getStringExtra("extra_self_verification_code");
        productId = getIntent().getLongExtra("extra_product_id", 0);
        beacon = getIntent().getParcelableExtra("extra_beacon");

        if (Strings.isEmpty(selfVerificationCode)) {
            // 无验证码，进入自助消码流程
            statusText.setText("正在进入自助消码流程…");
            // After two seconds the same beacon extra is handed to WelcomeRestActivity and this
            // screen finishes, so it does not stay on the back stack.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent startLockIntent = new Intent(getApplicationContext(), WelcomeRestActivity.class);
                    startLockIntent.putExtra("extra_beacon", beacon);
                    startLockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BeaconWaitingActivity.this.startActivity(startLockIntent);
                    finish();
                }
            }, 2000);

        } else {
            setupToolbar();
            statusText.setText("请将您的手机靠近 iBeacon 设备");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has begun closing the screen; marks the beacon manager as backgrounded,
        // the reverse of what onResume sets.
        beaconManagerProxy.setInBackground(true);
    }

    private void setupToolbar() {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.a(0, 0);

        // Inflated with attachToRoot false so it can take its own Toolbar.LayoutParams before
        // addView; it fills the toolbar's height at the start edge and closes the screen when
        // clicked.
        View backButton = LayoutInflater.from(this).inflate(R.layout.toolbar_button_layout, toolbar, false);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.START | Gravity.FILL_VERTICAL;
        backButton.setLayoutParams(lp);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.addView(backButton, lp);
    }

    final void showVerificationFailure() {
        toastHelper.show("消码失败，请重试");
        finish();
    }

    private void openBeaconMenu(VerificationResult verificationResult) {
        // Stores the redeemed product id with the current time before leaving, so
        // VerificationCodeHelper.hasValidVerificationCode counts that product as valid for three
        // days.
        VerificationCodeHelper.saveVerificationCode(cacheManager2, verificationResult.getProduct().getProductId());
        Intent intent = new Intent(getApplicationContext(), BeaconMenuActivity.class);
        intent.putExtra("extra_verification_result", verificationResult);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        beaconManagerProxy.setInBackground(false);
        // 有验证码时才监听 beacon
        if (!Strings.isEmpty(selfVerificationCode)) {
            // Set here and cleared in onPause under the same condition, so the listener is in
            // place only while the screen is resumed and a code is present.
            beaconManagerProxy.setListener(beaconListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!Strings.isEmpty(selfVerificationCode)) {
            beaconManagerProxy.setListener(null);
        }
    }
}
