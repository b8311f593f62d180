/*
 * Shows one gallery image with its position label and description, read from the arguments that
 * newInstance sets. The lifecycle order matters: onCreateView inflates and binds the views, then
 * onActivityCreated injects Picasso and DeviceUtils and only afterwards reads the arguments,
 * because loading needs both the bound image view and the injected objects. The fragment is itself
 * the Picasso Target, so the loaded bitmap comes back through onBitmapLoaded. A tap on the image
 * finishes the hosting activity.
 */
package com.garrorix.highgarden.ui.deal.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.Strings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class GalleryImageFragment extends AbstractEnjoyFragment implements Target {

    ImageView imageView;

    TextView imageNumberView;

    TextView imageDescView;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    Picasso picasso;

    private PhotoViewAttacher photoViewAttacher;

    /**
     * imageIndex is the 1-based position and imageSummary the total count; the two are joined into
     * the number label.
     */
    public static GalleryImageFragment newInstance(String source, int imageIndex, int imageSummary, String desc) {

        Bundle args = new Bundle();
        args.putString("image_path", source);
        args.putString("image_desc", desc);
        args.putInt("image_index", imageIndex);
        args.putInt("image_summary", imageSummary);
        GalleryImageFragment fragment = new GalleryImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(2130903137, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EnjoyApplication.get(getActivity()).inject(this);

        if (getArguments() != null) {
            loadArguments(getArguments());
        }
    }

    private void loadArguments(Bundle args) {
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // A tap can arrive after the fragment has left its activity, so finish is called
                // only while an activity is attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        String source = args.getString("image_path");
        // With no image path no load starts and the image view stays empty, but the number and
        // description are still set.
        if (!Strings.isEmpty(source)) {
            int screenWidth = deviceUtils.getScreenSize().x;
            int screenHeight = deviceUtils.getScreenSize().y;
            picasso.load(source).b(screenWidth, screenHeight).c().into(this);
        }

        // Missing ints default to 1, so a bundle without them shows 1/1.
        String numberText = args.getInt("image_index", 1) + "/" + args.getInt("image_summary", 1);
        imageNumberView.setText(numberText);
        imageDescView.setText(args.getString("image_desc", ""));
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The bitmap can arrive after the view is gone, so it is applied only while the fragment
        // still has a view.
        if (!isDetached() && getView() != null) {
            imageView.setImageBitmap(bitmap);
            if (photoViewAttacher != null) {
                photoViewAttacher.i();
            }
        }
    }

    @Override
    public void a(Drawable drawable) {

    }

    @Override
    public void b(Drawable drawable) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        photoViewAttacher.a();
    }
}
