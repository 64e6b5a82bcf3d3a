/*
 * Passes a failed ticket response to the activity on the UI side. The entity's mid, when not
 * blank, becomes the error code, and otherwise the code is 0. Its desc, or a fallback string
 * resource when desc is empty, goes to handleError, which shows the error dialog.
 */
package app.ui;

import android.text.TextUtils;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.BaseVXREntity;

final class HandleResultRunnable implements Runnable {
    private TicketRequestTask2 owner;
    private BaseVXREntity entity;

    HandleResultRunnable(TicketRequestTask2 ownerRef, BaseVXREntity entityRef) {
        this.owner = ownerRef;
        this.entity = entityRef;
    }

    @Override
    public final void run() {
        int errorCode = 0;
        if (!StringUtils.isBlank(this.entity.mid)) {
            // parseInt throws NumberFormatException if mid is not a plain integer, for example
            // "12a".
            errorCode = Integer.parseInt(this.entity.mid);
        }
        if (!this.owner.activity.isFinishing()) {
            String errorMsg = this.entity.desc;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = this.owner.activity.getResources().getString(R.string.vxr_interface_giandoan);
            }
            this.owner.activity.handleError(errorCode, errorMsg);
        }
    }
}
