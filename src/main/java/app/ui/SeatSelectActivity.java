package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CabinVJ;
import com.brarador.ticketlib.Entity.GroupSeatEntity;
import com.brarador.ticketlib.Entity.SeatMapVJ;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Entity.seatHelper;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class SeatSelectActivity extends TicketBaseActivity {
    private static int guardSeed = 1;
    private static int guardState = 0;
    private static int decodeShift = 174;

    private String passengerData;
    private LinearLayout secondLayout;
    private Button choiceButton;
    private RecyclerView noteList;
    private ImageView backButton;
    private ImageView nextButton;
    private SeatTextView feeView;
    private SeatTextView nameView;
    private SeatTextView noteSeatView;
    private SeatTextView typeSeatView;
    private SeatTextView noteView;
    private SeatTextView confirmView;
    private LinearLayout seatContainer;
    private SeatTextView planeView;
    private ViewPager seatPager;
    private GroupSeatEntity groupSeat;
    private PassengerPagerAdapter passengerAdapter;
    private HashMap<String, seatHelper> seatHelperMap = new HashMap<>();
    private ArrayList<SeatMapVJ> seatList;
    private int selectedIndex = 0;

    public SeatSelectActivity() {
        // the decoded value is not used
        decodeString(new char[]{}, true, 9, 248, 9).intern();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        guardState = (guardSeed + 21) % 128;
        if ((guardState % 2 != 0 ? ')' : '\f') == '\f') {
            super.onActivityResult(requestCode, resultCode, data);
            if ((resultCode == Activity.RESULT_OK ? '\0' : 1) != 1) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            boolean z = resultCode == Activity.RESULT_OK;
            try {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (z) {
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        guardSeed = (guardState + 97) % 128;
        int i = guardState;
        int i2 = i % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SeatSelectActivity activity = this;

        setContentView(R.layout.layout_seat_activity);


        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            super.initToolbar(0);
        } else {
            super.initToolbar(1);
        }
        toolbar.setToolBar(getString(R.string.Chon_cho_ngoi));
        nameView = (SeatTextView) findViewById(R.id.tvName);
        typeSeatView = (SeatTextView) findViewById(R.id.tvTypeSeat);
        feeView = (SeatTextView) findViewById(R.id.tvFee);
        seatContainer = (LinearLayout) findViewById(R.id.llSeat);
        planeView = (SeatTextView) findViewById(R.id.tvPlane);
        seatPager = (ViewPager) findViewById(R.id.viewPager);
        noteView = (SeatTextView) findViewById(R.id.tvNote);
        noteList = (RecyclerView) findViewById(R.id.rvNote);
        choiceButton = (Button) findViewById(R.id.btnChoice);
        backButton = (ImageView) findViewById(R.id.btnBack);
        nextButton = (ImageView) findViewById(R.id.btnNext);
        secondLayout = (LinearLayout) findViewById(R.id.llSecond);
        confirmView = (SeatTextView) findViewById(R.id.tvConfirm);
        noteSeatView = (SeatTextView) findViewById(R.id.tvNoteSeat);

        // Back button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (activity.seatPager.getCurrentItem() > 0) {
                    activity.seatPager.arrowScroll(17);
                    activity.passengerAdapter.selectedPosition = activity.seatPager.getCurrentItem();
                    activity.passengerAdapter.notifyDataSetChanged();
                }
            }
        });

        // Next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (activity.seatPager.getCurrentItem() < activity.passengerAdapter.getCount()) {
                    activity.seatPager.arrowScroll(66);
                    activity.passengerAdapter.selectedPosition = activity.seatPager.getCurrentItem();
                    activity.passengerAdapter.notifyDataSetChanged();
                }
            }
        });

        // Confirm button
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                activity.secondLayout.setVisibility(View.GONE);
                activity.passengerAdapter.selectedPosition = activity.seatPager.getCurrentItem();
                activity.passengerAdapter.notifyDataSetChanged();
                if (activity.seatPager.getCurrentItem() < activity.passengerAdapter.getCount()) {
                    activity.seatPager.arrowScroll(66);
                }
            }
        });

        // Note text view
        noteView.setText(Html.fromHtml(getString(R.string.vmb20_note_chose_seat)));
        noteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String noteText = activity.passengerData;
                activity.dialog = new NotificationDialog(activity, noteText, "", "", new DialogCallback(activity));
                activity.dialog.show();
            }
        });

        // Choice button
        final class SeatSubmitListener implements View.OnClickListener, ItemEventListener {
            private SeatSelectActivity activity;

            SeatSubmitListener(SeatSelectActivity activity) {
                this.activity = activity;
            }

            @Override
            public final void onClick(View v) {
                if (activity.groupSeat != null && activity.countSeatedPassengers() > 0) {
                    if (activity.isAllPassengersSeated()) {
                        Intent resultIntent = new Intent();
                        String key = ActivityHelper.Key_DATA_SEAT;
                        FontManager f = FontManager.getInstance();
                        if (f.fontSource == null) {
                            f.fontSource = new GsonBuilder().create();
                        }
                        Gson ss = f.fontSource;
                        GroupSeatEntity groupSeatEntity = activity.groupSeat;
                        String value = groupSeatEntity == null ? ss.toJson(JsonNull.INSTANCE) : ss.toJson(groupSeatEntity, groupSeatEntity.getClass());
                        resultIntent.putExtra(key, value);
                        activity.setResult(RESULT_OK, resultIntent);
                        activity.finish();
                    } else {
                        String notSelectedMsg = activity.getString(R.string.vmb20_not_select_all_seat_for_pass);
                        ConfirmDialog2 dialog = new ConfirmDialog2(activity, notSelectedMsg, activity.getString(R.string.vmb20_label_continue), activity.getString(R.string.vmb20_label_cancel), this);
                        dialog.show();
                    }
                } else {
                    String noSelectMsg = activity.getString(R.string.vmb20_quy_khach_chua_chon_cho_bat_ky_hanh_trinh_nao);
                    activity.dialog = new NotificationDialog(activity, noSelectMsg, "", "", new DialogCallback(activity));
                    activity.dialog.show();
                }
            }

            @Override
            public final void onItemEvent(int event, Object position) {
                if (event == 0) {
                    Intent resultIntent = new Intent();
                    String key = ActivityHelper.Key_DATA_SEAT;
                    FontManager f = FontManager.getInstance();
                    if (f.fontSource == null) {
                        f.fontSource = new GsonBuilder().create();
                    }
                    Gson ss = f.fontSource;
                    GroupSeatEntity groupSeatEntity = activity.groupSeat;
                    String value = groupSeatEntity == null ? ss.toJson(JsonNull.INSTANCE) : ss.toJson(groupSeatEntity, groupSeatEntity.getClass());
                    resultIntent.putExtra(key, value);
                    activity.setResult(RESULT_OK, resultIntent);
                    activity.finish();
                }
            }
        }
        choiceButton.setOnClickListener(new SeatSubmitListener(activity));

        // Read extras from intent
        Bundle extras = getIntent().getExtras();
        seatList = new ArrayList<>();
        if (extras != null) {
            if (extras.containsKey(
                    decodeString(new char[]{}, false, getResources().getString(R.string.vmb20_lable_MotChieu).substring(3, 4).codePointAt(0) - 27, getResources().getString(R.string.error_empty_repin).substring(13, 14).length() + 239, getPackageName().codePointAt(7) - 92).intern())) {
                passengerData = extras.getString(decodeString(new char[]{}, false, getPackageName().length() - 15, getResources().getString(R.string.Lable_DuNoHienTai).substring(11, 12).codePointAt(0) + 124, getPackageName().codePointAt(1) - 106).intern());
            }
            if (extras.containsKey(decodeString(new char[]{}, false, getResources().getString(R.string.vmb20_pls_select_provider).substring(13, 14).codePointAt(0) - 28, getResources().getString(R.string.bh_mo_ta_khach_san).substring(5, 6).length() + 243, getResources().getString(R.string.Thong_tin_thi_truong).substring(7, 9).codePointAt(1) - 77).intern())) {
                int i = guardState + 65;
                guardSeed = i % 128;
                int i2 = i % 2;
                FontManager builderS = FontManager.getInstance();
                if (builderS.fontSource == null) {
                    builderS.fontSource = new GsonBuilder().create();
                }
                groupSeat = builderS.fontSource.fromJson(extras.getString(decodeString(new char[]{}, false, getPackageName().codePointAt(12) - 110, getPackageName().length() + 224, getResources().getString(R.string.Lable_MuaCK).substring(1, 2).codePointAt(0) - 116).intern()), GroupSeatEntity.class);
                if ((groupSeat != null ? ' ' : '6') != '6') {
                    planeView.setText(groupSeat.getCabin().getAircraft());
                    if (groupSeat.getCabin() != null && groupSeat.getCabin().getSeatMap() != null && groupSeat.getCabin().getSeatMap().size() > 0) {
                        if (groupSeat.getCabin() != null && !TicketUtils.isNullOrEmpty(groupSeat.getCabin().getSeatHelpers())) {
                            for (seatHelper helper : groupSeat.getCabin().getSeatHelpers()) {
                                int i4 = guardState + 37;
                                guardSeed = i4 % 128;
                                int i5 = i4 % 2;
                                seatHelperMap.put(helper.getSeatKey(), helper);
                            }
                        }
                        seatContainer.removeAllViews();
                        final LinearLayout seatMapLayout = buildSeatMapLayout(groupSeat.getCabin());
                        seatContainer.post(new Runnable() {
                            @Override
                            public final void run() {
                                activity.seatContainer.addView(seatMapLayout);
                            }
                        });
                    }
                    passengerAdapter = new PassengerPagerAdapter(this, groupSeat.getPassengers(), new ItemEventListener() {
                        @Override
                        public final void onItemEvent(int position, Object eventType) {
                            activity.seatPager.setCurrentItem(position, true);
                            activity.passengerAdapter.selectedPosition = position;
                            activity.passengerAdapter.notifyDataSetChanged();
                        }
                    });
                    seatPager.post(new Runnable() {
                        @Override
                        public final void run() {
                            activity.seatPager.setAdapter(activity.passengerAdapter);
                        }
                    });
                    SeatNoteAdapter vh = new SeatNoteAdapter(groupSeat.getCabin().getSeatHelpers());
                    noteList.setAdapter(vh);
                }
            }
        }
    }

    private boolean isAllPassengersSeated() {
        boolean z = false;
        int i = 0;
        boolean z2 = this.groupSeat == null;
        if (!z2) {
            int i2 = guardState + 39;
            guardSeed = i2 % 128;
            int i3 = i2 % 2;
            if (!TicketUtils.isNullOrEmpty(this.groupSeat.getPassengers())) {
                Iterator<VJPassenger> it = this.groupSeat.getPassengers().iterator();
                int i4 = guardState + 11;
                guardSeed = i4 % 128;
                int i5 = i4 % 2;
                while (it.hasNext()) {
                    SeatMapVJ seatObj = it.next().seatObj;
                    boolean z3 = seatObj != null;
                    if (z3) {
                        i++;
                    }
                }
            }
        }
        if (i == this.groupSeat.getPassengers().size()) {
            z = true;
        }
        return z;
    }

    private LinearLayout buildSeatMapLayout(CabinVJ cabin) {
        LinearLayout seatMapLayout = new LinearLayout(this);
        boolean z = cabin != null;
        if (!z) {
            return seatMapLayout;
        }
        boolean z2 = cabin.getSeatMap() != null;
        if (!z2 || cabin.getSeatMap().size() <= 0) {
            return seatMapLayout;
        }
        seatMapLayout.setOrientation(LinearLayout.VERTICAL);
        seatMapLayout.setHorizontalGravity(1);
        seatMapLayout.setVerticalGravity(16);
        seatMapLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        int i = 0;
        while (i < cabin.getSeatMap().size()) {
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setHorizontalGravity(1);
            rowLayout.setVerticalGravity(16);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
            rowParams.leftMargin = 10;
            rowParams.rightMargin = 10;
            rowParams.topMargin = 20;
            rowParams.bottomMargin = 16;
            int j = 0;
            while (j < cabin.getSeatMap().get(i).size()) {
                AppCompatImageView seatImage = new AppCompatImageView(this);
                final AppCompatImageView seatBorder = new AppCompatImageView(this);
                seatImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                seatBorder.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                seatBorder.setImageResource(R.drawable.vmb_ic_seat_border);
                final AppCompatImageView checkImage = new AppCompatImageView(this);
                checkImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                checkImage.setImageResource(R.drawable.vmb_ic_check_seat);
                SeatTextView seatText = new SeatTextView(this);
                seatText.setPadding(0, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= 17) {
                    seatText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    int k = guardSeed + 27;
                    guardState = k % 128;
                    int l = k % 2;
                }
                seatText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                seatText.setGravity(1);
                seatText.setTextColor(getResources().getColor(R.color.vmb20_black));
                final SeatTextView selectedSeatText = new SeatTextView(this);
                selectedSeatText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                selectedSeatText.setGravity(1);
                selectedSeatText.setTextSize(12.0f);
                selectedSeatText.setTextColor(getResources().getColor(R.color.vmb20_white));
                final SeatMapVJ seatMap = cabin.getSeatMap().get(i).get(j);
                boolean z3 = seatMap != null;
                if (z3) {
                    seatMap.setRow(i);
                    seatMap.setCol(j);
                    if (i != 0) {
                        int seatType = seatMap.getSeatType();
                        if (seatType == -1) {
                            bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 1, rowLayout, rowParams);
                        } else if (seatType != 0) {
                            int m = guardState + 21;
                            guardSeed = m % 128;
                            boolean notSelectable = m % 2 == 0 ? seatType != 0 : seatType != 1;
                            if (notSelectable) {
                                if (seatType == 9) {
                                    bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 0, rowLayout, rowParams);
                                }
                            } else {
                                bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 2, rowLayout, rowParams);
                            }
                        } else {
                            boolean seatCode2 = StringUtils.isEmpty(seatMap.getSeatCode());
                            if (!seatCode2) {
                                bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 1, rowLayout, rowParams);
                            } else {
                                bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 0, rowLayout, rowParams);
                            }
                        }
                    } else {
                        boolean seatCode3 = StringUtils.isEmpty(seatMap.getSeatCode());
                        if (!seatCode3) {
                            bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 1, rowLayout, rowParams);
                        } else {
                            bindSeatView(seatMap, seatBorder, seatImage, checkImage, selectedSeatText, 0, rowLayout, rowParams);
                        }
                    }
                    seatImage.setOnClickListener(new View.OnClickListener() {
                        private static int clickSeed = 1;
                        private static int clickState;
                        private static char cipherShift = '\u0004';
                        private static char[] cipherKey = {};
                        private SeatSelectActivity activity = SeatSelectActivity.this;
                        private SeatMapVJ seat;
                        private AppCompatImageView seatView;
                        private AppCompatImageView checkView;

                        {
                            this.seat = seatMap;
                            this.seatView = seatImage;
                            this.checkView = checkImage;
                        }

                        @Override
                        public final void onClick(View view) {
                            int i2 = clickState + 31;
                            clickSeed = i2 % 128;
                            int i3 = i2 % 2;
                            boolean seatStatus = seat.getStatus() == 1;
                            if ((seatStatus ? '2' : '3') == '2') {
                                boolean seatType = seat.getSeatType() == 1;
                                if (((seatType ? (char) 1 : 0) == 1)) {
                                    int i4 = clickState + 43;
                                    clickSeed = i4 % 128;
                                    int i5 = i4 % 2;
                                    boolean visible = activity.secondLayout.getVisibility() == View.GONE;
                                    if (!visible) {
                                        return;
                                    }
                                    activity.selectedIndex = activity.seatPager.getCurrentItem();
                                    VJPassenger passengerObj = activity.groupSeat.getPassengers().get(activity.selectedIndex);
                                    boolean selected = !seat.getIsChoose();
                                    if (selected) {
                                        seat.setChoose(true);
                                        seatView.setColorFilter(Color.parseColor(activity.findHelperByKey(decodeChars((byte) 7, new char[]{}, 9).intern()).getColor()));
                                        seat.imageView = seatView;
                                        checkView.setVisibility(View.VISIBLE);
                                        seat.ivCheck = checkView;
                                        String seatInfo = seat.getSeatCode() + decodeChars((byte) 74, new char[]{}, 3).intern() + activity.findSeatHelper(seat).getSeatName();
                                        activity.typeSeatView.setText(seatInfo);
                                        activity.feeView.setText(TicketUtils.formatAmount(String.valueOf(seat.getTotalAmount())) + AppConstants.currencySuffix);
                                        activity.nameView.setText(passengerObj.getFullName());
                                        if (!(activity.findSeatHelper(seat) != null && activity.findSeatHelper(seat).isExits())) {
                                            activity.noteSeatView.setVisibility(View.GONE);
                                        } else {
                                            int i6 = clickState + 77;
                                            clickSeed = i6 % 128;
                                            int i7 = i6 % 2;
                                            activity.noteSeatView.setText(activity.findSeatHelper(seat).getNote());
                                            activity.noteSeatView.setVisibility(View.VISIBLE);
                                        }
                                        activity.secondLayout.setVisibility(View.VISIBLE);
                                        activity.seatList.add(seat);

                                        if (passengerObj.imageView != null) {
                                            int i8 = clickSeed + 107;
                                            clickState = i8 % 128;
                                            int i9 = i8 % 2;
                                            // release the seat the passenger held before
                                            if (passengerObj.seatObj != null) {
                                                passengerObj.seatObj.imageView.setColorFilter(Color.parseColor(passengerObj.seatObj.getColor()));
                                                passengerObj.seatObj.setChoose(false);
                                                passengerObj.seatObj.setIndex(-1);
                                                passengerObj.seatObj.ivCheck.setVisibility(View.GONE);
                                                activity.seatList.remove(passengerObj.seatObj);
                                            }
                                        }
                                        passengerObj.imageView = seatView;
                                        passengerObj.ivCheck = checkView;
                                        passengerObj.seatObj = seat;
                                        passengerObj.setSeatCode(seat.getSeatCode());
                                    }
                                }
                            }
                        }

                        private static String decodeChars(byte shift, char[] buffer, int length) {
                            int x = clickSeed + 93;
                            clickState = x % 128;
                            int y = x % 2;
                            char[] table = cipherKey;
                            char key = cipherShift;
                            char[] result = new char[length];
                            if (length % 2 != 0) {
                                int z2 = clickSeed + 109;
                                clickState = z2 % 128;
                                int a1 = z2 % 2;
                                length--;
                                result[length] = (char) (buffer[length] - shift);
                            }
                            if (length > 1) {
                                for (int i3 = 0; i3 < length; i3 += 2) {
                                    char first = buffer[i3];
                                    int i4 = i3 + 1;
                                    char second = buffer[i4];
                                    if (first == second) {
                                        int w = clickState + 105;
                                        clickSeed = w % 128;
                                        if (w % 2 != 0) {
                                            result[i3] = (char) (first - shift);
                                            result[i4] = (char) (second - shift);
                                        } else {
                                            result[i3] = (char) (first << shift);
                                            result[i3 % 0] = (char) (second - shift);
                                        }
                                        continue;
                                    }
                                    int firstRow = CharCipher.row(first, key);
                                    int firstColumn = CharCipher.column(first, key);
                                    int secondRow = CharCipher.row(second, key);
                                    int secondColumn = CharCipher.column(second, key);
                                    if (firstColumn == secondColumn) {
                                        int nextFirstRow = CharCipher.next(firstRow, key);
                                        int nextSecondRow = CharCipher.next(secondRow, key);
                                        int firstIndex = CharCipher.index(nextFirstRow, firstColumn, key);
                                        int secondIndex = CharCipher.index(nextSecondRow, secondColumn, key);
                                        result[i3] = table[firstIndex];
                                        result[i4] = table[secondIndex];
                                        continue;
                                    }
                                    if (firstRow != secondRow) {
                                        int firstIndex = CharCipher.index(firstRow, secondColumn, key);
                                        int secondIndex = CharCipher.index(secondRow, firstColumn, key);
                                        result[i3] = table[firstIndex];
                                        result[i4] = table[secondIndex];
                                        continue;
                                    }
                                    int r = clickSeed + 39;
                                    clickState = r % 128;
                                    int r2 = r % 2;
                                    int nextFirstColumn = CharCipher.next(firstColumn, key);
                                    int nextSecondColumn = CharCipher.next(secondColumn, key);
                                    int firstIndex = CharCipher.index(firstRow, nextFirstColumn, key);
                                    int secondIndex = CharCipher.index(secondRow, nextSecondColumn, key);
                                    result[i3] = table[firstIndex];
                                    result[i4] = table[secondIndex];
                                }
                            }
                            return new String(result);
                        }
                    });
                }
                j++;
            }
            seatMapLayout.addView(rowLayout);
            i++;
        }
        return seatMapLayout;
    }

    private seatHelper findSeatHelper(SeatMapVJ seat) {
        seatHelper helper = null;
        int i = guardSeed + 119;
        guardState = i % 128;
        int i2 = i % 2;
        AbstractMap map = seatHelperMap;
        if (i2 != 0) {
            int i5 = 78 / 0;
        }
        if (map == null) {
            return helper;
        }
        if (map.size() > 0) {
            int i3 = guardState + 29;
            guardSeed = i3 % 128;
            helper = seatHelperMap.get(seat.getSeatKey());
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        return helper;
    }

    private seatHelper findHelperByKey(String key) {
        int i = guardState + 43;
        guardSeed = i % 128;
        int i2 = i % 2;
        AbstractMap map = seatHelperMap;
        boolean map2 = map != null;
        if (map2) {
            int i3 = guardState + 123;
            guardSeed = i3 % 128;
            int i4 = i3 % 2;
            if (map.size() > 0) {
                return seatHelperMap.get(key);
            }
        }
        return null;
    }

    private void bindSeatView(SeatMapVJ seat, AppCompatImageView seatBorder, AppCompatImageView seatImage, AppCompatImageView checkImage, TextView selectedSeatText, int seatState, LinearLayout rowLayout, LinearLayout.LayoutParams params) {
        int i = guardState + 55;
        guardSeed = i % 128;
        int i2 = i % 2;
        if (seatState != 0) {
            int i3 = guardState + 113;
            guardSeed = i3 % 128;
            boolean labelOnly = i3 % 2 != 0 ? seatState == 1 : seatState == 0;
            if (labelOnly) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 17.0f);
                layoutParams.gravity = 1;
                seatImage.setImageResource(R.drawable.vmb_ic_seat_fill);
                if (findSeatHelper(seat) != null) {
                    int i4 = guardState + 87;
                    guardSeed = i4 % 128;
                    seatImage.setColorFilter(Color.parseColor(findSeatHelper(seat).getColor()));
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                seatImage.setLayoutParams(layoutParams);
                seatImage.setVisibility(View.INVISIBLE);
                selectedSeatText.setText(seat.getSeatCode());
                selectedSeatText.setTextColor(getResources().getColor(R.color.vmb20_black));
                selectedSeatText.setTextSize(14.0f);
                selectedSeatText.setGravity(17);
                selectedSeatText.setPadding(0, 0, 0, 0);
                selectedSeatText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 17.0f));
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                frameLayout.addView(seatImage);
                frameLayout.addView(selectedSeatText);
                rowLayout.addView(frameLayout, params);
                return;
            }
            int i6 = guardSeed + 23;
            guardState = i6 % 128;
            int i7 = i6 % 2;
            if (!(seatState == 2)) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 17.0f);
            layoutParams.gravity = 1;
            LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(-1, -1, 17.0f);
            checkParams.gravity = 1;
            seatImage.setImageResource(R.drawable.vmb_ic_seat_fill);
            if (findSeatHelper(seat) != null) {
                seat.setColor(findSeatHelper(seat).getColor());
                seatImage.setColorFilter(Color.parseColor(findSeatHelper(seat).getColor()));
            }
            checkImage.setLayoutParams(checkParams);
            if (isSeatTakenByOthers(seat)) {
                checkImage.setVisibility(View.VISIBLE);
                seat.setColor(findSeatHelper(seat).getColor());
                bindPassengerSeat(seatImage, checkImage, seat);
                seatImage.setColorFilter(Color.parseColor(findHelperByKey(decodeString(new char[]{}, true, getPackageName().length() - 11, getResources().getString(R.string.Chi_so_eps).substring(3, 4).length() + 247, getResources().getString(R.string.show_detail).substring(9, 10).codePointAt(0) - 96).intern()).getColor()));
            } else {
                checkImage.setVisibility(View.INVISIBLE);
            }
            seatImage.setLayoutParams(layoutParams);
            seatBorder.setLayoutParams(layoutParams);
            FrameLayout frameLayout = new FrameLayout(this);
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            frameLayout.addView(seatImage);
            frameLayout.addView(checkImage);
            frameLayout.addView(seatBorder);
            rowLayout.addView(frameLayout, params);
            return;
        } else {
            seatImage.setImageResource(R.drawable.vmb_ic_seat_fill);
            seatImage.setVisibility(View.INVISIBLE);
            rowLayout.addView(seatImage, params);
        }
    }

    private void bindPassengerSeat(AppCompatImageView seatImage, AppCompatImageView checkImage, SeatMapVJ seat) {
        int i = guardState + 19;
        guardSeed = i % 128;
        int i2 = i % 2;
        Iterator<VJPassenger> iterator = groupSeat.getPassengers().iterator();
        int i5 = guardSeed + 113;
        guardState = i5 % 128;
        int i6 = i5 % 2;
        while (iterator.hasNext()) {
            int i3 = guardState + 21;
            guardSeed = i3 % 128;
            int i4 = i3 % 2;
            VJPassenger passenger = iterator.next();
            boolean seatExists = passenger.seatObj != null;
            if (!(seatExists ? false : true)) {
                if (passenger.seatObj.getSeatCode().equals(seat.getSeatCode())) {
                    passenger.imageView = seatImage;
                    passenger.seatObj.imageView = seatImage;
                    passenger.seatObj.ivCheck = checkImage;
                }
            }
        }
    }

    private boolean isSeatTakenByOthers(SeatMapVJ seat) {
        Iterator<VJPassenger> iterator = groupSeat.getPassengers().iterator();
        int i = guardState + 109;
        guardSeed = i % 128;
        int i2 = i % 2;
        while (iterator.hasNext()) {
            int i5 = guardSeed + 21;
            guardState = i5 % 128;
            int i6 = i5 % 2;
            VJPassenger passenger = iterator.next();
            boolean passengerHasSeat = passenger.seatObj != null;
            if (!passengerHasSeat) {
                continue;
            }
            int i3 = guardSeed + 83;
            guardState = i3 % 128;
            int i4 = i3 % 2;
            if (passenger.seatObj.getSeatCode().equals(seat.getSeatCode())) {
                return true;
            }
        }
        return false;
    }

    private int countSeatedPassengers() {
        int i = guardState + 3;
        guardSeed = i % 128;
        int i2 = i % 2;
        boolean groupSeatNull = groupSeat == null;
        int seatedCount = 0;
        if (!groupSeatNull && !TicketUtils.isNullOrEmpty(groupSeat.getPassengers())) {
            Iterator<VJPassenger> iterator = groupSeat.getPassengers().iterator();
            while (iterator.hasNext()) {
                int i3 = guardState + 93;
                guardSeed = i3 % 128;
                int i4 = i3 % 2;
                if (i4 == 0) {
                    SeatMapVJ seatObj = iterator.next().seatObj;
                    int length = ((Object[]) null).length;
                    if (seatObj == null) {
                        continue;
                    }
                } else if (iterator.next().seatObj == null) {
                    continue;
                }
                // one seated passenger is enough
                return 1;
            }
        }
        return seatedCount;
    }

    private static String decodeString(char[] buffer, boolean reverse, int length, int offset, int rotation) {
        int i = guardSeed + 85;
        guardState = i % 128;
        int i2 = i % 2;

        char[] temp = new char[length];
        for (int j = 0; j < length; j++) {
            temp[j] = (char) (buffer[j] + offset);
            temp[j] -= decodeShift;
        }

        if (rotation > 0) {
            char[] array2 = new char[length];
            System.arraycopy(temp, 0, array2, 0, length);
            int split = length - rotation;
            System.arraycopy(array2, 0, temp, split, rotation);
            System.arraycopy(array2, rotation, temp, 0, split);
        }
        if (reverse) {
            char[] array3 = new char[length];

            int k = guardState + 113;
            guardSeed = k % 128;
            int k2 = k % 2;

            for (int j = 0; j < length; j++) {
                array3[j] = temp[length - j - 1];
            }
            int m = guardState + 39;
            guardSeed = m % 128;
            int m2 = m % 2;

            temp = array3;
        }
        return new String(temp);
    }
}
