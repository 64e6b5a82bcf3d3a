package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarador.agribank3g.entity.business.Bank;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransferJobsTest {

    // Asking friends for money: the confirm list highlights each friend by the server's check of their number;
    // a number the server did not answer for counts as allowed.
    @Test
    public void phoneCheckRefusesOnlyTheNumbersTheServerRefused() {
        PhoneCheckResponse check = new Gson().fromJson("{\"data\":["
                + "{\"phoneNumber\":\"0912345678\",\"result\":false},"
                + "{\"phoneNumber\":\"0987654321\",\"result\":true}]}", PhoneCheckResponse.class);
        assertFalse(check.isPhoneAllowed("0912345678"));
        assertTrue(check.isPhoneAllowed("0987654321"));
        assertTrue(check.isPhoneAllowed("0900000000"));
    }

    // Napas transfer: the bank picked from the list is marked in the bank strip; a bank not in the strip keeps
    // the earlier mark.
    @Test
    public void napasBankStripMarksThePickedBank() {
        List<Bank> banks = new Gson().fromJson("[{\"BankCode\":\"970405\"},{\"BankCode\":\"970436\"}]",
                new com.google.gson.reflect.TypeToken<List<Bank>>() { }.getType());
        BankListAdapter adapter = new BankListAdapter(null, banks);
        assertEquals(1, adapter.selectBank(banks.get(1)));
        assertEquals(1, adapter.selectBank(new Bank()));
    }
}
