/*
 * Switches the seat screen from the outbound leg to the return leg when clicked. It flags return
 * mode, shows the return list and header, and hides the outbound ones and this button. It retitles
 * the toolbar on the UI thread and shows continue only if return seats were already chosen.
 * SeatSelectActivity3.onBackPressed reverses these steps.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ReturnButtonClickListener implements View.OnClickListener {
    private SeatSelectActivity3 owner;

    ReturnButtonClickListener(SeatSelectActivity3 activity) {
      this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
      this.owner.inReturnMode = true;
      this.owner.returnRecycler.setVisibility(View.VISIBLE);
      ToolbarController2 toolbarController2 = this.owner.dialogHelper;
      String toolbarText = this.owner.getString(R.string.vt_chon_cho_chieu_ve);
      toolbarController2.activity.runOnUiThread(new ShowMessageRunnable(toolbarController2, toolbarText));
      this.owner.departRecycler.setVisibility(View.GONE);
      this.owner.returnContinueButton.setVisibility(View.GONE);
      this.owner.departLayout.setVisibility(View.GONE);
      this.owner.returnLayout.setVisibility(View.VISIBLE);
      this.owner.continueButton.setVisibility(this.owner.returnSeatsChosen ? View.VISIBLE : View.GONE);
    }
  }
