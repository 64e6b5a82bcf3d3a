/*
 * Shows the films playing at one cinema. onCreate reads the cinema, sent as a JSON string, and the
 * film list from the launching intent's extras, and builds a CinemaFilmAdapter over them. It then
 * adds a header row with the cinema name and wires the back button and the two tab listeners. The
 * listeners and the adapter read the package-visible fields cinema, adapter, publishedTab and
 * waitingTab directly, so onCreate must set these before any tap. A RESULT_OK returned by a
 * launched screen is passed on to this activity's caller, and the activity then closes.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;
import com.google.gson.GsonBuilder;

/**
 * Danh sách phim tại rạp
 */
public class CinemaFilmListActivity extends DialogActivity {
    // key table used by decodeText
    private static int[] decodeKey = {};
    /**
     * Set from the intent JSON and read for the header text and by CinemaFilmAdapter when it opens
     * details.
     */
    CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema;
    private ArrayList<FilmRespon.FilmObj> films;
    TextView publishedTab;
    TextView waitingTab;
    FilmListAdapter2 adapter;
    private ListView listView;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor2(0);
        setContentView(R.layout.vxp_activity_cinema_list_film);

        try {
            // True only when an intent exists and its extras hold the first expected key; if
            // getExtras returns null, the call throws and the surrounding catch ends this block.
            boolean dataIntegrityCheck;
            if (getIntent() != null) {
                dataIntegrityCheck = getIntent().getExtras().containsKey(decodeText(new int[]{}, getResources().getString(R.string.bh_tim_kiem_dia_diem_hoac_khach_san).substring(19, 20).length() + 10).intern());
            } else {
                dataIntegrityCheck = false;
            }

            if (dataIntegrityCheck && getIntent().getExtras().containsKey(decodeText(new int[]{}, getPackageName().codePointAt(16) - 98).intern())) {
                // The cinema arrives as a JSON string and is parsed with Gson. The film list is
                // read through FilmListTypeToken, so the element type of the ArrayList is known.
                String objJson = getIntent().getExtras().getString(decodeText(new int[]{}, getPackageName().length() - 8).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                cinema = CinemaGroupRespon.CinemaGroupObj.CinemaObj.class.cast(jsonBuilder.create().fromJson(objJson, CinemaGroupRespon.CinemaGroupObj.CinemaObj.class));
                films = MessagingUtils.IntentCallable.getObjectExtra(getIntent().getExtras(), decodeText(new int[]{}, getPackageName().codePointAt(18) - 40).intern(), ArrayList.class, new FilmListTypeToken().getType());
            } else {
                // When either key is missing, only a message is shown and cinema and films are not
                // assigned.
                showMessage(getString(R.string.vxp_error_CoLoiTrongQuaTrinhXuLyDuLieu));
            }
        } catch (Exception e) {
        }

        try {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        } catch (Exception e){
        }

        // The status bar placeholder is sized to the real status bar height only on Lollipop and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils2.getStatusBarHeight(this)));
        }

        publishedTab = (TextView) findViewById(R.id.tvFilmPublicshed);
        waitingTab = (TextView) findViewById(R.id.tvFilmWaiting);
        listView = (ListView) findViewById(R.id.lvList);
        // The adapter starts with one filter string; the tab listeners later replace filterType
        // and refresh it.
        adapter = new CinemaFilmAdapter(this,listView,this, films, decodeText(new int[]{}, getResources().getString(R.string.add_transfer_contact_success).substring(8, 9).codePointAt(0) - 31).intern());

        TypefaceTextView2 header = new TypefaceTextView2(this);
        header.setText(cinema.name);
        // This one scaled dimension is reused as padding on all four sides of the header.
        int pxTen = (int) getResources().getDimension(R.dimen._13sdp);
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setGravity(Gravity.CENTER);
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.vxp_font_normal));
        TypedValue valueText = new TypedValue();
        // Passing true resolves theme references down to the final colour, so the header follows
        // the active theme.
        getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_2, valueText, true);
        header.setTextColor(valueText.data);
        header.setBackgroundResource(R.drawable.vxp_bg_background_app);
        header.setPadding(pxTen, pxTen, pxTen, pxTen);
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);

        publishedTab.setOnClickListener(new PublishedTabClickListener(this));
        waitingTab.setOnClickListener(new WaitingTabClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    // Decodes packed char pairs in blocks of four and returns the first `length` chars
    private static String decodeText(int[] data, int length) {
        char[] block = new char[4];
        // Each int carries two chars, one in its high 16 bits and one in its low 16 bits, so the
        // output holds twice as many chars as there are ints.
        char[] ret = new char[data.length << 1];
        // BlockCipher works on a clone, so the shared static key table is not modified.
        int[] key = (int[]) decodeKey.clone();

        int a = 0;

        // Two ints are consumed per step, giving one four-char block; for example, ints at indexes
        // 2 and 3 fill chars 4 to 7.
        while (a < data.length) {
            block[0] = (char) (data[a] >> 16);
            block[1] = (char) (data[a]);
            block[2] = (char) (data[a + 1] >> 16);
            block[3] = (char) (data[a + 1]);
            BlockCipher.process(block, key, false);
            int pos = a << 1;
            ret[pos] = block[0];
            ret[pos + 1] = block[1];
            ret[pos + 2] = block[2];
            ret[pos + 3] = block[3];
            a += 2;
        }

        return new String(ret, 0, length);
    }
}
