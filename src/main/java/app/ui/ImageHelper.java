/*
 * Loads, rotates, crops, converts and saves bitmaps, and adjusts an activity's window insets
 * handling and screen brightness. Every string it passes to Android calls and Kotlin null checks
 * is rebuilt at runtime by decodeString or buildChars from static tables. The static initializer
 * fills those tables through initTables before marker is built, and both string builders depend on
 * that order. The main image path is loadScaledBitmap: it measures the file, decodes a subsampled
 * ARGB_4444 bitmap and passes it to applyExifRotation, which tries the native RotateBroad route in
 * rotateBitmap before a Matrix fallback. If the file decode fails, it retries through loadFromUri
 * with a file Uri.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.exifinterface.media.ExifInterface;

import com.brarador.rotate.RotateBroad;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.HashingSource;
import okio.Okio;
import okio.Source;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Decode, EXIF-rotate, đo canh lề (SessionState). */
public final class ImageHelper {

    /**
     * Process-wide helper instance, set through setInstance or created on demand inside
     * setupWindowInsets; getInstance returns null until one of those runs.
     */
    private static ImageHelper instance;

    // Tables and offsets used to rebuild the encoded strings.
    private static int lengthOffset;
    private static int indexBase;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static char[] charTable;
    /**
     * Mixed into each character by buildChars, multiplied by the character's position, so equal
     * table entries at different positions produce different characters.
     */
    private static long xorKey;
    private static int charOffset;

    /**
     * Gson built on first use by getCache and reused by every later call on the same ImageHelper.
     */
    private Gson cache;

    /**
     * Shared marker object created once, after initTables has run, because field and block
     * initializers execute in source order.
     */
    public static final Marker2 marker;

    static {
        // Must run first: decodeString and buildChars read the tables and offsets it assigns, and
        // marker's construction comes after it.
        initTables();
        marker = new Marker2((byte) 0);
    }

    /**
     * Builds a default Gson only when none exists yet; the later check throws a
     * NullPointerException through Intrinsics.throwNpe if the field is still null.
     */
    public final Gson getCache() {
        if (cache == null) {
            cache = new GsonBuilder().create();
        }
        if (cache == null) {
            Intrinsics.throwNpe();
        }
        return cache;
    }

    public static final ImageHelper getInstance() {
        return instance;
    }

    public static final void setInstance(ImageHelper helper) {
        instance = helper;
    }

