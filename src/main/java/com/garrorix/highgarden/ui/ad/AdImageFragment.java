/*
 * Shows a cached ad image full screen and then starts the host activity's countdown. newInstance
 * passes the file path in the arguments bundle. onAttach keeps the host when it is an
 * AdLauncherActivity. onActivityCreated decodes the file, sets it as the view background and calls
 * beginCountdown on the host.
 */
package com.garrorix.highgarden.ui.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.ui.base.BaseFragment;

public class AdImageFragment extends BaseFragment {

    private static final String ARGUMENT_IMAGE_FILE_PATH = "argument_ad_image_file_path";

    private View imageView;
    private AdLauncherActivity launcherActivity;

    public static AdImageFragment newInstance(String filePath) {
        AdImageFragment fragment = new AdImageFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_IMAGE_FILE_PATH, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AdLauncherActivity) {
            launcherActivity = (AdLauncherActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new View(getActivity());
        // -1 is MATCH_PARENT for width and height, so the plain View fills the ad container and
        // the bitmap is drawn as its background.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return imageView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bitmap bitmap = BitmapFactory.decodeFile(getArguments().getString(ARGUMENT_IMAGE_FILE_PATH));
        // decodeFile returns null for a missing or undecodable file. The view then stays blank,
        // but the countdown below still starts, so the screen still moves on to home.
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            imageView.setBackground(bitmapDrawable);
        }
        launcherActivity.beginCountdown();
    }

    @Override
    public void release() {
        EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
    }

}
