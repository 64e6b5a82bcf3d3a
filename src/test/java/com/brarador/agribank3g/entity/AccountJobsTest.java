package com.brarador.agribank3g.entity;

import static org.junit.Assert.assertEquals;

import app.ui.ActionType;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountJobsTest {

    // The account's transaction list as AccountHistoryActivity reads it: each entry's sign puts it under the in,
    // out or all filter (and picks its colour), and its amount carries the currency.
    @Test
    public void historyEntriesGoUnderInOutOrAllByTheirSign() {
        AccountListEntity list = new Gson().fromJson("{\"ListTranx\":["
                + "{\"TranxType\":\"+\",\"Amount\":\"500,000\",\"Ccy\":\" VND\"},"
                + "{\"TranxType\":\"-\",\"Amount\":\"20,000\"},"
                + "{\"TranxType\":\"\",\"Amount\":\"0\"}]}", AccountListEntity.class);
        assertEquals(ActionType.HistoryFilter.In, list.listAccountHistoryEntity.get(0).getTranstype());
        assertEquals(ActionType.HistoryFilter.Out, list.listAccountHistoryEntity.get(1).getTranstype());
        assertEquals(ActionType.HistoryFilter.All, list.listAccountHistoryEntity.get(2).getTranstype());
        assertEquals("500,000 VND", list.listAccountHistoryEntity.get(0).getAmount());
        assertEquals("20,000", list.listAccountHistoryEntity.get(1).getAmount());
    }
}
