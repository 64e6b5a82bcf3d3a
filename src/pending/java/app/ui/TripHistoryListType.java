package app.ui;

import java.util.List;

import app.ui.pB;

final class TripHistoryListType extends pB<List<Trip>> {
    TripHistoryListType() {
    }
}
