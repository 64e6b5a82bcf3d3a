package app.ui;

import static org.junit.Assert.*;

import com.brarador.agribank3g.entity.qr.AddressQRShippingEntity;
import com.brarador.vexemphim.entity.request.ExportBillRequest;
import com.google.gson.Gson;

import java.io.StringReader;
import java.util.List;

import org.junit.Test;

// The JSON the QR shipping-address screen and the export-bill screens hand on. The screens themselves stop at their
// hidden strings when they start (AddressSelectActivity at SessionManager, the export-bill form when its class loads,
// its confirm screen at DialogActivity's hidden language string).
public class ShippingAndExportBillJsonTest {

    // AddressSelectActivity reads the saved addresses with AddressListType; the selection is not stored, the screen
    // selects the first address itself.
    @Test
    public void savedAddressesAreReadByTheirNamesWithoutTheSelection() {
        String saved = "[{\"personName\":\"Nguyen Van A\",\"phone\":\"0912345678\",\"address\":\"1 Le Loi\","
                + "\"districtName\":\"Quan 1\",\"cityName\":\"Ho Chi Minh\",\"isSelected\":true},"
                + "{\"personName\":\"Tran Thi B\",\"cityId\":\"01\"}]";
        List<AddressQRShippingEntity> addresses = new Gson().fromJson(new StringReader(saved), new AddressListType().getType());
        assertEquals(2, addresses.size());
        AddressQRShippingEntity first = addresses.get(0);
        assertEquals("Nguyen Van A", first.getPersonName());
        assertEquals("0912345678", first.getPhone());
        assertEquals("Quan 1", first.getDistrictName());
        assertEquals("Ho Chi Minh", first.getCityName());
        assertFalse(first.isSelected());
        assertEquals("01", addresses.get(1).getCityId());
    }

    // ExportClickListener writes the request with the form's Gson and ExportBillConfirmActivity reads it back; the
    // server's names (with its spelling "chanelExportBill") are the keys.
    @Test
    public void exportBillRequestTravelsUnderTheServerNames() {
        ExportBillRequest request = new ExportBillRequest();
        request.chanelExportBill = "EMAIL";
        request.compTaxCode = "0101234567";
        request.billEmail = "ketoan@example.com";
        String json = new Gson().toJson(request, request.getClass());
        assertTrue(json.contains("\"chanelExportBill\":\"EMAIL\""));
        assertTrue(json.contains("\"compTaxCode\":\"0101234567\""));
        ExportBillRequest read = new Gson().fromJson(json, ExportBillRequest.class);
        assertEquals("ketoan@example.com", read.billEmail);
    }
}
