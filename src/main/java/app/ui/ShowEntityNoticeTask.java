/*
 * Runnable that shows an EntityNoticeDialog with the notice title, the entity's Des text and an
 * agree button; confirming it finishes the activity.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.Entity;

final class ShowEntityNoticeTask implements Runnable {
    /**
     * Package-visible so EntityNoticeDialog can finish this activity through outer.activity.
     */
    final OtpConfirmActivity activity;
    private Entity entity;


    ShowEntityNoticeTask(OtpConfirmActivity activity, Entity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        new EntityNoticeDialog(this, this.activity, this.activity.getString(R.string.Lable_thongbao), this.entity.Des, this.activity.getString(R.string.Button_Agree));
    }
}
