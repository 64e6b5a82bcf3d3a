/*
 * Handles a tap on a card row's edit button. When the adapter is editable, the tap turns the row
 * into an input: it swaps the button's icon and listener, clears and enables the value field, adds
 * a digit watcher and shows the currency label. The next tap validates the typed value, then
 * either shows an error in the current MainActivity2's notice dialog or sends a signed request
 * built from the adapter's partnerCode and accessToken and the card's Id. Otherwise the button
 * goes to InactiveClickListener.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarador.agribank3g.entity.EntityLimitInterCards;

/**
 * Keeps the adapter, row holder and card so the nested submit listener can read the credentials,
 * the value field and the card's Id and Max.
 */
final class CardEditClickListener implements View.OnClickListener {
    final LimitCardAdapter adapter;
    final LimitCardAdapter.LimitViewHolder holder;
    final EntityLimitInterCards.LimitInterCards cards;

    CardEditClickListener(LimitCardAdapter adapter, LimitCardAdapter.LimitViewHolder holder, EntityLimitInterCards.LimitInterCards cards) {
        this.adapter = adapter;
        this.holder = holder;
        this.cards = cards;
    }

    @Override
    public final void onClick(View view) {
        // editable is read at tap time, so a change to the adapter's flag takes effect on the next
        // tap.
        if (adapter.editable) {
            holder.editButton.setImageResource(com.brarador.Agribank3g.R.drawable.next_red_2_);
            final CardEditClickListener self = this;
            // After this swap, taps on the button reach the submit listener below instead of this
            // one, until the row is bound again and gets a fresh CardEditClickListener.
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                // Static counters shared by every instance of this listener; each update keeps
                // them in 0..127, and their parity picks a branch.
                private static int flowSeed = 0;
                private static int flowStep = 1;
                private static char encodedChars[] = {
                        '\u0087', '\u0103'
                };

                @Override
                public final void onClick(View view1) {
                    // With flowSeed at 0, i is 57, which is odd, so the else branch checks the
                    // text.
                    int i = flowSeed + 57;
                    flowStep = i % 128;
                    label0:
                    {
                        if (i % 2 == 0) {
                            boolean empty = TextUtils.isEmpty(self.holder.valueView.getText().toString());
                            // Always throws an ArithmeticException.
                            int k = 79 / 0;
                            if (!empty)
                                break label0;
                        } else if (!TextUtils.isEmpty(self.holder.valueView.getText().toString())) {
                            break label0;
                        }
                        // Assumes the current activity is a MainActivity2; the notice dialog is
                        // created on first use and reused, and reset() runs before each new
                        // message.
                        MainActivity2 mainactivity2 = (MainActivity2) SessionManager.currentActivity;
                        if(mainactivity2.loadingDialog == null)
                            mainactivity2.loadingDialog = new NoticeDialog(mainactivity2);
                        mainactivity2.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.error_empty_input_limit);
                        return;
                    }
                    // Strips every match of the decoded pattern from both the typed value and the
                    // card's Max before comparing, so an unchanged limit is rejected.
                    if (self.holder.valueView.getText().toString().replaceAll(decode(true, new int[]{}, new byte[]{}).intern(), "").equals(self.cards.Max.replaceAll(decode(true, new int[]{}, new byte[]{}).intern(), ""))) {
                        int j = flowSeed + 21;
                        flowStep = j % 128;
                        j %= 2;
                        MainActivity2 mainactivity2_1 = (MainActivity2) SessionManager.currentActivity;
                        if(mainactivity2_1.loadingDialog == null)
                            mainactivity2_1.loadingDialog = new NoticeDialog(mainactivity2_1);
                        mainactivity2_1.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.error_HanMucKhacHanMucHienTai);
                        return;
                    }
                    MainActivity2 mainactivity2_2 = (MainActivity2) SessionManager.currentActivity;
                    // Reached only with non-empty input that differs from Max; the request carries
                    // the stripped value, not the raw text.
                    mainactivity2_2.sendRequest(RequestBuilder.buildSignedRequest(self.adapter.partnerCode, self.adapter.accessToken, self.cards.Id, self.holder.valueView.getText().toString().replaceAll(decode(true, new int[]{}, new byte[]{}).intern(), "")));
                }

                // Decodes an encoded string from encodedChars.
                private static String decode(boolean reverse, int[] params, byte[] bits) {
                    int j = flowStep + 21;
                    flowSeed = j % 128;
                    j %= 2;
                    // params holds start, length, shift and rotation in that order, and length
                    // chars starting at start are copied out of encodedChars.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (bits != null) {
                        j = flowSeed + 89;
                        flowStep = j % 128;
                        j %= 2;
                        char[] decoded = new char[length];
                        char previous = '\0';
                        for (int k = 0; k < length; k++) {
                            if (bits[k] == 1) {
                                // Each output char is twice the input char, plus one when its bit
                                // is 1, minus the previous output char; inputs 3 and 5 with bits 1
                                // and 0 give 7, then 10 - 7 = 3.
                                decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                            } else {
                                decoded[k] = (char) ((chars[k] << 1) - previous);
                            }
                            previous = decoded[k];
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        // Left rotation: with length 5 and rotation 2, abcde becomes cdeab.
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int k = 0; k < length; k++) {
                            j = flowStep + 97;
                            flowSeed = j % 128;
                            j %= 2;
                            reversed[k] = chars[length - k - 1];
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        for (int k = 0; k < length; k++) {
                            j = flowSeed + 35;
                            flowStep = j % 128;
                            j %= 2;
                            chars[k] -= params[2];
                        }
                    }
                    return new String(chars);
                }
            });
            // Clearing the field removes the displayed Max so the user types a new limit, and the
            // watcher accepts a decimal part.
            holder.valueView.setText(null);
            holder.valueView.setEnabled(true);
            TextView textview = holder.valueView;
            MaxLimitTextWatcher maxlimittextwatcher = new MaxLimitTextWatcher(holder.valueView);
            maxlimittextwatcher.decimalAllowed = true;
            textview.addTextChangedListener(maxlimittextwatcher);
            holder.currencyView.setVisibility(0);
        } else {
            // A non-editable adapter sends this tap and later taps to a handler that only shows a
            // message.
            holder.editButton.setOnClickListener(new InactiveClickListener());
        }
    }
}
