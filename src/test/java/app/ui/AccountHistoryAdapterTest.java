/*
 * Checks the card transaction history list under Robolectric. A JSON reply parsed by Gson feeds
 * AccountHistoryAdapter, one row is built and bound by hand, its three text fields are compared,
 * and a tap on the row must hand back the exact entry.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.HistoryInterCardsEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountHistoryAdapterTest {

    // The card's transaction history as CardDetailActivity lists it: the server's reply read by Gson, one row a
    // transaction, a tap on a row handed to the screen.
    @Test
    public void cardTransactionRowShowsTheTransactionAndReportsItsTap() {
        // The JSON keys must match HistoryInterCardsEntity's Gson names, or CardHis stays empty
        // and the bind at position 0 fails.
        HistoryInterCardsEntity history = new Gson().fromJson(
                "{\"CardHis\":[{\"OrigAmount\":\"150,000 VND\",\"TranTime\":\"12/12/2026 10:15\",\"TermLocation\":\"HA NOI\"}]}",
                HistoryInterCardsEntity.class);
        // A one-element array lets the lambda record the tapped entry, since a local captured by a
        // lambda must be effectively final.
        final Object[] tapped = new Object[1];
        AccountHistoryAdapter<HistoryInterCardsEntity.HistoryInterCardEntity> adapter = new AccountHistoryAdapter<>(
                RuntimeEnvironment.getApplication(), history.CardHis, entry -> tapped[0] = entry);
        // The FrameLayout is only a parent for inflation. The row is never attached, so the test
        // calls onBindViewHolder itself.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        View row = holder.itemView;
        assertEquals(1, adapter.getItemCount());
        assertEquals("12/12/2026 10:15", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("150,000 VND", ((TextView) row.findViewById(R.id.tvMoney)).getText().toString());
        // The content line is the Lable_NoiDungThe format filled with amount, time and location in
        // that order. Swapping the arguments makes the assertion fail.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Lable_NoiDungThe, "150,000 VND", "12/12/2026 10:15", "HA NOI"),
                ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // The click is made on llRoot, not on itemView, because llRoot is the view whose click the
        // assertion below checks.
        row.findViewById(R.id.llRoot).performClick();
        assertSame(history.CardHis.get(0), tapped[0]);
    }
}
