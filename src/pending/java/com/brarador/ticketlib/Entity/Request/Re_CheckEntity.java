package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;
import app.ui.JsonField;

/**
 * serviceType is private with no getter, so it is reachable only through the constructor.
 */
public class Re_CheckEntity extends Re_FlightThamSoEntity {

  @JsonOptions(serialize = true,deserialize = false)
  @JsonField(value = "pnrRequestId")
  public long pnrRequestId;
  @JsonOptions(serialize = true,deserialize = false)
  @JsonField(value = "serviceType")
  private String serviceType;

  /**
   * pnrRequestId is a long here, but a String in Re_DetailPriceVJ and Re_FeeRenameEntity.
   */
  public Re_CheckEntity(long pnrRequestId, String serviceType) {
    this.pnrRequestId = pnrRequestId;
    this.serviceType = serviceType;
  }

}
