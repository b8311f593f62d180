/*
 * RelativeLayout that, after XML inflation, inflates its own child layout into itself, binds those
 * children and decodes an end icon bitmap. Each draw paints that icon centered horizontally on the
 * bottom edge of the canvas clip, so half of the icon falls below it.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ProductMenuView extends RelativeLayout {

    @BindView(R.id.progress_imageview)
    protected ImageView progressImageview;
    @BindView(R.id.deal_detail_menu_container)
    DealMenuLayout dealDetailMenuContainer;
    @BindView(R.id.menu_title)
    ImageView menuTitle;
    @BindView(R.id.container)
    RelativeLayout container;

    private Bitmap menuEndIcon;
    private Rect drawBounds;
    private Paint paint;

    protected ProductMenuView() {
        super(null);
    }

    public ProductMenuView(Context context) {
        super(context);
    }

    public ProductMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children must be inflated into this view before bind, because bind looks them up
        // inside it.
        View.inflate(getContext(), R.layout.layout_product_menu, this);
        // The icon is decoded once here and reused on every draw.
        menuEndIcon = BitmapFactory.decodeResource(getResources(), R.drawable.product_detail_additional_end_icon);
        drawBounds = new Rect();
        paint = new Paint();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is painted after the layout's own drawing, so it sits on top.
        drawMenuEnd(canvas);
    }

    private void drawMenuEnd(Canvas canvas) {

        // Example: a clip 400 wide with bottom 300 and a 40x20 icon give bounds (180, 290, 220,
        // 310). The icon is centered on x and straddles the bottom edge. With odd icon sizes, the
        // integer halves shrink the bounds by one pixel, and the bitmap is scaled to fit them.
        Rect clipBounds = canvas.getClipBounds();
        drawBounds.set(
                clipBounds.centerX() - menuEndIcon.getWidth() / 2,
                clipBounds.bottom - menuEndIcon.getHeight() / 2,
                clipBounds.centerX() + menuEndIcon.getWidth() / 2,
                clipBounds.bottom + menuEndIcon.getHeight() / 2);

        canvas.drawBitmap(menuEndIcon, null, drawBounds, paint);
    }

}
