package com.brarador.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.CaptureListenerBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera library's preview view: a camera is a device, so this view opens, closes and takes no
 * picture by itself; it keeps the listeners the screen adds so the screen's code can run.
 */
public class CameraView extends FrameLayout {
    final List<CaptureListenerBase> items = new ArrayList<>();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraListener(CaptureListenerBase listener) {
        items.add(listener);
    }

    public void open() {
    }

    public void close() {
    }

    final class ItemRunner {
        final CameraView cameraView = CameraView.this;
    }
}
