/*
 * Handles a tap on an outbound wagon. It sets the activity's mode to 1 so later replies are
 * applied to the outbound leg, and requests that wagon's seats under request code 3. If the
 * previously selected outbound wagon already holds seats and isn't in departWagonList yet, it is
 * moved there. The tapped wagon then becomes the current selection.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.GetSeatByWagonRq;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

final class DepartSeatCallback implements WagonTrainAdapter.OnWagonClickListener {
    private SeatSelectActivity3 owner;

    DepartSeatCallback(SeatSelectActivity3 activity) {
      this.owner = activity;
    }

    @Override
    public final void onWagonClick(WagonTrainEntity wagon) {
      this.owner.mode = 1;
      Re_BaseFlightEntity<GetSeatByWagonRq> request = new Re_BaseFlightEntity<>();
      request.data = FlightRequestHelper.fillSessionInfo(owner,
              new GetSeatByWagonRq(wagon.doQueryId, wagon.doQueryDataId, wagon.toaTempId));
      owner.startPayment(request, 3);
      if (owner.selectedDepartWagon != null && owner.selectedDepartWagon.customerEntities != null &&
              SeatSelectActivity3.containsTrainEntity(owner.selectedDepartWagon, owner.departWagonList)) {
        owner.departWagonList.add(owner.selectedDepartWagon);
      }
      owner.selectedDepartWagon = wagon;
    }
  }
