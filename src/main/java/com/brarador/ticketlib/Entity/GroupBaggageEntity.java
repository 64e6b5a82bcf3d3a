/*
 * Holds one passenger's baggage entries as Gson-mapped fields and builds from them a map keyed by
 * bag type. getHashMap regroups listBaggage on each call and neither reads nor writes the
 * separately stored hasMapData field. Errors while grouping go to StringDiagnostics with a label
 * produced by decodeString, which runs char pairs through CharCipher2 with the four static keys.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.CharCipher2;
import app.ui.StringDiagnostics;
import app.ui.StringUtils;
import com.google.gson.annotations.SerializedName;
import app.ui.CharCipher2;
import app.ui.StringUtils;

public class GroupBaggageEntity {
    /**
     * Read only by decodeString, which hands them to CharCipher2.transform in the order
     * cipherKey1, cipherKey2, cipherKey3, cipherKey4.
     */
    private static char cipherKey4 = 31234;
    private static char cipherKey3 = 48096;
    private static char cipherKey2 = 9088;
    private static char cipherKey1 = 55977;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("passengerId")
    private long passengerId;

    @SerializedName("listBaggage")
    private ArrayList<VJAncillarySeat> listBaggage;

    /**
     * Stored as received or set; getHashMap builds its own map instead of filling this field.
     */
    @SerializedName("hasMapData")
    private HashMap<String, ArrayList<VJAncillarySeat>> hasMapData;

    /**
     * Stays 0 when the object is built with the three-argument constructor.
     */
    @SerializedName("typeTemplate")
    private int typeTemplate;

    // Groups the non-null baggage entries by bag type, skipping entries without a type.
    public HashMap<String, ArrayList<VJAncillarySeat>> getHashMap() {
        // A new map on each call, so callers may add or remove entries in it without changing
        // listBaggage. Each list keeps the order of listBaggage: types A, B, A give {A=[first,
        // third], B=[second]}.
        HashMap<String, ArrayList<VJAncillarySeat>> list = new HashMap<>();

        try {
            // A null or empty listBaggage yields an empty map.
            if (null != listBaggage && listBaggage.size() > 0) {
                for (VJAncillarySeat x : listBaggage) {
                    if (null != x) {


                        // Entries whose bag type StringUtils.isEmpty flags have no key to group
                        // under and are left out.
                        if (StringUtils.isEmpty(x.getBagType()))
                            continue;

                        if (!list.containsKey(x.getBagType())) {
                            ArrayList<VJAncillarySeat> ls = new ArrayList<>();
                            ls.add(x);
                            list.put(x.getBagType(), ls);
                        } else {
                            list.get(x.getBagType()).add(x);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // After an exception is reported, the partly filled map is still returned.
            StringDiagnostics.reportError(decodeString(new char[]{}, 6).intern(), ex.toString());
        }

        return list;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getPassengerId() {
        long i = this.passengerId;

        return i;
    }

    /**
     * Takes an int that widens to the long field, so ids beyond int range can only come in through
     * a constructor or Gson.
     */
    public void setPassengerId(int passengerId) {
        this.passengerId = passengerId;
    }

    public ArrayList<VJAncillarySeat> getListBaggage() {
        ArrayList<VJAncillarySeat> ls = listBaggage;

        return ls;
    }

    public void setListBaggage(ArrayList<VJAncillarySeat> listBaggage) {
        this.listBaggage = listBaggage;
    }

    public int getTypeTemplate() {
        int i = this.typeTemplate;

        return i;
    }

    public void setTypeTemplate(int typeTemplate) {
        this.typeTemplate = typeTemplate;
    }

    public HashMap<String, ArrayList<VJAncillarySeat>> getHasMapData() {
        HashMap<String, ArrayList<VJAncillarySeat>> hs = hasMapData;

        return hs;
    }

    public void setHasMapData(HashMap<String, ArrayList<VJAncillarySeat>> hasMapData) {
        this.hasMapData = hasMapData;
    }

    /**
     * hasMapData stays null and typeTemplate 0 until they are set.
     */
    public GroupBaggageEntity(String fullName, long passengerId, ArrayList<VJAncillarySeat> listBaggage) {
        this.fullName = fullName;
        this.passengerId = passengerId;
        this.listBaggage = listBaggage;
    }

    public GroupBaggageEntity(String fullName, long passengerId, ArrayList<VJAncillarySeat> listBaggage, int typeTemplate) {
        this.fullName = fullName;
        this.passengerId = passengerId;
        this.listBaggage = listBaggage;
        this.typeTemplate = typeTemplate;
    }

    // Decodes an encoded string two chars at a time with the fixed cipher keys.
    private static String decodeString(char[] chars, int len) {
        char[] pair = new char[2];
        char[] decoded = new char[chars.length];

        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            CharCipher2.transform(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }

        String v = new String(decoded, 0, len);

        return v;
    }

}
