package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

/**
 * Fields are public and have no accessors, so callers read and write them directly.
 */
public class segmentsEntity {

  @JsonField(value = "origCode")
  public String origCode;       // Mã sân bay đi
  @JsonField(value = "origName")
  public String origName;           // Tên sân bay đi
  @JsonField(value = "dtDept")
  public String dtDept;              // Thời gian bay

}
