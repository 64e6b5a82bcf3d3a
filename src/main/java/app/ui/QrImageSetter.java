/*
 * Runs on the UI thread and places a finished QR bitmap into the activity's icon_qr ImageView.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brarador.Agribank3g.R;

public class QrImageSetter implements ItemEventListener, Runnable {
    private AccountHistoryActivity activity;
    private Bitmap bitmap;

    QrImageSetter() {
    }

    public QrImageSetter(AccountHistoryActivity activity, Bitmap image) {
        this.activity = activity;
        this.bitmap = image;
    }

    @Override
    public void run() {
        Activity tmp = this.activity;
        Bitmap bmp = this.bitmap;
        // The view is looked up when the task runs. If the current layout has no icon_qr view, the
        // bitmap is dropped and nothing happens.
        ImageView imgHolder = (ImageView) tmp.findViewById(R.id.icon_qr);
        if (imgHolder != null)
            imgHolder.setImageBitmap(bmp);
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}
