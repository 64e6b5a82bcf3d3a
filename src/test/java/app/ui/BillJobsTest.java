/*
 * Checks ApartmentBillingEntity's picks for an apartment bill. The district and building lists are
 * parsed with the screen's type tokens, each code follows the chosen entity, and
 * resetWhenSelectProvince clears the later choices.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.utility.TinhEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillJobsTest {

    // Apartment bills (BillPaymentActivity): the district and building lists are read with the screen's type tokens;
    // the codes sent are those of the picked province, district and building, and a new province clears the rest.
    @Test
    public void apartmentBillCodesFollowThePicksAndANewProvinceClearsThem() {
        ApartmentBillingEntity bill = new ApartmentBillingEntity();
        // QuanListType and ApartmentListType carry the generic list types, so Gson builds typed
        // entities rather than maps.
        bill.lstQuanEntities = new Gson().fromJson("[{\"districtCode\":\"HBT\",\"districtName\":\"Hai Ba Trung\"}]",
                new QuanListType().getType());
        bill.lstApartmentEntities = new Gson().fromJson("[{\"buildingID\":\"T1\",\"buildingName\":\"Toa T1\"}]",
                new ApartmentListType().getType());
        assertTrue(bill.isValidListDistricts());
        assertTrue(bill.isValidListApartment());
        // With no district picked, getDistrictCode returns an empty string rather than null.
        assertEquals("", bill.getDistrictCode());

        bill.provinceEntity = new TinhEntity("HN");
        bill.districtEntity = bill.lstQuanEntities.get(0);
        bill.apartmentEntity = bill.lstApartmentEntities.get(0);
        assertEquals("HN", bill.getCityCode());
        assertEquals("HBT", bill.getDistrictCode());
        assertEquals("T1", bill.getApartmentID());

        // After the reset there is no district, the building list no longer counts as valid, and
        // the building code is empty again.
        bill.resetWhenSelectProvince();
        assertFalse(bill.isSelectedDistrict());
        assertFalse(bill.isValidListApartment());
        assertEquals("", bill.getApartmentID());
    }
}
