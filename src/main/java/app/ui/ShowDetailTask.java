/*
 * Runnable that fills and reveals the controller's detail panel from the entity captured at
 * construction, so it must run on the UI thread.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.DetailEntity;

public final class ShowDetailTask implements Runnable {
    private ToolbarController controller;
    private DetailEntity entity;

    public ShowDetailTask(ToolbarController controller, DetailEntity entity) {
        this.controller = controller;
        this.entity = entity;
    }

    @Override
    public final void run() {
        controller.detailLayout.setVisibility(View.VISIBLE);
        controller.detailNameText.setText(this.entity.name);
        controller.detailValueText.setText(this.entity.value);
        // icLeft is used as a drawable resource id, and the icon is then tinted with the colour
        // the current theme gives vmb20_direct.
        controller.detailIcon.setImageResource(this.entity.icLeft);
        boolean enabled = TicketSession.enabled;
        controller.detailIcon.setColorFilter(AppUtils4.getThemeColor(controller.context, com.brarador.Agribank3g.R.attr.vmb20_direct));
    }


}
