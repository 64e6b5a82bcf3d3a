/*
 * Lists the rooms of a hotel. onCreate inflates the layout and reads a JSON room list and a
 * session id from the intent, using keys built by decodeString. It parses the list with Gson and
 * gives it to a RoomAdapter whose RoomSelectListener calls back into this activity. Selections and
 * updates open other screens through ActivityNavigator. onActivityResult passes a child screen's
 * result up and finishes this one when the child reports success or a flagged cancellation.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.RoomResponEntity;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

public class RoomListActivity extends BaseActivity5 {

    private RecyclerView roomList;
    private List<RoomResponEntity> rooms = new ArrayList<>();
    /**
     * Set in onCreate, then read by updateRoom and RoomSelectListener when opening child screens.
     */
    String sessionId;

    static int counterA = 1;
    static int shiftKey;
    private static char[] keyData = {};

    /**
     * Static so that RoomSelectListener can call it. It opens the room editor with the room, the
     * session id and one more intent extra, so it needs onCreate to have set sessionId first.
     */
    static void updateRoom(RoomListActivity activity, RoomResponEntity room) {
        ActivityNavigator.openRoomEditor(BaseActivity5.currentActivity, room, activity.sessionId, activity.getIntent().getStringExtra(decodeString(activity.getPackageName().codePointAt(10) - 54, activity.getResources().getString(R.string.bh_vui_long_nhap_so_dien_thoai).substring(18, 20).length() - 2, (char) (activity.getPackageName().length() - 20)).intern()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of counterA + 9 picks between two identical setups. They differ only in the
        // SDK level needed to resize the status bar: 21 in the first, 100 in the second.
        int count = counterA + 9;
        shiftKey = count % 128;
        if (count % 2 == 0) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.bh_activity_hotel_list_rom);
            roomList = findViewById(R.id.rcvRoom);
            ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_chon_phong);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(RoomListActivity.this));
                findViewById(R.id.llStatusBar).setLayoutParams(params);
            }
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.bh_activity_hotel_list_rom);
            roomList = findViewById(R.id.rcvRoom);
            ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_chon_phong);
            if (android.os.Build.VERSION.SDK_INT >= 100) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(RoomListActivity.this));
                findViewById(R.id.llStatusBar).setLayoutParams(params);
            }
        }
        // Runs after setContentView in both branches, so the header views already exist.
        initHeader();

        // A missing room extra leaves rooms null. Malformed JSON throws, and the catch below
        // replaces rooms with an empty list.
        String roomData = getIntent().getStringExtra(decodeString(getResources().getString(R.string.vxp_ve_cua_toi).substring(2, 3).codePointAt(0) - 22, getResources().getString(R.string.point_name_tid).substring(0, 1).codePointAt(0) - 73, (char) (getResources().getString(R.string.vxp_khong_duoc_bo_trong_ghe_ngoai_cung).substring(9, 10).length() - 1)).intern());
        sessionId = getIntent().getStringExtra(decodeString(getResources().getString(R.string.flr_dsv_ex_msg_dont_set_lm).substring(0, 61).codePointAt(36) - 99, getPackageName().length() + 1, (char) (getResources().getString(R.string.error_CertificateExpire).substring(97, 99).length() - 2)).intern());
        try {
            Gson converter = new Gson();
            // Gson parses against the Type from RoomListTypeToken2, and the result is cast to the
            // room list without a check.
            Type type = new RoomListTypeToken2().getType();
            rooms = (List<RoomResponEntity>) (roomData == null ? null : converter.fromJson(
                    new StringReader(roomData),
                    type));
        } catch (Exception e) {
            rooms = new ArrayList<>();
        }

        // The listener holds this activity so it can read sessionId and the intent later.
        RoomAdapter adapter = new RoomAdapter(this, rooms, new RoomSelectListener(this));
        roomList.setLayoutManager(new LinearLayoutManager(this));
        roomList.setAdapter(adapter);
        shiftKey = (counterA + 89) % 128;
    }

    private static long xorKey = 1704965057401645087L;

    /**
     * Each output char is keyData[offset + index] XOR the low 16 bits of index * xorKey XOR key.
     * At index 0 this reduces to keyData[offset] ^ key. offset + length must not exceed
     * keyData.length, or an ArrayIndexOutOfBoundsException is thrown. The counter updates do not
     * change the result.
     */
    static String decodeString(int length, int offset, char key) {
        shiftKey = (counterA + 107) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // The char is widened to long for the XOR with index * xorKey, and the cast back to
            // char keeps only the low 16 bits.
            chars[index] = (char) (keyData[offset + index] ^ (index * xorKey) ^ key);
            counterA = (shiftKey + 7) % 128;
            index++;
        }
        return new String(chars);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        counterA = (shiftKey + 35) % 128;

        // Continues on RESULT_OK, or on RESULT_CANCELED when data has one extra present and a
        // boolean extra set to true (default false). Any other result returns and keeps this
        // screen open.
        if (resultCode == RESULT_OK ||
                (resultCode == RESULT_CANCELED && data != null
                        && data.hasExtra(decodeString(getResources().getString(R.string.ses_server_error).substring(6, 7).length() + 19, getPackageName().codePointAt(11) - 66, (char) (getResources().getString(R.string.vmb20_Error_NET_CONNECTING).substring(12, 13).codePointAt(0) - 116)).intern())
                        && data.getBooleanExtra(decodeString(getResources().getString(R.string.vt_Thong_tin_chieu_di).substring(9, 10).length() + 19, getResources().getString(R.string.notice_successvcard).substring(12, 13).length() + 36, (char) (getResources().getString(R.string.flr_range_time).substring(17, 19).length() - 2)).intern(), false))) {
        } else {
            shiftKey = (counterA + 115) % 128;
            return;
        }
        // Passes the child's code and data unchanged to this activity's caller, then finishes so
        // the result reaches the screen below.
        setResult(resultCode, data);
        finish();
    }

    public RoomListActivity() {
    }
}
