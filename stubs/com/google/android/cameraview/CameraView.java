// Stand-in for Google's CameraView library, which no registry serves: a plain layout with no camera
// hardware; while started, it hands the callbacks each preview frame the device's camera is shown
// (showToCamera, the device's part, called by a test), else none.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.ImageFormat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens no camera, unlike the library: startCamera only adds this view to the list that
 * showToCamera feeds, and stopCamera takes it off.
 */
public class CameraView extends FrameLayout {

    private static final List<CameraView> STARTED = new ArrayList<>();

    private final List<Callback> callbacks = new ArrayList<>();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void startCamera() {
        STARTED.add(this);
    }

    public void stopCamera() {
        STARTED.remove(this);
    }

    /** The device's camera sees this NV21 frame: every started camera view gets it as a preview frame. */
    public static void showToCamera(byte[] nv21, int width, int height) {
        for (CameraView view : new ArrayList<>(STARTED)) {
            for (Callback callback : view.callbacks) {
                callback.onPreviewFrame(nv21, ImageFormat.NV21, width, height);
            }
        }
    }

    public abstract static class Callback {

        public void onPreviewFrame(byte[] data, int format, int width, int height) {
        }
    }
}
