/*
 * A toolbar that injects its own dependencies, then adds a city selector at the start edge and a
 * search menu at the end edge once it has been inflated. It reaches the rest of the app through
 * the Otto bus: tapping the city area posts ChangeCityEvent, tapping search posts HomePlaceholder,
 * and long-pressing search shows a tooltip toast and a short vibration. While attached to a window
 * it listens for CityChangedEvent and reloads the city name from CityManager.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.util.AppUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MainToolbar extends Toolbar {

    private final LayoutInflater inflater;

    @BindView(R.id.change_city_view) TextView changeCityView;
    @BindView(R.id.home_logo_view) ImageView homeLogoView;

    @Inject Bus bus;
    @Inject CityManager cityManager;
    @Inject IconBuilder iconBuilder;
    @Inject Toaster toaster;

    public MainToolbar(Context context) {
        this(context, null, -1);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MainToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection runs in the constructor so that bus, cityManager and the others are ready
        // before onFinishInflate uses them.
        EnjoyApplication.get(context)
                .getAppComponent()
                .inject(this);

        inflater = LayoutInflater.from(context);
        // Zero insets let the added city view sit right at the toolbar's start edge.
        setContentInsetsRelative(0, 0);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bus.register(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflated without attaching so that the explicit start-aligned, full-height
        // Toolbar.LayoutParams below are the ones used.
        View view = inflater.inflate(R.layout.layout_custom_toolbar, this, false);
        Toolbar.LayoutParams changeCityParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        changeCityParams.gravity = Gravity.START | Gravity.FILL_VERTICAL;
        view.setLayoutParams(changeCityParams);
        addView(view, changeCityParams);

        // changeCityView lives in the layout just added, so binding must come after addView.
        ButterKnife.bind(this);
        changeCityView.setText(cityManager.getCurrentCity().getCityName());
        iconBuilder.load(R.drawable.triangle_drop_black)
                .intoTextViewRight(changeCityView);
        view.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                bus.post(new ChangeCityEvent());
            }
        });

        Drawable drawable = DrawableCompat.wrap(homeLogoView.getDrawable());
        // The logo is tinted solid black; wrapping it with DrawableCompat first lets the tint also
        // work on older platforms.
        DrawableCompat.setTint(drawable, 0xFF000000);
        homeLogoView.setImageDrawable(drawable);

        View settingsView = inflater.inflate(R.layout.layout_menu_main_page, this, false);
        // Unlike the city view, this reuses the params that inflate built for the toolbar and only
        // sets their gravity to the end edge.
        Toolbar.LayoutParams settingsParams = (Toolbar.LayoutParams) settingsView.getLayoutParams();
        settingsParams.gravity = Gravity.END | Gravity.FILL_VERTICAL;
        View searchView = ButterKnife.findById(settingsView, R.id.action_search);
        searchView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                bus.post(new HomePlaceholder());
            }
        });

        searchView.setOnLongClickListener(new OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                showTooltip(v, "搜索");
                return true;
            }
        });
        addView(settingsView, settingsParams);
    }

    private void showTooltip(View view, String desc) {
        // The toast is placed at the top, pushed down by the action bar height.
        int toolbarHeight = AppUtils.getActionBarHeight(getContext());

        int toastX = 0;
        Rect parent = new Rect();
        boolean parentVisible = view.getGlobalVisibleRect(parent);

        if (parentVisible) {
            // Both branches give parent.left - screenCenterX: with a root right edge of 1080, a
            // view starting at 900 gets 360 and one at 100 gets -440. If the view is not visible,
            // toastX stays 0.
            int screenCenterX = view.getRootView().getRight() / 2;
            if (parent.left < screenCenterX) {
                toastX = -(screenCenterX - parent.left);
            } else {
                toastX = parent.left - screenCenterX;
            }
        }
        toaster.show(desc, Gravity.TOP, toastX, toolbarHeight);

        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // A 50 ms vibration confirms the long press.
        vibrator.vibrate(50);
    }

    @Subscribe
    public void onChannelChanged(HomeActivity.CityChangedEvent channelChangedEvent) {
        timber.log.Timber.d("I got ChannelChangedEvent");
        // The text view is null until onFinishInflate binds it, so an event that arrives earlier
        // is only logged.
        if (changeCityView != null) {
            changeCityView.setText(cityManager.getCurrentCity().getCityName());
        }
    }

    public static class ToolbarEvent {
    }

    public static class ChangeCityEvent {
    }
}
