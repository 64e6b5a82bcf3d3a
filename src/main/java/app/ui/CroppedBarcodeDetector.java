package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.ByteArrayOutputStream;

public final class CroppedBarcodeDetector extends Detector<Barcode> {
    // Counters that steer the opaque branches below.
    private static int branchKey = 1;
    private static int branchState = 0;
    // Encoded character table used by decodeString.
    private static char[] encodedChars = {44, 78};
    private BarcodeDetector detector;
    int referenceHeight;
    Rect cropRect;
    int referenceWidth;

    public CroppedBarcodeDetector(Context context) {
        this.detector = new BarcodeDetector.Builder(context).setBarcodeFormats(256).build();
    }

    @Override
    public final SparseArray<Barcode> detect(Frame frame) {
        int next = branchKey + 43;
        branchState = next % 128;
        SparseArray<Barcode> detected = this.detector.detect(cropFrame(frame));
        if (next % 2 != 0) {
            // Always throws a NullPointerException.
            Object[] none = null;
            int length = none.length;
        }
        if (detected == null) {
            return new SparseArray<>();
        }
        if (detected.size() == 0) {
            SparseArray<Barcode> sparseArray = new SparseArray<>();
            int step = branchState + 65;
            branchKey = step % 128;
            if (step % 2 == 0) {
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
            }
            return sparseArray;
        } else if (detected.size() > 1) {
            return new SparseArray<>();
        } else {
            return detected;
        }
    }

    private Frame cropFrame(Frame frame) {
        int next = branchKey + 69;
        branchState = next % 128;
        if (next % 2 != 0) {
            // Always throws a NullPointerException.
            ((Object) null).hashCode();
        }
        if (this.cropRect == null) {
            int step = branchKey + 55;
            branchState = step % 128;
            if (step % 2 != 0) {
                // Always throws a NullPointerException.
                Object[] none = null;
                int length = none.length;
            }
            return frame;
        }
        try {
            int width = frame.getMetadata().getWidth();
            int height = frame.getMetadata().getHeight();
            float scaleX = ((float) width) / ((float) this.referenceWidth);
            float scaleY = ((float) height) / ((float) this.referenceHeight);
            int right = (int) (((float) this.cropRect.right) * scaleX);
            int left = (int) (((float) this.cropRect.left) * scaleX);
            int bottom = (int) (((float) this.cropRect.bottom) * scaleY);
            int top = (int) (((float) this.cropRect.top) * scaleY);
            YuvImage image = new YuvImage(frame.getGrayscaleImageData().array(), 17, width, height, null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(left, top, right, bottom), 90, byteArrayOutputStream);
            byte[] jpeg = byteArrayOutputStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            return new Frame.Builder().setBitmap(bitmap).setRotation(frame.getMetadata().getRotation()).build();
        } catch (Exception e) {
            decodeString(false, new int[]{0, 2, 0, 1}, new byte[]{(byte) 0, (byte) 1}).intern();
            return frame;
        }
    }

    // Decodes a slice of encodedChars: bit expansion, rotation, optional reversal and subtraction.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int subtrahend = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int step = branchState + 117;
            branchKey = step % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                int loopStep = branchKey + 29;
                branchState = loopStep % 128;
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (subtrahend > 0) {
            int step = branchKey + 93;
            branchState = step % 128;
            int index = 0;
            while (index < length) {
                int loopStep = branchState + 81;
                branchKey = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] = (char) (chars[index] >>> params[4]);
                    index += 15;
                    continue;
                }
                chars[index] = (char) (chars[index] - params[2]);
                index++;
            }
        }
        return new String(chars);
    }
}
