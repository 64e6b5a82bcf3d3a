package app.ui;

import static org.junit.Assert.assertEquals;

import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardJobsTest {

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
        Collections.sort(cards, new CardRepository.CardTypeComparator());
        ArrayList<QueryCardEntity> headers = new ArrayList<>();
        for (CardEntity card : cards) {
            headers = CardRepository.addCardType(headers, card.getTypeInterCard());
        }
        assertEquals(ActionType.CardBrand.GhiNoNoiDia, cards.get(0).getTypeInterCard());
        assertEquals(2, headers.size());
        assertEquals(ActionType.CardBrand.GhiNoNoiDia, headers.get(0).getTypeInterCard());
        assertEquals(ActionType.CardBrand.TinDungQuocTe, headers.get(1).getTypeInterCard());
        assertEquals(0, headers.get(1).getType());
    }
}
