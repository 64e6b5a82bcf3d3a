package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are public and have no accessors, so callers read and write them directly.
 */
public class segmentsEntity {

  @SerializedName("origCode")
  public String origCode;       // Mã sân bay đi
  @SerializedName("origName")
  public String origName;           // Tên sân bay đi
  @SerializedName("dtDept")
  public String dtDept;              // Thời gian bay

}
