package app.ui;

import com.brarador.agribank3g.entity.HistoryVcardEntity;

import java.util.ArrayList;

final class HistoryStore$2 extends TypeToken<ArrayList<HistoryVcardEntity>> {}