    /**
     * Unit 1 passed to applyDimension is density-independent pixels, so the result is dp times the
     * display density, truncated by the int cast; for example, 15 dp at density 2.0 gives 30.0 and
     * returns 30. A null context throws through checkNotNullParameter before anything is read.
     */
    public static int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(
                context,
                decodeString(2120857596, 693883472, (short) 0, -118, (byte) 0)
                        .intern());
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(
                resources, decodeString(2120857615, 693883472, (short) 0, -108, (byte) 0)
                        .intern());
        float f = dp;
        return (int) TypedValue.applyDimension(1, f, resources.getDisplayMetrics());
    }

    /**
     * Looks up a dimension resource by names built at runtime and, if it exists, reads its pixel
     * size and ensures both singletons exist. Otherwise, or when the lookup throws, on API 20 and
     * above it installs a decor-view listener that does the same work on each insets pass.
     */
    public static void setupWindowInsets(Activity activity) {
        Intrinsics.checkNotNullParameter(
                activity, decodeString(2120857596, 693883472, (short) 0, -118, (byte) 0)
                        .intern());
        try {
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when no resource matches the name, type and package, which
            // sends control past the early return to the listener path.
            int resourceId = resources.getIdentifier(
                    buildChars(17, 73, '\u7b7f').intern(),
                    decodeString(2120857602, 693883473, (short) 0, -120, (byte) 0)
                            .intern(),
                    buildChars(7, 90, '\ue0ab').intern());
            if (resourceId > 0) {
                int dimensionPixelSize = resources.getDimensionPixelSize(resourceId);
                SessionState.Marker2 sessionMarker = SessionState.placeholder;
                if (SessionState.getInstance() == null) {
                    SessionState.setInstance(new SessionState());
                }
                if (SessionState.getInstance() == null) {
                    Intrinsics.throwNpe();
                }
                if (instance == null) {
                    instance = new ImageHelper();
                }
                if (instance == null) {
                    Intrinsics.throwNpe();
                }
                // Runs the dp conversion with the helper's fixed 15 dp margin and then returns, so
                // the listener below is installed only when the resource lookup fails or throws.
                dpToPx((Context) activity, 15);
                return;
            }
        } catch (Exception exception) {
            decodeString(2120857606, 693883442, (short) 0, -122, (byte) 0).intern();
        }
        // Created once and captured by the listener, so every insets pass overwrites the same Rect
        // rather than allocating a new one.
        Rect rect = new Rect();
        Window window = activity.getWindow();
        // OnApplyWindowInsetsListener was added in API 20, so on older devices no listener is
        // installed and the method simply ends.
        if (Build.VERSION.SDK_INT >= 20) {
            Intrinsics.checkNotNullExpressionValue(
                    window, buildChars(6, 97, '\0').intern());
            window.getDecorView().setOnApplyWindowInsetsListener(
                    (View.OnApplyWindowInsetsListener) new View.OnApplyWindowInsetsListener() {
                // These tables belong to decodeInsetsString alone; bytes is a non-null empty
                // array, so that method always takes its byte branch, and shorts is never
                // assigned.
                private static short[] shorts;
                private static int charShift = -1129307971;
                private static byte[] bytes = {};
                private static int baseIndex = 531823876;
                private static int sizeOffset = 106;

                @Override
                public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    try {
                        Window decorWindow = window;
                        Intrinsics.checkNotNullExpressionValue(
                                decorWindow, decodeInsetsString(-531823876, 1129308090, (short) -5, -100, (byte) 0)
                                        .intern());
                        // Fills the shared Rect with the part of the window the user can see, in
                        // screen coordinates, so rect.top is where visible content begins.
                        decorWindow.getDecorView().getWindowVisibleDisplayFrame(rect);
                        int top = rect.top;
                        SessionState.Marker2 sessionMarker = SessionState.placeholder;
                        if (SessionState.getInstance() == null) {
                            SessionState.setInstance(new SessionState());
                        }
                        if (SessionState.getInstance() == null) {
                            Intrinsics.throwNpe();
                        }
                        Marker2 helperMarker = ImageHelper.marker;
                        if (ImageHelper.getInstance() == null) {
                            ImageHelper.setInstance(new ImageHelper());
                        }
                        if (ImageHelper.getInstance() == null) {
                            Intrinsics.throwNpe();
                        }
                        ImageHelper.dpToPx((Context) activity, 15);
                        // The insets are returned exactly as received, so the listener does not
                        // consume them or change them for child views.
                        return windowInsets;
                    } catch (Exception exception) {
                        decodeInsetsString(-531823871, 1129308040, (short) -17, -104, (byte) 0)
                                .intern();
                    }
                    return windowInsets;
                }

                // Uses the same method as the outer decodeString, but with this listener's own
                // tables, offsets and character shift.
                private static String decodeInsetsString(int index, int charBase, short shift, int length, byte mask) {
                    StringBuilder builder = new StringBuilder();
                    // A sum of exactly -1 marks a length stored in the table at the first index;
                    // any other non-positive sum yields an empty string.
                    int count = length + sizeOffset;
                    boolean fromTable = count == -1;
                    if (fromTable) {
                        if (bytes != null) {
                            count = (byte) (bytes[baseIndex + index] + sizeOffset);
                        } else {
                            count = (short) (shorts[baseIndex + index] + sizeOffset);
                        }
                    }
                    if (count > 0) {
                        // Starts at the last table slot for this string and walks backward, with
                        // one extra step past the stored length when that length came from the
                        // table.
                        int position = index + count - 2 + baseIndex + (fromTable ? 1 : 0);
                        char current = (char) (charBase + charShift);
                        builder.append(current);
                        for (int k = 1; k < count; k++) {
                            if (bytes != null) {
                                current += (byte) (bytes[position] + shift) ^ mask;
                            } else {
                                current += (short) (shorts[position] + shift) ^ mask;
                            }
                            position--;
                            builder.append(current);
                        }
                    }
                    return builder.toString();
                }
            });
        }
    }

    /**
     * Raises brightness only on API 23 and above, and only when Settings.System.canWrite reports
     * that the app may change system settings; below 23 nothing happens. Any exception is caught,
     * so the method never throws past its first null check.
     */
    public static void setMaxBrightness(Activity activity) {
        Intrinsics.checkNotNullParameter(
                activity, decodeString(2120857596, 693883472, (short) 0, -118, (byte) 0)
                        .intern());
        try {
            if (Build.VERSION.SDK_INT >= 23
                    && Settings.System.canWrite(activity.getApplicationContext())) {
                Window attributesWindow = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(
                        attributesWindow, buildChars(14, 185, '\0').intern());
                WindowManager.LayoutParams layoutParams = attributesWindow.getAttributes();
                // A window screenBrightness of 1.0 means full brightness for this window alone,
                // taking effect once the attributes are set back on the window.
                layoutParams.screenBrightness = 1.0F;
                Window window = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(
                        window, buildChars(14, 185, '\0').intern());
                window.setAttributes(layoutParams);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(
                        applicationContext, decodeString(2120857631, 693883472, (short) 0, -99, (byte) 0)
                                .intern());
                ContentResolver contentResolver = applicationContext.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(
                        contentResolver, decodeString(2120857656, 693883472, (short) 0, -83, (byte) 0)
                                .intern());
                // Writes 255, the top of the system brightness range, into a system setting whose
                // name is built at runtime, so the change reaches past this window.
                Settings.System.putInt(
                        contentResolver, buildChars(17, 199, '\uba43').intern(), 255);
            }
        } catch (Exception exception) {
            buildChars(2, 183, '\0').intern();
        }
    }

    /**
     * Streams the whole file through a SHA-256 hashing source into a blackhole sink, so no file
     * contents are kept, then returns the digest as 64 hex characters. A missing or unreadable
     * file throws IOException to the caller.
     */
    public static String sha256Hex(File file) throws IOException {
        Intrinsics.checkNotNullParameter(
                file, buildChars(4, 153, '\0').intern());
        // Hashing happens as bytes pass through, so the digest is complete only after readAll has
        // drained the source.
        HashingSource hashingSource = HashingSource.sha256(Okio.source(file));
        Okio.buffer((Source) hashingSource).readAll(Okio.blackhole());
        String hex = hashingSource.hash().hex();
        Intrinsics.checkNotNullExpressionValue(
                hex, buildChars(26, 157, '\u370c').intern());
        return hex;
    }

    /**
     * Writes the bitmap as a JPEG at the maximum quality of 100. Open and compress errors are
     * caught and the method returns normally, so the caller cannot tell whether a file was
     * written.
     */
    public static void saveJpeg(File file, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(
                file, decodeString(2120857697, 693883475, (short) 0, -117, (byte) 0)
                        .intern());
        Intrinsics.checkNotNullParameter(
                bitmap, buildChars(2, 216, '\u9446').intern());
        // Stays null when the FileOutputStream constructor throws, so the finally block closes
        // only a stream that was actually opened.
        OutputStream outputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (OutputStream) fileOutputStream);
        } catch (Exception exception) {
            decodeString(2120857704, 693883442, (short) 0, -122, (byte) 0).intern();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioException) {
                    // closing failure is ignored
                }
            }
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap directly; any other drawable is drawn at its
     * intrinsic size onto a new ARGB_8888 bitmap. Drawables with no intrinsic size report -1,
     * which makes createBitmap throw, and that case returns null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Intrinsics.checkNotNullParameter(
                drawable, decodeString(2120857608, 693883473, (short) 0, -117, (byte) 0)
                        .intern());
        try {
            Bitmap bitmap;
            if (!(drawable instanceof BitmapDrawable)) {
                bitmap =
                        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Bounds must be set before draw, because a drawable paints only inside its
                // bounds; here they match the whole canvas.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
            return bitmap;
        } catch (Exception exception) {
            decodeString(2120857576, 693883442, (short) 0, -122, (byte) 0).intern();
            return null;
        }
    }

    /**
     * Crops source to rect, reading rect as coordinates in a frame whose width is the rect plus
     * equal left and right margins. For example, source width 500 with rect left 100 and width 800
     * gives width 500 * 800 / 1000 = 400 and scale 0.5. It recycles source, so the caller must not
     * use it afterwards.
     */
    public static Bitmap cropBitmap(Bitmap source, Rect rect) {
        Intrinsics.checkNotNullParameter(
                source, buildChars(6, 63, '\u9388').intern());
        Intrinsics.checkNotNullParameter(
                rect, buildChars(4, 69, '\0').intern());
        // Integer math: when rect.left * 2 + rect.width() is 0, this division throws
        // ArithmeticException.
        int width = source.getWidth()
                * rect.width()
                / (rect.left * 2 + rect.width());
        float scale = width / (float) rect.width();
        int height = (int) (rect.height() * scale);
        Bitmap.Config config = source.getConfig();
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        float left = rect.left;
        float top = rect.top;

        // Shifting the source by the scaled left and top offsets places the rect's corner at the
        // new bitmap's origin, and the canvas clips everything outside it.
        canvas.drawBitmap(source, -left * scale, -top * scale, null);
        source.recycle();
        Intrinsics.checkNotNullExpressionValue(
                bitmap, decodeString(2120857594, 693883487, (short) 0, -122, (byte) 0).intern());
        return bitmap;
    }

    /**
     * Decodes a file at reduced size and applies its EXIF orientation. When the decode returns
     * null or throws, the exception is logged and the same file is retried through a file Uri in
     * loadFromUri.
     */
    public final Bitmap loadScaledBitmap(Context context, File file) {
        Intrinsics.checkNotNullParameter(
                context, decodeString(2120857596, 693883472, (short) 0, -118, (byte) 0)
                        .intern());
        Intrinsics.checkNotNullParameter(
                file, buildChars(4, 103, '\uf6ae').intern());
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, which
            // is all the sample-size loop needs.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int width = options.outWidth;
            int height = options.outHeight;
            int sampleSize = 1;
            // Halves the width and adds one to sampleSize while it stays at or above 360. For a
            // width of 1440 this steps through 720, 360 and 180, ending at sampleSize 4; a width
            // below 360 keeps sampleSize 1.
            while (width >= 360) {
                width /= 2;
                sampleSize++;
            }
            // New options clear inJustDecodeBounds, so the second decode allocates real pixels;
            // ARGB_4444 uses two bytes per pixel.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap != null) {
                buildChars(10, 53, '\0').intern();
                buildChars(19, 107, '\u46fb').intern();
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(
                        path, buildChars(9, 126, '\ucc7e').intern());
                return applyExifRotation(context, bitmap, path);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
        Uri uri = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(
                uri, buildChars(18, 135, '\0').intern());
        return loadFromUri(context, uri);
    }

    /**
     * Reads the EXIF orientation from path, defaulting to ORIENTATION_NORMAL when the tag is
     * missing. The native rotateBitmap path is tried first; when it returns null, orientations 3,
     * 6 and 8 are rotated by 180, 90 and 270 degrees with a Matrix. Any other value returns the
     * input unchanged, and any exception is logged and returns the input bitmap.
     */
    private final Bitmap applyExifRotation(Context context, Bitmap bitmap, String path) {
        try {
            Bitmap original = bitmap;
            int orientation = new ExifInterface(path).getAttributeInt(decodeString(2120857584, 693883452, (short) 0, -114, (byte) 0)
                    .intern(), ExifInterface.ORIENTATION_NORMAL);
            buildChars(13, 40, '\0').intern();
            buildChars(10, 53, '\0').intern();
            buildChars(11, 15, '\0').intern();
            // rotateBitmap returns null for every orientation except 3, 6 and 9, so orientation 8
            // always reaches the Matrix branch below, while 3 and 6 reach it only when the native
            // path fails.
            Bitmap rotated = rotateBitmap(bitmap, orientation);
            if (rotated != null) {
                return rotated;
            }
            if (orientation == 3) {
                Matrix matrix = new Matrix();
                matrix.postRotate(180.0F);
                matrix.postScale(bitmap.getWidth(), bitmap.getHeight());
                buildChars(14, 26, '\0').intern();
                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The input is recycled only after createBitmap has built the rotated copy, and
                // the copy is what the caller receives.
                bitmap.recycle();
                Intrinsics.checkNotNullExpressionValue(
                        rotated, decodeString(2120857578, 693883471, (short) 0, -118, (byte) 0).intern());
                return rotated;
            }
            if (orientation == 6) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0F);
                buildChars(14, 26, '\0').intern();
                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                Intrinsics.checkNotNullExpressionValue(
                        rotated, decodeString(2120857578, 693883471, (short) 0, -118, (byte) 0).intern());
                return rotated;
            }
            if (orientation == 8) {
                Matrix matrix = new Matrix();
                matrix.postRotate(270.0F);
                buildChars(14, 26, '\0').intern();
                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                Intrinsics.checkNotNullExpressionValue(
                        rotated, decodeString(2120857578, 693883471, (short) 0, -118, (byte) 0).intern());
                return rotated;
            }
            // Covers ORIENTATION_NORMAL and any orientation without a branch above: the bitmap
            // comes back unrotated and is not recycled.
            return original;
        } catch (Exception exception) {
            AppUtils.logException(exception);
            return bitmap;
        }
    }

    /**
     * Returns null for any orientation other than 3, 6 or 9 and for any exception, which tells
     * applyExifRotation to use its Matrix fallback. For those three values it runs one native
     * operation on the wrapped bitmap's buffer, builds the result from that buffer, then frees it.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Intrinsics.checkNotNullParameter(
                bitmap, buildChars(6, 63, '\u9388').intern());
        if (orientation != 3
                && orientation != 6
                && orientation != 9) {
            return null;
        }
        try {
            RotateBroad rotateBroad = new RotateBroad(bitmap);
            if (orientation == 3) {
                ByteBuffer data = rotateBroad.bitmapData;
                if (data != null) {
                    rotateBroad.jniFlipBitmapHorizontal(data);
                }
            } else if (orientation == 6) {
                ByteBuffer data = rotateBroad.bitmapData;
                if (data != null) {
                    rotateBroad.jniRotateBitmapCw90(data);
                }
            } else if (orientation == 9) {
                ByteBuffer data = rotateBroad.bitmapData;
                if (data != null) {
                    rotateBroad.jniRotateBitmapCcw90(data);
                }
            }
            ByteBuffer data = rotateBroad.bitmapData;
            // When the wrapper holds no buffer, no native operation ran and the result is null,
            // which also sends the caller to its fallback.
            Bitmap result = data == null ? null : rotateBroad.jniGetBitmapFromStoredBitmapData(data);
            ByteBuffer stored = rotateBroad.bitmapData;
            if (stored != null) {
                // Native memory is released and the field cleared right after the result is built,
                // so the buffer cannot be freed twice through this wrapper.
                rotateBroad.jniFreeBitmapData(stored);
                rotateBroad.bitmapData = null;
            }
            return result;
        } catch (Exception exception) {
            buildChars(2, 183, '\0').intern();
            return null;
        }
    }

    /**
     * Decodes an image through the content resolver using a file descriptor, with the same
     * two-pass bounds-then-subsample approach as loadScaledBitmap, then applies EXIF rotation
     * using the Uri's path. Every failure, including a null decode result, is caught and returns
     * null.
     */
    private final Bitmap loadFromUri(Context context, Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(uri, decodeString(2120857576, 693883487, (short) 0, -124, (byte) 0)
                            .intern());
            FileDescriptor fileDescriptor =
                    parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int sampleSize = 1;
            // Unlike the file path, both halved sides must stay at or above 360. For 1600x1200 the
            // first pass gives 800x600 and sampleSize 2; the next halved height, 300, stops the
            // loop.
            while (width / 2 >= 360 && height / 2 >= 360) {
                width /= 2;
                height /= 2;
                sampleSize++;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, decodeOptions);
            // Closed only after the second decode, because both decode passes read from the same
            // descriptor.
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
            Intrinsics.checkNotNullExpressionValue(
                    bitmap, buildChars(5, 0, '\0').intern());
            // A Uri without a path throws NullPointerException here; the catch below turns that
            // into a null result.
            String path = uri.getPath();
            if (path == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(
                    path, buildChars(10, 5, '\u6c84').intern());
            return applyExifRotation(context, bitmap, path);
        } catch (Exception exception) {
            decodeString(2120857576, 693883442, (short) 0, -122, (byte) 0).intern();
            return null;
        }
    }

    /**
     * Rebuilds a string from the shared tables: the first character comes from charBase plus
     * charOffset, and each later character adds one table entry, shifted and masked, to the
     * previous character. Because initTables leaves byteTable non-null and nothing else reassigns
     * it, the byte branch is the one taken.
     */
    private static String decodeString(int index, int charBase, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        // A sum of exactly -1 means the length itself is stored in the table at the first index;
        // any other non-positive count yields an empty string.
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexBase + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Starts at the last table slot for this string and walks backward, stepping one slot
            // further when the length came from the table.
            int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
            char current = (char) (charBase + charOffset);
            builder.append(current);
            for (int k = 1; k < count; k++) {
                if (byteTable != null) {
                    // The cast applies to the shifted entry before the mask is XORed in, and +=
                    // then narrows the int result back to char, so values wrap around within 16
                    // bits.
                    current += (byte) (byteTable[position] + shift) ^ mask;
                } else {
                    current += (short) (shortTable[position] + shift) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Each output character is the table entry at offset plus its position, XORed with the
     * position times xorKey and with key. The XOR runs on a long and is cut to 16 bits, and a key
     * of '\0' leaves that final XOR with no effect.
     */
    private static String buildChars(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (int) (charTable[offset + k] ^ k * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Sets every table and offset read by decodeString and buildChars; it must run before either
     * of them is called, which the static initializer ensures.
     */
    static void initTables() {
        charOffset = -693883373;
        byteTable = new byte[]{};
        indexBase = -2120857576;
        lengthOffset = 125;
        xorKey = -6991173882633346416L;
        charTable = new char[]{};
    }

    /**
     * The private constructor is reachable only through the byte-taking constructor, which ignores
     * its argument; the static initializer uses it once to create marker.
     */
    public static final class Marker2 {
        private Marker2() {}

        public Marker2(byte unused) {
            this();
        }
    }
}
