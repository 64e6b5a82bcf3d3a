package app.ui;

final class DismissTask implements Runnable {
    private static int tickCounter = 0;
    private static int tickIndex = 1;
    private static char separatorKey = 3;
    private static char[] alphabet = {};
    private LoadingDialog owner;

    DismissTask(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (LoadingDialog.dialogOf(this.owner) == null) {
                return;
            }
            int step = tickIndex + 83;
            tickCounter = step % 128;
            if (step % 2 == 0) {
                if (!this.owner.isShowing()) {
                    return;
                }
            } else {
                boolean showing = this.owner.isShowing();
                ((DismissTask) null).superHashCode();
                if (!showing) {
                    return;
                }
            }
            int next = tickCounter + 85;
            tickIndex = next % 128;
            if (next % 2 != 0) {
                this.owner.dismiss();
                return;
            }
            this.owner.dismiss();
            int fault = 3 / 0;
        } catch (Exception e) {
            decodeChars((byte) 47, new char[]{}, 11).intern();
            TextDecoder.checkState();
        }
    }

    private static String decodeChars(byte shift, char[] encoded, int length) {
        char[] table = alphabet;
        char key = separatorKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length -= 1;
            decoded[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = encoded[pos];
                int second = pos + 1;
                char other = encoded[second];
                // equal pairs are only shifted, other pairs go through the cipher grid
                if (first == other) {
                    int step = tickCounter + 5;
                    tickIndex = step % 128;
                    decoded[pos] = (char) (first - shift);
                    decoded[second] = (char) (other - shift);
                } else {
                    int firstColumn = CharCipher.columnOf(first, key);
                    int firstRow = CharCipher.rowOf(first, key);
                    int otherColumn = CharCipher.columnOf(other, key);
                    int otherRow = CharCipher.rowOf(other, key);
                    if (firstRow == otherRow) {
                        int shiftedFirst = CharCipher.nextPosition(firstColumn, key);
                        int shiftedOther = CharCipher.nextPosition(otherColumn, key);
                        decoded[pos] = table[CharCipher.cellAt(shiftedFirst, firstRow, key)];
                        decoded[second] = table[CharCipher.cellAt(shiftedOther, otherRow, key)];
                    } else if (firstColumn == otherColumn) {
                        int shiftedFirst = CharCipher.nextPosition(firstRow, key);
                        int shiftedOther = CharCipher.nextPosition(otherRow, key);
                        decoded[pos] = table[CharCipher.cellAt(firstColumn, shiftedFirst, key)];
                        decoded[second] = table[CharCipher.cellAt(otherColumn, shiftedOther, key)];
                    } else {
                        int firstCell = CharCipher.cellAt(firstColumn, otherRow, key);
                        int otherCell = CharCipher.cellAt(otherColumn, firstRow, key);
                        decoded[pos] = table[firstCell];
                        decoded[second] = table[otherCell];
                    }
                }
            }
        }
        String result = new String(decoded);
        int next = tickIndex + 79;
        tickCounter = next % 128;
        if (next % 2 != 0) {
            int fault = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
