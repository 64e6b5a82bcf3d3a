package com.brarador.cameraview;

final class CameraView$ItemRunner$14 implements Runnable {
    private CameraView.ItemRunner runner;

    CameraView$ItemRunner$14(CameraView.ItemRunner runner, int value) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        // Only walks the list; the items are not used
        for (Object item : this.runner.cameraView.items) {
        }
    }
}
