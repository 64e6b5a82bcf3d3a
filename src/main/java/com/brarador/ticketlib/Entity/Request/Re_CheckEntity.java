/*
 * Pairs a numeric pnrRequestId with a serviceType string. serviceType is private and has no
 * getter, so only reflective readers such as Gson see it.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_CheckEntity extends Re_FlightThamSoEntity {

  @Expose(deserialize = false)
  @SerializedName("pnrRequestId")
  public long pnrRequestId;
  @Expose(deserialize = false)
  @SerializedName("serviceType")
  private String serviceType;

  public Re_CheckEntity(long pnrRequestId, String serviceType) {
    this.pnrRequestId = pnrRequestId;
    this.serviceType = serviceType;
  }

}
