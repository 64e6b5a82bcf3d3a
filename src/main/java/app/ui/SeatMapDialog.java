package app.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CabinEntity;
import com.brarador.ticketlib.Entity.CheckinChooseSeatRq;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.PassengerRqEntity;
import com.brarador.ticketlib.Entity.SeatObj;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeatMapDialog extends BaseDialog3 {
    public interface OnSeatsConfirmedListener {
        void onSeatsConfirmed(SeatMapDialog dialog);
    }

    public ArrayList<SeatObj> selectedSeats = new ArrayList<>();
    ArrayList<PassengerRqEntity> passengerRequests = new ArrayList<>();

    private TextView seatNoteView;
    private TextView seatNumberView;
    private TextView nameView;
    private ImageView closeView;
    private LinearLayout seatLayout;
    private LinearLayout outsideLayout;
    private ImageView backButton;
    private ImageView nextButton;
    ViewPager viewPager;
    private Button doneButton;
    private LinearLayout chooseSeatLayout;
    FrameLayout chooseSeatFrame;
    private LinearLayout noteLayout;
    private FlightCheckInEntity checkinData;
    OnSeatsConfirmedListener listener;
    TicketBaseActivity context;
    private View dialogView;
    private ArrayList<String> recordedNames = new ArrayList<>();
    private int columnCount = 0;

    public ArrayList<ArrayList<SeatObj>> seatRows;
    public ArrayList<VNAPassengerEntity> passengers;
    private ArrayList<CabinEntity.Cabin> cabins;
    FontTextView2 currentLabel;
    SeatObj currentSeat;
    SeatObj selectedSeat;
    VNAPassengerEntity selectedPassenger;
    AppCompatImageView currentSeatView;
    int currentPassengerIndex;
    PassengerPagerAdapter2 pagerAdapter;

    public SeatMapDialog(TicketBaseActivity context, ArrayList<VNAPassengerEntity> passengers,
                         ArrayList<CabinEntity.Cabin> cabins, ArrayList<ArrayList<SeatObj>> seatRows,
                         FlightCheckInEntity checkinData, OnSeatsConfirmedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.seatRows = seatRows;
        this.passengers = passengers;
        this.cabins = cabins;
        this.checkinData = checkinData;
    }

    private boolean hasRecordedName(String value) {
        for (String name : recordedNames) {
            if (name.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        dialogView = LayoutInflater.from(this.context).inflate(R.layout.vna_checkin_seat_map_dialog, null, false);

        int index = 0;
        if (this.passengers != null) {
            for (index = 0; index < this.passengers.size(); index++) {
                this.passengers.get(index).index = index;
            }
        }

        if (this.checkinData != null && this.checkinData.seats != null) {
            Iterator passengerIterator = this.passengers.iterator();
            while (passengerIterator.hasNext()) {
                VNAPassengerEntity passenger = (VNAPassengerEntity) passengerIterator.next();

                Iterator seatIterator = this.checkinData.seats.iterator();
                while (seatIterator.hasNext()) {
                    CheckinChooseSeatRq.SeatRqEntity seatRequest = (CheckinChooseSeatRq.SeatRqEntity) seatIterator.next();
                    if (passenger.pax_index != seatRequest.pax_index) {
                        continue;
                    } else {
                        passenger.isChoose = true;
                        break;
                    }
                }
            }
        }


        doneButton = (Button) this.dialogView.findViewById(R.id.btnDone);
        outsideLayout = (LinearLayout) this.dialogView.findViewById(R.id.lnOutSide);
        backButton = (ImageView) this.dialogView.findViewById(R.id.btnBack);
        nextButton = (ImageView) this.dialogView.findViewById(R.id.btnNext);
        closeView = (ImageView) this.dialogView.findViewById(R.id.tvClose);
        seatLayout = (LinearLayout) this.dialogView.findViewById(R.id.lnSeat);
        chooseSeatFrame = (FrameLayout) this.dialogView.findViewById(R.id.frChooseSeat);
        chooseSeatLayout = (LinearLayout) this.dialogView.findViewById(R.id.lnChooseSeat);
        noteLayout = (LinearLayout) this.dialogView.findViewById(R.id.lnNote);
        nameView = (TextView) this.dialogView.findViewById(R.id.tvName);
        viewPager = (ViewPager) this.dialogView.findViewById(R.id.viewPager);
        seatNumberView = (TextView) this.dialogView.findViewById(R.id.tvSeatNumber);
        seatNoteView = (TextView) this.dialogView.findViewById(R.id.tvSeatNote);

        this.seatLayout.removeAllViews();

        if (this.cabins != null) {
            for (CabinEntity.Cabin cabin : this.cabins) {
                this.seatRows = new ArrayList<ArrayList<SeatObj>>();

                for (int i = 0; i < cabin.seat_map.size(); i++) {
                    ArrayList<SeatObj> rowSeats = new ArrayList<SeatObj>();

                    for (int j = 0; j < cabin.seat_map.get(i).size(); j++) {
                        SeatObj seatObj = new SeatObj();
                        seatObj.seat = cabin.seat_map.get(i).get(j);
                        rowSeats.add(seatObj);
                    }

                    this.seatRows.add(rowSeats);
                }

                this.columnCount = cabin.seat_map.get(0).size();

                LinearLayout cabinLayout = buildCabinLayout(cabin.seat_map.size(), cabin.seat_map.get(0).size());
                this.seatLayout.addView(cabinLayout);
            }
        }


        this.pagerAdapter = new PassengerPagerAdapter2(context, this.passengers, new PageSelectListener(this));
        this.pagerAdapter.selectedPosition = 0;
        this.viewPager.setAdapter(pagerAdapter);

        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.outsideLayout.setOnClickListener(new UndoSeatClickListener(this));
        this.closeView.setOnClickListener(new DismissClickListener16(this));
        this.chooseSeatLayout.setOnClickListener(new SeatChooseClickListener(this));
        this.backButton.setOnClickListener(new PreviousPageClickListener(this));
        this.nextButton.setOnClickListener(new NextPageClickListener(this));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight());
        setContentView(dialogView, layoutParams);
    }

    private LinearLayout buildCabinLayout(int rowCount, int columnCount) {
        LinearLayout cabinLayout = new LinearLayout(this.context);
        cabinLayout.setOrientation(LinearLayout.VERTICAL);
        cabinLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams cabinParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cabinLayout.setLayoutParams(cabinParams);

        for (int row = 0; row < rowCount; row++) {
            LinearLayout rowLayout = new LinearLayout(this.context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowParams);

            LinearLayout.LayoutParams seatParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            seatParams.leftMargin = 10;
            seatParams.rightMargin = 10;
            seatParams.topMargin = 10;
            seatParams.bottomMargin = 10;
            seatParams.weight = 1f;

            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.leftMargin = 0;
            labelParams.rightMargin = 0;
            labelParams.topMargin = 20;
            labelParams.bottomMargin = 0;
            labelParams.weight = 1f;

            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 16);
            lineParams.leftMargin = 0;
            lineParams.rightMargin = 0;
            lineParams.topMargin = 20;
            lineParams.bottomMargin = 20;

            View lineView = new View(this.context);
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundColor(this.context.getResources().getColor(R.color.vmb20_gray));

            for (int col = 0; col < columnCount; col++) {
                AppCompatImageView seatIcon = new AppCompatImageView(this.context);
                FontTextView2 seatIndexLabel = new FontTextView2(this.context);
                seatIndexLabel.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                seatIndexLabel.setGravity(17);
                seatIndexLabel.setTextColor(-16777216);
                seatIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                FontTextView2 selectionIndexLabel = new FontTextView2(this.context);
                selectionIndexLabel.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                selectionIndexLabel.setGravity(17);
                selectionIndexLabel.setPadding(0, 0, 0, 2);
                selectionIndexLabel.setTextColor(-1);

                final SeatObj seatObj = (SeatObj) this.seatRows.get(row).get(col);
                if (seatObj != null) {
                    seatObj.col = col;
                    seatObj.row = row;

                    if (StringUtils.isEmpty(seatObj.seat) || !seatObj.seat.contains(buildKeyString((byte) 105, new char[]{}, 1).intern())) {
                        if (row == 0) {
                            bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", seatObj.seat, 1, 0, rowLayout, labelParams);
                        } else if (StringUtils.isEmpty(seatObj.seat) || !seatObj.seat.contains(buildKeyString((byte) 49, new char[]{}, 1).intern()) && !seatObj.seat.contains(buildKeyString((byte) 112, new char[]{}, 1).intern())) {
                            if (StringUtils.isEmpty(seatObj.seat) || !seatObj.seat.contains(buildKeyString((byte) 118, new char[]{}, 1).intern())) {
                                seatObj.isChoose = assignSeat(seatObj);
                                if (seatObj.isChoose) {
                                    seatObj.imageView = seatIcon;
                                    seatObj.tvSelectedIndex = selectionIndexLabel;
                                    bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, seatObj.STT + "", seatObj.seat, 7, 0, rowLayout, labelParams);
                                } else if (seatObj.isExitWD()) {
                                    int seatVisualType;
                                    if (col == 0) {
                                        seatVisualType = 1;
                                    } else if (col == columnCount - 1) {
                                        seatVisualType = 2;
                                    } else {
                                        seatVisualType = 0;
                                    }

                                    bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, seatObj.STT + "", seatObj.seat, seatObj.isChoose ? 5 : 2, seatVisualType, rowLayout, labelParams);
                                } else {
                                    bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, seatObj.STT + "", seatObj.seat, seatObj.isChoose ? 5 : 2, 0, rowLayout, labelParams);
                                }
                            } else {
                                bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", seatObj.seat, 0, 0, rowLayout, labelParams);
                            }
                        } else {
                            if (seatObj.isExitWD()) {
                                if (!hasRecordedName(seatObj.getRow())) {
                                    recordedNames.add(seatObj.getRow());
                                }

                                int seatType;
                                if (col == 0) {
                                    seatType = 1;
                                } else if (col == columnCount - 1) {
                                    seatType = 2;
                                } else {
                                    seatType = 0;
                                }

                                seatObj.seatType = seatType;
                                bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", seatObj.seat, 4, seatType, rowLayout, labelParams);
                            } else {
                                seatObj.isChoose = assignSeat(seatObj);
                                if (seatObj.isChoose) {
                                    seatObj.imageView = seatIcon;
                                    seatObj.tvSelectedIndex = selectionIndexLabel;
                                    bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, seatObj.STT + "", seatObj.seat, 7, 0, rowLayout, labelParams);
                                } else {
                                    bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", seatObj.seat, 4, 0, rowLayout, labelParams);
                                }
                            }
                        }
                    } else if (row != 0) {
                        // Label the row with the first seat code long enough to hold one
                        Iterator seatIterator = this.seatRows.get(row).iterator();
                        while (seatIterator.hasNext()) {
                            SeatObj item = (SeatObj) seatIterator.next();
                            if (item.seat.length() > 3) {
                                bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", item.seat.substring(0, 3), 1, 0, rowLayout, labelParams);
                                break;
                            }
                        }
                    } else {
                        bindSeatCell(seatIcon, seatIndexLabel, selectionIndexLabel, "", seatObj.seat, 0, 0, rowLayout, labelParams);
                    }
                }

                if (seatObj.isChoose) {
                    this.selectedSeats.add(seatObj);
                }

                seatIcon.setOnClickListener(new View.OnClickListener() {
                    private static final int CHAR_OFFSET = 96;

                    @Override
                    public final void onClick(View view) {
                        if (seatObj.isAvailable()) {
                            if (seatObj != null && (seatObj.col == 0 || seatObj.col == SeatMapDialog.this.columnCount - 1)) {
                                SeatMapDialog.this.seatNoteView.setText(seatObj.getDisplaySeat() + decodeText(new char[0], true, 3, 132, 3).intern() + SeatMapDialog.this.context.getString(R.string.DC_BOK_lbl_window_seat));
                            } else if (seatObj != null && seatObj.col > 0 && seatObj.col < SeatMapDialog.this.columnCount) {
                                if (!SeatMapDialog.this.seatRows.get(seatObj.row).get(seatObj.col - 1).seat.equals(decodeText(new char[0], false, 1, 220, 1).intern())
                                        && (seatObj.col + 1 >= SeatMapDialog.this.columnCount || !SeatMapDialog.this.seatRows.get(seatObj.row).get(seatObj.col + 1).seat.equals(decodeText(new char[0], false, 1, 220, 1).intern()))) {
                                    if (!SeatMapDialog.this.seatRows.get(seatObj.row).get(seatObj.col - 1).seat.equals(decodeText(new char[0], false, 1, 220, 1).intern())
                                            && seatObj.col + 1 < SeatMapDialog.this.columnCount && !SeatMapDialog.this.seatRows.get(seatObj.row).get(seatObj.col + 1).seat.equals(decodeText(new char[0], false, 1, 220, 1).intern())) {
                                        SeatMapDialog.this.seatNoteView.setText(seatObj.getDisplaySeat() + decodeText(new char[0], true, 3, 132, 3).intern() + SeatMapDialog.this.context.getString(R.string.DC_BOK_lbl_center_seat));
                                    } else {
                                        SeatMapDialog.this.seatNoteView.setText(seatObj.getDisplaySeat());
                                    }
                                } else {
                                    SeatMapDialog.this.seatNoteView.setText(seatObj.getDisplaySeat() + decodeText(new char[0], true, 3, 132, 3).intern() + SeatMapDialog.this.context.getString(R.string.DC_BOK_lbl_aisle_seat));
                                }
                            } else {
                                SeatMapDialog.this.seatNoteView.setText("");
                            }

                            if (!seatObj.isChoose && !SeatMapDialog.containsSeat(SeatMapDialog.this.selectedSeats, seatObj.seat)) {
                                SeatMapDialog.this.chooseSeatFrame.setVisibility(View.VISIBLE);
                                SeatMapDialog.this.seatNumberView.setText(seatObj.getDisplaySeat());
                                seatObj.imageView = seatIcon;
                                seatObj.tvSelectedIndex = selectionIndexLabel;
                                selectionIndexLabel.setVisibility(View.GONE);
                                seatObj.isChoose = true;
                                SeatMapDialog.this.currentPassengerIndex = SeatMapDialog.this.pagerAdapter.selectedPosition;
                                selectionIndexLabel.setText((SeatMapDialog.this.currentPassengerIndex + 1) + "");
                                seatObj.STT = SeatMapDialog.this.currentPassengerIndex + 1;
                                VNAPassengerEntity selectedPassenger = SeatMapDialog.this.passengers.get(SeatMapDialog.this.currentPassengerIndex);
                                selectedPassenger.seat_id = seatObj.seat;
                                SeatMapDialog.this.nameView.setText(selectedPassenger.full_name);
                                seatObj.ticket_no = selectedPassenger.ticket_no;
                                SeatMapDialog.this.selectedSeats.add(seatObj);
                                SeatMapDialog.this.selectedPassenger = selectedPassenger;
                                SeatMapDialog.this.currentSeat = seatObj;
                                SeatMapDialog.this.currentLabel = selectionIndexLabel;
                                SeatMapDialog.this.currentSeatView = seatIcon;
                                SeatMapDialog.this.noteLayout.setVisibility(SeatMapDialog.this.hasRecordedName(seatObj.getRow()) ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    // Decodes an encoded string literal: shift each char, rotate, optionally reverse
                    private static String decodeText(char[] encoded, boolean reverse, int length, int baseOffset, int shift) {
                        char[] decoded = new char[length];
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (char) (encoded[i] + baseOffset);
                            decoded[i] = (char) (decoded[i] - CHAR_OFFSET);
                        }
                        if (shift > 0) {
                            char[] temp = new char[length];
                            System.arraycopy(decoded, 0, temp, 0, length);
                            System.arraycopy(temp, 0, decoded, length - shift, shift);
                            System.arraycopy(temp, shift, decoded, 0, length - shift);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            for (int i = 0; i < length; i++) {
                                reversed[i] = decoded[length - i - 1];
                            }
                            decoded = reversed;
                        }
                        return new String(decoded);
                    }
                });
            }

            cabinLayout.addView(rowLayout);
        }

        return cabinLayout;
    }

    private void bindSeatCell(AppCompatImageView seatIcon, TextView seatLabel, TextView selectionLabel, String text, String seatTypeCode, int seatType, int horizontalPosition, LinearLayout rowLayout, LinearLayout.LayoutParams params) {
        if (seatType == 0) {
            seatIcon.setImageResource(R.drawable.ic_ck_ghetrong);
            seatIcon.setVisibility(View.INVISIBLE);
            rowLayout.addView(seatIcon, params);
        } else if (seatType == 1) {
            seatLabel.setText(seatTypeCode);
            rowLayout.addView(seatLabel, params);
        } else if (seatType == 2) {
            if (horizontalPosition == 0) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghetrong);
            } else if (horizontalPosition == 1) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghetrong_th_left);
            } else if (horizontalPosition == 2) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghetrong_th_right);
            }

            FrameLayout seatFrame = new FrameLayout(this.context);
            seatFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            seatFrame.addView(seatIcon);
            rowLayout.addView(seatFrame, params);
            selectionLabel.setText("");
            seatFrame.addView(selectionLabel);
        } else if (seatType == 4) {
            if (horizontalPosition == 0) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghehet);
            } else if (horizontalPosition == 1) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghehet_th_left);
            } else if (horizontalPosition == 2) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghehet_th_right);
            }

            rowLayout.addView(seatIcon, params);
        } else if (seatType == 5) {
            if (horizontalPosition == 0) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon);
            } else if (horizontalPosition == 1) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_left);
            } else if (horizontalPosition == 2) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_right);
            }

            selectionLabel.setVisibility(View.VISIBLE);
            selectionLabel.setTypeface(null, Typeface.BOLD);
            selectionLabel.setText(text);
            FrameLayout selectedSeatFrame = new FrameLayout(this.context);
            selectedSeatFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            selectedSeatFrame.addView(seatIcon);
            selectedSeatFrame.addView(selectionLabel);
            rowLayout.addView(selectedSeatFrame, params);
        } else if (seatType == 6) {
            if (horizontalPosition == 0) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon);
            } else if (horizontalPosition == 1) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_left);
            } else if (horizontalPosition == 2) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_right);
            }

            selectionLabel.setVisibility(View.VISIBLE);
            selectionLabel.setTypeface(null, Typeface.BOLD);
            selectionLabel.setText(text);
            FrameLayout selectedSeatFrame = new FrameLayout(this.context);
            selectedSeatFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            selectedSeatFrame.addView(seatIcon);
            selectedSeatFrame.addView(selectionLabel);
            rowLayout.addView(selectedSeatFrame, params);
        } else if (seatType == 7) {
            if (horizontalPosition == 0) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon);
            } else if (horizontalPosition == 1) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_left);
            } else if (horizontalPosition == 2) {
                seatIcon.setImageResource(R.drawable.ic_ck_ghechon_th_right);
            }

            selectionLabel.setVisibility(View.VISIBLE);
            selectionLabel.setTypeface(null, Typeface.BOLD);
            selectionLabel.setText(text);
            FrameLayout selectedSeatFrame = new FrameLayout(this.context);
            selectedSeatFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            selectedSeatFrame.addView(seatIcon);
            selectedSeatFrame.addView(selectionLabel);
            rowLayout.addView(selectedSeatFrame, params);
        }
    }

    private boolean assignSeat(SeatObj seatObj) {
        seatObj.getDisplaySeat();
        if (this.checkinData != null && this.checkinData.seats != null) {
            Iterator seatIterator = this.checkinData.seats.iterator();
            while (seatIterator.hasNext()) {
                CheckinChooseSeatRq.SeatRqEntity seatRequest = (CheckinChooseSeatRq.SeatRqEntity) seatIterator.next();
                String reservedSeatCode = "";
                String candidateSeatCode = "";
                if (!StringUtils.isEmpty(seatRequest.seat_id)) {
                    if (seatRequest.seat_id.length() == 2) {
                        reservedSeatCode = buildKeyString((byte) 61, new char[]{'m', 'm'}, 2).intern() + seatRequest.seat_id;
                    } else if (seatRequest.seat_id.length() == 3) {
                        reservedSeatCode = buildKeyString((byte) 120, new char[]{}, 1).intern() + seatRequest.seat_id;
                    } else if (seatRequest.seat_id.length() == 4) {
                        reservedSeatCode = seatRequest.seat_id;
                    } else {
                        reservedSeatCode = seatRequest.seat_id.substring(0, seatRequest.seat_id.length() - 2);
                    }
                    candidateSeatCode = seatObj.seat.substring(0, seatObj.seat.length() - 2);
                }

                if (seatRequest != null && !StringUtils.isEmpty(seatRequest.seat_id) && seatObj != null
                        && !StringUtils.isEmpty(seatObj.seat)
                        && candidateSeatCode.equals(reservedSeatCode)) {
                    seatObj.pax_index = seatRequest.pax_index;
                    seatObj.STT = seatRequest.STT;
                    return true;
                }
            }
        }

        return false;
    }

    final boolean hasAssignedSeat() {
        if (this.passengers != null && this.passengers.size() > 0) {
            Iterator passengerIterator = this.passengers.iterator();
            while (passengerIterator.hasNext()) {
                VNAPassengerEntity passenger = (VNAPassengerEntity) passengerIterator.next();
                if (passenger != null && !StringUtils.isEmpty(passenger.seat_id)) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public final float getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (float) displayMetrics.widthPixels;
    }

    @Override
    public final float getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (float) displayMetrics.heightPixels;
    }

    private static boolean containsSeat(ArrayList<SeatObj> seats, String seatCode) {
        if (seats != null && seats.size() != 0) {
            Iterator seatIterator = seats.iterator();
            while (seatIterator.hasNext()) {
                SeatObj seat = (SeatObj) seatIterator.next();
                if (seat.seat.equals(seatCode)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static char keyChar = '\u0003';

    static int opState;
    static int opSeed = 1;
    private static char[] keyTable = {};

    // Decodes an encoded string literal pairwise through the key table
    private static String buildKeyString(byte mask, char[] encoded, int length) {
        char[] keyTable = SeatMapDialog.keyTable;
        char keyChar = SeatMapDialog.keyChar;
        char[] decoded = new char[length];

        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - mask);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                if (encoded[i] == encoded[i + 1]) {
                    decoded[i] = (char) (encoded[i] - mask);
                    decoded[i + 1] = (char) (encoded[i + 1] - mask);
                } else {
                    int firstColumn = CharCipher.columnOf(encoded[i], keyChar);
                    int secondColumn = CharCipher.columnOf(encoded[i + 1], keyChar);
                    int firstRow = CharCipher.rowOf(encoded[i], keyChar);
                    int secondRow = CharCipher.rowOf(encoded[i + 1], keyChar);

                    if (firstRow == secondRow) {
                        firstColumn = CharCipher.shift(firstColumn, keyChar);
                        secondColumn = CharCipher.shift(secondColumn, keyChar);
                        firstColumn = CharCipher.cellIndex(firstColumn, firstRow, keyChar);
                        secondColumn = CharCipher.cellIndex(secondColumn, secondRow, keyChar);

                        decoded[i] = keyTable[firstColumn];
                        decoded[i + 1] = keyTable[secondColumn];
                    } else if (firstColumn == secondColumn) {
                        firstRow = CharCipher.shift(firstRow, keyChar);
                        secondRow = CharCipher.shift(secondRow, keyChar);
                        firstColumn = CharCipher.cellIndex(firstColumn, firstRow, keyChar);
                        secondColumn = CharCipher.cellIndex(secondColumn, secondRow, keyChar);

                        decoded[i] = keyTable[firstColumn];
                        decoded[i + 1] = keyTable[secondColumn];
                    } else {
                        firstColumn = CharCipher.cellIndex(firstColumn, secondRow, keyChar);
                        secondColumn = CharCipher.cellIndex(secondColumn, firstRow, keyChar);

                        decoded[i] = keyTable[firstColumn];
                        decoded[i + 1] = keyTable[secondColumn];
                    }
                }
            }
        }

        return new String(decoded);
    }


}
