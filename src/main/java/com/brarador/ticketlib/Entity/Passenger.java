/*
 * Carries one passenger's booking and check-in data mapped by Gson, plus screen state that an
 * adapter sets and reads: selection, expansion, index, template and the bound list view holder.
 * Fields marked Expose are the ones a Gson instance requiring Expose will read and write. The
 * rest, including checkin, prefix, gender and template, are mapped only when that restriction is
 * off. The class has no behavior beyond plain getters and setters.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;
import java.util.List;

import app.ui.PassengerAdapter5;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passenger {

    @Expose
    @SerializedName("pax_id")
    private long paxId;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("ticket_no")
    private String ticketNo;
    /**
     * Has a JSON name but no Expose, so an Expose-only Gson skips it.
     */
    @SerializedName("checkin")
    private boolean checkin;
    /**
     * Null until set or mapped; the getter returns this same reference, not a copy.
     */
    @Expose
    @SerializedName("checkedInFlis")
    private List<CheckinFlyEntity> checkedInFlis = null;
    /**
     * No SerializedName or Expose; without the Expose restriction Gson would use the field name
     * seat as its key.
     */
    private String seat;
    @Expose
    @SerializedName("checkin_status")
    private String checkinStatus;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("first_name")
    private String firstName;

    private DocumentEntity documentEntity;

    private boolean isCheckFFPInfo;

    private String description;

    private FFPInfoEntity infoEntity;

    /**
     * Public and also reachable through getFfps and setFfps, which share this one list.
     */
    @Expose
    @SerializedName("ffps")
    public ArrayList<FFPInfoEntity> ffps;

    @SerializedName("isExpander")
    private boolean isExpander;

    @SerializedName("prefix")
    private String prefix;

    /**
     * Starts as an empty string rather than null, so getGender returns empty text until it is set.
     */
    @SerializedName("gender")
    private String gender = "";
    @SerializedName("genderSelect")
    private boolean genderSelect;

    /**
     * checked and index have no JSON names or Expose and are changed only through setChecked and
     * setIndex.
     */
    private boolean checked;

    private int index;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public boolean getGenderSelect() {
        return genderSelect;
    }

    public void setGenderSelect(boolean genderSelect) {
        this.genderSelect = genderSelect;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
    /**
     * Starts at -1 rather than 0 until setTemplate or the JSON supplies another value.
     */
    @SerializedName("template")
    private int template = -1;
    /**
     * Transient, so Gson neither writes nor reads the view holder.
     */
    public transient PassengerAdapter5.ViewHolder viewHolder;

    private ArrayList<DetailEntity> listData;

    private boolean isFFP;

    private boolean isCheck;


    public boolean getExpander() {
        return isExpander;
    }

    public void setExpander(boolean expander) {
        isExpander = expander;
    }

    public ArrayList<FFPInfoEntity> getFfps() {
        return ffps;
    }

    public void setFfps(ArrayList<FFPInfoEntity> ffps) {
        this.ffps = ffps;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FFPInfoEntity getInfoEntity() {
        return infoEntity;
    }

    public void setInfoEntity(FFPInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
    }

    public boolean getCheckFFPInfo() {
        return isCheckFFPInfo;
    }

    public void setCheckFFPInfo(boolean checkFFPInfo) {
        isCheckFFPInfo = checkFFPInfo;
    }

    public boolean isFFP() {
        return isFFP;
    }

    public void setFFP(boolean FFP) {
        isFFP = FFP;
    }

    public ArrayList<DetailEntity> getListData() {
        return listData;
    }

    public void setListData(ArrayList<DetailEntity> listData) {
        this.listData = listData;
    }

    /**
     * Returns the checkin flag only; getCheck and getChecked read two separate flags.
     */
    public boolean getCheckin() {
        return checkin;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckin(boolean checkin) {
        this.checkin = checkin;
    }

    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public long getPaxId() {
        return paxId;
    }

    /**
     * Takes a boxed Long and unboxes it into the long field, so passing null throws
     * NullPointerException.
     */
    public void setPaxId(Long paxId) {
        this.paxId = paxId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public List<CheckinFlyEntity> getCheckedInFlis() {
        return checkedInFlis;
    }

    public void setCheckedInFlis(List<CheckinFlyEntity> checkedInFlis) {
        this.checkedInFlis = checkedInFlis;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public DocumentEntity getDocumentEntity() {
        return documentEntity;
    }

    public void setDocumentEntity(DocumentEntity documentEntity) {
        this.documentEntity = documentEntity;
    }

}
