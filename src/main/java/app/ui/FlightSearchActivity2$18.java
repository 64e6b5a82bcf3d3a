/*
 * Click handler that opens the filter screen for the ChieuDi direction. It first records ChieuDi
 * through access$4300. It then builds five ArrayList<FlightCommonEntity> lists, each made by
 * passing a pair of activity values to TicketUtils.decryptData and parsing the result with Gson.
 * Finally it hands the lists to ActivityHelper.openFilter with request code AirportNew.
 */
package app.ui;

import com.google.gson.Gson;

import android.view.View;

import com.brarador.ticketlib.Utils.ActivityHelper;

final class FlightSearchActivity2$18 implements View.OnClickListener {
   private FlightSearchActivity2 activity;

   FlightSearchActivity2$18(FlightSearchActivity2 p1) {
      this.activity = p1;
   }

   @Override
   public void onClick(View v) {
      // The direction is stored first, before any of the decrypt and parse calls run.
      FlightSearchActivity2.access$4300(this.activity, FlightConstants.Direction2.ChieuDi);
      // The five lists are built in argument order, and Gson throws JsonSyntaxException if a
      // decrypted string is not valid JSON for the list type.
      ActivityHelper.openFilter(this.activity, new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$4200(this.activity), FlightSearchActivity2.access$3900(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$4500(this.activity), FlightSearchActivity2.access$4700(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$4600(this.activity), FlightSearchActivity2.access$4800(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$4400(this.activity), FlightSearchActivity2.access$5000(this.activity)), new FlightSearchActivity2$19().getType()), new Gson().fromJson(TicketUtils.decryptData(FlightSearchActivity2.access$5300(this.activity), FlightSearchActivity2.access$4900(this.activity)), new FlightSearchActivity2$19().getType()), FlightConstants.RequestCode.AirportNew);
   }
}
