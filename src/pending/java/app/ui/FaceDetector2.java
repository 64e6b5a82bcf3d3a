/*
 * Runs face detection through a delegate under the instance lock and combines the delegate's two
 * result lists into one. load records whether the delegate reports itself loaded, and release
 * frees the delegate. The static firstRun flag is cleared by a successful detection and set again
 * by release. Before each detection, a FrameFormatChecker records arrival times of frames whose g
 * is -1 and logs a throttled warning when they come quickly. process is the Processor entry point
 * and casts its input to InputImage.
 */
package app.ui;

import com.google.mlkit.vision.common.InputImage;
import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import app.ui.Face;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetector2 extends Processor<List<Face>, QrCodeWriter.Tag> {
    /**
     * Shared by every instance: it is true until some detection succeeds and is reset to true
     * whenever any instance is released.
     */
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    public boolean trackingEnabled;
    /**
     * Holds the recent timestamps and the last warning time for the rate check, and is only
     * touched inside the synchronized detection block.
     */
    private final FrameFormatChecker formatChecker = new FrameFormatChecker();
    private final DetectorDelegate detector;
    public final DetectorOptions options;

    static {
        VisionLibrary.init();
    }

    public FaceDetector2(DetectorOptions options, DetectorDelegate detector) {
        super();
        // Options are required, while the delegate is stored without a null check.
        Preconditions.checkNotNull(options, "FaceDetectorOptions can not be null");
        this.options = options;
        this.detector = detector;
    }

    /**
     * Sets a to -1 on every face in the list in place, and leaves the list itself unchanged.
     */
    public static void clearTrackingIds(List<Face> faces) {
        Iterator it = faces.iterator();
        while (it.hasNext()) {
            Face face = (Face) it.next();
            face.a = -1;
        }
    }

    @Override
    public final void release() {
        // Shares the instance lock with load and detection, so a release cannot interleave with a
        // running detection.
        synchronized (this) {
            this.detector.release();
            firstRun.set(true);
        }
    }

    @Override // app.ui.Processor
    public final List<Face> process(QrCodeWriter.Tag input) throws MlKitException {
        // Throws ClassCastException if the tag is not an InputImage.
        return detectFaces((InputImage) input);
    }

    @Override
    public final void load() throws MlKitException {
        synchronized (this) {
            this.trackingEnabled = this.detector.isLoaded();
        }
    }

    private final List<Face> detectFaces(InputImage image) throws MlKitException {
        synchronized (this) {
            List arrayList2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            FrameFormatChecker checker = this.formatChecker;
            // Only frames whose g is -1 feed the rate check, and all others skip it.
            if (image.g == -1) {
                // Warn at most once every 5 seconds when bitmaps arrive at streaming rates
                long now = SystemClock.elapsedRealtime();
                checker.timestamps.add(now);
                // Keeps at most the five most recent timestamps, so the first one is the oldest of
                // the last five frames.
                if (checker.timestamps.size() > 5) {
                    checker.timestamps.removeFirst();
                }
                // Example: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 - 0 = 4000, which
                // is under 5000, so a warning is due if none was logged in the last 5000 ms.
                if (checker.timestamps.size() == 5
                        && now - Preconditions.checkNotNull(checker.timestamps.peekFirst()).longValue() < 5000L) {
                    if (checker.lastWarningTime == -1L
                            || now - checker.lastWarningTime >= TimeUnit.SECONDS.toMillis(5L)) {
                        checker.lastWarningTime = now;
                        FrameFormatChecker.logger.w("StreamingFormatChecker",
                                "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
            try {
                // The delegate returns both lists from one call, and either list may be null.
                Pair<List<Face>, List<Face>> detectedFaces = this.detector.detectBoth(image);
                List<Face> facesWithContours = detectedFaces.first;
                List<Face> facesWithLandmarks = detectedFaces.second;
                // If both lists are null, detection fails with MlKitException code 13 below.
                if (facesWithContours != null || facesWithLandmarks != null) {
                    if (facesWithContours == null) {
                        arrayList2 = Preconditions.checkNotNull(facesWithLandmarks);
                    } else if (facesWithLandmarks == null) {
                        arrayList2 = Preconditions.checkNotNull(facesWithContours);
                    } else {
                        // Faces overlapping by IoU > 0.6 take over the other result's data
                        HashSet hashSet = new HashSet();
                        for (Face p2 : facesWithLandmarks) {
                            boolean merged = false;
                            Iterator it = facesWithContours.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Face p1 = (Face) it.next();
                                if (p2.d != null && p1.d != null && p2.d.intersect(p1.d)) {
                                    // The overlap width times the overlap height, taken from the
                                    // nearer edges of the two d rectangles.
                                    double intersectArea = (Math.min(p2.d.right, p1.d.right) - Math.max(p2.d.left, p1.d.left)) * (Math.min(p2.d.bottom, p1.d.bottom) - Math.max(p2.d.top, p1.d.top));
                                    double p1Area = (p2.d.right - p2.d.left) * (p2.d.bottom - p2.d.top);
                                    double p2Area = (p1.d.right - p1.d.left) * (p1.d.bottom - p1.d.top);
                                    // Intersection over union: an overlap of 70 with areas 100 and
                                    // 100 gives 70 / (200 - 70) ≈ 0.54, which is below 0.6, so
                                    // nothing is merged.
                                    double iou = intersectArea / ((p1Area + p2Area) - intersectArea);
                                    if (iou > 0.6d) {
                                        // A strongly overlapping contour face takes the landmark
                                        // face's i through a, and that landmark face is then left
                                        // out.
                                        p1.a(p2.i);
                                        merged = true;
                                    }
                                }
                                hashSet.add(p1);
                            }
                            // A landmark face with no strong overlap is kept as a separate face.
                            if (!merged) {
                                hashSet.add(p2);
                            }
                        }
                        HashSet hashSet2 = hashSet;
                        // Copying the set into a list gives the faces no defined order.
                        arrayList2 = new ArrayList(hashSet2);
                    }
                    // Marks that a detection has succeeded, and release sets the flag back.
                    firstRun.set(false);
                    return arrayList2;
                }
                throw new MlKitException("No detector is enabled", 13);
            } catch (MlKitException e) {
                throw e;
            }
        }
    }
}
