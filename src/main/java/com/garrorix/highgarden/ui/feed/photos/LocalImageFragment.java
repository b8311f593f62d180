/*
 * Shows one local image at screen size inside a pager. newInstance stores the image in the
 * arguments, and onCreateView inflates the layout and binds the ImageView. onActivityCreated,
 * which the fragment lifecycle runs after onCreateView, reads the image back and loads its file
 * into that view.
 */
package com.garrorix.highgarden.ui.feed.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.core.di.FragmentComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;

import java.io.File;

import javax.inject.Inject;

public class LocalImageFragment extends BaseFragment {

    @BindView(R.id.image) ImageView imageView;

    @Inject com.bumptech.glide.Glide requestManager;
    @Inject DisplayHelper displayHelper;

    private LocalImage image;

    public static LocalImageFragment newInstance(LocalImage image) {
        LocalImageFragment f = new LocalImageFragment();
        Bundle args = new Bundle();
        args.putParcelable("local_image", image);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments or an image there is nothing to show, so the hosting activity is
        // closed instead.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }

        image = getArguments().getParcelable("local_image");

        if (image == null) {
            getActivity().finish();
            return;
        }

        imageView.setClickable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image ends the gallery, returning its current list as the result. In
                // any other host activity, the tap does nothing.
                if (getActivity() instanceof LocalImageGalleryActivity) {
                    ((LocalImageGalleryActivity) getActivity()).finishWithResult();
                }
            }
        });

        // Screen width and height in pixels, passed to the load chain together with the file at
        // image.path.
        int w = displayHelper.getScreenSize().x;
        int h = displayHelper.getScreenSize().y;
        requestManager.a(this)
                .a(new File(image.path))
                .a(w, h)
                .b()
                .a(imageView);
    }

    @Override
    public void inject() {
        getComponent(FragmentComponent.class).inject(this);
    }

}
