/*
 * Holds a passenger record filled by Gson, plus transient Android view references and a SeatObj
 * that Gson skips during serialization. Two cloneData overloads copy a subset of fields, either
 * from another entity or from a Passenger. getDisplayName joins the first and last names around a
 * string produced by decodeString.
 */
package com.brarador.ticketlib.Entity;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.KeyScheduler;
import com.google.gson.annotations.SerializedName;

public class VNAPassengerEntity {
    /**
     * Copies ids, names, type, gender, customerType and seatNumber. It leaves full_name,
     * ticket_no, STT and every transient field untouched.
     */
    public void cloneData(VNAPassengerEntity obj) {
        this.pax_index = obj.pax_index;
        this.first_name = obj.first_name;
        this.last_name = obj.last_name;
        this.pax_type = obj.pax_type;
        this.gender = obj.gender;
        this.customerType = obj.customerType;
        this.seatNumber = obj.seatNumber;
    }
    /**
     * Overwrites only four fields, so names and gender keep whatever values they had before.
     */
    public void cloneData(Passenger obj) {
        this.pax_index = obj.getPaxId();
        this.pax_type = obj.getType();
        this.full_name = obj.getFullName();
        this.ticket_no = obj.getTicketNo();
    }

    @SerializedName("pax_index") public long pax_index;
    @SerializedName("first_name") public String first_name;
    @SerializedName("last_name") public String last_name;
    @SerializedName("pax_type") public String pax_type;
    @SerializedName("gender") public String gender;
    @SerializedName("full_name") public String full_name;
    public String ticket_no;
    public String customerType;
    public String getDisplayName() {
        // A null name is concatenated as the text "null" rather than throwing.
        return first_name + decodeString(new char[]{}, new char[]{}, '\u57f1', new char[]{}, -1469228330).intern() + last_name;
    }
    /**
     * The int index is widened into the long pax_index. seatNumber, full_name and ticket_no stay
     * null.
     */
    public VNAPassengerEntity(int index, String firstName, String lastName, String type, String gender, String customerType) {
        this.pax_index = index;
        this.first_name = firstName;
        this.last_name = lastName;
        this.pax_type = type;
        this.gender = gender;

        this.customerType = customerType;
    }
    public VNAPassengerEntity() {}

    @SerializedName("STT") public int STT;
    /**
     * Separate from both pax_index and the serialized STT. Nothing here keeps these values in
     * step.
     */
    public transient int index;
    public boolean isChoose;
    public String seatNumber;
    public transient String seat_id;
    public transient AppCompatImageView imageView;
    public transient TextView tvSelectIndex;
    public transient FrameLayout frCurrent;
    public transient SeatObj seatObj;

    private static char cipherMask = '\u176f';
    private static int cipherOffset;
    private static long cipherKey;

    // Decodes a string by XOR-ing it with a key stream advanced by KeyScheduler.
    private static String decodeString(char[] data, char[] keyInit, char seed, char[] stateInit, int keyOffset) {
        // Works on copies, so the caller's key and state arrays are unchanged and each call starts
        // from the same inputs.
        char[] _sb = stateInit.clone();
        char[] _k = keyInit.clone();

        _sb[0] = (char) (_sb[0] ^ seed);
        _k[2] = (char) (_k[2] + keyOffset);

        int sbLen = data.length;
        char[] output = new char[sbLen];
        for (int i = 0; i < sbLen;i ++) {
            KeyScheduler.advance(_sb, _k, i);
            // The state slot cycles 3, 0, 1, 2 as i counts up, and each slot is read after
            // KeyScheduler.advance has updated the state for that index.
            output[i] = (char) (data[i] ^ _sb[(i + 3) % 4] ^ cipherKey ^ cipherOffset ^ cipherMask);
        }

        String res =  new String(output);
        return res;
    }
}
