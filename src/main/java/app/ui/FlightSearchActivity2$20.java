/*
 * Click handler that opens the filter screen for the ChieuVe direction. It first records ChieuVe
 * through access$4300. It then builds five ArrayList<FlightCommonEntity> lists from a separate set
 * of ten activity values, each pair passed to TicketUtils.decryptData and the result parsed with
 * Gson. Finally it hands the lists to ActivityHelper.openFilter with request code AirportNew.
 */
package app.ui;

import com.google.gson.Gson;

import android.view.View;

import com.brarador.ticketlib.Utils.ActivityHelper;

final class FlightSearchActivity2$20 implements View.OnClickListener {
   private FlightSearchActivity2 activity;

   FlightSearchActivity2$20(FlightSearchActivity2 p1) {
      this.activity = p1;
   }

   @Override
   public void onClick(View v) {
      // The direction is stored first, before any of the decrypt and parse calls run.
      FlightSearchActivity2.access$4300(this.activity, FlightConstants.Direction2.ChieuVe);
      // The five lists are built in argument order, and Gson throws JsonSyntaxException if a
      // decrypted string is not valid JSON for the list type.
      ActivityHelper.openFilter(this.activity, new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$5200(this.activity), FlightSearchActivity2.access$5600(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$5400(this.activity), FlightSearchActivity2.access$5500(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$5700(this.activity), FlightSearchActivity2.access$5800(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$5900(this.activity), FlightSearchActivity2.access$6000(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$6200(this.activity), FlightSearchActivity2.access$6100(this.activity)), new FlightSearchActivity2$19().getType()), FlightConstants.RequestCode.AirportNew);
   }
}
