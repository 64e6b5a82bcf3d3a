package com.brarador.ticketlib.Entity;

import app.ui.CharCipher;
import com.google.gson.annotations.SerializedName;
import app.ui.CharCipher;

public class SegmentQH implements Cloneable {
   private static int branchState = 1;
   private static char cipherKey = '\u0002';
   private static int branchToggle;
   private static char[] cipherTable = {};
   @SerializedName(
      "segmentId"
   )
   private long segmentId;
   @SerializedName(
      "carrierCode"
   )
   private String carrierCode;
   @SerializedName(
      "type"
   )
   private String type;
   @SerializedName(
      "logo"
   )
   private String logo;
   @SerializedName(
      "logoFull"
   )
   private String logoFull;
   @SerializedName(
      "layover"
   )
   private long layover;
   @SerializedName(
      "destinationName"
   )
   private String destinationName;
   @SerializedName(
      "destination"
   )
   private String destination;
   @SerializedName(
      "original"
   )
   private String original;
   @SerializedName(
      "originalName"
   )
   private String originalName;
   @SerializedName(
      "departDate"
   )
   private String departDate;
   @SerializedName(
      "arrivalDate"
   )
   private String arrivalDate;
   @SerializedName(
      "classOfService"
   )
   private String classOfService;
   @SerializedName(
      "flightNo"
   )
   private String flightNo;
   @SerializedName(
      "duration"
   )
   private long duration;
   @SerializedName(
      "plane"
   )
   private String plane;
   @SerializedName(
      "hide"
   )
   private boolean hide;
   @SerializedName(
      "oldData"
   )
   private oldData oldData;
   @SerializedName(
      "flightId"
   )
   private long flightId;
   @SerializedName(
      "checkInId"
   )
   private long checkInId;
   @SerializedName(
      "checkInweight"
   )
   private int checkInweight;
   @SerializedName(
      "amountCheckIn"
   )
   private double amountCheckIn;
   @SerializedName(
      "nameCheckIn"
   )
   private String nameCheckIn;
   @SerializedName(
      "nameVoucher"
   )
   private String nameVoucher;
   @SerializedName(
      "voucherId"
   )
   private long voucherId;
   @SerializedName(
      "amountVoucher"
   )
   private double amountVoucher;
   @SerializedName(
      "voucherWeight"
   )
   private long voucherWeight;
   @SerializedName(
      "allowBuySeat"
   )
   private boolean allowBuySeat;

   public SegmentQH() {
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      int i = branchState + 11;
      branchToggle = i % 128;
      int i1 = i % 2;
      SegmentQH copy = this.cloneSegment();
      int i2 = branchState + 117;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
      return copy;
   }

   public SegmentQH cloneSegment() throws CloneNotSupportedException {
      int i = branchState + 27;
      branchToggle = i % 128;
      SegmentQH copy;
      if (i % 2 == 0) {
         copy = (SegmentQH)super.clone();
      } else {
         copy = (SegmentQH)super.clone();
         int i1 = 79 / 0;
      }

      int i1 = branchState + 59;
      branchToggle = i1 % 128;
      int i2 = i1 % 2;
      return copy;
   }

   public String getHoursMinute() {
      String hoursMinute = this.layover / 60L + decode((byte)51, new char[0], 1).intern() + this.layover % 60L + decode((byte)98, new char[0], 1).intern();
      int i = branchState + 117;
      branchToggle = i % 128;
      if (i % 2 != 0) {
         int i1 = 48 / 0;
      }

      return hoursMinute;
   }

   public String getDurationString() {
      String durationString = this.duration / 60L + decode((byte)51, new char[0], 1).intern() + this.duration % 60L + decode((byte)98, new char[0], 1).intern();
      int i = branchState + 5;
      branchToggle = i % 128;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return durationString;
   }

   public long getSegmentId() {
      int i = branchState + 79;
      branchToggle = i % 128;
      int i1 = i % 2;
      long segmentId = this.segmentId;
      int i2 = branchState + 115;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
      return segmentId;
   }

