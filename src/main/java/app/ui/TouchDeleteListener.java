/*
 * Maps a finger-down on the suggest list to a row. If the touch lands in the delete strip, it
 * builds a confirm dialog whose delete button carries that row index into DeleteClickListener. The
 * row and the strip are worked out from the activity's screen size in whole-percent units, not
 * from the child views.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.brarador.Agribank3g.R;

/**
 * Detects taps on the delete area of a row in the suggest list.
 */
final class TouchDeleteListener implements View.OnTouchListener {
    final SearchActivity owner;


    TouchDeleteListener(SearchActivity owner) {
        this.owner = owner;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN is handled, and other actions return false. Every down event is
        // consumed, whether or not it hits a row.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        int widthPercent = owner.screenWidth / 100;
        int widthMax = owner.screenWidth / 100;
        int heightPercent = owner.screenHeight / 100;
        // each row is 19% of the screen height; the delete area spans 70%..85% of the width
        int index = (int) (motionEvent.getY() / (heightPercent * 19));
        // The bounds are exclusive, so on a 1080px-wide screen x must be between 700 and 850.
        // Touches below the last item are ignored.
        if (motionEvent.getX() > widthPercent * 70 && motionEvent.getX() < widthMax * 85 && index < owner.suggestItems.size()) {
            NoticeDialog3 dialog = owner.getDialogHelper().reset().setTitle(owner.getString(R.string.ses_alert_thong_bao)).showMessage(owner.getString(R.string.ses_delete_confirm));
            String cancelText = owner.getString(R.string.ses_no);
            dialog.leftListener = new CancelClickListener7(this);
            // If the button view does not exist yet, only the text is stored next to the listener.
            if (dialog.btnLeft != null) {
                dialog.spacerView.setVisibility(View.VISIBLE);
                dialog.btnLeft.setOnClickListener(dialog.leftListener);
                dialog.btnLeft.setVisibility(View.VISIBLE);
                dialog.btnLeft.setText(cancelText);
            } else {
                dialog.leftText = cancelText;
            }
            String confirmText = owner.getString(R.string.ses_delete);
            dialog.rightListener = new DeleteClickListener(this, index);
            if (dialog.btnRight != null) {
                dialog.btnRight.setOnClickListener(dialog.rightListener);
                dialog.btnRight.setText(confirmText);
            } else {
                dialog.rightText = confirmText;
            }
        }
        return true;
    }
}
