package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class TrainSeatGroupClickListener implements View.OnClickListener {
    final TrainBookingActivity activity;

    TrainSeatGroupClickListener(TrainBookingActivity trainBookingActivity) {
        activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.seatGroupAdapter == null) {
            activity.seatGroupAdapter = new SeatGroupAdapter(new ArrayList<>());
        }
        final ArrayList checkedGroups = activity.seatGroupAdapter.getCheckedGroups();
        SeatSelectionDialog dialog = new SeatSelectionDialog(activity, activity.seatGroupAdapter);
        dialog.selectionListener = new SeatSelectionDialog.SeatSelectedListener() {
            private static int seed = 1;
            private static int state;
            private static char gridKey = '\u0002';
            private static char[] alphabet = {};

            @Override
            public final void onSeatsSelected(ArrayList<SeatGroup> arrayList) {
                activity.selectedSeats = new ArrayList();
                activity.selectedSeats.addAll(arrayList);
                String str = "";
                int i = 0;
                while (i < arrayList.size()) {
                    int step = seed + 91;
                    state = step % 128;
                    int parity = step % 2;
                    if (i == arrayList.size() - 1) {
                        str = str + arrayList.get(i).name;
                    } else {
                        str = str + arrayList.get(i).name + decode((byte) 2, new char[]{}, 2).intern();
                    }
                    i++;
                }
                TextView label = activity.seatText;
                String text;
                if (activity.seatGroupAdapter.isAllChecked()) {
                    int step = seed + 93;
                    state = step % 128;
                    int parity = step % 2;
                    text = activity.getString(R.string.vt_tat_ca_loai_cho);
                } else {
                    text = str;
                }
                label.setText(text);
                View labelView = activity.seatText;
                int visibility = 0;
                if (StringUtils.isEmpty(str)) {
                    int step = seed + 95;
                    state = step % 128;
                    int parity = step % 2;
                    visibility = 8;
                }
                labelView.setVisibility(visibility);
            }

            private static String decode(byte shift, char[] chars, int length) {
                char[] table = alphabet;
                char key = gridKey;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        int step = seed + 125;
                        state = step % 128;
                        int parity = step % 2;
                        char first = chars[i];
                        int pairIndex = i + 1;
                        char second = chars[pairIndex];
                        if (first == second) {
                            int equalStep = seed + 103;
                            state = equalStep % 128;
                            int equalParity = equalStep % 2;
                            result[i] = (char) (first - shift);
                            result[pairIndex] = (char) (second - shift);
                            continue;
                        }
                        int firstRow;
                        int firstColumn;
                        int secondRow;
                        int secondColumn;
                        try {
                            firstRow = CharGrid.rowOf(first, key);
                            firstColumn = CharGrid.columnOf(first, key);
                            secondRow = CharGrid.rowOf(second, key);
                            secondColumn = CharGrid.columnOf(second, key);
                        } catch (Exception e) {
                            throw e;
                        }
                        if (firstColumn != secondColumn) {
                            if (firstRow != secondRow) {
                                // different row and column: take the opposite corners
                                int firstCell = CharGrid.cellAt(firstRow, secondColumn, key);
                                int secondCell = CharGrid.cellAt(secondRow, firstColumn, key);
                                result[i] = table[firstCell];
                                result[pairIndex] = table[secondCell];
                                continue;
                            }
                            int rowStep = state + 21;
                            seed = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int firstShifted = CharGrid.shift(firstColumn, key);
                            int secondShifted = CharGrid.shift(secondColumn, key);
                            int firstCell = CharGrid.cellAt(firstRow, firstShifted, key);
                            int secondCell = CharGrid.cellAt(secondRow, secondShifted, key);
                            result[i] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                            int doneStep = state + 41;
                            seed = doneStep % 128;
                            int doneParity = doneStep % 2;
                            continue;
                        }
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        int firstCell = CharGrid.cellAt(firstShifted, firstColumn, key);
                        int secondCell = CharGrid.cellAt(secondShifted, secondColumn, key);
                        result[i] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    }
                }
                String str = new String(result);
                int step = seed + 117;
                state = step % 128;
                int parity = step % 2;
                return str;
            }
        };
        dialog.listener = new TimeoutCallback() {
            @Override
            public final void onTimeout() {
                activity.seatGroupAdapter.setCheckedGroups(checkedGroups);
            }
        };
        dialog.show();
    }
}
