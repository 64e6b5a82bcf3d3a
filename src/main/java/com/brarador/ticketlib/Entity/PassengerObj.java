/*
 * Represents one passenger in the upgrade flow, either deserialized by Gson through the
 * no-argument constructor or built from a PassengerChangeVoucherEntity. Sectors and
 * ListItineraryTicket are matched by index. setCheckSector copies each sector's Checked flag onto
 * the ticket at the same position, and getSectors returns only the checked sectors.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.PassengerAdapter6;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One passenger in the upgrade flow; fields without Expose and SerializedName, and the transient ones,
 * are kept only on the client.
 */
public class PassengerObj {
    @Expose
    @SerializedName("PassengerId")
    public   String passengerId;
    @Expose
    @SerializedName("PassengerName")
    public String passengerName;
    @Expose
    @SerializedName("PassengerType")
    public String passengerType;
    @Expose
    @SerializedName("ExcessBaggageAward")
    public  long   ExcessBaggageAward;
    @Expose
    @SerializedName("ExcessBaggageAwardDisplay")
    public String ExcessBaggageAwardDisplay;
    @Expose
    @SerializedName("RedeemMiles")
    public double RedeemMiles;
    @Expose
    @SerializedName("NomineeDoB")
    public String NomineeDoB;
    @Expose
    @SerializedName("NomineeDoBDisplay")
    public String NomineeDoBDisplay;
    @Expose
    @SerializedName("NomineeId")
    public String NomineeId;
    @Expose
    @SerializedName("NomineeName")
    public String NomineeName;
    @Expose
    @SerializedName("EconomyTicketNumber")
    public String EconomyTicketNumber;
    @Expose
    @SerializedName("ListItineraryTicket")
    public ArrayList<UpgradeInfoSegmentEntity> ListItineraryTicket;

    @Expose
    @SerializedName("Checked")
    public boolean Checked;

    @Expose
    @SerializedName("Sectors")
    public ArrayList<UpgradeSectorEntity> Sectors;

    @Expose
    @SerializedName("Pack")
    public long Pack;

    @Expose
    @SerializedName("FareBasisModels")
    public ArrayList<FareBasisModel> FareBasisModels;

    /**
     * Gson skips this view holder reference because the field is transient.
     */
    public transient PassengerAdapter6.PassengerViewHolder viewHolder;
    public boolean isCheckTicket = false;
    public boolean isNotExistBene = false;
    /**
     * Does nothing when Sectors is null. Otherwise ListItineraryTicket must be non-null and hold
     * at least as many entries as Sectors, or get(i) throws. Example: with three sectors flagged
     * false, true, true, tickets 0 to 2 get those flags and any later tickets are left unchanged.
     */
    public void setCheckSector(){
        if(Sectors != null){
            for(int i = 0 ; i < Sectors.size() ; i++) {
                ListItineraryTicket.get(i).checked = Sectors.get(i).Checked;
            }
        }
    }

    /**
     * Builds a new list on each call, so removing items from the result does not change Sectors.
     * Sectors must be non-null, since the loop reads it directly.
     */
    public ArrayList<UpgradeSectorEntity> getSectors() {
        ArrayList<UpgradeSectorEntity> s = new ArrayList<>();
        for(UpgradeSectorEntity sector : Sectors){
            if(sector.Checked)
                s.add(sector);
        }
        return s;
    }


    public PassengerObj(){}
    public transient ArrayList<DetailEntity> lstHanhTrinh;

    @Expose
    @SerializedName("IsOther")
    public boolean IsOther;
    @Expose
    @SerializedName("IsYourSelf")
    public boolean IsYourSelf;

    /**
     * Copies fields one to one. ListItineraryTicket is shared by reference with the source, and
     * RedeemMiles widens from long to double. Sectors, Pack and FareBasisModels stay null or 0, so
     * Sectors must be assigned before getSectors is called.
     */
    public PassengerObj(PassengerChangeVoucherEntity passengerObj) {
        this.IsOther = passengerObj.isOther;
        this.IsYourSelf = passengerObj.isYourSelf;
        this.passengerId = passengerObj.passengerId;
        this.passengerName = passengerObj.passengerName;
        this.passengerType = passengerObj.passengerType;
        this.ExcessBaggageAward = passengerObj.excessBaggageAward;
        this.RedeemMiles = passengerObj.redeemMiles;
        this.NomineeDoB = passengerObj.nomineeDoB;
        this.NomineeId = passengerObj.nomineeId;
        this.NomineeName = passengerObj.nomineeName;
        this.EconomyTicketNumber = passengerObj.economyTicketNumber;
        this.ListItineraryTicket = passengerObj.listItineraryTicket;
        this.Checked = passengerObj.checked;
        this.ExcessBaggageAwardDisplay = passengerObj.ExcessBaggageAwardDisplay;
        this.NomineeDoBDisplay = passengerObj.NomineeDoBDisplay;
    }
}
