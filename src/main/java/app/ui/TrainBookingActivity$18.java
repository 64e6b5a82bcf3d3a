/*
 * Handles a click on the passenger field by opening a CustomerDialog over the activity's passenger
 * adapter. When customers are picked, it replaces the activity's passenger list and writes a
 * one-line summary into passengerText, hiding that view when the summary is empty. Before the
 * dialog opens, the currently selected customers are saved; the timeout callback pushes that saved
 * list back into the adapter's counts.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class TrainBookingActivity$18 implements View.OnClickListener {
    final TrainBookingActivity activity;

    TrainBookingActivity$18(TrainBookingActivity trainBookingActivity) {
        activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is created lazily with an empty list, so both getSelectedCustomers and the
        // dialog always receive an adapter.
        if (activity.passengerAdapter == null) {
            activity.passengerAdapter = new CustomerAdapter(new ArrayList<>());
        }
        // This snapshot is taken before the dialog can change the adapter, and the timeout
        // callback captures it.
        final ArrayList selectedCustomers = activity.passengerAdapter.getSelectedCustomers();
        CustomerDialog dialog = new CustomerDialog(activity, activity.passengerAdapter);
        dialog.listener = new CustomerDialog.CustomerSelectedListener() {
            private static char thirdKey = '\uf88d';
            private static char firstKey = '\u3313';
            private static char fourthKey = '\u3c07';
            private static char secondKey = '\udf6e';
            private static int state;
            private static int seed = 1;

            @Override
            public final void onCustomersSelected(ArrayList<Customer> arrayList) {
                // A fresh list is assigned on every selection, so earlier picks are replaced
                // rather than appended to.
                activity.passengers = new ArrayList();
                activity.passengers.addAll(arrayList);
                String str = "";
                int i = 0;
                // Each customer adds its SoLuong, a decoded separator and its display name. Every
                // entry except the last also gets a second decoded string after it. For two
                // customers this gives count1, separator, name1, second string, count2, separator,
                // name2.
                while (i < arrayList.size()) {
                    if (i == arrayList.size() - 1) {
                        str = str + arrayList.get(i).SoLuong + decode(new char[]{}, 1).intern() + arrayList.get(i).getDisplayName(activity);
                    } else {
                        str = str + arrayList.get(i).SoLuong + decode(new char[]{}, 1).intern() + arrayList.get(i).getDisplayName(activity) + decode(new char[]{}, 2).intern();
                    }
                    i++;
                    int step = seed + 1;
                    state = step % 128;
                    int parity = step % 2;
                }
                activity.passengerText.setText(str);
                View label = activity.passengerText;
                int visibility = 0;
                // The 8 and 0 passed to setVisibility are View.GONE and View.VISIBLE, so an empty
                // selection hides the label.
                if (StringUtils.isEmpty(str)) {
                    visibility = 8;
                    int step = seed + 33;
                    state = step % 128;
                    int parity = step % 2;
                }
                label.setVisibility(visibility);
            }

            // Reads the input two chars at a time, passes each pair through CipherUtil.decodePair
            // with the four static keys, and returns the first i chars of the result. The input
            // length must be even, because each pass also reads cArr[i4 + 1].
            private static String decode(char[] cArr, int i) {
                int step = state + 97;
                seed = step % 128;
                int parity = step % 2;
                char[] cArr2 = new char[cArr.length];
                char[] cArr3 = new char[2];
                int i4 = 0;
                while (i4 < cArr.length) {
                    int pairStep = state + 93;
                    seed = pairStep % 128;
                    int pairParity = pairStep % 2;
                    cArr3[0] = cArr[i4];
                    int next = i4 + 1;
                    cArr3[1] = cArr[next];
                    try {
                        CipherUtil.decodePair(cArr3, firstKey, secondKey, thirdKey, fourthKey);
                        cArr2[i4] = cArr3[0];
                        cArr2[next] = cArr3[1];
                        i4 += 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                return new String(cArr2, 0, i);
            }
        };
        dialog.callback = new TimeoutCallback() {
            @Override
            public final void onTimeout() {
                // Resets the adapter's counts to the list that was selected before the dialog
                // opened.
                activity.passengerAdapter.setCounts(selectedCustomers);
            }
        };
        dialog.show();
    }
}
