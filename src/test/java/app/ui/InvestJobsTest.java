package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvestJobsTest {

    // The portfolio tab ("QLDT", MarketProfitFragment.showProfit): the server's portfolio is read by its own names
    // before the tab fills its rows (filling them stops at the tab's hidden separators).
    @Test
    public void portfolioIsReadThroughTheServerNames() {
        ShareBuyResponse portfolio = FontHelper.fromJson("{\"data\":{\"dtUpdate\":\"14/12\",\"tongGTDT\":\"10,000,000\","
                + "\"tongGTHT\":\"10,500,000\",\"lai\":\"500,000\",\"percentLai\":\"5\",\"lstBuyShare\":[{}]}}",
                ShareBuyResponse.class);
        assertEquals("10,000,000", portfolio.data.tongGTDT);
        assertEquals("10,500,000", portfolio.data.tongGTHT);
        assertEquals("500,000", portfolio.data.lai);
        assertEquals("5", portfolio.data.percentLai);
        assertEquals(1, portfolio.data.lstBuyShare.size());
    }
}
