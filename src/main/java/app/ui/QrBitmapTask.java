/*
 * Turns a text into a QR code bitmap for AccountHistoryActivity and passes the result to
 * QrImageSetter on the UI thread. run() encodes the content into an 80 dp square BitMatrix, copies
 * each module into an ARGB pixel array and posts the finished bitmap. Only the final view update
 * touches the UI thread.
 */
package app.ui;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrBitmapTask implements ItemEventListener, Runnable {
    private AccountHistoryActivity activity;
    private String content;

    QrBitmapTask() {
    }

    public QrBitmapTask(AccountHistoryActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        AccountHistoryActivity tmp = this.activity;
        String data = this.content;
        AppUtils.getInstance();
        // The same value is used for width and height, so the requested code is square.
        int QRsize = AppUtils.dpToPx(tmp, 80.0F);
        Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET,
                AccountHistoryActivity.decryptString(new char[]{}, tmp.getPackageName().length() + 34517).intern());
        // A margin of 1 keeps a one-module quiet zone around the code. Level M lets roughly 15% of
        // the code be damaged while it still decodes.
        hintMap.put(EncodeHintType.MARGIN, 1);
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        try {
            BitMatrix result = QrCodeWriter.encode(data, BarcodeFormat.QR_CODE, QRsize, QRsize, hintMap);
            int width = result.getWidth();
            int height = result.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pixels are stored row by row: module (x, y) goes to index y * width + x, so with
            // width 3 the point (2, 1) lands at index 5. Set modules become opaque black and all
            // others opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            // Android views may only be changed on the UI thread, so the ImageView update is
            // posted rather than done here.
            tmp.runOnUiThread(new QrImageSetter(tmp, bmp));
        } catch (Exception e) {
            // On failure no bitmap is posted, and the image view keeps whatever it showed before.
            AccountHistoryActivity.decryptString(new char[]{}, tmp.getPackageName().length() + 32069).intern();
        }
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}
