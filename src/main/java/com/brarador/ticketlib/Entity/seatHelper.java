package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class seatHelper {

  /**
   * Each field carries a SerializedName key equal to its own name, so renaming a field leaves its key
   * unchanged unless the annotation is edited too.
   */
  @SerializedName("seatKey")
  private String seatKey;
  @SerializedName("color")
  private String color;
  @SerializedName("seatName")
  private String seatName;
  @SerializedName("amount")
  private double amount;
  @SerializedName("exits")
  private boolean exits;
  @SerializedName("note")
  private String note;


  public String getSeatKey() {
    return seatKey;
  }

  public void setSeatKey(String seatKey) {
    this.seatKey = seatKey;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getSeatName() {
    return seatName;
  }

  public void setSeatName(String seatName) {
    this.seatName = seatName;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  /**
   * Boolean getter uses the "is" prefix with the field name as it stands.
   */
  public boolean isExits() {
    return exits;
  }

  public void setExits(boolean exits) {
    this.exits = exits;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

}
