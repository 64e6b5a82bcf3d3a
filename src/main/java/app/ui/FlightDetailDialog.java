/*
 * Shows one booking's details in a centred dialog built from a DetailHistoryResult. onCreate
 * inflates the layout at nine tenths of the screen, looks up every view, wires the close, pay and
 * per-leg view buttons, and then fills the booking date, code, status, amounts, passengers and the
 * depart leg. It fills the return leg only when the result holds exactly two flights. Settings
 * flags read from the TicketBaseActivity instance decide whether the check-in relabel, the
 * promotion section and the leg view buttons appear. The package-private listener field is read by
 * the leg click listeners, which dismiss the dialog and report an event index.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.VJLstFlight;
import com.brarador.ticketlib.Entity.VJLstPerson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class FlightDetailDialog extends BaseDialog3 {
    /**
     * Shared by the two static string helpers at the bottom: decode reads cipherKey and
     * cipherTable, and decrypt reads cipherSeed.
     */
    private static char cipherKey = 5;
    private static long cipherSeed = -9205255528179341978L;
    private static char[] cipherTable = {};
    /**
     * Included section for the first flight; its child views are found inside it, because the
     * return section reuses the same child ids.
     */
    private View departView;
    private TextView departureDateText;
    private TextView bookCodeText;
    private TextView statusText;
    private TextView passengerText;
    private TextView amountText;
    private TextView totalAmountText;
    private TextView amountSaleText;
    private TextView amountPayText;
    private LinearLayout closeLayout;
    /**
     * Included section for the second flight, hidden when the flight list does not hold exactly
     * two entries.
     */
    private View returnView;
    private ImageView returnLogo;
    private ImageView departLogo;
    private TextView durationText;
    private TextView returnDurationText;

    /**
     * These three fields are package-private because ReturnClickListener and ViewClickListener
     * read listener through the dialog they hold.
     */
    Context context;
    DetailHistoryResult detailResult;
    ItemEventListener listener;
    private Button payButton;
    private LinearLayout promotionLayout;

    /**
     * Only stores its arguments; all view work waits for onCreate, and a null detailResult leaves
     * every view as the layout defines it.
     */
    public FlightDetailDialog(Context context, DetailHistoryResult detailResult, ItemEventListener listener1) {
        super(context);
        this.context = context;
        this.detailResult = detailResult;
        listener = listener1;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.vmb20_spe_detail_flight, null, false);
        // The cast applies to the screen size before the integer arithmetic, so a 1080-wide screen
        // gives 1080 * 9 / 10 = 972, and 1081 also gives 972 after truncation.
        setContentView(rootView, new FrameLayout.LayoutParams((int) getScreenWidth() * 9 / 10, (int) getScreenHeight() * 9 / 10));

        (this).departureDateText = (TextView) findViewById(R.id.tvNgayDangKyVe);
        (this).bookCodeText = (TextView) findViewById(R.id.tvMaThanhToan);
        (this).statusText = (TextView) findViewById(R.id.tvTrangThaiGiaoDich);
        (this).passengerText = (TextView) findViewById(R.id.tvHanhKhach);
        (this).amountText = (TextView) findViewById(R.id.tvSoTien);
        (this).totalAmountText = (TextView) findViewById(R.id.tvTotalAmount);
        (this).amountSaleText = (TextView) findViewById(R.id.tvAmountSale);
        (this).amountPayText = (TextView) findViewById(R.id.tvAmountPay);
        (this).closeLayout = (LinearLayout) findViewById(R.id.llClose);
        (this).departView = findViewById(R.id.vChieuDi);
        (this).returnView = findViewById(R.id.vChieuVe);
        (this).returnLogo = (ImageView) returnView.findViewById(R.id.ivLogo);

        // The logo and duration views are looked up inside each leg section, so the depart and
        // return legs get separate ImageView and TextView instances despite sharing ids.
        ImageView logoImageView = (ImageView) departView.findViewById(R.id.ivLogo);
        (this).departLogo = logoImageView;
        (this).durationText = (TextView) departView.findViewById(R.id.tvDuration);
        (this).payButton = (Button) findViewById(R.id.btnThanhToan);
        (this).promotionLayout = (LinearLayout) findViewById(R.id.llPromotion);
        (this).returnDurationText = (TextView) returnView.findViewById(R.id.tvDuration);

        // Captured so the anonymous close listener and the named click listeners can dismiss this
        // dialog and reach its listener field.
        FlightDetailDialog dialog = this;
        (this).closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The pay listener gets the dialog itself; its behaviour lives in PayClickListener2.
        payButton.setOnClickListener(new PayClickListener2(dialog));
        // This pattern is used both to parse the request date and as the source pattern for every
        // flight time formatted below.
        String dbDateFormat = decrypt(new char[0], 8377).intern();
        // Nothing is filled unless the result, its data and a non-empty flight list all exist; in
        // that case even the return section stays visible, because the code that hides it is never
        // reached.
        if (detailResult != null) {
            if (detailResult.data != null) {
                if (((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights() != null) {
                    if (((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().size() > 0) {
                        // A null or empty request date is replaced by an empty string before
                        // parsing.
                        String requestDate = StringUtils.isEmpty(detailResult.data.getRequestDate()) ? "" : detailResult.data.getRequestDate();
                        try {
                            SimpleDateFormat displayFormat = new SimpleDateFormat(decrypt(new char[0], 32233).intern());
                            SimpleDateFormat dbFormat = new SimpleDateFormat(dbDateFormat);
                            // Parses with the stored pattern and re-formats with the display
                            // pattern; if either step throws, the catch only logs and the
                            // unformatted text is shown instead.
                            requestDate = displayFormat.format(dbFormat.parse(requestDate));
                        } catch (Exception e) {
                            StringDiagnostics.logException(decrypt(new char[0], 54973).intern(), e);
                        }

                        departureDateText.setText(requestDate);
                        bookCodeText.setText(detailResult.data.getBookCode());
                        // With an empty status, the status text and pay button keep whatever state
                        // the layout gives them.
                        if (!StringUtils.isEmpty(detailResult.data.getStatus())) {
                            String status = detailResult.data.getStatus();
                            int statusType;
                            // Switching on hashCode narrows the candidates, and each case still
                            // confirms with equals, so a different string that shares a hash ends
                            // up as -1 just like an unmatched hash.
                            switch (status.hashCode()) {
                                case 1537:
                                    statusType = status.equals(decode((byte) 81, new char[0], 2).intern()) ? 0 : -1;
                                    break;
                                case 1538:
                                    statusType = status.equals(decode((byte) 1, new char[0], 2).intern()) ? 1 : -1;
                                    break;
                                case 1539:
                                    statusType = status.equals(decrypt(new char[0], 27509).intern()) ? 2 : -1;
                                    break;
                                case 1540:
                                    statusType = status.equals(decrypt(new char[0], 32429).intern()) ? 3 : -1;
                                    break;
                                case 1545:
                                    statusType = status.equals(decrypt(new char[0], 29669).intern()) ? 4 : -1;
                                    break;
                                default:
                                    statusType = -1;
                                    break;
                            }

                            // Cases 0 to 2 mean awaiting payment and show the pay button, and -1
                            // falls to the expired default. Case 4 falls through into case 3,
                            // which overwrites its status text and colour, so case 4 ends up with
                            // the paid label.
                            switch (statusType) {
                                case 0:
                                case 1:
                                case 2:
                                    payButton.setVisibility(View.VISIBLE);
                                    statusText.setText(context.getString(R.string.vmb20_cho_thanh_toan));
                                    statusText.setTextColor(context.getResources().getColor(R.color.vmb20_color_default_app));
                                    break;
                                case 4:
                                    statusText.setText(context.getString(R.string.vmb20_change_transaction));
                                    statusText.setTextColor(context.getResources().getColor(R.color.vmb20_payed));
                                    payButton.setVisibility(View.GONE);
                                    // falls through to the paid handling
                                case 3: {
                                    // The paid branch hides the pay button first, so it stays
                                    // hidden unless the check-in checks below show it again.
                                    payButton.setVisibility(View.GONE);
                                    statusText.setText(context.getString(R.string.vmb20_da_thanh_toan));
                                    statusText.setTextColor(context.getResources().getColor(R.color.vmb20_payed));
                                    // The settings store on the shared activity is created on
                                    // first use; the same check is repeated before each later flag
                                    // read.
                                    TicketBaseActivity paidActivity = TicketBaseActivity.getInstance();
                                    if (paidActivity.settings == null) {
                                        paidActivity.settings = new PreferenceStore4(paidActivity);
                                    }
                                    // With this flag set, a first flight departing within 24 hours
                                    // relabels the button for online check-in, but shows it only
                                    // when the book code contains the given code. In every other
                                    // case the button stays hidden.
                                    if (paidActivity.settings.getFlag(decode((byte) 14, new char[0], 11).intern())) {
                                        if (!StringUtils.isEmpty(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDeptTime()) && TicketUtils.isWithin24Hours(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDeptTime())) {
                                            payButton.setText(context.getString(R.string.lam_thu_tuc_truc_tuyen));
                                            if (!StringUtils.isEmpty(detailResult.data.getBookCode()) && detailResult.data.getBookCode().contains(decode((byte) 49, new char[0], 2).intern())) {
                                                payButton.setVisibility(View.VISIBLE);
                                            } else {
                                                payButton.setVisibility(View.GONE);
                                            }
                                        } else {
                                            payButton.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                }
                                // Any status not confirmed above, including -1, is shown grey as
                                // expired, with no pay button.
                                default:
                                    payButton.setVisibility(View.GONE);
                                    statusText.setText(context.getString(R.string.vmb20_het_han_thanh_toan));
                                    statusText.setTextColor(context.getResources().getColor(R.color.vmb20_gray));
                                    break;
                            }
                        }

                        // The same amount goes into two views: its String.valueOf form is
                        // formatted, and then the currency suffix is appended.
                        amountText.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(detailResult.data.getAmount()))).append(AppConstants.currencySuffix).toString());
                        amountPayText.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(detailResult.data.getAmount()))).append(AppConstants.currencySuffix).toString());
                        amountSaleText.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(detailResult.data.getPromotionAmount()))).append(AppConstants.currencySuffix).toString());
                        new BigDecimal(decode((byte) 64, new char[0], 1).intern());
                        new BigDecimal(decode((byte) 64, new char[0], 1).intern());
                        new BigDecimal(decode((byte) 64, new char[0], 1).intern());
                        // The promotion amount is added to the amount, so an amount of 500000 and
                        // a promotion of 20000 give a total of 520000.
                        BigDecimal totalWithPromotion = new BigDecimal(detailResult.data.getAmount()).add(new BigDecimal(detailResult.data.getPromotionAmount()));
                        TicketBaseActivity activity = TicketBaseActivity.getInstance();
                        if (activity.settings == null) {
                            activity.settings = new PreferenceStore4(activity);
                        }
                        // With this flag set, the promotion section appears and the total shows
                        // the sum; without it, the total shows the plain amount and the section is
                        // hidden.
                        if (activity.settings.getFlag(decrypt(new char[0], 30137).intern())) {
                            promotionLayout.setVisibility(View.VISIBLE);
                            totalAmountText.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_1));
                            totalAmountText.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(totalWithPromotion))).append(AppConstants.currencySuffix).toString());
                        } else {
                            totalAmountText.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(detailResult.data.getAmount()))).append(AppConstants.currencySuffix).toString());
                            promotionLayout.setVisibility(View.GONE);
                        }

                        ((TextView) departView.findViewById(R.id.tvWay)).setText(context.getString(R.string.vmb20_label_chieudi));
                        ((TextView) departView.findViewById(R.id.tvNgayBay)).setText(TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDeptTime(), dbDateFormat, decrypt(new char[0], 43691).intern(), context));
                        ((TextView) departView.findViewById(R.id.tvSoHieuChuyenBay)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getFlightNo());
                        ((TextView) departView.findViewById(R.id.tvNgayBayArrival)).setText(TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getArriveTime(), dbDateFormat, decrypt(new char[0], 43691).intern(), context));
                        ((TextView) departView.findViewById(R.id.tvDst)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDestCode());
                        // Only the first flight in the list fills the depart section.
                        durationText.setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDispDuration());
                        ((TextView) departView.findViewById(R.id.tvSrc)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getOrigCode());
                        // A logo is set only for a non-empty airline code that equals one of the
                        // four compared codes; any other code keeps the layout's image.
                        if (!StringUtils.isEmpty(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getAirlineCode())) {
                            if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getAirlineCode().equals(decode((byte) 112, new char[0], 2).intern())) {
                                departLogo.setImageResource(R.drawable.logo_viejet);
                            } else if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getAirlineCode().equals(decode((byte) 49, new char[0], 2).intern())) {
                                departLogo.setImageResource(R.drawable.logo_vnairline);
                            } else if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getAirlineCode().equals(decrypt(new char[0], 61051).intern())) {
                                departLogo.setImageResource(R.drawable.logo_jetstar);
                            } else if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getAirlineCode().equals(decode((byte) 50, new char[0], 2).intern())) {
                                departLogo.setImageResource(R.drawable.logo_bamboo);
                            }
                        }

                        // Builds one string of numbered names, with each number taken from
                        // indexOf(person) + 1. indexOf uses equals, so two equal entries both get
                        // the first one's number.
                        Iterator<VJLstPerson> personIterator = ((DetailHistoryResult.DetailHisData) detailResult.data).getLstPersons().iterator();
                        String passengers = "";
                        while (personIterator.hasNext()) {
                            VJLstPerson person = personIterator.next();
                            // Only entries after the first get the leading separator. For two
                            // persons this gives "1", the name separator and the first name, then
                            // the separator, "2", the name separator and the second name.
                            if (passengers.length() > 0) {
                                passengers = passengers + decode((byte) 0, new char[0], 1).intern() + (((DetailHistoryResult.DetailHisData) detailResult.data).getLstPersons().indexOf(person) + 1) + decode((byte) 107, new char[0], 2).intern() + person.getFullName();
                            } else {
                                passengers = passengers + (((DetailHistoryResult.DetailHisData) detailResult.data).getLstPersons().indexOf(person) + 1) + decode((byte) 107, new char[0], 2).intern() + person.getFullName();
                            }
                        }
                        passengerText.setText(passengers);

                        // These times use a different target pattern from the date views above,
                        // while still parsing with the same source pattern.
                        String departTime = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getDeptTime(), dbDateFormat, decrypt(new char[0], 7207).intern(), context);
                        String arriveTime = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(0)).getArriveTime(), dbDateFormat, decrypt(new char[0], 7207).intern(), context);
                        ((TextView) departView.findViewById(R.id.tvTimeDst)).setText(arriveTime);
                        ((TextView) departView.findViewById(R.id.tvTimeSrc)).setText(departTime);
                        activity = TicketBaseActivity.getInstance();
                        if (activity.settings == null) {
                            activity.settings = new PreferenceStore4(activity);
                        }
                        // With this flag set, the depart leg's view button appears and reports
                        // event 0 through ViewClickListener.
                        if (activity.settings.getFlag(decode((byte) 14, new char[0], 11).intern())) {
                            departView.findViewById(R.id.btnView).setVisibility(View.VISIBLE);
                            departView.findViewById(R.id.btnView).setOnClickListener(new ViewClickListener(dialog));
                        }

                        // Exactly two flights means the second one is the return leg; with one,
                        // three or more flights, the return section is hidden instead.
                        if (((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().size() == 2) {
                            ((TextView) returnView.findViewById(R.id.tvWay)).setText(context.getString(R.string.vmb20_label_chieuve));
                            ((TextView) returnView.findViewById(R.id.tvNgayBay)).setText(TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getDeptTime(), dbDateFormat, decrypt(new char[0], 43691).intern(), context));
                            ((TextView) returnView.findViewById(R.id.tvSoHieuChuyenBay)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getFlightNo());
                            ((TextView) returnView.findViewById(R.id.tvNgayBayArrival)).setText(TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getArriveTime(), dbDateFormat, decrypt(new char[0], 43691).intern(), context));
                            String returnDepartTime = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getDeptTime(), dbDateFormat, decrypt(new char[0], 7207).intern(), context);
                            String returnArriveTime = TicketUtils.formatDateWithLocale(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getArriveTime(), dbDateFormat, decrypt(new char[0], 7207).intern(), context);
                            ((TextView) returnView.findViewById(R.id.tvTimeDst)).setText(returnArriveTime);
                            ((TextView) returnView.findViewById(R.id.tvSrc)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getOrigCode());
                            ((TextView) returnView.findViewById(R.id.tvTimeSrc)).setText(returnDepartTime);
                            ((TextView) returnView.findViewById(R.id.tvDst)).setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getDestCode());
                            returnDurationText.setText(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getDispDuration());
                            // The checks are nested differently from the depart leg, but the four
                            // codes map to the same logos, and an unknown code keeps the layout's
                            // image.
                            if (!StringUtils.isEmpty(((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getAirlineCode())) {
                                if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getAirlineCode().equals(decode((byte) 112, new char[0], 2).intern())) {
                                    returnLogo.setImageResource(R.drawable.logo_viejet);
                                } else if (!((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getAirlineCode().equals(decode((byte) 49, new char[0], 2).intern())) {
                                    if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getAirlineCode().equals(decrypt(new char[0], 61051).intern())) {
                                        returnLogo.setImageResource(R.drawable.logo_jetstar);
                                    } else if (((VJLstFlight) ((DetailHistoryResult.DetailHisData) detailResult.data).getLstFlights().get(1)).getAirlineCode().equals(decode((byte) 50, new char[0], 2).intern())) {
                                        returnLogo.setImageResource(R.drawable.logo_bamboo);
                                    }
                                } else {
                                    returnLogo.setImageResource(R.drawable.logo_vnairline);
                                }
                            }

                            activity = TicketBaseActivity.getInstance();
                            if (activity.settings == null) {
                                activity.settings = new PreferenceStore4(activity);
                            }
                            // The return leg's view button reports event 1 through
                            // ReturnClickListener instead of 0.
                            if (activity.settings.getFlag(decode((byte) 14, new char[0], 11).intern())) {
                                returnView.findViewById(R.id.btnView).setVisibility(View.VISIBLE);
                                returnView.findViewById(R.id.btnView).setOnClickListener(new ReturnClickListener(dialog));
                            }
                            // Returning here skips the line below, so the return section stays
                            // visible whenever it was filled.
                            return;
                        }
                        returnView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Each output char is the input char XOR (index * key) XOR the seed, truncated to 16 bits, so
     * only the seed's low 16 bits matter. At index 0 the key has no effect, and the output is
     * always as long as the input.
     */
    private static String decrypt(char[] data, int key) {
        char[] result = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (char) (int) (data[i] ^ i * key ^ cipherSeed);
        }
        return new String(result);
    }

    // Decodes character pairs through the lookup table; an odd trailing character is only shifted by the offset.
    private static String decode(byte offset, char[] data, int length) {
        // Copies the shared key and table into locals; every table lookup goes through CharCipher
        // using the same key.
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];
        // For an odd length, the last char is only shifted by offset, and the loop then covers the
        // even prefix. A length of 3 shifts index 2 and decodes the pair at indices 0 and 1, and a
        // length of 1 skips the loop entirely.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                // Two identical chars are not looked up in the table; each is just shifted by
                // offset.
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int row1 = CharCipher.rowOf(first, key);
                    int col1 = CharCipher.colOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int col2 = CharCipher.colOf(second, key);
                    // Same column: each char moves by a shifted row within that column. Same row:
                    // each moves by a shifted column. Otherwise each keeps its own row and takes
                    // the other's column.
                    if (col1 == col2) {
                        int shiftedRow1 = CharCipher.shift(row1, key);
                        int shiftedRow2 = CharCipher.shift(row2, key);
                        result[i] = table[CharCipher.cellIndex(shiftedRow1, col1, key)];
                        result[i + 1] = table[CharCipher.cellIndex(shiftedRow2, col2, key)];
                    } else if (row1 == row2) {
                        int shiftedCol1 = CharCipher.shift(col1, key);
                        int shiftedCol2 = CharCipher.shift(col2, key);
                        result[i] = table[CharCipher.cellIndex(row1, shiftedCol1, key)];
                        result[i + 1] = table[CharCipher.cellIndex(row2, shiftedCol2, key)];
                    } else {
                        // A pair at row 1, column 4 and row 3, column 2 becomes the cells at row
                        // 1, column 2 and row 3, column 4.
                        result[i] = table[CharCipher.cellIndex(row1, col2, key)];
                        result[i + 1] = table[CharCipher.cellIndex(row2, col1, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
