/*
 * Static helpers for text and image views. linkify turns the first matching phrase of a view's
 * text into a LinkSpan. addLengthFilter installs ControlCharFilter and a 150-character limit.
 * loadImage hands a URL to Picasso, and toggleStrike adds a paint flag. Null-check messages come
 * from decodeString, which decrypts char pairs with CipherUtil and four static keys. counter and
 * state are shared running values whose parity steers some branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class LinkText {

    private static int counter;
    private static int state = 1;
    private static char keyOne = 63557;
    private static char keyTwo = 59582;
    private static char keyThree = 31375;
    private static char keyFour = 58087;

    /**
     * Only items[0] is used, so an empty array throws ArrayIndexOutOfBoundsException, and later
     * entries are ignored.
     */
    public static void linkify(AppTextView textView, ClickableSpanInfo[] items) {
        Intrinsics.checkNotNull(textView, decodeString(new char[] { }, 15).intern());

        Intrinsics.checkNotNull(items, decodeString(new char[] { }, 5).intern());

        // Copying into a SpannableString keeps any styling the current text already carries.
        Spannable contentSpan = new SpannableString(textView.getText());

        // only the first entry is linked
        for (int i = 0; i <= 0; i += 1) {
            ClickableSpanInfo item = items[i];

            LinkSpan span = new LinkSpan(item, true);
            // The search is case-sensitive and finds only the first match. For "Read the terms"
            // and "terms", idx1 is 9 and the span covers 9 to 14. Without a match, no span is
            // added.
            int idx1 = StringsKt.indexOf(textView.getText().toString(), (String) item.text, 0, false);
            boolean hasFirstWord = idx1 != -1;

            if (hasFirstWord) {
                counter = (state + 27) % 128;
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the link from growing over text inserted at
                // either edge.
                contentSpan.setSpan(span, idx1, idx1 + ((String) item.text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        // Without LinkMovementMethod, touches never reach the span's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(contentSpan, TextView.BufferType.SPANNABLE);

        int next = counter + 73;
        state = next % 128;

        if (next % 2 == 0) {
            ((LinkText) null).hashCode();
        }

    }

    /**
     * setFilters replaces any filters the view already had. The ControlCharFilter is listed first,
     * so it runs before the length limit.
     */
    public static void addLengthFilter(StyledEditText editText) {
        Intrinsics.checkNotNull(editText, decodeString(new char[] { }, 16).intern());
        ArrayList<android.text.InputFilter> filters = new ArrayList<InputFilter>();
        filters.add(new ControlCharFilter());
        // Limits the field to 150 characters; extra input is cut off.
        filters.add(new InputFilter.LengthFilter(150));
        editText.setFilters(filters.toArray(new InputFilter[0]));

        state = (counter + 83) % 128;
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl) {
        state = (counter + 97) % 128;
        Intrinsics.checkNotNull(imageView, decodeString(new char[] { }, 15).intern());

        // Picasso loads the image asynchronously and sets it on the view once it arrives.
        Picasso.with(imageView.getContext()).load(imageUrl).into(imageView);

        state = (counter + 121) % 128;
    }

    /**
     * The flag is only ORed in and never cleared, so repeated calls keep existing flags. Parity
     * picks strike-through or linear text.
     */
    public static void toggleStrike(AppCompatTextView textView) {
        int next = counter + 107;
        state = next % 128;
        int flags;
        if (next % 2 != 0) {
            Intrinsics.checkNotNull(textView, decodeString(new char[] { }, 22).intern());
            flags = textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            Intrinsics.checkNotNull(textView, decodeString(new char[] { }, 7).intern());
            flags = textView.getPaintFlags() | Paint.LINEAR_TEXT_FLAG;
        }
        textView.setPaintFlags(flags);
    }

    /**
     * Text is processed two chars at a time through CipherUtil.decryptBlock, and only the first
     * length chars of the result are kept.
     */
    private static String decodeString(char[] text, int length) {
        char[] suffix = new char[text.length];
        char[] block = new char[2];
        counter = (state + 59) % 128;
        for (int i = 0; i < text.length; i = i + 2) {
            state = (counter + 1) % 128;
            block[0] = text[i];
            block[1] = text[i + 1];
            CipherUtil.decryptBlock(block, keyFour, keyOne, keyTwo, keyThree);
            suffix[i] = block[0];
            suffix[i + 1] = block[1];
        }

        return new String(suffix, 0, length);
    }
}
