/*
 * Covers two card screens. In the first, cards are sorted by type with CardRepository's
 * comparator, and addCardType adds one header for each type. In the second, statement result lines
 * parsed from JSON are bound by SaoKeSuccessAdapter, one label/value row per line.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardJobsTest {

    /**
     * The helper builds a CardEntity that has only its card type set, which is all the comparator
     * and header code read.
     */
    private static CardEntity card(ActionType.CardBrand brand) {
        CardEntity card = new CardEntity();
        card.setTypeInterCard(brand);
        return card;
    }

    // Query cards (CardQueryViewModel): the cards are sorted by type and each type gets one header row, however
    // many cards it has.
    @Test
    public void cardQueryListGetsOneHeaderPerCardTypeInTypeOrder() {
        ArrayList<CardEntity> cards = new ArrayList<>(Arrays.asList(card(ActionType.CardBrand.TinDungQuocTe),
                card(ActionType.CardBrand.GhiNoNoiDia), card(ActionType.CardBrand.TinDungQuocTe)));
        // The comparator puts GhiNoNoiDia ahead of TinDungQuocTe, whatever the input order.
        Collections.sort(cards, new CardRepository.CardTypeComparator());
        ArrayList<QueryCardEntity> headers = new ArrayList<>();
        for (CardEntity card : cards) {
            // addCardType returns the list to use next, so the result is assigned back on each
            // pass. A type already present adds no second header, which leaves two headers for
            // three cards.
            headers = CardRepository.addCardType(headers, card.getTypeInterCard());
        }
        assertEquals(ActionType.CardBrand.GhiNoNoiDia, cards.get(0).getTypeInterCard());
        assertEquals(2, headers.size());
        assertEquals(ActionType.CardBrand.GhiNoNoiDia, headers.get(0).getTypeInterCard());
        assertEquals(ActionType.CardBrand.TinDungQuocTe, headers.get(1).getTypeInterCard());
        // Header rows report type 0.
        assertEquals(0, headers.get(1).getType());
    }

    // Credit-card statement done (SuccessStatementActivity): the result lines handed over as JSON are read with the
    // screen's own type token and shown one label/value row each; no lines at all leaves the list empty.
    @Test
    public void statementResultShowsOneRowPerLine() {
        List<CommonEntity> lines = new com.google.gson.Gson().fromJson(
                "[{\"title\":\"Ky sao ke\",\"descript\":\"11/2026\"}]", new SuccessListTypeToken().getType());
        SaoKeSuccessAdapter adapter = new SaoKeSuccessAdapter(lines);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Ky sao ke", ((TextView) holder.itemView.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("11/2026", ((TextView) holder.itemView.findViewById(R.id.tvContent)).getText().toString());
        // A null line list gives a count of 0, so the screen shows an empty list.
        assertEquals(0, new SaoKeSuccessAdapter(null).getItemCount());
    }
}
