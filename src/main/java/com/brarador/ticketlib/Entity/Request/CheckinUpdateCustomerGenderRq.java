/*
 * Carries a request that sets passenger genders. The constructor fills three identifiers and a
 * list of per-passenger gender entries, and Gson writes them all out as JSON.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class CheckinUpdateCustomerGenderRq extends Re_FlightThamSoEntity{
  /**
   * With deserialize = false, Gson writes this field but never fills it when parsing. Expose only
   * takes effect when the Gson instance excludes unannotated fields.
   */
  @Expose(deserialize = false)
  public long ckin_req_id;
  @Expose(deserialize = false)
  public long mb_checkin_id;
  @Expose(deserialize = false)
  public String rq_id;
  /**
   * The list is stored by reference, so entries the caller adds afterwards still appear when the
   * request is serialized.
   */
  @Expose(deserialize = false)
  public ArrayList<CutomerEntity> pax_gender;

  public CheckinUpdateCustomerGenderRq(long ckin_req_id,long mb_checkin_id,String rq_id,ArrayList<CutomerEntity> pax_gender) {
    this.ckin_req_id = ckin_req_id;
    this.pax_gender = pax_gender;
    this.mb_checkin_id  = mb_checkin_id;
    this.rq_id= rq_id;
  }

  /**
   * Nested static, so it can be built without an outer instance; each entry becomes a JSON object
   * with gender and pax_id keys.
   */
  public static class CutomerEntity{
    public CutomerEntity(String gender, String pax_id) {
      this.gender = gender;
      this.pax_id = pax_id;
    }

    @Expose(deserialize = false)
    public String gender;
    @Expose(deserialize = false)
    public String pax_id;
  }

}
