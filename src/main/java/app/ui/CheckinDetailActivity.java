/*
 * Shows one passenger's online check-in details and offers five actions: adding a frequent-flyer
 * card, emailing the boarding pass, viewing it, saving its images, or continuing to seat
 * selection. onCreate reads the check-in id, the passenger and the PNR data from the intent
 * extras, binds the views and wires one click handler per action. Most handlers put a request
 * object into a Re_BaseFlightEntity and pass it to submitRequest or submitRoundTrip with a code
 * from 85 to 88. onFinished reads the JSON reply using that same code. The view and save actions
 * share the mode field and the cached pnrInfo, so a reply with code 88 knows which of the two to
 * finish.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CarrierEntity;
import com.brarador.ticketlib.Entity.CheckinFlyEntity;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.ConfirmSendMailRq;
import com.brarador.ticketlib.Entity.Request.GetBroadingPassRq;
import com.brarador.ticketlib.Entity.Request.LoyaltyAccountEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightThamSoEntity;
import com.brarador.ticketlib.Entity.Request.UpdateFFPEntity;
import com.brarador.ticketlib.Entity.Request.UpdateFFPInfoRq;
import com.brarador.ticketlib.Entity.Respon.GetCarrierResult;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Entity.Respon.UpdateFFPInfoResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class CheckinDetailActivity extends TicketBaseActivity {
    private LinearLayout ffpInfoLayout;
    private LinearLayout airlineLayout;
    private LinearLayout printLayout,verifyLayout;
    private LinearLayout ticketLayout;
    private FrameLayout verifyFrame;
    private SearchDialog airlineDialog;
    /**
     * Passenger parsed from the intent extras, or null when that extra is absent; it supplies the
     * name, the paxId and the FFP entries used throughout.
     */
    Passenger passenger;
    private ActionButton continueButton,sendMailButton;
    TextView airlineText;
    private TextView cardClassText,nameText,ffpRankText,ffpNumText;
    /**
     * Cached boarding-pass reply from code 88; while it is null, the print and ticket taps send a
     * request instead of acting at once.
     */
    PnrInfoResult pnrInfo;
    /**
     * PNR data from the Key_DATA3 extra; its getMbCheckinId value goes into every request, and the
     * object is forwarded to the seat screen.
     */
    PnrInfoResult.DataPnrInfo pnrData;
    LinearLayout cardClassLayout,ffpLayout,contentLayout;
    /**
     * Built from the first passenger in a code 87 reply; only used to fill the FFP number and rank
     * texts.
     */
    private Passenger ffpPassenger;
    /**
     * Stays 0 when the bundle lacks the check-in id extra, because it is only assigned when the
     * key is present.
     */
    long checkinId;
    EditText ffpNumberInput;
    /**
     * Checked-in flights of the matched passenger, stored by saveBoardingPass in mode 2 before the
     * permission check so that onRequestResult can read them afterwards.
     */
    private ArrayList<CheckinFlyEntity> checkinFlights;
    /**
     * Both panels start expanded, so the arrows first show the collapse icon; each tap on a header
     * flips its flag.
     */
    boolean cardExpanded = true;
    boolean ffpExpanded = true;
    AppCompatImageView arrowIcon,ffpArrowIcon;
    /**
     * Pending boarding-pass action: 1 opens the viewer, 2 saves the images, and 0 (before any tap)
     * makes saveBoardingPass do nothing.
     */
    int mode=0;
    /**
     * Kept so the success message for code 85 can name the address the mail went to.
     */
    String email;
    SendMailDialog passengerDialog;
    ArrayList<DetailEntity> passengerDetails = new ArrayList<>();
    /**
     * Airline name/code pairs filled by a code 86 reply; while it is empty, a tap on the airline
     * row fetches it instead of opening the picker.
     */
    ArrayList<KeyValueEntity> airlines = new ArrayList<>();
    /**
     * Sets up the screen in a fixed order: the toolbar, then the extras, then the views, then the
     * panel state, then the click handlers. The handlers read the fields filled by the earlier
     * steps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vna_re_checkin);
        // Templates 05 and 07 use toolbar variant 0; every other template uses variant 1.
        if (TemplateConfig.getInstance(CheckinDetailActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())||
                TemplateConfig.getInstance(CheckinDetailActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()))
            initToolbar(0);
        else initToolbar(1);
        toolbar.setTitle(getString(R.string.lam_thu_tuc_truc_tuyen));
        toolbar.setIcon(-1);
        toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // checkinId and the two JSON objects are each read only if their key exists, so any
            // missing extra leaves its field at the default.
            if (bundle.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                checkinId = bundle.getLong(decodeString(true, new int[]{}, new byte[]{}).intern());
            }
            if (bundle.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                // The Gson instance is created lazily and stored on the FontManager singleton, so
                // later reads and writes in this class reuse the same instance.
                FontManager provider = FontManager.getInstance();
                if (provider.fontSource == null) {
                    provider.fontSource = new GsonBuilder().create();
                }
                // getIntent().getStringExtra reads the same extras as bundle, so the containsKey
                // check above guards this read.
                passenger = provider.fontSource.fromJson(getIntent().getStringExtra(decodeString(true, new int[]{}, new byte[]{}).intern()), Passenger.class);
            }
            if (bundle.containsKey(ActivityHelper.Key_DATA3)) {
                FontManager provider = FontManager.getInstance();
                if (provider.fontSource == null) {
                    provider.fontSource = new GsonBuilder().create();
                }
                pnrData = provider.fontSource.fromJson(getIntent().getStringExtra(ActivityHelper.Key_DATA3), PnrInfoResult.DataPnrInfo.class);
            }
        }
        continueButton =findViewById(R.id.btnContinue);
        sendMailButton =findViewById(R.id.btnSendMail);
        cardClassLayout = findViewById(R.id.lnHangCapThe);
        ffpArrowIcon = findViewById(R.id.ivArrowFFP);
        ffpInfoLayout =findViewById(R.id.lnFFPInfo);
        ticketLayout =findViewById(R.id.lnTicket);
        airlineText =findViewById(R.id.tvHang);
        contentLayout =findViewById(R.id.lncontent);
        printLayout =findViewById(R.id.lnPrint);
        verifyFrame =findViewById(R.id.frXacThuc);
        findViewById(R.id.progressBar);
        ffpNumberInput =findViewById(R.id.edtFFP);
        cardClassText =findViewById(R.id.tvHangCapThe);
        nameText =findViewById(R.id.tvName);
        arrowIcon =findViewById(R.id.ivArrow);
        verifyLayout =findViewById(R.id.lnXacThuc);
        airlineLayout =findViewById(R.id.lnHang);
        ffpLayout =findViewById(R.id.lnFFP);
        ffpRankText =findViewById(R.id.tvFFPRank);
        ffpNumText =findViewById(R.id.tvFFPNum);
        if (passenger!=null){
            nameText.setText(passenger.getFullName());
        }
        // The arrow icons must match the initial expanded flags before any toggle runs.
        arrowIcon.setImageResource(cardExpanded?R.drawable.ic_chung_thugon_1:R.drawable.ic_chung_morong_1);
        ffpArrowIcon.setImageResource(ffpExpanded?R.drawable.ic_chung_thugon_1:R.drawable.ic_chung_morong_1);
        // isFFP is true only when the passenger already has at least one FFP entry. For example,
        // with one entry the stored card is shown and the entry form is hidden; with a null or
        // empty list it is the other way round.
        boolean isFFP= passenger != null && passenger.ffps != null && passenger.ffps.size()>0;
        contentLayout.setVisibility(isFFP?View.GONE:View.VISIBLE);
        verifyLayout.setVisibility(isFFP?View.GONE:View.VISIBLE);
        ffpLayout.setVisibility(isFFP?View.VISIBLE:View.GONE);
        ffpInfoLayout.setVisibility(isFFP?View.VISIBLE:View.GONE);
        if (isFFP){
            if (passenger!=null){
                if(passenger.ffps!=null&&passenger.ffps.size()>0){
                    // Only the first FFP entry is displayed, even when the passenger has several.
                    ffpNumText.setText(passenger.ffps.get(0).memberId);
                    ffpRankText.setText(passenger.ffps.get(0).ffpClass);
                    cardClassText.setText(passenger.ffps.get(0).memberAirline);
                }
            }
        }
        continueButton.setOnClickListener(new View.OnClickListener() {
            // State for decodeKey: charBase offsets the first character, tableOffset and
            // lengthBias shift table indices and lengths, and keyCounterA and keyCounterB change
            // on calls and select which position formula is used.
            private static int charBase = -1493777436;
            private static int keyCounterA = 1;
            private static short[] shortTable;
            private static int keyCounterB;
            private static byte[] byteTable = {};
            private static int tableOffset = 235125495;
            private static int lengthBias = 2;

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CheckinDetailActivity.this, CheckinSeatActivity.class);
                // Each object is added as JSON under a key built by decodeKey, and only when it is
                // non-null, so the seat screen gets whichever of the two is available.
                if(pnrData!=null) {
                    String key = decodeKey(-235125495, 1493777504, (short) -5, -3, (byte) 68).intern();
                    FontManager provider = FontManager.getInstance();
                    if (provider.fontSource == null) {
                        provider.fontSource = new GsonBuilder().create();
                    }
                    Gson parser = provider.fontSource;
                    PnrInfoResult.DataPnrInfo info = pnrData;
                    i.putExtra(key, info == null ? parser.toJson(JsonNull.INSTANCE) : parser.toJson(info, info.getClass()));
                }
                if (passenger != null) {
                    String key = decodeKey(-235125491, 1493777504, (short) 63, -3, (byte) 54).intern();
                    FontManager provider = FontManager.getInstance();
                    if (provider.fontSource == null) {
                        provider.fontSource = new GsonBuilder().create();
                    }
                    Gson parser = provider.fontSource;
                    Passenger current = passenger;
                    i.putExtra(key, current == null ? parser.toJson(JsonNull.INSTANCE) : parser.toJson(current, current.getClass()));
                }
                // Uses the bookSuccess code so that onActivityResult closes this screen too when
                // the seat flow reports success.
                startActivityForResult(i, FlightConstants.RequestCode.bookSuccess.getValue());
            }

            // Rebuilds an obfuscated extra key from the lookup tables.
            private static String decodeKey(int index, int first, short delta, int lengthSeed, byte mask) {
                StringBuilder builder = new StringBuilder();
                int length = lengthSeed + lengthBias;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable == null) {
                        length = (short) (shortTable[tableOffset + index] + lengthBias);
                    } else {
                        length = (byte) (byteTable[tableOffset + index] + lengthBias);
                    }
                }
                if (length > 0) {
                    int step = keyCounterA + 41;
                    keyCounterB = step % 128;
                    int position;
                    // The parity of keyCounterA + 41 picks which formula places the starting table
                    // position.
                    if (step % 2 != 0) {
                        position = index * length * 3 % tableOffset;
                    } else {
                        position = index + length - 2 + tableOffset;
                    }
                    position += fromTable ? 1 : 0;
                    char current = (char) (first + charBase);
                    builder.append(current);
                    // Starts at 1 because the first character was already appended before the
                    // loop.
                    for (int n = 1; n < length; n++) {
                        if (byteTable != null) {
                            current += (byte) (byteTable[position] + delta) ^ mask;
                            keyCounterA = (keyCounterB + 25) % 128;
                        } else {
                            current += (short) (shortTable[position] + delta) ^ mask;
                        }
                        position--;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        });
        sendMailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail list is rebuilt on every tap with a single entry for this passenger,
                // already checked and with its checkbox hidden.
                passengerDetails= new ArrayList<>();
                DetailEntity.builder br = new DetailEntity.builder(passenger.getFullName());
                br.isCheck(true).value(passenger.getPaxId()+"").setIsGoneCheck(true);
                passengerDetails.add(br.buildEntity());
                // The dialog and its listener are created once and reused on later taps.
                if (passengerDialog ==null){
                    passengerDialog = new SendMailDialog(CheckinDetailActivity.this, passengerDetails);
                    passengerDialog.listener = new ItemEventListener() {
                        // State for decodeMailValue; each pass of its bias loop updates both
                        // counters.
                        private static int mailCounterB;
                        private static int mailCounterD = 1;
                        private static char[] mailTable = {};

                        @Override
                        public void onItemEvent(int type, Object data) {
                            // The email field is still read after dismiss, so dismissing only
                            // hides the dialog and leaves its input intact.
                            passengerDialog.dismiss();
                            Re_BaseFlightEntity base = new Re_BaseFlightEntity();
                            // The request carries the check-in id, a fixed decoded value, the
                            // typed email, the ids selected in the dialog, the current time in
                            // milliseconds as the request id, and the PNR's mobile check-in id.
                            ConfirmSendMailRq requestBody= new ConfirmSendMailRq(checkinId,decodeMailValue(true, new int[]{}, new byte[]{}).intern(), passengerDialog.emailField.getText().toString(),passengerDialog.getSelectedIds(),String.valueOf(System.currentTimeMillis()),pnrData.getMbCheckinId());
                            email= passengerDialog.emailField.getText().toString();
                            base.data = requestBody;
                            // oneWay is set to true before each submitRequest call in this class,
                            // while the submitRoundTrip calls leave it unchanged.
                            oneWay =true;
                            submitRequest(base,85);
                        }

                        // Rebuilds an obfuscated request value from the lookup table.
                        private static String decodeMailValue(boolean reverse, int[] params, byte[] pattern) {
                            int offset = params[0];
                            int length = params[1];
                            int bias = params[2];
                            int shift = params[3];
                            char[] chars = new char[length];
                            System.arraycopy(mailTable, offset, chars, 0, length);

                            if (pattern != null) {
                                char[] patterned = new char[length];
                                char prev = 0;
                                for (int i = 0; i < length; i++) {
                                    if (pattern[i] == 1) {
                                        patterned[i] = (char) (((chars[i] << 1) + 1) - prev);
                                    } else {
                                        patterned[i] = (char) ((chars[i] << 1) - prev);
                                    }
                                    prev = patterned[i];
                                }
                                chars = patterned;
                            }

                            // Left rotation: with length 5 and shift 2, "abcde" becomes "cdeab",
                            // since the first two characters move to the end.
                            if (shift > 0) {
                                char[] shifted = new char[length];
                                System.arraycopy(chars, 0, shifted, 0, length);
                                System.arraycopy(shifted, 0, chars, length - shift, shift);
                                System.arraycopy(shifted, shift, chars, 0, length - shift);
                            }

                            if (reverse) {
                                char[] reversed = new char[length];
                                for (int i = 0; i < length; i++) {
                                    reversed[i] = chars[length - i - 1];
                                }
                                chars = reversed;
                            }

                            // The parity of mailCounterB + 85 decides each step. An odd value
                            // subtracts params[2] and moves to the next character; an even value
                            // adds params[3] and jumps ahead 95 positions.
                            if (bias > 0) {
                                int i = 0;
                                while (i < length) {
                                    int step = mailCounterB + 85;
                                    mailCounterD = step % 128;
                                    if (step % 2 == 0) {
                                        chars[i] += params[3];
                                        i += 95;
                                    } else {
                                        chars[i] -= params[2];
                                        i++;
                                    }
                                    mailCounterB = (mailCounterD + 125) % 128;
                                }
                            }

                            return new String(chars);
                        }
                    };
                }
                passengerDialog.show();
            }
        });
        verifyFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent unless both an airline and a card number are present.
                if (validateInput()) {
                    Re_BaseFlightEntity body = new Re_BaseFlightEntity();
                    ArrayList<UpdateFFPEntity> passengerList = new ArrayList<>();
                    ArrayList<LoyaltyAccountEntity> loyaltyList = new ArrayList<>();
                    // The tag holds the airline code that showAirlinePicker stores next to the
                    // displayed name.
                    String airlineCode = airlineText.getTag().toString();
                    String cardNumber = ffpNumberInput.getText().toString();
                    loyaltyList.add(new LoyaltyAccountEntity(airlineCode, cardNumber));
                    passengerList.add(new UpdateFFPEntity(passenger.getPaxId(), loyaltyList));
                    String requestId = String.valueOf(System.currentTimeMillis());
                    // Sends one passenger with one loyalty account, the current time in
                    // milliseconds as the request id, and the mobile check-in id; the reply
                    // arrives as code 87.
                    body.data = new UpdateFFPInfoRq(checkinId, passengerList, requestId,pnrData.getMbCheckinId());
                    oneWay = true;
                    submitRequest(body, 87);
                }
            }
        });
        ffpInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides or shows the FFP number row and the card class row together, and swaps the
                // arrow to match.
                ffpExpanded =!ffpExpanded;
                if (ffpExpanded){
                    ffpLayout.setVisibility(View.VISIBLE);
                    cardClassLayout.setVisibility(View.VISIBLE);
                    ffpArrowIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                }else {
                    ffpLayout.setVisibility(View.GONE);
                    cardClassLayout.setVisibility(View.GONE);
                    ffpArrowIcon.setImageResource(R.drawable.ic_chung_morong_1);
                }
            }
        });
        verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses or expands the entry form under the verify header.
                cardExpanded =!cardExpanded;
                if (cardExpanded){
                    contentLayout.setVisibility(View.VISIBLE);
                    arrowIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                }else {
                    contentLayout.setVisibility(View.GONE);
                    arrowIcon.setImageResource(R.drawable.ic_chung_morong_1);
                }
            }
        });
        airlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The airline list is fetched once with code 86, and the reply opens the picker;
                // later taps reuse the loaded list.
                if (airlines==null||airlines.size()==0) {
                    Re_BaseFlightEntity b = new Re_BaseFlightEntity();
                    b.data = new Re_FlightThamSoEntity();
                    oneWay = true;
                    submitRequest(b, 86);
                }
                else showAirlinePicker(airlineText);
            }
        });
        printLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mode must be set before the request, because the code 88 reply calls
                // saveBoardingPass with whatever mode holds then.
                mode=2;
                // Later taps skip the network call once pnrInfo is cached.
                if (pnrInfo==null){
                    Re_BaseFlightEntity b = new Re_BaseFlightEntity();
                    b.data = new GetBroadingPassRq(checkinId,String.valueOf(System.currentTimeMillis()),pnrData.getMbCheckinId());
                    submitRoundTrip(b,88);}
                else saveBoardingPass(mode);
            }
        });
        ticketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the print row, but mode 1 opens the boarding-pass viewer instead of
                // saving the images.
                mode=1;
                if (pnrInfo==null){
                    Re_BaseFlightEntity b2 = new Re_BaseFlightEntity();
                    b2.data = new GetBroadingPassRq(checkinId,String.valueOf(System.currentTimeMillis()),pnrData.getMbCheckinId());
                    submitRoundTrip(b2,88);}
                else saveBoardingPass(mode);
            }
        });
    }
    /**
     * Both the seat screen and the boarding-pass viewer are started with bookSuccess, so an OK
     * result from either is passed up and this screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode == FlightConstants.RequestCode.bookSuccess.getValue()){
                setResult(RESULT_OK,data);
                finish();
            }
        }
    }

    /**
     * Parses each reply with a Gson that does not escape HTML, picking the result type by request
     * code. Arrow cases do not fall through, so exactly one branch runs.
     */
    @Override
    public final void onFinished(int requestCode, String result) {
        super.onFinished(requestCode, result);
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson parser = builder.create();
        switch(requestCode)
        {
            case 86 ->{
                // Names and codes are trimmed. The name becomes the key shown in the picker, and
                // the code becomes the value later stored as the TextView tag.
                GetCarrierResult data= parser.fromJson(result, GetCarrierResult.class);
                if (data!=null&&data.data!=null&&data.data.getAirlines()!=null){
                    airlines.clear();
                    for (CarrierEntity c:data.data.getAirlines()) {
                        airlines.add(new KeyValueEntity(c.airline_name.trim(), c.airline_code.trim()));
                    }
                    showAirlinePicker(airlineText);
                }
            }
            case 87 -> {
                // Only the first returned passenger and that passenger's first FFP entry are used,
                // and the FFP panel is made visible.
                UpdateFFPInfoResult checkin = parser.fromJson(result, UpdateFFPInfoResult.class);
                if (checkin != null && checkin.getData() != null) {
                    if (checkin.getData().passengers != null && checkin.getData().passengers.size() > 0) {
                        ffpPassenger = new Passenger ();
                        ffpPassenger.setFFP(true);
                        if (checkin.getData().passengers.get(0).ffps != null && checkin.getData().passengers.get(0).ffps.size() > 0) {
                            ffpPassenger.setInfoEntity(checkin.getData().passengers.get(0).ffps.get(0));
                        }
                        ffpLayout.setVisibility(View.VISIBLE);
                        if (ffpPassenger != null && ffpPassenger.getInfoEntity() != null) {
                            ffpNumText.setText(ffpPassenger.getInfoEntity().memberId);
                            ffpRankText.setText(ffpPassenger.getInfoEntity().ffpClass);
                        }
                    }
                }
            }
            case 88->
            {
                // The reply is cached first, so saveBoardingPass and later taps can use it.
                pnrInfo = parser.fromJson(result, PnrInfoResult.class);
                saveBoardingPass(mode);
            }
            case 85->{
                String a= getString(R.string.The_len_da_duoc_gui_thanh_cong_den);
                // The message inserts email into the %s-style format string, and its listener
                // ignores the button tap.
                new SingleMessageDialog(CheckinDetailActivity.this,String.format(a,email),new ItemEventListener(){
                    @Override
                    public void onItemEvent(int v, Object extraInt){

                    }
                }).show();
            }
        }
    }

    /**
     * Reports success with an empty result Intent and closes the screen.
     */
    @Override
    public final void handleTemplate10() {
        super.handleTemplate10();
        setResult(RESULT_OK,new Intent());
        finish();
    }

    /**
     * Checks the airline first and the FFP number second, shows a dialog for the first one that is
     * missing, and returns false. It returns true only when both are filled.
     */
    final boolean validateInput() {
        if (StringUtils.isEmpty(airlineText.getText().toString())) {
            dialog = new NotificationDialog(CheckinDetailActivity.this, getString(R.string.Vui_long_chon_hang_hang_khong), "", "", new DialogCallback(CheckinDetailActivity.this));
            dialog.show();
            return false;
        }
        if (StringUtils.isEmpty(ffpNumberInput.getText().toString())) {
            dialog = new NotificationDialog(CheckinDetailActivity.this, getString(R.string.Vui_long_nhap_so_the_ffp), "", "", new DialogCallback(CheckinDetailActivity.this));
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * Looks through pnrInfo for the passenger whose paxId matches this screen's passenger and
     * stops at the first match. Mode 1 stores that passenger's checked-in flights as JSON in
     * preferences and opens the viewer. Mode 2 keeps those flights and saves their images once
     * storage permission is available. Any other mode does nothing.
     */
    private void saveBoardingPass(int mode) {
        if (pnrInfo == null || pnrInfo.getData().getPassengers() == null)
            return;
        if (mode == 1){
            for (Passenger p:pnrInfo.getData().getPassengers()) {
                if (p==null)
                    continue;
                if (passenger ==null)
                    continue;
                if (p.getPaxId()== passenger.getPaxId()){
                    Intent i = new Intent(CheckinDetailActivity.this, BoardingPassActivity.class);
                    if (p.getCheckedInFlis()!=null){
                        Gson parser = new Gson();
                        List<CheckinFlyEntity> checkedInFlights = p.getCheckedInFlis();
                        String extraInt = checkedInFlights == null
                                ? parser.toJson(JsonNull.INSTANCE)
                                : parser.toJson(checkedInFlights, checkedInFlights.getClass());
                        // The preference store is created lazily and kept for later calls.
                        if (settings == null) {
                            settings = new PreferenceStore4(this);
                        }
                        settings.saveString(decodeString(true, new int[]{}, new byte[]{}).intern(), extraInt);
                        // The viewer is only opened when the matched passenger has a flight list.
                        startActivityForResult(i, FlightConstants.RequestCode.bookSuccess.getValue());
                    }
                    break;
                }
            }
        }else if(mode == 2){
            for (Passenger p:pnrInfo.getData().getPassengers()) {
                if (p.getPaxId()== passenger.getPaxId()){
                    if (p.getCheckedInFlis()!=null&& p.getCheckedInFlis().size()>0){
                        checkinFlights = (ArrayList<CheckinFlyEntity>) p.getCheckedInFlis();
                        int a;
                        // Below API 23, a is set to 1 and the permission counts as granted; from
                        // API 23 on, the runtime permission check decides.
                        if (Build.VERSION.SDK_INT>=23) {
                            a=0;
                        } else {
                            a=1;
                        }
                        if (a==1|| ActivityCompat.checkSelfPermission(this, decodeString(false, new int[]{}, new byte[]{}).intern())==PackageManager.PERMISSION_GRANTED){
                            // When permission is already held, the grant path is called directly
                            // with code 12, the same code used for the request below.
                            onRequestResult(true,12);
                        }
                        else
                        {
                            String mPermission = decodeString(false, new int[]{}, new byte[]{}).intern();
                            ActivityCompat.shouldShowRequestPermissionRationale(this, mPermission);
                            ActivityCompat.requestPermissions(this, new String[]{mPermission}, 12);
                        }
                    }
                    else Toast.makeText(this, getString(R.string.Khong_the_luu_ve), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

    /**
     * The dialog is created on first use with the airlines list. Its callback writes the chosen
     * name as the view's text and the airline code as its tag, which the verify handler reads.
     */
    private void showAirlinePicker(final TextView view) {
        if (airlineDialog == null){
            airlineDialog = new SearchDialog(this, airlines, FlightConstants.SelectMode.TWO.getMode(), getString(R.string.Hang_hang_khong), new ItemEventListener() {
                @Override
                public void onItemEvent(int extraInt, Object extraObj) {
                    KeyValueEntity airline = (KeyValueEntity) extraObj;
                    view.setText(airline.getKey());
                    view.setTag(airline.getValue());
                }
            });
            airlineDialog.show();
        }
        else airlineDialog.show();
    }

    /**
     * Handles only code 12. For each checked-in flight it saves the base64 boarding-pass image,
     * passing true only for the last one; with three flights the flag is false, false, true.
     */
    @Override
    public final void onRequestResult(boolean granted, int permissionCode) {
        if (!granted)
            return;

        switch(permissionCode)
        {
            case 12:
                if (checkinFlights!=null)
                for (CheckinFlyEntity f:checkinFlights) {
                    String s=f.broadingPass;
                    boolean b=checkinFlights.indexOf(f)==checkinFlights.size()-1;
                    TicketUtils.saveBase64Image(s,CheckinDetailActivity.this,b);
                }
                break;
        }

    }
    /**
     * State for decodeString; the pattern, shift and bias steps each update these two values.
     */
    private static int rotationSeed=1,rotationIndex=0;
    private static char[]decodeTable = {};
    // Rebuilds an obfuscated string from the lookup table.
    private static String decodeString(boolean reverse, int[] params, byte[] pattern) {
        int offset = params[0];
        int length = params[1];
        int bias = params[2];
        int shift = params[3];
        char[] temp = new char[length];
        System.arraycopy(decodeTable, offset, temp, 0, length);

        if (pattern != null) {
            char[] patterned = new char[length];
            char prev = 0;
            for (int i = 0; i < length; i++) {
                if (pattern[i] == 1) {
                    rotationSeed=(rotationIndex+57)%128;
                    patterned[i] = (char) (((temp[i] << 1) + 1) - prev);
                }
                else patterned[i] = (char) ((temp[i] << 1) - prev);
                prev = patterned[i];
            }
            rotationSeed=(rotationIndex+115)%128;
            temp = patterned;
        }

        if (shift > 0) {
            int step=rotationSeed+95;
            rotationIndex=step%128;
            if(step%2!=0){
                char[] shifted = new char[length];
                System.arraycopy(temp, 1, shifted, 1, length);
                System.arraycopy(shifted, 1, temp, length >>> shift, shift);
                System.arraycopy(shifted, shift, temp, 0, length - shift);
            }
            else {
                // With length 5 and shift 2, this branch turns "abcde" into "cdeab".
                char[] shifted = new char[length];
                System.arraycopy(temp, 0, shifted, 0, length);
                System.arraycopy(shifted, 0, temp, length - shift, shift);
                System.arraycopy(shifted, shift, temp, 0, length - shift);
            }

        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = temp[length - i - 1];
            }
            temp = reversed;
        }

        if (bias > 0) {
            rotationSeed=(rotationIndex+99)%128;
            for (int i = 0; i < length; i++) {
                temp[i] -= params[2];
            }
        }

        return new String(temp);
    }
}
