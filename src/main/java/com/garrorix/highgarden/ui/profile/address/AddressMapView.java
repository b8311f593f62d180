/*
 * ImageView that shows a placeholder and, once given coordinates, loads a static map image centred
 * on them through Picasso. setLocation stores the point and requests layout; the next onMeasure
 * builds the map URL from the measured width and a fixed height and loads it once.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.garrorix.highgarden.R;

import timber.log.Timber;

public class AddressMapView extends ImageView {

    private Picasso picasso;

    private double latitude;
    private double longitude;

    private boolean hasLocation = false;
    /**
     * Target display height in pixels, read from resources when the view is constructed.
     */
    private int mapHeight = getResources().getDimensionPixelOffset(R.dimen.deal_detail_map_height);

    public AddressMapView(Context context) {
        this(context, null);
    }

    public AddressMapView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AddressMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The marker takes longitude before latitude; the key comes from string resources.
     */
    private static String buildStaticMapUrl(double lat, double lon, int width, int height, String amapKey) {
        StringBuilder url = new StringBuilder();
        url.append("http://restapi.amap.com/v3/staticmap?");
        url.append("&");

        url.append("zoom=16");
        url.append("&");

        url.append("size=").append(width).append("*").append(height);
        url.append("&");

        url.append("markers=-1,")
                .append("http://assets.example/detail_map_pin_1.png")
                .append(",0:")
                .append(lon).append(",")
                .append(lat);
        url.append("&");

        url.append("key=").append(amapKey);

        return url.toString();
    }

    /**
     * No request happens here; requestLayout makes the next onMeasure issue it.
     */
    public void setLocation(Picasso picasso, double latitude, double longitude) {
        this.picasso = picasso;
        this.latitude = latitude;
        this.longitude = longitude;
        hasLocation = true;

        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        setImageResource(R.drawable.map_placehold_bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (hasLocation) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = mapHeight;

            Timber.d("width: %d, height: %d", width, height);
            // The map is requested at 0.8 times the width and twice the height, then cropped to
            // the view; e.g. width 1000 and mapHeight 300 ask for 800*600, shown at 1000 by 300.
            String staticMapUrl = buildStaticMapUrl(latitude,
                    longitude,
                    (int) (width * 0.8f),
                    (int) (height * 2f),
                    getResources()
                            .getString(R.string.amap_static_image_key));

            Timber.d("request:%s", staticMapUrl);

            picasso.load(staticMapUrl)
                    .placeholder(R.drawable.map_placehold_bg)
                    .resize(width, height)
                    .centerCrop()
                    .into(this);
            // Cleared so later measure passes do not repeat the request until setLocation is
            // called again.
            hasLocation = false;
        }
    }
}
