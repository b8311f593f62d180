/*
 * Shows an introduction screen whose three tap targets all open HomeActivity: the enter button,
 * the skip text and the background view. onCreate inflates the layout and lets ButterKnife fill
 * the BindView fields and wire the OnClick methods in the same bind call. Injection does not
 * happen in onCreate; it happens in release(), which passes this activity to the component's
 * inject.
 */
package com.garrorix.highgarden.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * 首次安装的介绍页, 进入、跳过或点击背景都进入首页
 */
public class IntroduceEnjoyActivity extends ComponentActivity {

    @BindView(R.id.texture_view)
    TextureView textureView;

    @BindView(R.id.introduce_logo_imageview)
    ImageView introduceLogoImageview;

    @BindView(R.id.introduce_enter_Button)
    Button introduceEnterButton;

    @BindView(R.id.introduce_layout)
    View introduceLayout;

    @BindView(R.id.introduce_skip)
    TextView introduceSkip;

    @BindView(R.id.introduce_garrorix_textview)
    TextView garrorixTextview;

    ConfigStore configStore;

    DeviceInfo deviceInfo;

    LocationSource locationSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_enjoy);
        // bind must come after setContentView, because it looks up the views by ID in the inflated
        // layout. Until it runs, the BindView fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @OnClick(R.id.introduce_enter_Button)
    void startMainPage() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish() removes this screen, so pressing Back from HomeActivity does not return here.
        finish();
    }

    @OnClick(R.id.introduce_skip)
    void onSkipClicked() {
        startMainPage();
    }

    @OnClick(R.id.introduce_bg_view)
    void onBgClicked() {
        startMainPage();
    }
}
