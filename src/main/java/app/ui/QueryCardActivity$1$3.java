/*
 * Forwards a tapped card from the card list to ScreenNavigator.openCardQueryScreen, using the
 * observer's activity and the CallBack action kind.
 */
package app.ui;

import com.brarador.agribank3g.entity.QueryCardEntity;

final class QueryCardActivity$1$3 implements CardQueryAdapter.OnCardClickListener {
    private QueryCardObserver observer;

    QueryCardActivity$1$3(QueryCardObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onCardClick(QueryCardEntity card) {
        ScreenNavigator.openCardQueryScreen(this.observer.activity ,card, ActionType.ActionKind.CallBack);
    }
}
