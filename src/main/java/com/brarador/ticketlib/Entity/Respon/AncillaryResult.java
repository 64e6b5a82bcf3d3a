/*
 * Gson model for an ancillary-services response, in which ResponseEntity carries a DataAncillary
 * payload. The payload holds one InsuranceEntity and four lists covering outbound and return bags
 * and meals. Every list, the meal lists included, uses LstDepartBag as its element type, so bag
 * and meal entries share one shape. Gson fills the private fields from the JSON keys named in
 * @SerializedName, and the getters and setters only read and write those fields.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.InsuranceEntity;
import com.brarador.ticketlib.Entity.LstDepartBag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AncillaryResult extends ResponseEntity<AncillaryResult.DataAncillary>{
    public class DataAncillary {
        @SerializedName("insurance")
        private InsuranceEntity insurance;

        public InsuranceEntity getInsurance() {
            return insurance;
        }

        public void setInsurance(InsuranceEntity insurance) {
            this.insurance = insurance;
        }

        @SerializedName("lstDepartBags")
        private List<LstDepartBag> lstDepartBags = null;

        public List<LstDepartBag> getLstDepartBags() {
            return lstDepartBags;
        }

        public void setLstDepartBags(List<LstDepartBag> lstDepartBags) {
            this.lstDepartBags = lstDepartBags;
        }
        @SerializedName("lstDepartMeals")
        private List<LstDepartBag> lstDepartMeals = null;

        public List<LstDepartBag> getLstDepartMeals() {
            return lstDepartMeals;
        }

        public void setLstDepartMeals(List<LstDepartBag> lstDepartMeals) {
            this.lstDepartMeals = lstDepartMeals;
        }
        @SerializedName("lstRetBags")
        private List<LstDepartBag> lstRetBags = null;

        public List<LstDepartBag> getLstRetBags() {
            return lstRetBags;
        }

        public void setLstRetBags(List<LstDepartBag> lstRetBags) {
            this.lstRetBags = lstRetBags;
        }
        @SerializedName("lstRetMeals")
        private List<LstDepartBag> lstRetMeals = null;

        public List<LstDepartBag> getLstRetMeals() {
            return lstRetMeals;
        }

        public void setLstRetMeals(List<LstDepartBag> lstRetMeals) {
            this.lstRetMeals = lstRetMeals;
        }
    }
}
