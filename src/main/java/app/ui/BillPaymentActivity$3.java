package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class BillPaymentActivity$3 extends DigitsTextWatcher {
    private static int flowState;
    private static char gridKey = '\u0002';
    private static int flowSeed = 1;
    private static char[] alphabet = {};
    private StringResolver resolver;
    private BillPaymentActivity activity;

    BillPaymentActivity$3(BillPaymentActivity activity, EditText editText) {
        super(editText);
        this.activity = activity;
    }

    @Override
    public final void applyText(String str) {
        super.applyText(str);
        if ((TextUtils.isEmpty(str) ? 87 : 67) != 67) {
            int next = flowSeed + 77;
            flowState = next % 128;
            View amountTranslater;
            int visibility;
            if ((next % 2 != 0 ? 94 : 88) != 88) {
                amountTranslater = this.activity.amountTranslater;
                visibility = 30;
            } else {
                amountTranslater = this.activity.amountTranslater;
                visibility = 8;
            }
            amountTranslater.setVisibility(visibility);
            return;
        }
        this.activity.amountTranslater.setVisibility(0);
        if ((this.resolver == null ? 1 : 0) != 0) {
            AppUtils.getInstance();
            Resources resources = this.activity.getResources();
            this.resolver = AppUtils.isLoggedIn() ? new NumberWordsFormatter(resources) : FormatterFactory.create();
        }
        this.activity.amountTranslater.setText(this.resolver.resolve(str.replaceAll(decrypt((byte) 10, new char[]{}, 2).intern(), "")));
        int after = flowState + 91;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            try {
                ((BillPaymentActivity$3) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant pair by pair through a character grid.
    private static String decrypt(byte offset, char[] cs, int length) {
        try {
            char[] table = alphabet;
            char key = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (cs[length] - offset);
            }
            if ((length > 1 ? 0 : 1) != 1) {
                int next = flowSeed + 93;
                flowState = next % 128;
                int parity = next % 2;
                for (int pos = 0; pos < length; pos += 2) {
                    int step = flowSeed + 109;
                    flowState = step % 128;
                    char first;
                    char second;
                    pair: {
                        if (step % 2 != 0) {
                            first = cs[pos];
                            second = cs[pos << 1];
                            if ((first == second ? 0 : 1) == 1) {
                                break pair;
                            }
                        } else {
                            first = cs[pos];
                            second = cs[pos + 1];
                            if ((first == second ? 40 : 3) == 3) {
                                break pair;
                            }
                        }
                        int same = flowState + 47;
                        flowSeed = same % 128;
                        int sameParity = same % 2;
                        out[pos] = (char) (first - offset);
                        out[pos + 1] = (char) (second - offset);
                        continue;
                    }
                    int row = CharGrid.rowOf(first, key);
                    int column = CharGrid.columnOf(first, key);
                    int row1 = CharGrid.rowOf(second, key);
                    int column1 = CharGrid.columnOf(second, key);
                    Exception error;
                    if ((column == column1 ? 45 : 53) != 53) {
                        try {
                            int sameColumn = flowSeed + 75;
                            flowState = sameColumn % 128;
                            int sameColumnParity = sameColumn % 2;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        int shifted = CharGrid.shift(row, key);
                        int shifted1 = CharGrid.shift(row1, key);
                        int index = CharGrid.cellIndex(shifted, column, key);
                        int index1 = CharGrid.cellIndex(shifted1, column1, key);
                        out[pos] = table[index];
                        out[pos + 1] = table[index1];
                        continue;
                    }
                    if ((row == row1 ? 0 : 1) != 0) {
                        int index = CharGrid.cellIndex(row, column1, key);
                        int index1 = CharGrid.cellIndex(row1, column, key);
                        out[pos] = table[index];
                        out[pos + 1] = table[index1];
                        continue;
                    }
                    int sameRow = flowState + 61;
                    flowSeed = sameRow % 128;
                    int sameRowParity = sameRow % 2;
                    try {
                        int shifted = CharGrid.shift(column, key);
                        int shifted1 = CharGrid.shift(column1, key);
                        int index = CharGrid.cellIndex(row, shifted, key);
                        int index1 = CharGrid.cellIndex(row1, shifted1, key);
                        out[pos] = table[index];
                        out[pos + 1] = table[index1];
                        continue;
                    } catch (Exception e) {
                        error = e;
                    }
                    throw error;
                }
            }
            String result = new String(out);
            int done = flowSeed + 47;
            flowState = done % 128;
            int doneParity = done % 2;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
