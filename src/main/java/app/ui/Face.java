package app.ui;

import android.graphics.Rect;

/** A face the face detector found (ML Kit's face detection is not served): what the screen's rules read. */
public final class Face {
    public Rect boundingBox;
    public Integer trackingId;
    public float eulerX;
    public float eulerY;
    public float smileProbability;
    public float leftEyeOpenProbability;
    public float rightEyeOpenProbability;
}
