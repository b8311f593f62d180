/*
 * Shows one page of a full-screen gallery: either a playing video or a zoomable image, plus an
 * "index/total" counter and a caption, all read from the argument bundle that newInstance builds.
 * onCreateView inflates and binds the layout, and onActivityCreated then passes the arguments to
 * setupContent, which picks the video or the image branch and wires tap handlers that finish the
 * host activity. The image branch loads through Glide and, once a drawable is ready, attaches a
 * PhotoViewAttacher that is kept in photoAttacher and cleaned up in onDestroyView. deviceInfo and
 * videoSourceFactory come from release() and must be set before setupContent runs.
 */
package com.garrorix.highgarden.ui.product.gallery;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.player.widget.VideoView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.DragDismissLayout;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.video.VideoCacheManager;

import uk.co.senab.photoview.PhotoViewAttacher;

import javax.inject.Inject;

public class GalleryImageFragment extends BaseFragment {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.image_number_view)
    TextView imageNumberView;
    @BindView(R.id.image_desc_view)
    TextView imageDescView;

    @BindView(R.id.draw_dismiss_layout)
    DragDismissLayout drawDismissLayout;
    /**
     * Hidden while the page is dragged sideways and shown again when the horizontal offset returns
     * to zero.
     */
    @BindView(R.id.container_index)
    View containerIndex;
    @BindView(R.id.mask_view)
    View maskView;

    @Inject
    DeviceInfo deviceInfo;
    @Inject
    VideoCacheManager videoSourceFactory;
    /**
     * Null until the first successful image load, then reused on later loads; onDestroyView checks
     * it for null before cleanup.
     */
    PhotoViewAttacher photoAttacher;

    /**
     * Holds the binding made in onCreateView; unbinding it in onDestroyView nulls every view field
     * above.
     */
    private Unbinder unbinder;

    /**
     * Stores all five values under the keys that setupContent reads back. imageIndex is 1-based,
     * as the counter text and the video check on index 1 show. desc and videoUrl may be null or
     * empty, and an empty videoUrl selects the image branch.
     */
    public static GalleryImageFragment newInstance(String imagePath, int imageIndex, int imageSummary, String desc, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("image_path", imagePath);
        bundle.putString("image_desc", desc);
        bundle.putInt("image_index", imageIndex);
        bundle.putInt("image_summary", imageSummary);
        bundle.putString("extra_video_url", videoUrl);
        GalleryImageFragment fragment = new GalleryImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_image, container, false);
        // The returned Unbinder is kept so the same bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is set up, so the page stays as inflated.
        if (getArguments() != null) {
            setupContent(getArguments());
        }
    }

    private void setupContent(Bundle args) {
        // Drag-to-dismiss is on only from KitKat up. Below that, dragging is switched off and no
        // progress listener is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            drawDismissLayout.setOnDragDismissListener(new DragDismissLayout.OnDragDismissListener() {
                @Override
                public void onDragProgress(float offsetX, float offsetY) {
                    // Any nonzero horizontal offset hides the counter; offsetY is not considered.
                    if (offsetX != 0) {
                        containerIndex.setVisibility(View.INVISIBLE);
                    } else {
                        containerIndex.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            drawDismissLayout.setEnableDrag(false);
        }

        String videoUrl = args.getString("extra_video_url");
        int imageIndex = args.getInt("image_index", 1);
        // Video is used only on the first page. With a video URL and index 2, the image branch
        // runs and the URL is ignored. A missing index reads as 1.
        if (!StringUtils.isEmpty(videoUrl) && imageIndex == 1) { // video
            // The player is prepared with the cache manager as its source factory before start is
            // called.
            videoView.prepare(videoSourceFactory, Uri.parse(videoUrl));
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            // Taps on the mask and on the drag layout both finish the activity, since this branch
            // has no PhotoViewAttacher to handle taps.
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            drawDismissLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

        } else {
            String url = args.getString("image_path");
            // With an empty or missing path nothing is loaded and imageView keeps its layout
            // visibility.
            if (!StringUtils.isEmpty(url)) {
                // Decoding is capped at the screen size. For example, a 1080x1920 screen requests
                // at most 1080x1920, and fitCenter scales the image inside that box keeping its
                // aspect ratio.
                int width = deviceInfo.getScreenSize().x;
                int height = deviceInfo.getScreenSize().y;
                Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.image_placehold)
                        .override(width, height)
                        .fitCenter()
                        .listener(new RequestListener<String, GlideDrawable>() {

                            @Override
                            public boolean onException(Exception e, String model,
                                             Target<GlideDrawable> target,
                                             boolean isFirstResource) {
                                // Returning false leaves the failure to Glide's default handling
                                // on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model,
                                             Target<GlideDrawable> target,
                                             boolean isFromMemoryCache,
                                             boolean isFirstResource) {
                                // Returning false below lets the target still receive the
                                // drawable. An existing attacher is refreshed; otherwise one is
                                // created once and kept for later loads.
                                if (photoAttacher != null) {
                                    photoAttacher.update();
                                } else {
                                    photoAttacher = new PhotoViewAttacher(imageView);
                                    photoAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    photoAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                                        @Override
                                        public void onViewTap(View view, float x, float y) {
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                }
                                return false;
                            }
                        })
                        .into(new ImageViewTarget<GlideDrawable>(imageView) {
                            @Override
                            protected void setResource(GlideDrawable resource) {
                                // A result that arrives after the fragment is detached, or after
                                // the target's request was cleared, is dropped instead of being
                                // set on imageView.
                                if (isDetached() || getRequest() == null) {
                                    return;
                                }
                                imageView.setImageDrawable(resource);
                            }
                        });
                // Made visible right away, so the placeholder shows while the load is running.
                imageView.setVisibility(View.VISIBLE);
            }
        }

        // The counter is index/total; index 3 of 12 gives "3/12". Both values default to 1 when
        // absent.
        int imageSummary = args.getInt("image_summary", 1);
        String numberText = imageIndex + "/" + imageSummary;
        imageNumberView.setText(numberText);
        // The "" default means a missing caption leaves the view empty.
        imageDescView.setText(args.getString("image_desc", ""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field, so no code may use them after this point.
        unbinder.unbind();
        if (photoAttacher != null) {
            // Releases the attacher's hold on imageView.
            photoAttacher.cleanup();
        }
    }

    @Override
    public void release() {
        // Fills in deviceInfo and videoSourceFactory. Both are read in setupContent, so injection
        // must have run before onActivityCreated.
        getComponent(ApplicationComponent.class).inject(this);
    }
}