   public void setSegmentId(long segmentId) {
      int i = branchState + 59;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.segmentId = segmentId;
      int i2 = branchToggle + 35;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int length = ((Object[])null).length;
      }

   }

   public String getCarrierCode() {
      int i = branchToggle + 69;
      branchState = i % 128;
      int i1 = i % 2;
      String carrierCode = this.carrierCode;
      int i2 = branchToggle + 123;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return carrierCode;
   }

   public void setCarrierCode(String carrierCode) {
      int i = branchToggle + 83;
      branchState = i % 128;
      boolean even = i % 2 == 0;
      this.carrierCode = carrierCode;
      if (even) {
         int i1 = 98 / 0;
      }

      int i2 = branchToggle + 33;
      branchState = i2 % 128;
      int i3 = i2 % 2;
   }

   public String getOriginal() {
      int i = branchToggle + 29;
      branchState = i % 128;
      int i1 = i % 2;
      String original = this.original;
      int i2 = branchToggle + 83;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return original;
   }

   public void setOriginal(String original) {
      int i = branchToggle + 107;
      branchState = i % 128;
      int i1 = i % 2;
      this.original = original;
      int i2 = branchState + 9;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         int length = ((Object[])null).length;
      }

   }

   public String getOriginalName() {
      int i = branchState + 107;
      branchToggle = i % 128;
      String originalName = this.originalName;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return originalName;
   }

   public void setOriginalName(String originalName) {
      int i = branchState + 47;
      branchToggle = i % 128;
      if (i % 2 != 0) {
         this.originalName = originalName;
         int length = ((Object[])null).length;
      } else {
         this.originalName = originalName;
      }

      int i1 = branchState + 107;
      branchToggle = i1 % 128;
      int i2 = i1 % 2;
   }

   public String getDestination() {
      int i = branchToggle + 11;
      branchState = i % 128;
      int i1 = i % 2;
      String destination = this.destination;
      int i2 = branchToggle + 107;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return destination;
   }

   public void setDestination(String destination) {
      int i = branchState + 61;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.destination = destination;
      int i2 = branchToggle + 21;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int i3 = 51 / 0;
      }

   }

   public long getHours() {
      int i = branchState + 99;
      branchToggle = i % 128;
      long hours;
      if (i % 2 != 0) {
         hours = this.layover ^ 60L;
      } else {
         hours = this.layover / 60L;
      }

      int i1 = branchState + 93;
      branchToggle = i1 % 128;
      if (i1 % 2 != 0) {
         int i2 = 58 / 0;
      }

      return hours;
   }

   public String getDestinationName() {
      int i = branchState + 49;
      branchToggle = i % 128;
      int i1 = i % 2;
      String destinationName = this.destinationName;
      int i2 = branchState + 89;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

      return destinationName;
   }

   public void setDestinationName(String destinationName) {
      int i = branchToggle + 15;
      branchState = i % 128;
      int i1 = i % 2;
      this.destinationName = destinationName;
      int i2 = branchToggle + 119;
      branchState = i2 % 128;
      int i3 = i2 % 2;
   }

   public String getDepartDate() {
      int i = branchState + 57;
      branchToggle = i % 128;
      String departDate = this.departDate;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return departDate;
   }

   public void setDepartDate(String departDate) {
      int i = branchToggle + 91;
      branchState = i % 128;
      int i1 = i % 2;
      this.departDate = departDate;
      int i2 = branchState + 73;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getArrivalDate() {
      int i = branchState + 115;
      branchToggle = i % 128;
      int i1 = i % 2;
      String arrivalDate = this.arrivalDate;
      int i2 = branchState + 95;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
      return arrivalDate;
   }

   public void setArrivalDate(String arrivalDate) {
      int i = branchToggle + 77;
      branchState = i % 128;
      if (i % 2 == 0) {
         this.arrivalDate = arrivalDate;
         int length = ((Object[])null).length;
      } else {
         this.arrivalDate = arrivalDate;
      }

      int i1 = branchToggle + 61;
      branchState = i1 % 128;
      if (i1 % 2 == 0) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getClassOfService() {
      int i = branchToggle + 43;
      branchState = i % 128;
      int i1 = i % 2;
      String classOfService = this.classOfService;
      int i2 = branchToggle + 79;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return classOfService;
   }

   public void setClassOfService(String classOfService) {
      int i = branchState + 3;
      branchToggle = i % 128;
      if (i % 2 == 0) {
         this.classOfService = classOfService;
      } else {
         this.classOfService = classOfService;
         int i1 = 92 / 0;
      }

      int i1 = branchState + 47;
      branchToggle = i1 % 128;
      int i2 = i1 % 2;
   }

   public String getFlightNo() {
      int i = branchToggle + 9;
      branchState = i % 128;
      int i1 = i % 2;
      String flightNo = this.flightNo;
      int i2 = branchToggle + 37;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return flightNo;
   }

   public void setFlightNo(String flightNo) {
      int i = branchToggle + 65;
      branchState = i % 128;
      int i1 = i % 2;
      this.flightNo = flightNo;
      int i2 = branchState + 61;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
   }

   public long getDuration() {
      int i = branchToggle + 79;
      branchState = i % 128;
      int i1 = i % 2;
      long duration = this.duration;
      int i2 = branchToggle + 25;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return duration;
   }

   public void setDuration(long duration) {
      int i = branchToggle + 13;
      branchState = i % 128;
      int i1 = i % 2;
      this.duration = duration;
      int i2 = branchState + 87;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getPlane() {
      int i = branchToggle + 7;
      branchState = i % 128;
      int i1 = i % 2;
      String plane = this.plane;
      int i2 = branchState + 87;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
      return plane;
   }

   public void setPlane(String plane) {
      int i = branchToggle + 109;
      branchState = i % 128;
      int i1 = i % 2;
      this.plane = plane;
      int i2 = branchToggle + 77;
      branchState = i2 % 128;
      int i3 = i2 % 2;
   }

   public long getLayover() {
      int i = branchToggle + 65;
      branchState = i % 128;
      long layover = this.layover;
      if (i % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return layover;
   }

   public void setLayover(long layover) {
      int i = branchState + 75;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.layover = layover;
      if (odd) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getType() {
      int i = branchState + 93;
      branchToggle = i % 128;
      int i1 = i % 2;
      String type = this.type;
      int i2 = branchToggle + 93;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return type;
   }

   public void setType(String type) {
      int i = branchState + 109;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.type = type;
      if (odd) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getLogo() {
      int i = branchState + 97;
      branchToggle = i % 128;
      int i1 = i % 2;
      String logo = this.logo;
      int i2 = branchToggle + 19;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return logo;
   }

   public void setLogo(String logo) {
      int i = branchState + 101;
      branchToggle = i % 128;
      if (i % 2 == 0) {
         this.logo = logo;
      } else {
         this.logo = logo;
         ((SegmentQH)null).superHashCode();
      }

   }

   public String getLogoFull() {
      int i = branchState + 53;
      branchToggle = i % 128;
      String logoFull = this.logoFull;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return logoFull;
   }

   public void setLogoFull(String logoFull) {
      int i = branchState + 9;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.logoFull = logoFull;
      int i2 = branchToggle + 29;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         ((SegmentQH)null).superHashCode();
      }

   }

   public boolean isHide() {
      int i = branchState + 93;
      branchToggle = i % 128;
      int i1 = i % 2;
      boolean hide = this.hide;
      int i2 = branchToggle + 85;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return hide;
   }

   public void setHide(boolean hide) {
      int i = branchState + 113;
      branchToggle = i % 128;
      if (i % 2 == 0) {
         this.hide = hide;
      } else {
         this.hide = hide;
         ((SegmentQH)null).superHashCode();
      }

   }

   public oldData getOldData() {
      int i = branchToggle + 53;
      branchState = i % 128;
      oldData result = this.oldData;
      if (i % 2 == 0) {
         int i1 = 0 / 0;
      }

      return result;
   }

   public void setOldData(oldData oldData) {
      int i = branchToggle + 117;
      branchState = i % 128;
      int i1 = i % 2;
      this.oldData = oldData;
      int i2 = branchToggle + 27;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int length = ((Object[])null).length;
      }

   }

   public long getFlightId() {
      int i = branchToggle + 75;
      branchState = i % 128;
      int i1 = i % 2;
      long flightId = this.flightId;
      int i2 = branchState + 3;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return flightId;
   }

   public void setFlightId(long flightId) {
      int i = branchState + 125;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.flightId = flightId;
      if (odd) {
         int i1 = 15 / 0;
      }

      int i2 = branchState + 19;
      branchToggle = i2 % 128;
      int i3 = i2 % 2;
   }

   public long getCheckInId() {
      int i = branchState + 113;
      branchToggle = i % 128;
      long checkInId = this.checkInId;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      int i1 = branchToggle + 31;
      branchState = i1 % 128;
      if (i1 % 2 == 0) {
         ((SegmentQH)null).superHashCode();
      }

      return checkInId;
   }

   public void setCheckInId(long checkInId) {
      int i = branchState + 5;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.checkInId = checkInId;
      if (odd) {
         int i1 = 69 / 0;
      }

   }

   public int getCheckInweight() {
      int i = branchState + 103;
      branchToggle = i % 128;
      int checkInweight = this.checkInweight;
      if (i % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

      return checkInweight;
   }

   public void setCheckInweight(int checkInweight) {
      int i = branchState + 77;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.checkInweight = checkInweight;
      if (odd) {
         ((SegmentQH)null).superHashCode();
      }

      int i2 = branchState + 71;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         int i3 = 99 / 0;
      }

   }

   public double getAmountCheckIn() {
      int i = branchState + 43;
      branchToggle = i % 128;
      double amountCheckIn = this.amountCheckIn;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return amountCheckIn;
   }

   public void setAmountCheckIn(double amountCheckIn) {
      int i = branchState + 99;
      branchToggle = i % 128;
      if (i % 2 != 0) {
         this.amountCheckIn = amountCheckIn;
         int i1 = 18 / 0;
      } else {
         this.amountCheckIn = amountCheckIn;
      }

   }

   public String getNameCheckIn() {
      int i = branchState + 61;
      branchToggle = i % 128;
      String nameCheckIn = this.nameCheckIn;
      if (i % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return nameCheckIn;
   }

   public void setNameCheckIn(String nameCheckIn) {
      int i = branchState + 107;
      branchToggle = i % 128;
      if (i % 2 == 0) {
         this.nameCheckIn = nameCheckIn;
      } else {
         this.nameCheckIn = nameCheckIn;
         int length = ((Object[])null).length;
      }

   }

   public String getNameVoucher() {
      int i = branchState + 31;
      branchToggle = i % 128;
      int i1 = i % 2;
      String nameVoucher = this.nameVoucher;
      int i2 = branchToggle + 7;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      return nameVoucher;
   }

   public void setNameVoucher(String nameVoucher) {
      int i = branchState + 1;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.nameVoucher = nameVoucher;
      int i2 = branchToggle + 35;
      branchState = i2 % 128;
      int i3 = i2 % 2;
   }

   public long getVoucherId() {
      int i = branchState + 17;
      branchToggle = i % 128;
      long voucherId = this.voucherId;
      if (i % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

      int i1 = branchToggle + 69;
      branchState = i1 % 128;
      if (i1 % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return voucherId;
   }

   public void setVoucherId(long voucherId) {
      int i = branchToggle + 117;
      branchState = i % 128;
      if (i % 2 != 0) {
         this.voucherId = voucherId;
      } else {
         this.voucherId = voucherId;
         int i1 = 66 / 0;
      }

      int i1 = branchState + 107;
      branchToggle = i1 % 128;
      if (i1 % 2 != 0) {
         int length = ((Object[])null).length;
      }

   }

   public double getAmountVoucher() {
      int i = branchState + 7;
      branchToggle = i % 128;
      double amountVoucher = this.amountVoucher;
      if (i % 2 != 0) {
         ((SegmentQH)null).superHashCode();
      }

      return amountVoucher;
   }

   public void setAmountVoucher(double amountVoucher) {
      int i = branchState + 69;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.amountVoucher = amountVoucher;
      int i2 = branchState + 5;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         int i3 = 29 / 0;
      }

   }

   public long getVoucherWeight() {
      int i = branchToggle + 63;
      branchState = i % 128;
      long voucherWeight = this.voucherWeight;
      if (i % 2 == 0) {
         int i1 = 28 / 0;
      }

      return voucherWeight;
   }

   public void setVoucherWeight(long voucherWeight) {
      int i = branchState + 23;
      branchToggle = i % 128;
      int i1 = i % 2;
      this.voucherWeight = voucherWeight;
      int i2 = branchToggle + 1;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int i3 = 48 / 0;
      }

   }

   public boolean isAllowBuySeat() {
      int i = branchState + 121;
      branchToggle = i % 128;
      int i1 = i % 2;
      boolean allowBuySeat = this.allowBuySeat;
      int i2 = branchToggle + 87;
      branchState = i2 % 128;
      if (i2 % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return allowBuySeat;
   }

   public void setAllowBuySeat(boolean allowBuySeat) {
      int i = branchState + 79;
      branchToggle = i % 128;
      boolean odd = i % 2 != 0;
      this.allowBuySeat = allowBuySeat;
      if (odd) {
         int i1 = 88 / 0;
      }

      int i2 = branchState + 55;
      branchToggle = i2 % 128;
      if (i2 % 2 != 0) {
         int length = ((Object[])null).length;
      }

   }

   // Decodes the input pair by pair through the cipher table; equal pairs and a trailing odd char are only shifted by the offset.
   private static String decode(byte offset, char[] input, int length) {
      char[] table = cipherTable;
      char key = cipherKey;
      char[] output = new char[length];
      if (length % 2 != 0) {
         --length;
         output[length] = (char)(input[length] - offset);
      }

      if (length > 1) {
         int i1 = branchState + 31;
         branchToggle = i1 % 128;
         int i2 = i1 % 2;

         for(int i = 0; i < length; i += 2) {
            char first = input[i];
            char second = input[i + 1];
            if (first != second) {
               int column1 = CharCipher.columnOf(first, key);
               int row1 = CharCipher.rowOf(first, key);
               int column2 = CharCipher.columnOf(second, key);
               int row2 = CharCipher.rowOf(second, key);
               if (row1 != row2) {
                  if (column1 == column2) {
                     int i3 = branchState + 75;
                     branchToggle = i3 % 128;
                     int i4 = i3 % 2;
                     int shiftedRow1 = CharCipher.shift(row1, key);
                     int shiftedRow2 = CharCipher.shift(row2, key);
                     output[i] = table[CharCipher.cellIndex(column1, shiftedRow1, key)];
                     output[i + 1] = table[CharCipher.cellIndex(column2, shiftedRow2, key)];
                  } else {
                     output[i] = table[CharCipher.cellIndex(column1, row2, key)];
                     output[i + 1] = table[CharCipher.cellIndex(column2, row1, key)];
                  }
               } else {
                  int shiftedColumn1 = CharCipher.shift(column1, key);
                  int shiftedColumn2 = CharCipher.shift(column2, key);
                  output[i] = table[CharCipher.cellIndex(shiftedColumn1, row1, key)];
                  output[i + 1] = table[CharCipher.cellIndex(shiftedColumn2, row2, key)];
               }
            } else {
               output[i] = (char)(first - offset);
               output[i + 1] = (char)(second - offset);
            }
         }
      }

      return new String(output);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
