package app.ui;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Updates the departure and return selection when a date is picked on the calendar.
 */
final class CalendarDateListener implements CalendarView.DateSelectListener {

    private static char cipherKey = '\u0002';
    private static char[] cipherAlphabet = {};

    private final CalendarActivity calendar;

    CalendarDateListener(CalendarActivity calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onDateSelected(Date date, View view) {
        String formatStr = decode((byte) 49,
                new char[]{},
                10).intern();

        switch (calendar.typeCalendar) {
            case MotChieu:
                calendar.tvOneWayLabel.setText(R.string.vmb20_label_ngaydi);
                calendar.tvOneWayDate.setVisibility(View.VISIBLE);
                calendar.tvOneWayLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                calendar.tvOneWayDate.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                calendar.layoutOneWay.setBackgroundColor(
                        ActivityCompat.getColor(calendar, R.color.vmb20_color_calendar));
                calendar.tvOneWayDate.setText(new SimpleDateFormat(formatStr).format(date));
                calendar.backButton.setEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    calendar.backButton.setAlpha(1f);
                }
                break;
                
            case KhuHoi:
                // Khứ hồi mode - two date selection
                if (calendar.typeching.equals(FlightConstants.DateField.NgayVe)) {
                    if (calendar.selectionMade) {
                        calendar.selectionMade = false;
                        
                        // If selected date is not after the start date, treat as new selection
                        if (calendar.datefromcalendar != null &&
                                date.getTime() <= calendar.datefromcalendar.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateToCalendar = null;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.tvResultStart.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setVisibility(View.VISIBLE);
                            calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                            calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                            calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                            calendar.tvResultEndDelete.setText("");
                            calendar.refreshRangeSelection();
                        }
                        
                        if (calendar.datefromcalendar != null &&
                                calendar.datefromcalendar.getTime() < date.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.dateToCalendar = date;
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                            calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                            calendar.refreshRangeSelection();
                            return;
                        }
                        break;
                    }
                    if (calendar.pendingRefresh) {
                        calendar.pendingRefresh = false;
                        if (calendar.datefromcalendar != null && calendar.dateToCalendar != null
                                && date.getTime() < calendar.datefromcalendar.getTime()) {
                            // Selected date is before start
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.tvResultStart.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setVisibility(View.VISIBLE);
                            calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.refreshRangeSelection();
                            return;
                        }
                        if ((calendar.datefromcalendar != null && calendar.dateToCalendar != null
                                && calendar.datefromcalendar.getTime() < date.getTime()
                                && date.getTime() <= calendar.dateToCalendar.getTime())
                                || (calendar.dateToCalendar != null
                                    && date.getTime() >= calendar.dateToCalendar.getTime())) {
                            // New return date
                            calendar.dateSelects = new ArrayList<>();
                            calendar.dateToCalendar = date;
                            if (calendar.datefromcalendar != null) {
                                calendar.dateSelects.add(calendar.datefromcalendar);
                            }
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                            calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                            calendar.refreshRangeSelection();
                            return;
                        }
                        break;
                    }
                    if (calendar.datefromcalendar == null && calendar.dateToCalendar == null) {
                        // No selections yet
                        calendar.dateSelects = new ArrayList<>();
                        calendar.dateToCalendar = date;
                        calendar.dateSelects.add(calendar.dateToCalendar);
                        calendar.tvResultEndLabel.setVisibility(View.VISIBLE);
                        calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                        calendar.tvResultStart.setText(R.string.vmb20_label_chon_ngay_di);
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_ngayve);
                        calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                        calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                        calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                        calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.refreshRangeSelection();
                        return;
                    }
                    if (calendar.dateSelects != null && calendar.dateSelects.size() == 1) {
                        // One date selected
                        if (calendar.dateToCalendar != null &&
                                date.getTime() <= calendar.dateToCalendar.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.tvResultStart.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.refreshRangeSelection();
                            return;
                        }
                        if (calendar.dateToCalendar != null &&
                                calendar.dateToCalendar.getTime() < date.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateToCalendar = null;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.tvResultEndLabel.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setVisibility(View.VISIBLE);
                            calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                            calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndDelete.setText("");
                            calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.refreshRangeSelection();
                            return;
                        }
                        if (calendar.datefromcalendar != null &&
                                date.getTime() >= calendar.datefromcalendar.getTime()) {
                            calendar.dateToCalendar = date;
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.tvResultEndLabel.setVisibility(View.VISIBLE);
                            calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                            calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                            calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_ngayve);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.refreshRangeSelection();
                            return;
                        }
                        if (calendar.datefromcalendar != null &&
                                date.getTime() < calendar.datefromcalendar.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEndDelete.setText("");
                            calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.refreshRangeSelection();
                            return;
                        }
                        break;
                    }
                    if (calendar.dateSelects != null && calendar.dateSelects.size() == 2) {
                        // Two dates selected
                        if ((calendar.datefromcalendar != null && calendar.dateToCalendar != null
                                && calendar.datefromcalendar.getTime() <= date.getTime()
                                && date.getTime() <= calendar.dateToCalendar.getTime())
                                || (calendar.dateToCalendar != null &&
                                    date.getTime() > calendar.dateToCalendar.getTime())) {
                            calendar.dateSelects = new ArrayList<>();
                            if (calendar.datefromcalendar != null) {
                                calendar.dateSelects.add(calendar.datefromcalendar);
                            }
                            calendar.dateToCalendar = date;
                            calendar.dateSelects.add(calendar.dateToCalendar);
                            calendar.refreshRangeSelection();
                            calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                        } else if (calendar.datefromcalendar != null &&
                                date.getTime() < calendar.datefromcalendar.getTime()) {
                            calendar.dateSelects = new ArrayList<>();
                            calendar.datefromcalendar = date;
                            calendar.dateToCalendar = null;
                            calendar.dateSelects.add(calendar.datefromcalendar);
                            calendar.tvResultStart.setVisibility(View.VISIBLE);
                            calendar.tvResultEnd.setVisibility(View.VISIBLE);
                            calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                            calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                            calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                            calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvResultEndDelete.setText("");
                            return;
                        }
                    }
                    break;
                }

