/*
 * Describes one ancillary selection as passenger, flight and ancillary ids. It extends no class,
 * so its JSON object holds only these three numbers; it serves as a list entry in the
 * add-ancillary confirmation.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_AncillaryItem {
  @Expose
  private long passengerId;

  @Expose
  private long flight_id;

  @Expose
  private long ancillaryId;

  public Re_AncillaryItem(long passengerId, long flight_id, long ancillaryId) {
    this.passengerId = passengerId;
    this.flight_id = flight_id;
    this.ancillaryId = ancillaryId;
  }
}
