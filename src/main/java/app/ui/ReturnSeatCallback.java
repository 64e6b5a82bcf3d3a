/*
 * Return-leg counterpart of the outbound wagon callback. A tap sets mode to 2 so the seat reply
 * and picker result are applied to return data, and requests that wagon's seats under request code
 * 3. The prior return selection moves into returnWagonList when it has seats and no listed wagon
 * shares its toaTempId. The tapped wagon then becomes the current selection.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.GetSeatByWagonRq;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

final class ReturnSeatCallback implements WagonTrainAdapter.OnWagonClickListener {
    private SeatSelectActivity3 owner;

    ReturnSeatCallback(SeatSelectActivity3 activity) {
      this.owner = activity;
    }

    @Override
    public final void onWagonClick(WagonTrainEntity wagon) {
      this.owner.mode = 2;
      Re_BaseFlightEntity<GetSeatByWagonRq> request = new Re_BaseFlightEntity<>();
      request.data = FlightRequestHelper.fillSessionInfo(this.owner,
              new GetSeatByWagonRq(wagon.doQueryId, wagon.doQueryDataId, wagon.toaTempId));
      this.owner.startPayment(request, 3);
      if (this.owner.selectedReturnWagon != null && this.owner.selectedReturnWagon.customerEntities != null &&
              SeatSelectActivity3.containsTrainEntity(this.owner.selectedReturnWagon, this.owner.returnWagonList)) {
        this.owner.returnWagonList.add(this.owner.selectedReturnWagon);
      }
      this.owner.selectedReturnWagon = wagon;
    }
  }
