package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback implements ResultCallback {
   private BookingMapPresenter controller;

   public void onResult(Result result) {
      BookingMapPresenter presenter = this.controller;
      Status status = ((LocationSettingsResult)result).getStatus();
      switch(status.getStatusCode()) {
      case 0:
         TextHelper.verifyNotNull(BookingMapPresenter.decrypt(58, 647, '\u54ea').intern());
         return;
      case 6:
         // Settings can be fixed by the user: show the resolution dialog
         TextHelper.verifyNotNull(BookingMapPresenter.decrypt(111, 474, '\u5e8d').intern());

         try {
            status.startResolutionForResult(presenter.getBaseActivity(), 2021);
            return;
         } catch (IntentSender.SendIntentException ex) {
            TextHelper.ensureNotNull(BookingMapPresenter.decrypt(62, 585, '\u0000').intern());
            return;
         }
      case 8502:
         TextHelper.verifyNotNull(BookingMapPresenter.decrypt(101, 373, '\u5c70').intern());
         return;
      default:
      }
   }

   public LocationSettingsCallback(BookingMapPresenter controller) {
      this.controller = controller;
   }
}
