package com.brarador.ticketlib.Entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.CharCipher;
import app.ui.DateUtils4;
import app.ui.StringDiagnostics;
import app.ui.StringUtils;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

public class FlightRoundTripEntity {

     @SerializedName("data")
     public RoundTripInternationalEntity data;

     public class RoundTripInternationalEntity {

          @SerializedName("sid")
          public String sid;

          @SerializedName("flights")
          public ArrayList<flightsRoundTripEntity> flights;

          public class flightsRoundTripEntity {

               private static int charOffset = -1740162828;
               private static byte[] byteTable;
               private static short[] shortTable = {132, 0};
               private static int tableOffset = -687443585;
               private static int lengthBias = 266;

               @SerializedName("amount")
               public String amount;

               @SerializedName("fDepart")
               public DepartEntity fDepart;

               @SerializedName("")
               public fRetEntity fRet;

               public String getAmount() {
                    if (StringUtils.isEmpty(amount))
                         return "";
                    else
                         return TicketUtils.formatAmount(amount) + decodeFromTable(687443585, 1740162860, (short) 109, -264, (byte) 0).intern();
               }

               // Decodes an obfuscated string constant from the byte or short table.
               private static String decodeFromTable(int index, int firstChar, short delta, int lengthSeed, byte key) {
                    StringBuilder builder = new StringBuilder();
                    int length = lengthSeed + lengthBias;
                    boolean fromTable = length == -1;
                    if (fromTable) {
                         if (byteTable != null) {
                              length = (byte) (byteTable[tableOffset + index] + lengthBias);
                         } else {
                              length = (short) (shortTable[tableOffset + index] + lengthBias);
                         }
                    }
                    if (length > 0) {
                         int position = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
                         char current = (char) (firstChar + charOffset);
                         builder.append(current);
                         for (int n = 1; n < length; n++) {
                              short step;
                              if (byteTable != null) {
                                   step = (byte) (byteTable[position] + delta);
                              } else {
                                   step = (short) (shortTable[position] + delta);
                              }
                              position--;
                              current += step ^ key;
                              builder.append(current);
                         }
                    }
                    return builder.toString();
               }

               public class DepartEntity {

                    private static long xorMask = -853126089660040097L;

                    @SerializedName("airlineCode")
                    public String airlineCode;

                    @SerializedName("airlineName")
                    public String airlineName;

                    @SerializedName("arriveTime")
                    public String arriveTime;

                    @SerializedName("deptTime")
                    public String deptTime;

                    @SerializedName("dtArrival")
                    public String dtArrival;

                    @SerializedName("fclass")
                    public String fclass;

                    @SerializedName("flightId")
                    public String flightId;

                    @SerializedName("flightNo")
                    public String flightNo;

                    @SerializedName("plane")
                    public String plane;

                    @SerializedName("segmentSize")
                    public int segmentSize;

                    @SerializedName("url")
                    public String url;

                    @SerializedName("segments")
                    public ArrayList<segmentsEntity> segments;

                    @SerializedName("duration")
                    public long duration;

                    public int getMinute() {
                         int mextra = 0;
                         if (!StringUtils.isEmpty(deptTime)) {
                              String deptdate = DateUtils4.convertDate(deptTime, xorDecode(new char[]{}, 18077).intern(), xorDecode(new char[]{}, 499).intern());
                              String[] splitArr = deptdate.split(xorDecode(new char[]{}, 42533).intern());
                              if (splitArr != null && splitArr.length > 1) {
                                   mextra = (Integer.parseInt(splitArr[0]) * 60) + Integer.parseInt(splitArr[1]);
                              }
                         }
                         return mextra;
                    }

                    public Date getDate() {
                         DateFormat dateFormat = new SimpleDateFormat(xorDecode(new char[]{}, 18077).intern());
                         Date date = new Date();
                         try {
                              date = (Date) dateFormat.parse(deptTime);
                              return date;
                         } catch (Exception e) {
                              StringDiagnostics.reportError(xorDecode(new char[]{}, 16417).intern(), e.toString());
                         }
                         return date;

                    }

