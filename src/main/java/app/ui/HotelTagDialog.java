/*
 * Shows a tag's icon, name and description in a dialog built from a JSON string. newInstance
 * stores the JSON in the arguments bundle under a key produced by decodeString, and onCreateView
 * inflates the layout and keeps the three views. onViewCreated then reads the JSON back under the
 * same key, parses it with Gson into SearchResponse.Tag and fills the views, loading the icon with
 * Picasso. The static counter and cursor fields are shared by every instance and change on each
 * call.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralleza.entity.respon.SearchResponse;
import com.squareup.picasso.Picasso;

import java.io.StringReader;
import com.google.gson.Gson;

public class HotelTagDialog extends DialogFragment {
    private TextView nameView;
    private TextView contentView;
    private ImageView logoView;
    private static char decodeKey = (char) 3;
    private static char[] keyChars = new char[0];
    private static  int counter = 1;

    private static int cursor;

    // Decodes the data two chars at a time through the key table
    private static String decodeString(byte key, char[] data, int size) {
        // Each pair is located by row and column in the keyChars table through CharCipher, with
        // decodeKey as the extra argument, and the decoded chars are read back from that same
        // table.
        char[] dict = keyChars;
        char ch = decodeKey;
        char[] chars = new char[size];
        // an odd length decodes its last char on its own
        if (size % 2 != 0) {
            size--;
            // The leftover last char is decoded by subtracting key, and size is reduced so that
            // the pair loop never reaches it.
            chars[size] = (char) (data[size] - key);
        }
        if (size > 1) {
            int start = counter + 93;
            cursor = start % 128;
            // The loop starts at index 1 rather than 0 when counter + 93 is odd.
            int index = start % 2 != 0 ? 1 : 0;
            while (index < size) {
                int step = cursor + 89;
                counter = step % 128;
                char c2;
                char c5;
                // When step is even, both chars are read from the same index, so c2 equals c5 and
                // the pair takes the subtraction path below.
                if (step % 2 == 0) {
                    c2 = data[index];
                    c5 = data[index + 0];
                } else {
                    c2 = data[index];
                    c5 = data[index + 1];
                }
                // A pair of equal chars skips the table; each char is decoded by subtracting key,
                // so a char of value 65 with key 41 becomes 24.
                if (c2 == c5) {
                    chars[index] = (char) (c2 - key);
                    chars[index + 1] = (char) (c5 - key);
                    index += 2;
                    continue;
                }
                int row1 = CharCipher.rowOf(c2, ch);
                int col1 = CharCipher.colOf(c2, ch);
                int row2 = CharCipher.rowOf(c5, ch);
                int col2 = CharCipher.colOf(c5, ch);
                // In the same column, each char's row is shifted through shiftIndex and then
                // recombined with its own column.
                if (col1 == col2) {
                    cursor = (counter + 11) % 128;
                    int shiftIndex = CharCipher.shiftIndex(row1, ch);
                    int shiftIndex2 = CharCipher.shiftIndex(row2, ch);
                    int combine = CharCipher.combine(shiftIndex, col1, ch);
                    int combine2 = CharCipher.combine(shiftIndex2, col2, ch);
                    chars[index] = dict[combine];
                    chars[index + 1] = dict[combine2];
                } else if (row1 == row2) {
                    cursor = (counter + 111) % 128;
                    int shiftIndex3 = CharCipher.shiftIndex(col1, ch);
                    int shiftIndex4 = CharCipher.shiftIndex(col2, ch);
                    int combine3 = CharCipher.combine(row1, shiftIndex3, ch);
                    int combine4 = CharCipher.combine(row2, shiftIndex4, ch);
                    chars[index] = dict[combine3];
                    chars[index + 1] = dict[combine4];
                    counter = (cursor + 71) % 128;
                } else {
                    // Otherwise the two chars swap columns: the first keeps its row and takes the
                    // second's column, and the second does the reverse.
                    int combine5 = CharCipher.combine(row1, col2, ch);
                    int combine6 = CharCipher.combine(row2, col1, ch);
                    chars[index] = dict[combine5];
                    chars[index + 1] = dict[combine6];
                }
                index += 2;
            }
        }
        return new String(chars);
    }

    public static HotelTagDialog newInstance(String json) {
        Bundle args = new Bundle();
        // This key has to come from the same decodeString call that onViewCreated uses, because
        // the JSON is read back under it.
        args.putString(decodeString((byte) 41,
                new char[] {}, 13).intern(), json);

        HotelTagDialog dialog = new HotelTagDialog();
        dialog.setArguments(args);
        int step = counter + 105;
        cursor = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.brarador.Agribank3g.R.layout.bh_dialog_hotel_tag, container, false);

        // These fields are assigned only here, so onViewCreated depends on onCreateView having run
        // first.
        logoView  = (ImageView) view.findViewById(com.brarador.Agribank3g.R.id.ivLogo);
        nameView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvName);
        contentView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvContent);

        // The close button is the dialog's own way out; it simply dismisses the fragment.
        view.findViewById(com.brarador.Agribank3g.R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        cursor = (counter + 87) % 128;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cursor = (counter + 93) % 128;
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        getDialog().requestWindowFeature(1);
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        Gson parser = new Gson();

        // The same decodeString arguments as in newInstance give the bundle key under which the
        // JSON was stored.
        String json = getArguments().getString(decodeString((byte) 41,
                new char[]{}, 13).intern());
        Object parsed;
        if (json == null) {
            parsed = null;
        } else {
            // The JSON is parsed through a StringReader into SearchResponse.Tag; a null argument
            // leaves parsed as null.
            parsed = parser.fromJson(new StringReader(json), SearchResponse.Tag.class);
            cursor = (counter + 31) % 128;
        }
        SearchResponse.Tag tag = (SearchResponse.Tag) SearchResponse.Tag.class.cast(parsed);
        // Picasso loads tag.icon in the background and places it into logoView when it arrives.
        Picasso.with(getContext())
                .load(tag.icon)
                .into(logoView);

        nameView.setText(tag.name);
        contentView.setText(tag.description);

        int step = counter + 79;
        cursor = step % 128;
        if (step % 2 != 0) {
            int i = 1 / 0;
        }
    }
}
