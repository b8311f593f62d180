/*
 * Page that shows a single LocalImage. newInstance stores the image in the fragment's arguments,
 * and onCreateView inflates and binds the image view. onActivityCreated reads the image back,
 * forwards taps to a LocalImageGalleryActivity host and loads the file with Glide at screen size.
 * If the arguments or the image are missing, it finishes the host activity instead.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.util.DeviceInfo;

import java.io.File;

public class LocalImageFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView imageView;

    /**
     * Read in onActivityCreated for the screen size, so it must be set before then.
     */
    DeviceInfo displayHelper;
    private LocalImage image;

    public static LocalImageFragment newInstance(LocalImage image) {
        LocalImageFragment f = new LocalImageFragment();
        Bundle b = new Bundle();
        // Stored in the arguments so the image is still available if the fragment is recreated;
        // onActivityCreated reads it back under the same key.
        b.putParcelable("local_image", image);
        f.setArguments(b);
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
        if (getArguments() == null) {
            // With nothing to show, the host activity is closed instead.
            getActivity().finish();
            return;
        }
        image = (LocalImage) getArguments().getParcelable("local_image");
        if (null == image) {
            getActivity().finish();
            return;
        }
        imageView.setClickable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a LocalImageGalleryActivity host receives the tap; any other host ignores
                // it.
                if (getActivity() instanceof LocalImageGalleryActivity) {
                    ((LocalImageGalleryActivity) getActivity()).onImageClick();
                }
            }
        });

        // Loading at screen size, for example 1080 by 1920, limits the decoded size, while
        // fitCenter keeps the aspect ratio inside those bounds.
        int w = displayHelper.getScreenSize().x;
        int h = displayHelper.getScreenSize().y;
        com.bumptech.glide.Glide.with(this)
            .load(new File(image.path))
            .override(w, h)
            .fitCenter()
            .into(imageView);
    }

    @Override
    public void release() {
        // Injects this fragment through the application-wide component.
        getComponent(ApplicationComponent.class).inject(this);
    }

}
