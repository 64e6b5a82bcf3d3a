package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

final class FileSaveCallback implements FileCallback {
    private static int state = 1;
    private static int step;
    private static char key = '\u0003';
    private static char[] table = {};
    private CaptureCallbacks owner;

    @Override
    public final void onFileReady(File photo) {
        FaceCaptureActivity activity = owner.activity;
        if ((photo == null ? 47 : 37) != 37) {
            int next = step + 85;
            state = next % 128;
            if ((next % 2 == 0 ? 12 : 72) != 72) {
                Intrinsics.throwNpe();
                try {
                    ((FileSaveCallback) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Intrinsics.throwNpe();
            }
        }
        Intrinsics.checkNotNullExpressionValue(photo, decode((byte) 10, new char[]{}, 6).intern());
        FaceCaptureActivity.onPhotoSaved(activity, photo);
        int next = step + 43;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decode(byte shift, char[] input, int length) {
        char[] table = FileSaveCallback.table;
        char key = FileSaveCallback.key;
        char[] out = new char[length];
        int odd = length % 2;
        int marker = 93;
        if ((odd != 0 ? 59 : 93) != 93) {
            int next = FileSaveCallback.state + 65;
            FileSaveCallback.step = next % 128;
            int parity = next % 2;
            length--;
            out[length] = (char) (input[length] - shift);
        }
        if ((length <= 1 ? 37 : marker) != 37) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int nextPos = pos + 1;
                char second = input[nextPos];
                if (first == second) {
                    int next = FileSaveCallback.step + 97;
                    FileSaveCallback.state = next % 128;
                    int parity = next % 2;
                    out[pos] = (char) (first - shift);
                    out[nextPos] = (char) (second - shift);
                } else {
                    int row1 = DecodeMath.row(first, key);
                    int column1 = DecodeMath.column(first, key);
                    int row2 = DecodeMath.row(second, key);
                    int column2 = DecodeMath.column(second, key);
                    if (column1 == column2) {
                        try {
                            int shiftedRow1 = DecodeMath.next(row1, key);
                            int shiftedRow2 = DecodeMath.next(row2, key);
                            int index1 = DecodeMath.index(shiftedRow1, column1, key);
                            int index2 = DecodeMath.index(shiftedRow2, column2, key);
                            out[pos] = table[index1];
                            out[nextPos] = table[index2];
                        } catch (Exception e) {
                            throw e;
                        }
                    } else if ((row1 == row2 ? 1 : 0) != 1) {
                        int index1 = DecodeMath.index(row1, column2, key);
                        int index2 = DecodeMath.index(row2, column1, key);
                        out[pos] = table[index1];
                        out[nextPos] = table[index2];
                    } else {
                        int shiftedColumn1 = DecodeMath.next(column1, key);
                        int shiftedColumn2 = DecodeMath.next(column2, key);
                        int index1 = DecodeMath.index(row1, shiftedColumn1, key);
                        int index2 = DecodeMath.index(row2, shiftedColumn2, key);
                        out[pos] = table[index1];
                        out[nextPos] = table[index2];
                    }
                }
            }
        }
        return new String(out);
    }

    FileSaveCallback(CaptureCallbacks owner) {
        this.owner = owner;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
