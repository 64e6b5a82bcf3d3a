package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * E-bill request. Fields are private with no getters, so they can only be set through the
 * constructor.
 */
public class RE_EBillEntity extends Re_FlightThamSoEntity {
  /**
   * The annotation is used without attributes here, unlike most sibling request classes.
   */
  @JsonOptions
  private String paymentCode;

  @JsonOptions
  private String compName;

  @JsonOptions
  private String compTaxCode;

  @JsonOptions
  private String compAddress;

  @JsonOptions
  private String billMethod;

  @JsonOptions
  private String billAddress;

  @JsonOptions
  private String billPhone;

  @JsonOptions
  private String billReceiver;

  @JsonOptions
  private String billEmail;

  @JsonOptions
  private String serviceCode;

  /**
   * Arguments are assigned in declaration order; swapping two strings compiles silently because
   * they share a type.
   */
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
