/*
 * Shows a build information dialog when the user twists two fingers on this layout. Touch events
 * track which pointers are down and, when a second finger lands, record where both fingers are.
 * Each later move compares the current angle of the line between the fingers with that starting
 * angle. A turn past 10 degrees creates the dialog on first use, shows it and vibrates, and
 * detaching from the window dismisses it.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.garrorix.highgarden.ui.widget.dialog.BuildInfoDialog;

public class BuildInfoLayout extends FrameLayout {

    /**
     * Pointer ids of the first and second finger; lifting a finger or cancelling sets them to -1,
     * and a move while either is -1 is ignored.
     */
    private int primaryPointerId;
    private int secondaryPointerId;

    /**
     * Where both fingers were when the second one landed; this is the baseline for the rotation
     * check.
     */
    private float downX1;
    private float downY1;
    private float downX2;
    private float downY2;

    private BuildInfoDialog infoDialog;

    private Vibrator vibrator;

    public BuildInfoLayout(Context context) {
        this(context, null);
    }

    public BuildInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BuildInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                primaryPointerId = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                if (primaryPointerId == -1 || secondaryPointerId == -1) {
                    break;
                }
                float x1 = event.getX(event.findPointerIndex(primaryPointerId));
                float y1 = event.getY(event.findPointerIndex(primaryPointerId));
                float x2 = event.getX(event.findPointerIndex(secondaryPointerId));
                float y2 = event.getY(event.findPointerIndex(secondaryPointerId));
                // Both vectors run from the first finger to the second, baseline first; e.g.
                // fingers down at (0,0) and (100,0) give 0°, and moving the second to (0,100)
                // gives 90°, so the result is -90 and the dialog opens.
                if (Math.abs(computeAngle(downX2, downY2, downX1, downY1, x2, y2, x1, y1)) > 10) { // 旋转角度
                    if (infoDialog == null) {
                        infoDialog = new BuildInfoDialog(getContext(), this);
                    }
                    // Checking isShowing stops further moves in the same twist from showing the
                    // dialog or vibrating again.
                    if (!infoDialog.isShowing()) {
                        infoDialog.show();
                        vibrate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                primaryPointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Every extra finger becomes the secondary pointer and resets the baseline to the
                // fingers' current positions.
                secondaryPointerId = event.getPointerId(event.getActionIndex());
                downX1 = event.getX(event.findPointerIndex(primaryPointerId));
                downY1 = event.getY(event.findPointerIndex(primaryPointerId));
                downX2 = event.getX(event.findPointerIndex(secondaryPointerId));
                downY2 = event.getY(event.findPointerIndex(secondaryPointerId));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                secondaryPointerId = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                secondaryPointerId = -1;
                primaryPointerId = -1;
                break;
            default:
                break;
        }
        // Returning true for every action, ACTION_DOWN included, makes this view receive the rest
        // of the gesture.
        return true;
    }

    private void vibrate() {
        if (hasVibratePermission(getContext())) {
            vibrator.vibrate(50);
        }
    }

    // 计算两个线段形成的角度
    private float computeAngle(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // Takes each segment's direction with atan2 and returns the difference in degrees wrapped
        // into -180..180; e.g. 170° minus -170° is 340, which becomes -20, so a small twist across
        // the ±180 line is not read as a large one.
        float angle1 = (float) Math.atan2((y1 - y2), (x1 - x2));
        float angle2 = (float) Math.atan2((y3 - y4), (x3 - x4));
        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) {
            angle += 360.0f;
        }
        if (angle > 180.f) {
            angle -= 360.0f;
        }
        return angle;
    }

    private static boolean hasVibratePermission(Context context) {
        return context.checkPermission("android.permission.VIBRATE",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the dialog from staying on screen after its owning view leaves the
        // window.
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }
}
