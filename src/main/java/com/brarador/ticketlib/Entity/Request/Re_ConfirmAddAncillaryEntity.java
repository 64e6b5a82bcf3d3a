/*
 * Bundles a list of ancillary items with rq_id and pnrRequestId. All three fields are private, and
 * with plain Expose Gson both writes and reads them.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_ConfirmAddAncillaryEntity extends Re_FlightThamSoEntity {

  @Expose
  private String rq_id;

  @Expose
  private long pnrRequestId;

  @Expose
  private ArrayList<Re_AncillaryItem> ancillaryReqDetails;

  public Re_ConfirmAddAncillaryEntity(String rq_id, long pnrRequestId,
      ArrayList<Re_AncillaryItem> ancillaryReqDetails) {
    this.rq_id = rq_id;
    this.pnrRequestId = pnrRequestId;
    this.ancillaryReqDetails = ancillaryReqDetails;
  }
}
