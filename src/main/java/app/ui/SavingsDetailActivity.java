package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SavingsDetailActivity extends MainActivity2 {
    private static int rotationBase = 0;
    private static char xorKey9 = 4;
    private static int rotationIndex = 1;
    private static char[] alphabet = {};
    String selectedTime;
    private RecyclerView recyclerView;
    private Button nextButton;
    private ArrayList entries = new ArrayList<>();
    private boolean nextVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailacc);
        showSnackbar(getString(R.string.lable_TaiKhoanTietKiem).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        Bundle extras = getIntent().getExtras();
        boolean hasExtras = extras != null;
        if (hasExtras) {
            if (extras.containsKey(decodeString((byte) (getResources().getString(R.string.vmb20_label_Contact_VNA).substring(6, 9).codePointAt(0) - 98), new char[]{}, (getPackageName().codePointAt(10)) - 51).intern())) {
                Type masterData = new TypeCapture().getType();
                String cargoNodeBinding = extras.getString(decodeString((byte) (getResources().getString(R.string.vt_huong_dan_mua_ve).substring(0, 1).length() + 17), new char[]{}, (getPackageName().codePointAt(12)) - 100).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                Gson parser = builder.create();
                Object parsed;
                if (cargoNodeBinding != null) {
                    parsed = parser.fromJson(new StringReader(cargoNodeBinding), masterData);
                } else {
                    rotationIndex = (rotationBase + 13) % 128;
                    parsed = null;
                }
                this.entries = ArrayList.class.cast(parsed);
            }
            if (extras.containsKey(decodeString((byte) (getResources().getString(R.string.notice_null_card).substring(19, 21).length() + 53), new char[]{}, (getResources().getString(R.string.flr_please_choose_receiver).substring(7, 9).codePointAt(1)) - 89).intern())) {
                TitleBar bar = this.titleBar;
                String text = extras.getString(decodeString((byte) (getPackageName().codePointAt(2) - 54), new char[]{}, getPackageName().length() - 5).intern());
                bar.host.runOnUiThread(new TitleTextUpdater(bar, text));
            }
            if (extras.containsKey(decodeString((byte) (getPackageName().length() + 63), new char[]{}, (getPackageName().codePointAt(7)) - 82).intern())) {
                rotationIndex = (rotationBase + 47) % 128;
                this.nextVisible = extras.getBoolean((rotationBase + 47) % 2 == 0 ? decodeString((byte) (getPackageName().codePointAt(13) + 49), new char[]{}, (getPackageName().codePointAt(19)) + 64).intern() : decodeString((byte) (getPackageName().codePointAt(13) - 22), new char[]{}, (getPackageName().codePointAt(19)) - 88).intern());
            }
            if (extras.containsKey(decodeString((byte) (getPackageName().codePointAt(19) - 17), new char[]{}, (getResources().getString(R.string.infor_tutition).substring(6, 7).length() + 14)).intern())) {
                this.selectedTime = extras.getString(decodeString((byte) (getResources().getString(R.string.vmb20_lable_VuiLongChonThoiGian).substring(13, 14).codePointAt(0) + 54), new char[]{}, (getPackageName().codePointAt(0)) - 84).intern());
            }
        }
        this.recyclerView = findViewById(R.id.recyclerView);
        this.nextButton = findViewById(R.id.btnNext);
        if (this.nextVisible) {
            rotationIndex = (rotationBase + 121) % 128;
            this.nextButton.setVisibility(View.VISIBLE);
        } else {
            this.nextButton.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        KeyValueAdapter adapter = new KeyValueAdapter(this, this.entries);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setAdapter(adapter);
        this.nextButton.setOnClickListener(new ActivityClickListener(this));
        rotationIndex = (rotationBase + 59) % 128;
        boolean evenStep = (59 + rotationBase) % 2 == 0;
        if (evenStep) {
            // dereferences null on this path
            String[] trap = null;
            int length = trap.length;
        }
    }

    private static String decodeString(byte decodeArgument, char[] input, int b) {
        char[] decoded;
        char[] table = alphabet;
        char xorKey = xorKey9;

        int length = b;
        char[] source = input;
        char[] decoded2 = new char[length];
        byte offset = decodeArgument;
        int index = 0;
        boolean even = (b % 2 != 0);

        if (even) {
            rotationBase = (rotationIndex + 33) % 128;
            decoded2[length - 1] = (char) (source[length - 1] - offset);
            --length;
        }
        boolean underFifty = (length <= 1);
        if (!underFifty) {
            rotationBase = (rotationIndex + 51) % 128;
            for (boolean more = index < length; more; more = index < length) {
                rotationBase = (rotationIndex + 57) % 128;
                char chr = source[index];
                char chr2 = source[index + 1];
                boolean same = (chr == chr2);
                if (same) {
                    decoded2[index] = (char) (chr - offset);
                    decoded2[index + 1] = (char) (chr2 - offset);
                } else {
                    // pairs sharing a row shift their columns, pairs sharing a column shift their rows,
                    // other pairs swap rows
                    int column1 = CharCipher.column(chr, xorKey);
                    int row1 = CharCipher.row(chr, xorKey);
                    int column2 = CharCipher.column(chr2, xorKey);
                    int row2 = CharCipher.row(chr2, xorKey);
                    boolean foundRow = (row1 == row2);
                    if (foundRow) {
                        rotationBase = (rotationIndex + 13) % 128;

                        column1 = CharCipher.shift(column1, xorKey);
                        column2 = CharCipher.shift(column2, xorKey);
                        column1 = CharCipher.indexOf(column1, row1, xorKey);
                        column2 = CharCipher.indexOf(column2, row2, xorKey);
                        decoded2[index] = table[column1];
                        decoded2[index + 1] = table[column2];
                    } else {
                        boolean foundColumn = (column1 == column2);
                        if (foundColumn) {
                            row1 = CharCipher.shift(row1, xorKey);
                            row2 = CharCipher.shift(row2, xorKey);
                            column1 = CharCipher.indexOf(column1, row1, xorKey);
                            column2 = CharCipher.indexOf(column2, row2, xorKey);
                            decoded2[index] = table[column1];
                            decoded2[index + 1] = table[column2];
                        } else {
                            column1 = CharCipher.indexOf(column1, row2, xorKey);
                            column2 = CharCipher.indexOf(column2, row1, xorKey);
                            decoded2[index] = table[column1];
                            decoded2[index + 1] = table[column2];
                        }
                    }
                }
                index += 2;
            }
        }
        decoded = decoded2;
        return new String(decoded);
    }
}
