/*
 * Gathers payment, company and billing details for an invoice request. All ten fields are set once
 * by the constructor and have no getters, so they are read only reflectively, as Gson
 * serialization does.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class RE_EBillEntity extends Re_FlightThamSoEntity {
  /**
   * Plain Expose lets Gson both write and read these fields, unlike the deserialize = false fields
   * in sibling requests.
   */
  @Expose
  private String paymentCode;

  @Expose
  private String compName;

  @Expose
  private String compTaxCode;

  @Expose
  private String compAddress;

  @Expose
  private String billMethod;

  @Expose
  private String billAddress;

  @Expose
  private String billPhone;

  @Expose
  private String billReceiver;

  @Expose
  private String billEmail;

  @Expose
  private String serviceCode;

  public RE_EBillEntity(String paymentCode, String compName, String compTaxCode, String compAddress,
      String billMethod, String billAddress, String billPhone, String billReceiver, String billEmail,
      String serviceCode) {
    this.paymentCode = paymentCode;
    this.compName = compName;
    this.compTaxCode = compTaxCode;
    this.compAddress = compAddress;
    this.billMethod = billMethod;
    this.billAddress = billAddress;
    this.billPhone = billPhone;
    this.billReceiver = billReceiver;
    this.billEmail = billEmail;
    this.serviceCode = serviceCode;
  }
}
