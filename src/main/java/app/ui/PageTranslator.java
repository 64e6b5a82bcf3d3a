package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

final class PageTranslator implements ViewPager2.PageTransformer {
    private static char key = '\u0002';
    private static char[] alphabet = {};
    private int translationFactor;

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, decode((byte) 83, new char[]{}, 4).intern());
        page.setTranslationX((float) (-position * translationFactor));
    }

    // Pairwise grid cipher over the alphabet table
    private static String decode(byte shift, char[] input, int length) {
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    output[index] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                } else {
                    int row1 = CharCipher.row(first, key);
                    int column1 = CharCipher.column(first, key);
                    int row2 = CharCipher.row(second, key);
                    int column2 = CharCipher.column(second, key);
                    if (column1 == column2) {
                        int wrapped1 = CharCipher.wrap(row1, key);
                        int wrapped2 = CharCipher.wrap(row2, key);
                        output[index] = alphabet[CharCipher.cell(wrapped1, column1, key)];
                        output[next] = alphabet[CharCipher.cell(wrapped2, column2, key)];
                    } else if (row1 == row2) {
                        int wrapped1 = CharCipher.wrap(column1, key);
                        int wrapped2 = CharCipher.wrap(column2, key);
                        output[index] = alphabet[CharCipher.cell(row1, wrapped1, key)];
                        output[next] = alphabet[CharCipher.cell(row2, wrapped2, key)];
                    } else {
                        output[index] = alphabet[CharCipher.cell(row1, column2, key)];
                        output[next] = alphabet[CharCipher.cell(row2, column1, key)];
                    }
                }
            }
        }
        return new String(output);
    }

    PageTranslator(int translationFactor) {
        this.translationFactor = translationFactor;
    }
}