                // Departure date selection
                if (calendar.selectionMade) {
                    calendar.selectionMade = false;
                    if (calendar.datefromcalendar != null && calendar.dateToCalendar == null
                            && (date.getTime() < calendar.datefromcalendar.getTime()
                                || date.getTime() > calendar.datefromcalendar.getTime())) {
                        // Make this the departure date and clear the return date
                        calendar.datefromcalendar = date;
                        calendar.dateToCalendar = null;
                        calendar.dateSelects = new ArrayList<>();
                        calendar.dateSelects.add(date);
                        calendar.tvResultEnd.setVisibility(View.VISIBLE);
                        calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                        calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                        // Reset Về slot
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                        calendar.tvResultEndDelete.setText("");
                        calendar.resetOutboundStyle();
                        calendar.backButton.setEnabled(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            calendar.backButton.setAlpha(0.7f);
                        }
                        calendar.refreshRangeSelection();
                        return;
                    }
                    if (calendar.dateToCalendar != null && date.getTime() <= calendar.dateToCalendar.getTime()) {
                        calendar.dateSelects = new ArrayList<>();
                        calendar.datefromcalendar = date;
                        calendar.dateSelects.add(calendar.datefromcalendar);
                        calendar.dateSelects.add(calendar.dateToCalendar);
                        calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                        calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                        calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                        calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.refreshRangeSelection();
                        return;
                    }
                    if (calendar.dateToCalendar != null && date.getTime() > calendar.dateToCalendar.getTime()) {
                        calendar.datefromcalendar = date;
                        calendar.dateToCalendar = null;
                        calendar.dateSelects = new ArrayList<>();
                        calendar.dateSelects.add(date);
                        calendar.tvResultEnd.setVisibility(View.VISIBLE);
                        calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                        calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                        calendar.tvResultEndDelete.setText("");
                        calendar.resetOutboundStyle();
                        calendar.backButton.setEnabled(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            calendar.backButton.setAlpha(0.7f);
                        }
                        calendar.refreshRangeSelection();
                        return;
                    }
                    break;
                }
                if (calendar.pendingRefresh) {
                    calendar.pendingRefresh = false;
                    if ((calendar.datefromcalendar != null &&
                            date.getTime() < calendar.datefromcalendar.getTime()) ||
                            (calendar.datefromcalendar != null && calendar.dateToCalendar != null &&
                            calendar.datefromcalendar.getTime() <= date.getTime() &&
                            date.getTime() < calendar.dateToCalendar.getTime())) {
                        calendar.dateSelects = new ArrayList<>();
                        calendar.datefromcalendar = date;
                        calendar.dateSelects.add(calendar.datefromcalendar);
                        if (calendar.dateToCalendar != null) {
                            calendar.dateSelects.add(calendar.dateToCalendar);
                        }
                        calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                        calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                        calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                        calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.refreshRangeSelection();
                        return;
                    }
                    if (calendar.datefromcalendar != null && calendar.dateToCalendar != null &&
                            date.getTime() > calendar.dateToCalendar.getTime()) {
                        calendar.dateSelects = new ArrayList<>();
                        calendar.datefromcalendar = date;
                        calendar.dateToCalendar = null;
                        calendar.dateSelects.add(calendar.datefromcalendar);
                        calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                        calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                        calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                        calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                        calendar.tvResultEndDelete.setText("");
                        calendar.refreshRangeSelection();
                        return;
                    }
                    calendar.dateSelects = new ArrayList<>();
                    calendar.dateToCalendar = null;
                    calendar.datefromcalendar = date;
                    calendar.dateSelects.add(calendar.datefromcalendar);
                    calendar.tvResultStart.setVisibility(View.VISIBLE);
                    calendar.tvResultEnd.setVisibility(View.VISIBLE);
                    calendar.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                    calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                    calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                    calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                    calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                    calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                    calendar.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                    calendar.tvResultEndDelete.setText("");
                    calendar.refreshRangeSelection();
                    return;
                }
                if (calendar.datefromcalendar == null) {
                    // No date selected yet - set as starting date
                    calendar.datefromcalendar = date;
                    calendar.dateToCalendar = null;
                    calendar.dateSelects = new ArrayList<>();
                    calendar.dateSelects.add(date);
                    calendar.tvResultEnd.setVisibility(View.VISIBLE);
                    calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                    calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                    calendar.resetOutboundStyle();
                    calendar.backButton.setEnabled(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        calendar.backButton.setAlpha(0.7f);
                    }
                    calendar.refreshRangeSelection();
                    return;
                }
                if (calendar.datefromcalendar != null && calendar.datefromcalendar.getTime() > date.getTime()) {
                    // Selected date is before starting date - reset
                    calendar.dateSelects = new ArrayList<>();
                    calendar.datefromcalendar = date;
                    calendar.dateSelects.add(calendar.datefromcalendar);
                    calendar.tvResultEnd.setVisibility(View.VISIBLE);
                    calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                    calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                    calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                    calendar.tvResultEndDelete.setText("");
                    calendar.refreshRangeSelection();
                    return;
                }
                if (calendar.dateSelects != null && calendar.dateSelects.size() == 1) {
                    if (calendar.datefromcalendar != null &&
                            date.getTime() >= calendar.datefromcalendar.getTime()) {
                        calendar.dateToCalendar = date;
                        calendar.dateSelects.add(calendar.dateToCalendar);
                        calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_ngayve);
                        calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                        if (calendar.tvResultDate != null) {
                            calendar.layoutDepartSummary.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
                            calendar.tvDepartSummaryLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.tvDepartSummaryDate.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                            calendar.layoutReturnSummary.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
                            calendar.tvReturnSummaryDate.setVisibility(View.VISIBLE);
                            calendar.tvReturnSummaryLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                            calendar.tvReturnSummaryDate.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        }
                        calendar.refreshRangeSelection();
                    }
                    if (calendar.datefromcalendar != null &&
                            date.getTime() < calendar.datefromcalendar.getTime()) {
                        calendar.dateSelects = new ArrayList<>();
                        calendar.datefromcalendar = date;
                        calendar.dateSelects.add(calendar.datefromcalendar);
                        calendar.tvResultEndLabel.setText(R.string.vmb20_label_chon_ngay_ve);
                        calendar.tvResultEndLabel.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEndDelete.setText("");
                        calendar.refreshRangeSelection();
                        return;
                    }
                    break;
                }
                if (calendar.dateSelects != null && calendar.dateSelects.size() == 2) {
                    // Two dates selected
                    if ((calendar.datefromcalendar != null &&
                            calendar.dateToCalendar != null &&
                            calendar.datefromcalendar.getTime() <= date.getTime() &&
                            date.getTime() <= calendar.dateToCalendar.getTime())
                            || (calendar.dateToCalendar != null &&
                                date.getTime() > calendar.dateToCalendar.getTime())) {
                        calendar.dateSelects = new ArrayList<>();
                        if (calendar.datefromcalendar != null) {
                            calendar.dateSelects.add(calendar.datefromcalendar);
                        }
                        calendar.dateToCalendar = date;
                        calendar.dateSelects.add(calendar.dateToCalendar);
                        calendar.tvResultEndDelete.setVisibility(View.VISIBLE);
                        calendar.tvResultEndDelete.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_white));
                        calendar.tvResultEndDelete.setText(new SimpleDateFormat(formatStr).format(calendar.dateToCalendar));
                        calendar.refreshRangeSelection();
                    }
                    if (calendar.datefromcalendar == null ||
                            date.getTime() >= calendar.datefromcalendar.getTime()) {
                        break;
                    }
                    calendar.dateSelects = new ArrayList<>();
                    calendar.datefromcalendar = date;
                    calendar.dateToCalendar = null;
                    calendar.dateSelects.add(calendar.datefromcalendar);
                    calendar.tvResultStart.setVisibility(View.VISIBLE);
                    calendar.tvResultEnd.setVisibility(View.VISIBLE);
                    calendar.tvResultStart.setText(R.string.vmb20_label_ngaydi);
                    calendar.tvResultEnd.setText(new SimpleDateFormat(formatStr).format(calendar.datefromcalendar));
                    calendar.tvResultStart.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                    calendar.tvResultEnd.setTextColor(ActivityCompat.getColor(calendar, R.color.vmb20_black));
                    calendar.tvResultEndDelete.setText("");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes a pair-substituted character sequence using the cipher grid.
     */
    private static String decode(byte offset, char[] data, int length) {
        char[] alphabet = cipherAlphabet;
        char key = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                int next = i + 1;
                char second = data[next];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirst = CipherGrid.shift(firstColumn, key);
                            int shiftedSecond = CipherGrid.shift(secondColumn, key);
                            result[i] = alphabet[CipherGrid.indexAt(firstRow, shiftedFirst, key)];
                            result[next] = alphabet[CipherGrid.indexAt(secondRow, shiftedSecond, key)];
                        } else {
                            result[i] = alphabet[CipherGrid.indexAt(firstRow, secondColumn, key)];
                            result[next] = alphabet[CipherGrid.indexAt(secondRow, firstColumn, key)];
                        }
                    } else {
                        int shiftedFirst = CipherGrid.shift(firstRow, key);
                        int shiftedSecond = CipherGrid.shift(secondRow, key);
                        result[i] = alphabet[CipherGrid.indexAt(shiftedFirst, firstColumn, key)];
                        result[next] = alphabet[CipherGrid.indexAt(shiftedSecond, secondColumn, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
