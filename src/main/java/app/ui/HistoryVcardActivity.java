/*
 * Lists stored history entries on one screen. The entries come from the HistoryStore singleton and
 * are bound through HistoryListAdapter to a vertical RecyclerView. The upper-cased title string
 * goes to showSnackbar, and the title bar gets an arrow left icon.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public class HistoryVcardActivity extends MainActivity2 {
   @Override
   public void onCreate(Bundle tmpBundle) {
      super.onCreate(tmpBundle);
      setContentView(R.layout.activity_history_vcard);
      // History is read once here, so entries added later appear only after the screen is
      // recreated.
      ArrayList content = HistoryStore.getInstance(this).getHistory();
      HistoryListAdapter adapter = new HistoryListAdapter(content);
      LinearLayoutManager layout = new LinearLayoutManager(this);
      RecyclerView recyclerView = findViewById(R.id.recyclerViewHistoryVcard);
      recyclerView.setLayoutManager(layout);
      recyclerView.setAdapter(adapter);
      String title = getString(R.string.label_LichSuVcard).toUpperCase();
      showSnackbar(title);
      titleBar.setLeftIcon(R.drawable.ic_arrow3);
   }
}
