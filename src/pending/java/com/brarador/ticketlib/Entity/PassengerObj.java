package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.Exposed;
import app.ui.JsonField;
import app.ui.PassengerAdapter6;

/**
 * One passenger in the upgrade flow; fields without Exposed and JsonField, and the transient ones,
 * are kept only on the client.
 */
public class PassengerObj {
    @Exposed
    @JsonField(value = "PassengerId")
    public   String passengerId;
    @Exposed
    @JsonField(value = "PassengerName")
    public String passengerName;
    @Exposed
    @JsonField(value = "PassengerType")
    public String passengerType;
    @Exposed
    @JsonField(value = "ExcessBaggageAward")
    public  long   ExcessBaggageAward;
    @Exposed
    @JsonField(value = "ExcessBaggageAwardDisplay")
    public String ExcessBaggageAwardDisplay;
    @Exposed
    @JsonField(value = "RedeemMiles")
    public double RedeemMiles;
    @Exposed
    @JsonField(value = "NomineeDoB")
    public String NomineeDoB;
    @Exposed
    @JsonField(value = "NomineeDoBDisplay")
    public String NomineeDoBDisplay;
    @Exposed
    @JsonField(value = "NomineeId")
    public String NomineeId;
    @Exposed
    @JsonField(value = "NomineeName")
    public String NomineeName;
    @Exposed
    @JsonField(value = "EconomyTicketNumber")
    public String EconomyTicketNumber;
    @Exposed
    @JsonField(value = "ListItineraryTicket")
    public ArrayList<UpgradeInfoSegmentEntity> ListItineraryTicket;

    @Exposed
    @JsonField(value = "Checked")
    public boolean Checked;

    @Exposed
    @JsonField(value = "Sectors")
    public ArrayList<UpgradeSectorEntity> Sectors;

    @Exposed
    @JsonField(value = "Pack")
    public long Pack;

    @Exposed
    @JsonField(value = "FareBasisModels")
    public ArrayList<FareBasisModel> FareBasisModels;

    /**
     * Transient, so the bound view holder never goes into JSON.
     */
    public transient PassengerAdapter6.PassengerViewHolder viewHolder;
    public boolean isCheckTicket = false;
    public boolean isNotExistBene = false;
    /**
     * Copies each sector's Checked flag onto the itinerary ticket at the same index.
     * ListItineraryTicket must be non-null and at least as long as Sectors, or get(i) throws; a
     * null Sectors leaves the tickets unchanged.
     */
    public void setCheckSector(){
        if(Sectors != null){
            for(int i = 0 ; i < Sectors.size() ; i++) {
                ListItineraryTicket.get(i).checked = Sectors.get(i).Checked;
            }
        }
    }

    /**
     * Returns a new list holding only the checked sectors, in their original order; a null Sectors
     * throws NullPointerException.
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

    @Exposed
    @JsonField(value = "IsOther")
    public boolean IsOther;
    @Exposed
    @JsonField(value = "IsYourSelf")
    public boolean IsYourSelf;

    /**
     * Fields not copied here, such as Sectors, Pack and FareBasisModels, stay null or 0.
     */
    public PassengerObj(PassengerChangeVoucherEntity passengerObj) {
        this.IsOther = passengerObj.isOther;
        this.IsYourSelf = passengerObj.isYourSelf;
        this.passengerId = passengerObj.passengerId;
        this.passengerName = passengerObj.passengerName;
        this.passengerType = passengerObj.passengerType;
        this.ExcessBaggageAward = passengerObj.excessBaggageAward;
        // The long redeemMiles widens into the double RedeemMiles.
        this.RedeemMiles = passengerObj.redeemMiles;
        this.NomineeDoB = passengerObj.nomineeDoB;
        this.NomineeId = passengerObj.nomineeId;
        this.NomineeName = passengerObj.nomineeName;
        this.EconomyTicketNumber = passengerObj.economyTicketNumber;
        // The same list object is shared with the source, so changes to it show up in both.
        this.ListItineraryTicket = passengerObj.listItineraryTicket;
        this.Checked = passengerObj.checked;
        this.ExcessBaggageAwardDisplay = passengerObj.ExcessBaggageAwardDisplay;
        this.NomineeDoBDisplay = passengerObj.NomineeDoBDisplay;
    }
}
