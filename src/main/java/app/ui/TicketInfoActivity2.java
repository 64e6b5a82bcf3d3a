package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

public class TicketInfoActivity2 extends PaymentActivity {

    private TextView titleText;
    private RecyclerView recyclerView;
    private TextView labelAmount;
    private TextView amountText;

    private int tripType;
    private DetailHistoryResponse detailResponse;

    private static int lastSeed;
    private static int decodeKey = 245;
    private static char[] decodeTable = { };
    private static int seedState = 1;
    private static boolean decodeEnabled = true;
    private static boolean useDirectKey = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_information_ticket_activity);

        findViewById(R.id.ivClose).setOnClickListener(v -> onBackPressed());

        titleText = (TextView) findViewById(R.id.tvTitle);
        labelAmount = (TextView) findViewById(R.id.lableSo_tien_chieu);
        amountText = (TextView) findViewById(R.id.tvSo_tien_chieu);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        String key = decodeString(getPackageName().codePointAt(18) + 76, null, null, new byte[] { });
        detailResponse = AppUtils3.parseJson(getIntent().getStringExtra(key.intern()), DetailHistoryResponse.class);

        String key2 = decodeString(getResources().getString(R.string.bh_khach_format).substring(0, 3).length() + 124, null, null, new byte[] { });
        tripType = getIntent().getIntExtra(key2.intern(), 1);

        boolean isReturn;
        int flag = tripType == 1 ? 71 : 79;
        if (flag != 79) {
            isReturn = false;
        } else {
            isReturn = true;
        }

        if (!isReturn) {
            titleText.setText(R.string.vt_Thong_tin_chieu_di);
            labelAmount.setText(R.string.vt_So_tien_chieu_di);
            amountText.setText(AppUtils3.sumFare(detailResponse.getData().getData().getDsKhachChieuDi()));
            lastSeed = (seedState + 111) % 128;
            int unused = lastSeed % 2;
        } else {
            titleText.setText(R.string.vt_Thong_tin_chieu_ve);
            labelAmount.setText(R.string.vt_So_tien_chieu_ve);
            amountText.setText(AppUtils3.sumFare(detailResponse.getData().getData().getDsKhachChieuVe()));
        }

        PassengerAdapter10 adapter = new PassengerAdapter10(detailResponse, tripType);
        recyclerView.setAdapter(adapter);
        lastSeed = (seedState + 111) % 128;
        boolean hasNext = lastSeed % 2 != 0;
        if (hasNext) {
            ((TicketInfoActivity2) null).hashCode();
        }
    }

    // Builds a string from the lookup table, reading the given indices in reverse order.
    private static String decodeString(int offset, char[] direct, int[] encoded, byte[] raw) {
        seedState = (lastSeed + 125) % 128;
        if (seedState % 2 == 0) {
            ((TicketInfoActivity2) null).hashCode();
        }

        if (!decodeEnabled) {
            if (useDirectKey) {
                char[] result = new char[direct.length];
                int index = 0;
                for (;;) {
                    if ((index < result.length ? (char) 0 : '\u0001') != 0) {
                        return new String(result);
                    }
                    seedState = (lastSeed + 29) % 128;
                    result[index] = (char) (decodeTable[direct[(result.length - 1) - index] - offset] - decodeKey);
                    int unused = seedState % 2;
                    index++;
                }
            } else {
                char[] result = new char[encoded.length];
                int index = 0;
                while (true) {
                    if ((index < result.length ? (char) 0 : '\u0001') != 0) {
                        return new String(result);
                    }
                    lastSeed = (seedState + 7) % 128;
                    result[index] = (char) (decodeTable[encoded[(result.length - 1) - index] - offset] - decodeKey);
                    int unused2 = lastSeed % 2;
                    index++;
                }
            }
        } else {
            char[] result = new char[raw.length];
            int index = 0;
            while (true) {
                if ((index < result.length ? (char) 0 : '\u0001') != 0) {
                    return new String(result);
                }
                result[index] = (char) (decodeTable[raw[(result.length - 1) - index] + offset] - decodeKey);
                seedState = (lastSeed + 125) % 128;
                int unused3 = seedState % 2;
                index++;
            }
        }
    }
}
