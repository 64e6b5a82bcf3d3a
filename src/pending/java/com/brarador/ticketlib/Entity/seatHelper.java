package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class seatHelper {

  /**
   * Each field carries a JsonField key equal to its own name, so renaming a field leaves its key
   * unchanged unless the annotation is edited too.
   */
  @JsonField(value = "seatKey")
  private String seatKey;
  @JsonField(value = "color")
  private String color;
  @JsonField(value = "seatName")
  private String seatName;
  @JsonField(value = "amount")
  private double amount;
  @JsonField(value = "exits")
  private boolean exits;
  @JsonField(value = "note")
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
