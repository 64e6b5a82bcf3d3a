/*
 * Serves two separate roles. As a Lottie shape model it keeps a name, a transform, two animatable
 * float values and a hidden flag, and createContent passes itself to a new RepeaterContent for the
 * given drawable and layer. As a utility, the static encode builds a QR code with ZXing's Encoder
 * and scales its module grid by a whole-number factor. The result is centred in a BitMatrix at
 * least as large as the request plus a quiet zone.
 */
package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.io.Serializable;
import java.util.Map;

public final class QrCodeWriter implements ContentModels.ViewFactory {
    public static Context appContext;
    public String name;
    public AnimatableTransform transform;
    public AnimatableFloatValue primaryValue;
    public AnimatableFloatValue secondaryValue;
    private boolean hidden;

    public interface Tag extends Serializable {
    }

    public interface Checkable2 {
        boolean isReady();

        boolean isValid();
    }

    public static Checkable2 readinessCheck;

    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final TreeNode2 createContent(LottieDrawable host, BaseLayer layer) {
        return new RepeaterContent(host, layer, this);
    }

    public QrCodeWriter(String str, AnimatableFloatValue paint2, AnimatableFloatValue paint22, AnimatableTransform repeaterTransform, boolean z) {
        this.name = str;
        this.primaryValue = paint2;
        this.secondaryValue = paint22;
        this.transform = repeaterTransform;
        this.hidden = z;
    }

    public QrCodeWriter() {
    }

    /**
     * hints must not be null, because its keys are checked without a null test.
     */
    public static BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        // Zero is accepted and makes the output take the code's natural size, quiet zone included.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            // The hint's toString is passed to valueOf, so it may be the enum constant or its name
            // such as M; an unknown name throws IllegalArgumentException.
            level = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        int margin = 4;
        if (hints.containsKey(EncodeHintType.MARGIN)) {
            // Margin counts modules on each side; a non-numeric hint throws NumberFormatException.
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }
        ByteMatrix matrix = Encoder.encode(contents, level, hints).getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int inputWidth = matrix.getWidth();
        int inputHeight = matrix.getHeight();
        int quietZone = margin << 1;
        int qrWidth = inputWidth + quietZone;
        int qrHeight = quietZone + inputHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        // Example: a 21-module code with margin 4 gives qrWidth 29. For a 200x200 request,
        // multiple is 200/29 = 6 and leftPadding is (200 - 126)/2 = 37, so leftover pixels widen
        // the quiet zone instead of stretching modules.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < inputWidth) {
                // Dark modules hold 1; each becomes a multiple-by-multiple block at the matching
                // output position.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }
}
