// Stand-in for Google's CameraView library, which no registry serves: a plain layout with no camera, so
// callbacks never get a preview frame.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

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
    }

    public void stopCamera() {
    }

    public abstract static class Callback {

        public void onPreviewFrame(byte[] data, int format, int width, int height) {
        }
    }
}
