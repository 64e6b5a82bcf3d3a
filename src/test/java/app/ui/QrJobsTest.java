/*
 * Encodes an account number with QrCodeWriter into a 200 by 200 BitMatrix and checks where the
 * code sits in it. It then checks that empty content and a non-QR format both throw
 * IllegalArgumentException.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrJobsTest {

    /**
     * One module of margin and error correction level M. With 21 modules the code is 23 modules
     * across including margin, which is what the pixel checks below are computed from.
     */
    private static Map<EncodeHintType, Object> hints() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        return hints;
    }

    // My QR / the account's QR (QrDetailActivity, QrBitmapTask): the account number becomes a QR code filling the
    // requested square, its 21 modules scaled 8 times and centred inside the one-module margin.
    @Test
    public void accountQrIsScaledAndCentredInTheRequestedSquare() throws Exception {
        BitMatrix qr = QrCodeWriter.encode("1500205123456", BarcodeFormat.QR_CODE, 200, 200, hints());
        assertEquals(200, qr.getWidth());
        assertEquals(200, qr.getHeight());
        // 200 / 23 rounds down to a scale of 8, so the code spans 184 pixels. The 16 spare pixels
        // split into 8 on each side, and adding one 8-pixel margin module puts the first module at
        // 16. That top-left finder corner is dark.
        assertTrue(qr.get(16, 16));
        assertTrue(qr.get(16 + 21 * 8 - 1, 16));
        // One pixel outside on each side is light: 15 on the left and 16 + 168 = 184 on the right.
        assertFalse(qr.get(15, 16));
        assertFalse(qr.get(16 + 21 * 8, 16));
    }

    @Test
    public void emptyContentOrAnotherBarcodeIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> QrCodeWriter.encode("", BarcodeFormat.QR_CODE, 200, 200, hints()));
        assertThrows(IllegalArgumentException.class,
                () -> QrCodeWriter.encode("1500205123456", BarcodeFormat.CODE_128, 200, 200, hints()));
    }
}
