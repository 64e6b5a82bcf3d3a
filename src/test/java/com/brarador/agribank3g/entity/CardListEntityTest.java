/*
 * Reads a two-card ListCard reply with Gson and checks that the server's names reach CardEntity,
 * including what the getters return when a field is absent.
 */
package com.brarador.agribank3g.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardListEntityTest {

    private static final String JSON = "{\"ListCard\":["
            + "{\"PAN\":\"9704050012345678\",\"Account\":\"1500205123456\",\"Ledger\":\"1,000,000\"},"
            + "{\"PAN\":\"4123450000001234\",\"PANMask\":\"412345******1234\"}]}";

    @Test
    public void cardsAreReadThroughTheServerNames() {
        CardListEntity list = new Gson().fromJson(JSON, CardListEntity.class);
        assertEquals(2, list.listCardEntity.size());
        CardEntity first = list.listCardEntity.get(0);
        assertEquals("1500205123456", first.Account);
        assertEquals("1,000,000", first.getLedger());
        // The second card has no Ledger, and getLedger gives an empty string rather than null.
        assertEquals("", list.listCardEntity.get(1).getLedger());
    }

    @Test
    public void panMaskFallsBackToTheMaskedPan() {
        CardListEntity list = new Gson().fromJson(JSON, CardListEntity.class);
        // With no PANMask, the mask is built from PAN: the first six digits, six asterisks, then
        // the last four. So 9704050012345678 gives 970405, then ******, then 5678.
        assertEquals("970405******5678", list.listCardEntity.get(0).getPanMask());
        // A PANMask sent by the server is returned as it is.
        assertEquals("412345******1234", list.listCardEntity.get(1).getPanMask());
    }
}
