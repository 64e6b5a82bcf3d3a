package app.ui;

final class TicketBaseActivity$6 implements Runnable {
    private static char xorKey = '\u0005';
    private static char[] decodeTable = {};

    private boolean notifyOnFail;

    final TicketBaseActivity owner;

    TicketBaseActivity$6(TicketBaseActivity owner, boolean notifyOnFail) {
        this.owner = owner;
        this.notifyOnFail = notifyOnFail;
    }

    @Override 
    public final void run() {
        while (this.owner.statusCode > 0 && this.owner.requestSent) {
            long remaining = this.owner.lastStatus;
            if (remaining > 0L) {
                this.owner.lastStatus = remaining - 1L;
            }
            this.owner.statusCode = (int) this.owner.lastStatus;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                StringDiagnostics.logException(decode((byte) 10, new char[]{}, 6).intern(), e);
            }
        }
        if (!this.owner.requestSent) {
            if (this.notifyOnFail) {
                StringDiagnostics.reportError(decode((byte) 121, new char[]{}, 23).intern(), decode((byte) 42, new char[]{}, 21).intern());
                this.owner.cancelTask();
            }
            return;
        }
        if (this.owner.statusCode == 0) {
            try {
                Thread.sleep(1000);
                this.owner.handler.post(new TicketBaseActivity$6$2(this));
            } catch (InterruptedException e2) {
                StringDiagnostics.logException(decode((byte) 10, new char[]{}, 6).intern(), e2);
            }
        }
    }

    // Decodes an obfuscated string pair by pair through the character grid.
    private static String decode(byte b, char[] input, int length) {
        char[] table = decodeTable;
        char key = xorKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - b);
        }
        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char firstChar = input[first];
                int second = first + 1;
                char secondChar = input[second];
                if (firstChar == secondChar) {
                    output[first] = (char) (firstChar - b);
                    output[second] = (char) (secondChar - b);
                } else {
                    int row = GridCipher.rowOf(firstChar, key);
                    int column = GridCipher.columnOf(firstChar, key);
                    int row2 = GridCipher.rowOf(secondChar, key);
                    int column2 = GridCipher.columnOf(secondChar, key);
                    if (column != column2) {
                        if (row == row2) {
                            int nextColumn = GridCipher.shift(column, key);
                            int nextColumn2 = GridCipher.shift(column2, key);
                            output[first] = table[GridCipher.cellAt(row, nextColumn, key)];
                            output[second] = table[GridCipher.cellAt(row2, nextColumn2, key)];
                        } else {
                            output[first] = table[GridCipher.cellAt(row, column2, key)];
                            output[second] = table[GridCipher.cellAt(row2, column, key)];
                        }
                    } else {
                        int nextRow = GridCipher.shift(row, key);
                        int nextRow2 = GridCipher.shift(row2, key);
                        output[first] = table[GridCipher.cellAt(nextRow, column, key)];
                        output[second] = table[GridCipher.cellAt(nextRow2, column2, key)];
                    }
                }
            }
        }
        return new String(output);
    }

}
