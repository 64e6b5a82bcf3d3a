package app.ui;

import com.brarador.agribank3g.entity.HistoryVcardEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic ArrayList<HistoryVcardEntity> type that getHistoryCount parses stored
 * history into.
 */
final class HistoryStore$1 extends TypeToken<ArrayList<HistoryVcardEntity>> {}
