package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import com.brarador.cameraview.CameraView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FocusController {
    public final FaceGuideView overlay;
    public final CameraView cameraView;

    public FaceState faceType;

    public long frameDurationMs;
    public long lastTimestamp;

    public int lastId;
    public float zoomScale;
    public final Rect mappedRect;
    private float cachedInterval;
    private final Rect scratchRect;

    public Function1<? super FaceState, Unit> onTypeChanged;
    public Function1<? super Integer, Unit> onCountChanged;
    public Function2<? super Float, ? super FaceState, Unit> onScoreChanged;

    public final ArrayList<Float> scoreHistory;
    public final ArrayList<Float> pendingScores;
    public final ViewModel viewModel;
    public static final Marker2 emptyMarker;

    private static char[] decodeArray1;
    private static int XORKEY1;
    static {
        initDecode();
        emptyMarker = new Marker2((byte) 0);
    }
    public static final class Marker2 {
        private Marker2() {}

        public Marker2(byte b) {
            this();
        }
    }

    public FocusController(ViewModel viewModel,
            FaceGuideView overlay,
            CameraView cameraView,
            Function0<Boolean> fallbackProvider) {
        Intrinsics.checkNotNullParameter(viewModel, decodeString(true, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(overlay, decodeString(true, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(cameraView, decodeString(false, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(fallbackProvider, decodeString(true, new int[]{}, new byte[]{}).intern());

        this.viewModel = viewModel;
        this.overlay = overlay;
        this.cameraView = cameraView;

        this.zoomScale = 1.0f;
        this.faceType = FaceState.FACE;
        this.onCountChanged = IntSink.INSTANCE;
        this.onTypeChanged = ModeCallback.INSTANCE;
        this.onScoreChanged = ScoreCallback.INSTANCE;
        this.scoreHistory = new ArrayList<>();
        this.pendingScores = new ArrayList<>();
        this.lastId = -1;
        this.mappedRect = new Rect();
        this.cachedInterval = -1f;
        this.scratchRect = new Rect();
    }

    // Result code returned by selectMode when no face was detected.
    public static final int codeNoFace() {
        return 1;
    }

    // Result code returned by selectMode when the head is tilted too far.
    public static final int codeHeadTilted() {
        return 14;
    }

    // Result code returned by selectMode when several faces were detected.
    public static final int codeMultipleFaces() {
        return 2;
    }

    public static final int codeEight() {
        return 8;
    }

    public static final int durationLimit() {
        return 10000;
    }

    // Result code returned by selectMode when the eye check fails.
    public static final int codeEyesCheckFailed() {
        return 6;
    }

    // Result code returned by selectMode when the head is turned too far.
    public static final int codeHeadTurned() {
        return 9;
    }

    // Result code returned by selectMode when the face leaves the oval.
    public static final int codeOutOfFrame() {
        return 4;
    }

    // Result code returned by selectMode when the requested turn was not reached.
    public static final int codeTurnNotReached() {
        return 10;
    }

    public static final long durationMedium() {
        return 1200L;
    }

    public static final long durationShort() {
        return 300L;
    }

    public static final long durationLong() {
        return 2500L;
    }

    private Rect copyBounds(Face face) {
        Rect src = face.boundingBox;
        Intrinsics.checkNotNullExpressionValue(src, decodeString(true, new int[]{}, new byte[]{}).intern());
        mappedRect.set(src.left, src.top, src.right, src.bottom);
        return mappedRect;
    }

    public final float getFrameInterval() {
        try {
            if (cachedInterval == -1f) {
                cachedInterval = 1000f / (float) frameDurationMs;
            }
            decodeString(true, new int[]{}, new byte[]{}).intern();
            return cachedInterval;
        } catch (Exception e) {
            AppUtils2.logException(e);
            return 22f;
        }
    }

    public static int countSteps(ArrayList<Float> scores) {
        ArrayList<Float> copy = new ArrayList<>();
        copy.addAll(scores);
        Intrinsics.checkNotNullParameter(copy, "$this$reverse");
        Collections.reverse(copy);

        int count = 0;
        float spoof = -1f;
        Iterator<Float> iterator = copy.iterator();
        while (iterator.hasNext()) {
            Float score = iterator.next();
            if (spoof != -1f && score.floatValue() < spoof) {
                return count;
            }
            if (score.floatValue() - spoof > 1f) {
                count++;
                Intrinsics.checkNotNullExpressionValue(score, decodeString(false, new int[]{}, new byte[]{}).intern());
                spoof = score.floatValue();
            }
        }
        return count;
    }

    public final boolean isNearAverage(float spoof) {
        Iterator<Float> iterator = scoreHistory.iterator();
        float total = 0f;
        while (iterator.hasNext()) {
            Float score = iterator.next();
            Intrinsics.checkNotNullExpressionValue(score, decodeString(false, new int[]{}, new byte[]{}).intern());
            total += score.floatValue();
        }

        boolean average = scoreHistory.isEmpty();
        if (average || Math.abs(spoof - total / (float) scoreHistory.size()) < 1f) {
            return true;
        }
        return false;
    }

    public final boolean recordSample(float spoof, float score) {
        if (spoof + score < 1f || spoof < 0.3f || score < 0.3f) {
            pendingScores.add(Float.valueOf(spoof + score));
        }

        if (pendingScores.size() > 1) {
            return true;
        }
        return false;
    }

    public final boolean isSmallEnough(Rect reference) {
        Rect references = overlay.getOvalRect();
        Rect source = mapToPreview(reference, 0, 0, 0);
        float left = (float) source.width() / (float) references.width();
        if (left >= 0.5f) {
            left = (float) source.height() / (float) references.height();
            if (left >= 0.5f) {
                return false;
            }
        }

        return true;
    }

    public final boolean isOutOfBounds(Rect reference) {
        Rect references;
        references = overlay.getOvalRect();
        Rect source = mapToPreview(reference, overlay.getWidth() / 8 + reference.width() / 6, 0, 0);
        FaceGuideView.checkRect(source);
        if (source.left >= references.left) {
            if (source.top >= references.top
                    && source.right <= references.right
                    && source.bottom <= references.bottom) {
                return false;
            } else {
                decodeChars(new char[]{}, true, 3, 116, 1).intern();
                decodeString(false, new int[]{}, new byte[]{}).intern();
            }
        } else {
            decodeChars(new char[]{}, true, 3, 116, 1).intern();
            decodeString(false, new int[]{}, new byte[]{}).intern();
        }
        return true;
    }

    // Maps a detector rectangle into the mirrored preview coordinates, shrunk by half the inset on each side.
    public final Rect mapToPreview(Rect bounds, int inset, int xOffset, int yOffset) {
        int centerX = cameraView.getWidth() - (int) ((float) bounds.centerX() / zoomScale);
        int centerY = (int) ((float) bounds.centerY() / zoomScale);
        ViewGroup.LayoutParams layout = cameraView.getLayoutParams();
        if (layout == null) {
            throw new NullPointerException(decodeChars(new char[]{}, true, 76, 176, 14).intern());
        }
        centerY += ((FrameLayout.LayoutParams) layout).topMargin;
        int halfWidth = (int) ((float) (bounds.width() / 2) / zoomScale);
        halfWidth -= inset / 2;
        int halfHeight = (int) ((float) (bounds.height() / 2) / zoomScale);
        halfHeight -= inset / 2;
        scratchRect.set(
                centerX - halfWidth,
                centerY - halfHeight,
                centerX + halfWidth,
                centerY + halfHeight);
        return scratchRect;
    }

    public static int findDominantId(List<? extends Face> face) {
        Iterator<? extends Face> iterator = face.iterator();
        int id;
        int bestArea = 0;
        id = -1;
        while (iterator.hasNext()) {
            Face candidate = iterator.next();
            Rect reference = candidate.boundingBox;
            Intrinsics.checkNotNullExpressionValue(reference, decodeChars(new char[]{}, true, 16, 181, 6).intern());

            int area = reference.left + reference.right + reference.top + reference.bottom;
            if (area > bestArea) {
                Integer id1 = candidate.trackingId;
                id = -1;
                id1 = id1 != -1 ? id1 : null;
                if (id1 != null) {
                    id = id1.intValue();
                }

                reference = candidate.boundingBox;
                Intrinsics.checkNotNullExpressionValue(reference, decodeChars(new char[]{}, true, 16, 181, 6).intern());
                bestArea = reference.left + reference.right + reference.top + reference.bottom;
            }
        }
        return id;
    }

    public final int selectMode(List<? extends Face> face, FaceState state, float score) {
        Intrinsics.checkNotNullParameter(state, decodeChars(new char[]{}, false, 4, 192, 4).intern());
        decodeString(true, new int[]{}, new byte[]{}).intern();
        decodeString(false, new int[]{}, new byte[]{}).intern();

        zoomScale = score;
        Collection<? extends Face> faces = face;
        boolean empty = faces == null || faces.isEmpty();
        if (empty) {
            return 1;
        }

        if (face.size() > 1) {
            int dominant = findDominantId(face);
            for (Face entry : face) {
                Integer currentId = entry.trackingId;
                currentId = currentId != -1 ? currentId : null;
                int last = lastId;
                if (currentId == null || currentId.intValue() != last) {
                    currentId = entry.trackingId;
                    currentId = currentId != -1 ? currentId : null;
                    if (currentId == null || currentId.intValue() != dominant) {
                        Rect reference = entry.boundingBox;
                        Intrinsics.checkNotNullExpressionValue(reference, decodeString(true, new int[]{}, new byte[]{}).intern());
                        Rect converted = mapToPreview(reference, 0, 0, 0);
                        FaceGuideView faceGuideView = overlay;
                        Rect boxRect = new Rect(converted);
                        Intrinsics.checkNotNullParameter(
                                boxRect,
                                FaceGuideView.decryptString(127, null, null, new byte[]{}).intern()
                        );
                        faceGuideView.faceBoxes.add(boxRect);
                    }
                }
            }
            return 2;
        }

        Face first = face.get(0);
        float yaw = (float) first.eulerY;
        float pitch = (float) first.eulerX;
        Object holder = null;
        if (!(first.smileProbability < 0f) && !(first.smileProbability > 1f)) {
            holder = Float.valueOf(first.smileProbability);
        }

        float smile = 0f;
        if (holder != null) {
            smile = ((Number) holder).floatValue();
        }

        holder = null;
        if (!(first.smileProbability < 0f) && !(first.smileProbability > 1f)) {
            holder = Float.valueOf(first.leftEyeOpenProbability);
        }

        float leftEye = 0f;
        if (holder != null) {
            leftEye = ((Number) holder).floatValue();
        }

        float rightEye = 0f;
        if (!(first.rightEyeOpenProbability < 0f) && !(first.rightEyeOpenProbability > 1f)) {
            holder = Float.valueOf(first.rightEyeOpenProbability);
        } else {
            holder = null;
        }

        if (holder != null) {
            rightEye = ((Number) holder).floatValue();
        }

        int trackingId = ((Face) face.get(0)).trackingId;
        if (trackingId != -1) {
            Integer.valueOf(trackingId);
        }

        overlay.getWidth();
        Rect faceRect = copyBounds(first);
        // Flag read reflectively from the view model; when set, the frame position checks are skipped.
        boolean modelFlag;
        try {
            modelFlag = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(viewModel, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        if (!modelFlag && isOutOfBounds(faceRect)) {
            return 4;
        } else {
            try {
                modelFlag = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(viewModel, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            if (!modelFlag && isSmallEnough(faceRect)) {
                return 5;
            }
        }

        switch (state.ordinal()) {
            case 5:
                 if (Math.abs(yaw) > 5.0F) {
                    return 9;
                 } else if (Math.abs(pitch) > 12.0F) {
                    return 14;
                 } else if (rightEye + leftEye < 1.0F || leftEye < 0.15F || rightEye < 0.15F) {
                    return 6;
                }
                break;
            case 6:
                if (yaw > -7.0F) {
                    return 10;
                 }
                break;
            case 7:
                if (yaw < 7.0F) {
                    return 10;
                }
                break;
            case 8:
                if (rightEye + leftEye < 1.0F || leftEye < 0.3F || rightEye < 0.3F) {
                    return 6;
                }
                break;
            case 9:
                if ((double) smile < 0.5) {
                    return 7;
                }
        }

        return -1;
    }

    // Shifts each char by the given offset, then optionally rotates and reverses the result.
    public static String decodeChars(char[] chars, boolean reverse, int length, int type, int shift) {
        char[] chars1 = new char[length];

        for (int i = 0; i < length; i++) {
            chars1[i] = (char) (chars[i] + type - XORKEY1);
        }

        if (shift > 0) {
            char[] returnChars2 = new char[length];
            System.arraycopy(chars1, 0, returnChars2, 0, length);
            System.arraycopy(returnChars2, 0, chars1, length - shift, shift);
            System.arraycopy(returnChars2, shift, chars1, 0, length - shift);
        }

        if (reverse) {
            int lastIndex = length - 1;
            char[] returnChars2 = new char[length];

            for (int i = 0; i < length; i++) {
                returnChars2[i] = chars1[lastIndex - i];
            }

            chars1 = returnChars2;
        }

        return new String(chars1);
    }

    // Reads a slice of the shared table and undoes the doubling, rotation, reversal and offset steps.
    public static String decodeString(boolean reverse, int[] arr, byte[] cond) {
        int firstItem = arr[0];
        int length = arr[1];
        int offset = arr[2];
        int shift = arr[3];
        char[] chars = new char[length];
        System.arraycopy(decodeArray1, firstItem, chars, 0, length);
        if (cond != null) {
                char[] doubled = new char[length];
                char previous = '\u0000';

                for (int i = 0; i < length; ++i) {
                   if (cond[i] == 1) {
                      doubled[i] = (char) ((chars[i] << 1) + 1 - previous);
                   } else {
                      doubled[i] = (char) ((chars[i] << 1) - previous);
                   }

                   previous = doubled[i];
                }
                 chars = doubled;
        }
        if (shift > 0) {
              char[] copy = new char[length];
              System.arraycopy(chars, 0, copy, 0, length);
              System.arraycopy(copy, 0, chars, length - shift, shift);
              System.arraycopy(copy, shift, chars, 0, length - shift);
        }
        if (reverse) {
               char[] reversed = new char[length];
               for (int i = 0; i < length; ++i) {
                  reversed[i] = chars[length - i - 1];
               }
               chars = reversed;
        }
        if (offset > 0) {
                 for (int i = 0; i < length; ++i) {
                   chars[i] = (char) (chars[i] - offset);
                 }
        }
         return new String(chars);
    }

    public static final int codeThree() {
        return 3;
    }

    // Result code returned by selectMode when the smile check fails.
    public static final int codeNotSmiling() {
        return 7;
    }

    // Result code returned by selectMode when the face is too small in the oval.
    public static final int codeFaceTooSmall() {
        return 5;
    }

    static void initDecode() {
        decodeArray1 = new char[]{};
        XORKEY1 = 80;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
