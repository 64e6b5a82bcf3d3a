/*
 * Checks every passenger's new name before the rename flow continues. A passenger whose new name
 * is empty, fails the whitespace count, or equals the current last name + separator + first name
 * gets a notification dialog, and the click stops there. Only when all passengers pass does it
 * open the add-on confirmation for CHANGE_NAME with the list and booking result. Null passengers
 * are skipped, and a null or empty list does nothing.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

final class NextClickListener2 implements View.OnClickListener {
  private RenamePassengerActivity activity;

  NextClickListener2(RenamePassengerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (activity.passengers != null && activity.passengers.size() > 0) {
      for (VJPassenger passenger : activity.passengers) {
        if (passenger != null) {
          if (StringUtils.isEmpty(passenger.getNewName())) {
            // The return ends checking at the first bad passenger, so only one dialog shows per
            // click.
            activity.dialog  = new NotificationDialog(activity, activity.getString(R.string.vmb20_pls_input_ho_ten), "", "", new DialogCallback(activity));
            activity.dialog .show();
            return;
          } else if (!StringUtils.isEmpty(passenger.getNewName())
                  && activity.countWhitespace(passenger.getNewName().trim()) == 0) {
            activity.dialog  = new NotificationDialog(activity, activity.getString(R.string.vmb20_label_format_name_invalid), "", "", new DialogCallback(activity));
            activity.dialog .show();
            return;
          } else if (!StringUtils.isEmpty(passenger.getLastName()) && !StringUtils.isEmpty(passenger.getFirstName())
                  && !StringUtils.isEmpty(passenger.getNewName()) && passenger.getNewName().equals(passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName())) {
            activity.dialog  = new NotificationDialog(activity, String.format(activity.getString(R.string.vmb20_pls_passenger_x_not_change_name), passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName())
                    , "", "", new DialogCallback(activity));
            activity.dialog .show();
            return;
          }
        }
      }
      // Reached only after every non-null passenger passed all three checks.
      ActivityHelper.openConfirmVjAddOn(activity, FlightConstants.ChangeType.CHANGE_NAME, activity.passengers, activity.pnrResult, null, null, FlightConstants.RequestCode.Navi);
    }
  }
}