                    /**
                     * Số giờ (24h format)
                     */
                    public long getdiffdate() {
                         if (StringUtils.isEmpty(deptTime))
                              return 0;
                         final SimpleDateFormat dateFormat = new SimpleDateFormat(xorDecode(new char[]{}, 18077).intern());
                         final SimpleDateFormat sdVnFormat = new SimpleDateFormat(xorDecode(new char[]{}, 18077).intern());
                         Date date = new Date();

                         long dif = 0;
                         Date date_now = new Date();

                         try {
                              date = (Date) dateFormat.parse(deptTime);
                              long time = date.getTime() - date_now.getTime();

                              dif = (time / (1000 * 60 * 60));

                         } catch (Exception e) {
                              StringDiagnostics.reportError(xorDecode(new char[]{}, 16417).intern(), e.toString());
                              return 0;
                         }
                         dif = dif % 24;
                         return dif;
                    }

                    public String getHourMinute() {
                         if (duration != 0)
                              return duration / 60 + xorDecode(new char[]{}, 52837).intern() + duration % 60 + xorDecode(new char[]{}, 44753).intern();
                         return "";
                    }

                    // Decodes an obfuscated string constant with a position-dependent XOR key.
                    private static String xorDecode(char[] encoded, int key) {
                         char[] decoded = new char[encoded.length];
                         for (int n = 0; n < encoded.length; n++) {
                              long value = encoded[n] ^ n * key;
                              decoded[n] = (char) (int) (value ^ xorMask);
                         }
                         return new String(decoded);
                    }

               }

               public class fRetEntity {

                    private static char gridWidth = '\u0002';
                    private static char[] alphabet = {};

                    @SerializedName("airlineCode")
                    public String airlineCode;

                    @SerializedName("airlineName")
                    public String airlineName;

                    @SerializedName("arriveTime")
                    public String arriveTime;

                    @SerializedName("deptTime")
                    public String deptTime;

                    @SerializedName("dtArrival")
                    public String dtArrival;

                    @SerializedName("fclass")
                    public String fclass;

                    @SerializedName("flightId")
                    public String flightId;

                    @SerializedName("flightNo")
                    public String flightNo;

                    @SerializedName("plane")
                    public String plane;

                    @SerializedName("segmentSize")
                    public int segmentSize;

                    @SerializedName("url")
                    public String url;

                    @SerializedName("segments")
                    public ArrayList<segmentsEntity> segments;

                    @SerializedName("duration")
                    public long duration;

                    public String getHourMinute() {
                         if (duration != 0)
                              return duration / 60 + pairDecode((byte) 10, new char[]{}, 1).intern() + duration % 60 + pairDecode((byte) 0, new char[]{}, 1).intern();
                         return "";
                    }

                    // Decodes an obfuscated string constant two characters at a time using a character grid.
                    private static String pairDecode(byte shift, char[] encoded, int length) {
                         char[] table = alphabet;
                         char width = gridWidth;
                         char[] decoded = new char[length];
                         if (length % 2 != 0) {
                              length--;
                              decoded[length] = (char) (encoded[length] - shift);
                         }
                         if (length > 1) {
                              for (int n = 0; n < length; n += 2) {
                                   char first = encoded[n];
                                   char second = encoded[n + 1];
                                   if (first == second) {
                                        decoded[n] = (char) (first - shift);
                                        decoded[n + 1] = (char) (second - shift);
                                        continue;
                                   }
                                   int firstRow = CharCipher.rowOf(first, width);
                                   int firstColumn = CharCipher.columnOf(first, width);
                                   int secondRow = CharCipher.rowOf(second, width);
                                   int secondColumn = CharCipher.columnOf(second, width);
                                   if (firstColumn == secondColumn) {
                                        int nextFirstRow = CharCipher.shift(firstRow, width);
                                        int nextSecondRow = CharCipher.shift(secondRow, width);
                                        decoded[n] = table[CharCipher.indexOf(nextFirstRow, firstColumn, width)];
                                        decoded[n + 1] = table[CharCipher.indexOf(nextSecondRow, secondColumn, width)];
                                   } else if (firstRow == secondRow) {
                                        int nextFirstColumn = CharCipher.shift(firstColumn, width);
                                        int nextSecondColumn = CharCipher.shift(secondColumn, width);
                                        decoded[n] = table[CharCipher.indexOf(firstRow, nextFirstColumn, width)];
                                        decoded[n + 1] = table[CharCipher.indexOf(secondRow, nextSecondColumn, width)];
                                   } else {
                                        decoded[n] = table[CharCipher.indexOf(firstRow, secondColumn, width)];
                                        decoded[n + 1] = table[CharCipher.indexOf(secondRow, firstColumn, width)];
                                   }
                              }
                         }
                         return new String(decoded);
                    }

               }

          }

     }

}
