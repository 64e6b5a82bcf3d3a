/*
 * Holds the state of a cascading province, district and apartment picker: the option list for each
 * level and the item chosen from it. The isSelected and isValidList checks report whether a choice
 * exists or a list is non-null and non-empty. The code getters return the chosen item's code, or
 * an empty string. Each reset method clears every level below the one being chosen again, so a
 * district or apartment from an earlier parent cannot survive a new parent choice.
 */
package com.brarador.agribank3g.entity;

import android.text.TextUtils;

import com.brarador.agribank3g.entity.utility.ApartmentEntity;
import com.brarador.agribank3g.entity.utility.DistrictEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApartmentBillingEntity {

    @SerializedName("lstTinhEntities") public List<TinhEntity> lstTinhEntities;
    @SerializedName("lstQuanEntities") public List<DistrictEntity.data.QuanEntity> lstQuanEntities;
    @SerializedName("lstApartmentEntities") public List<ApartmentEntity> lstApartmentEntities;
    @SerializedName("provinceEntity") public TinhEntity provinceEntity;
    @SerializedName("districtEntity") public DistrictEntity.data.QuanEntity districtEntity;
    @SerializedName("apartmentEntity") public ApartmentEntity apartmentEntity;

    public boolean isSelectedProvice() {
        return provinceEntity != null;
    }

    public boolean isSelectedDistrict() {
        return districtEntity != null;
    }

    public boolean isSelectedApartment() {
        return apartmentEntity != null;
    }

    public boolean isValidListProvinces() {
        return lstTinhEntities != null && !lstTinhEntities.isEmpty();
    }

    public boolean isValidListDistricts() {
        return lstQuanEntities != null && !lstQuanEntities.isEmpty();
    }

    public boolean isValidListApartment() {
        return lstApartmentEntities != null && !lstApartmentEntities.isEmpty();
    }

    /**
     * get CityCode
     * @return string
     */
    public String getCityCode() {
        // Returns "" both when no province is chosen and when its code is null or empty, so a
        // caller cannot tell these cases apart.
        if (provinceEntity != null && !TextUtils.isEmpty(provinceEntity.getCityCode())) {
            return provinceEntity.getCityCode();
        }
        return "";
    }

    /**
     * get DistrictCode
     * @return string
     */
    public String getDistrictCode() {
        if (districtEntity != null && !TextUtils.isEmpty(districtEntity.getDistrictCode())) {
            return districtEntity.getDistrictCode();
        }
        return "";
    }

    /**
     * get ApartmentID
     * @return string
     */
    public String getApartmentID() {
        // The apartment id is taken from the chosen apartment's building ID.
        if (apartmentEntity != null && !TextUtils.isEmpty(apartmentEntity.getBuildingID())) {
            return apartmentEntity.getBuildingID();
        }
        return "";
    }

    /**
     * Clears the province choice and every level beneath it, but keeps lstTinhEntities so the
     * province options can be shown again without reloading.
     */
    public void resetWhenSelectProvince() {
        this.provinceEntity = null;
        this.districtEntity = null;
        this.lstQuanEntities = null;
        this.apartmentEntity = null;
        this.lstApartmentEntities = null;
    }

    /**
     * Keeps the province choice and the district list, and clears only the district choice and the
     * whole apartment level.
     */
    public void resetWhenSelectDistrict() {
        this.districtEntity = null;
        this.apartmentEntity = null;
        this.lstApartmentEntities = null;
    }
}
