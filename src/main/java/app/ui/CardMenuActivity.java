package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.brarador.Agribank3g.R;

public class CardMenuActivity extends BaseActivity6 {
    private RelativeLayout addNewLayout;
    private RelativeLayout historyLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_release_vcard);

        showSnackbar(this.getString(R.string.label_PhatHanhThePhiVatLy).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        final CardMenuActivity menu = this;

        addNewLayout = (RelativeLayout) findViewById(R.id.layoutAddNewVcard);
        historyLayout = (RelativeLayout) findViewById(R.id.layoutHistoryVcard);
        this.addNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                menu.startActivity(new Intent(menu, ClauseActivity.class));
            }
        });
        this.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (HistoryStore.getInstance(menu).getHistoryCount() == 0L) {
                    if (menu.loadingDialog == null) {
                        menu.loadingDialog = new NoticeDialog(menu);
                    }
                    menu.loadingDialog.reset().setMessage(menu.getString(R.string.notice_vcardempty));
                    return;
                }
                menu.startActivity(new Intent(menu, HistoryVcardActivity.class));
            }
        });
    }
}
