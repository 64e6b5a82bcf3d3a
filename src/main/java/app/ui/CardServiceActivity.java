package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;

import java.util.HashMap;

public class CardServiceActivity extends MainActivity2 {
    private RelativeLayout inquiryLayout;

    private RelativeLayout interbankLayout;

    private RelativeLayout lockCardLayout;

    private RelativeLayout intrabankLayout;

    private RelativeLayout cardPaymentLayout;

    private RelativeLayout withdrawLayout;

    private RelativeLayout activeCardLayout;

    private RelativeLayout pinLayout;

    private RelativeLayout vCardLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_service);
        showSnackbar(getString(R.string.label_DichVuThe).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        inquiryLayout = (RelativeLayout) findViewById(R.id.layoutTruyVan);
        findViewById(R.id.layoutVCard);
        vCardLayout = (RelativeLayout) findViewById(R.id.layoutVCard);
        interbankLayout = (RelativeLayout) findViewById(R.id.layoutCKLien);
        lockCardLayout = (RelativeLayout) findViewById(R.id.layoutKhoaThe);
        intrabankLayout = (RelativeLayout) findViewById(R.id.layoutCKNoiBo);
        cardPaymentLayout = (RelativeLayout) findViewById(R.id.layoutCardPayment);
        withdrawLayout = (RelativeLayout) findViewById(R.id.layoutRutTien);
        activeCardLayout = (RelativeLayout) findViewById(R.id.layoutActiveCard);
        pinLayout = (RelativeLayout) findViewById(R.id.layoutPin);

        if (BuildType.LIVE != EndpointConfig.buildType) {
            int step = sequenceState + 101;
            sequenceStateAlt = step % 128;
            // the even branch dereferences null and fails
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            if (BuildType.PILOT == EndpointConfig.buildType) {
                cardPaymentLayout.setVisibility(View.GONE);
                withdrawLayout.setVisibility(View.GONE);
            } else {
                cardPaymentLayout.setVisibility(View.VISIBLE);
                withdrawLayout.setVisibility(View.VISIBLE);
            }
        } else {
            cardPaymentLayout.setVisibility(View.GONE);
            withdrawLayout.setVisibility(View.GONE);
        }

        if (!decodePairs((byte) (getResources().getString(R.string.choose_contact_payee).substring(5, 6).codePointAt(0) + 10),
                new char[]{}, getResources().getString(R.string.vna_toa_so_n).substring(1, 3).length() - 1).intern()
                .equals(SessionManager.getStatusCifNo())) {
            pinLayout.setVisibility(View.VISIBLE);
            activeCardLayout.setVisibility(View.VISIBLE);
        } else {
            int step = sequenceState + 39;
            sequenceStateAlt = step % 128;
            if (step % 2 == 0) {
                pinLayout.setVisibility(91);
                activeCardLayout.setVisibility(92);
            } else {
                pinLayout.setVisibility(View.GONE);
                activeCardLayout.setVisibility(View.GONE);
            }
        }

        inquiryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, QueryCardActivity.class);
                startActivity(i);
                int step = sequenceStateAlt + 63;
                sequenceState = step % 128;
            }
        });

        vCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, CardMenuActivity.class);
                startActivity(i);
                int step = sequenceState + 51;
                sequenceStateAlt = step % 128;
            }
        });

        lockCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, LockCardActivity.class);
                startActivity(i);
                int step = sequenceStateAlt + 79;
                sequenceState = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        });

        findViewById(R.id.layoutCardPayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, PayeeSelectActivity.class);
                startActivity(i);
                int step = sequenceState + 35;
                sequenceStateAlt = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
            }
        });
        interbankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, NapasTransferActivity.class)
                        .putExtra(decodeXor(new char[]{}, getPackageName().codePointAt(17) + 33816).intern(),
                                decodeXor(new char[]{},
                                        getResources().getString(R.string.bh_desc_room_request_number).substring(0, 1)
                                                .codePointAt(0) + 35953).intern());
                startActivityForResult(i, 25456);
                ParamBuilder gm = ParamBuilder.getInstance();
                String event = decodeXor(new char[]{},
                        getResources().getString(R.string.alert_choose_type_send_req_am)
                                .substring(6, 8).codePointAt(0) + 46883).intern();
                try {
                    FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.appContext);
                    Bundle params = gm.bundle;
                    logger.logEvent(event, params);
                } catch (Exception e) {
                    return;
                }
                int step = sequenceState + 105;
                sequenceStateAlt = step % 128;
            }
        });

        intrabankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, InternalTransferActivity.class);
                i.putExtra(decodePairs((byte) (getPackageName().codePointAt(15) - 58),
                        new char[]{}, getPackageName().codePointAt(4) - 114).intern(), true);
                startActivity(i);
                String eventName = decodeXor(new char[]{}, getPackageName().codePointAt(9) + 54171).intern();
                EventRecord tracker = new EventRecord();
                tracker.eventName = eventName;
                String firstKey = decodePairs((byte) (getResources().getString(R.string.notice_dkyecommerce)
                                .substring(2, 3).codePointAt(0) - 19),
                        new char[]{}, getPackageName().codePointAt(1) - 98).intern();
                String firstValue = decodePairs((byte) (getPackageName().codePointAt(7) - 72), new char[]{},
                        getPackageName().length() - 19).intern();
                if (tracker.params == null) {
                    tracker.params = new HashMap<>();
                    int step = sequenceState + 91;
                    sequenceStateAlt = step % 128;
                }
                tracker.params.put(firstKey, firstValue);
                String secondKey = decodePairs((byte) (getResources().getString(R.string.vt_danh_sach_chieu_ve)
                                .substring(4, 5).length() + 88), new char[]{},
                        getResources().getString(R.string.success_add_pin_softotp).substring(3, 4)
                                .codePointAt(0) - 26).intern();
                String secondValue = decodePairs((byte) (getResources().getString(R.string.vba_service).substring(22, 23)
                                .codePointAt(0) + 21), new char[]{},
                        getResources().getString(R.string.vt_invalid_date).substring(4, 5)
                                .codePointAt(0) - 31).intern();
                if (tracker.params == null) {
                    tracker.params = new HashMap<>();
                    int step = sequenceState + 5;
                    sequenceStateAlt = step % 128;
                }
                tracker.params.put(secondKey, secondValue);
                tracker.report();
            }
        });

        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, WithdrawByCodeActivity.class);
                startActivity(i);
                int step = sequenceState + 69;
                sequenceStateAlt = step % 128;
            }
        });

        activeCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CardServiceActivity.this, CardListActivity.class);
                startActivity(i);
                int step = sequenceStateAlt + 11;
                sequenceState = step % 128;
            }
        });

        pinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CardServiceActivity.this, CardListActivity.class);
                intent.putExtra(decodeXor(new char[]{}, getPackageName().length() + 2799).intern(),
                        decodePairs((byte) (getResources().getString(R.string.content_gift_2).substring(10, 11)
                                .length() + 75), new char[]{}, getPackageName().length() - 19).intern());
                startActivity(intent);
                int step = sequenceStateAlt + 57;
                sequenceState = step % 128;
            }
        });

    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity entity) {
        int step = sequenceState + 63;
        sequenceStateAlt = step % 128;
        super.onErrorResponse(requestCode, entity);
        int nextStep = sequenceState + 7;
        sequenceStateAlt = nextStep % 128;
        // the even branch divides by zero
        if (nextStep % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private static char gridKey = '\u0005';
    private static long xorKey = -6780092854292753460L;
    private static int sequenceState;
    private static int sequenceStateAlt = 1;
    private static char[] alphabet = {};

    private static String decodeXor(final char[] encryptedCharData, final int totalCharNum) {
        int step = sequenceStateAlt + 113;
        sequenceState = step % 128;
        final char[] statFinalChar = new char[encryptedCharData.length];
        for (int index = 0; index < encryptedCharData.length; ++index) {
            int loopStep = sequenceState + 119;
            sequenceStateAlt = loopStep % 128;
            statFinalChar[index] = (char) (int) (encryptedCharData[index] ^ index * totalCharNum ^ xorKey);
        }
        return new String(statFinalChar);
    }

    // decodes the characters two at a time through a character grid
    private static String decodePairs(byte shift, char[] data, int length) {
        char[] alphabet = CardServiceActivity.alphabet;
        char gridKey = CardServiceActivity.gridKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = sequenceState + 65;
            sequenceStateAlt = step % 128;
            if (step % 2 == 0) {
                result[length] = (char) (data[length] + shift);
            } else {
                length--;
                result[length] = (char) (data[length] - shift);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int step = sequenceState + 33;
                sequenceStateAlt = step % 128;
                char first = data[index];
                char second = step % 2 == 0 ? data[index] : data[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CharGrid.rowOf(first, gridKey);
                int firstColumn = CharGrid.columnOf(first, gridKey);
                int secondRow = CharGrid.rowOf(second, gridKey);
                int secondColumn = CharGrid.columnOf(second, gridKey);
                if (firstColumn != secondColumn) {
                    if (firstRow == secondRow) {
                        int rowStep = sequenceState + 63;
                        sequenceStateAlt = rowStep % 128;
                        int nextFirstColumn = CharGrid.next(firstColumn, gridKey);
                        int nextSecondColumn = CharGrid.next(secondColumn, gridKey);
                        int firstIndex = CharGrid.indexAt(firstRow, nextFirstColumn, gridKey);
                        int secondIndex = CharGrid.indexAt(secondRow, nextSecondColumn, gridKey);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = CharGrid.indexAt(firstRow, secondColumn, gridKey);
                        int secondIndex = CharGrid.indexAt(secondRow, firstColumn, gridKey);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    }
                } else {
                    int nextFirstRow = CharGrid.next(firstRow, gridKey);
                    int nextSecondRow = CharGrid.next(secondRow, gridKey);
                    int firstIndex = CharGrid.indexAt(nextFirstRow, firstColumn, gridKey);
                    int secondIndex = CharGrid.indexAt(nextSecondRow, secondColumn, gridKey);
                    result[index] = alphabet[firstIndex];
                    result[index + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(result);
    }
}
