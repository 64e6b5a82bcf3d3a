/*
 * Shows a popup list of entries whose click action depends on the mode string passed in. The
 * constructor stores context, entries and mode and prepares the window. onCreate then inflates the
 * layout and matches mode against strings built by the static decoders. It sets the title and a
 * StructureAdapter whose callback receives the clicked position. The three actions start an intent
 * on a URI ending in the entry's descript, share that descript through a chooser, or copy the
 * entry's destiny to the clipboard, and each then dismisses the dialog.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;

public final class BuyCardDialog extends BaseDialog {
    // Tables and keys used by the string decoders below
    private static int modeKeyShift = 67;
    /**
     * decodeModeKey reads byteKeys while this is true; otherwise useCharKeys picks charKeys over
     * intKeys.
     */
    private static boolean useByteKeys = true;
    private static char[] modeKeyTable = {};
    private static boolean useCharKeys = true;

    /**
     * Read only by decodeDoNowString: this is added to base for the first character, the length
     * offset to the length argument and the index offset to every table position; the byte table
     * is used whenever it is non-null, else the short table.
     */
    private static int doNowCharOffset = 2118926828;
    private static short[] doNowShorts;
    private static byte[] doNowBytes = {};
    private static int doNowIndexOffset = -387728067;
    private static int doNowLengthOffset = 13;

    /**
     * Passed to KeyStream.expand and also multiplied by each character's position in
     * decodeShareString.
     */
    private static long shareKey = -6405932122123139274L;

    private static int copyCharOffset = 2022298453;
    private static short[] copyShorts;
    private static byte[] copyBytes = {};
    private static int copyIndexOffset = 945072437;
    private static int copyLengthOffset = 29;

	/**
	 * Click callbacks index this same list, which is also handed to the adapter, by the clicked
	 * position.
	 */
	private ArrayList<CommonEntity> entries;
    private String mode;
    private TextView titleText;
    private RecyclerView itemList;
    private ImageView closeButton;
    private Context context;

    public BuyCardDialog(Context context, ArrayList<CommonEntity> entries, String mode) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.entries = entries;
        // Window features must be requested before content is set, which here happens later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_buy_card);
        titleText = findViewById(R.id.title_text);
        closeButton = findViewById(R.id.close);
        itemList = findViewById(R.id.items);
        closeButton.setOnClickListener(view -> dismiss());
        // Stays null when mode matches no branch, leaving the list without an adapter.
        StructureAdapter adapter = null;
        if (decodeModeKey(127, null, null, new byte[]{}).intern().equals(mode)) {
            titleText.setText(context.getString(R.string.do_now));
            adapter = new StructureAdapter(entries,mode,position -> {
                // The action and the URI prefix are both decoded; entries.get throws if the
                // position is outside the list.
                Intent intent = new Intent(decodeDoNowString(387728070,-2118926731,(short)32,13,(byte)30).intern(), Uri.parse(decodeDoNowString(387728067,-2118926712,(short)7,-9,(byte)-67).intern() + entries.get(position).getDescript()));
                context.startActivity(intent);
                dismiss();
            });
        } else if (decodeModeKey(127, null, null, new byte[]{}).intern().equals(mode)) {
            titleText.setText(context.getString(R.string.share_buy_card));
            adapter = new StructureAdapter(entries,mode,position -> {
                Intent shareIntent = new Intent();
                // Action, both extra keys and the MIME type all come from decodeShareString; the
                // second extra carries the entry's descript.
                shareIntent.setAction(decodeShareString(new char[]{}, 0).intern());
                shareIntent.putExtra(decodeShareString(new char[]{}, 0).intern(), context.getText(R.string.share_buy_card));
                shareIntent.putExtra(decodeShareString(new char[]{}, 0).intern(), entries.get(position).getDescript());
                shareIntent.setType(decodeShareString(new char[]{}, 0).intern());
                context.startActivity(Intent.createChooser(shareIntent, context.getText(R.string.lable_app)));
                dismiss();
            });
        } else if (decodeModeKey(127, null, null, new byte[]{}).intern().equals(mode)) {
            titleText.setText(context.getString(R.string.copy_buy_card));
            adapter = new StructureAdapter(entries,mode,position -> {
                // getSystemService returns null when the name matches no service, hence the check
                // below; the dialog is dismissed either way.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(decodeCopyString(-945072437,-2022298354,(short)0,-30,(byte)0).intern());
                // Copies the destiny field, while the other two actions use descript.
                ClipData clipData = ClipData.newPlainText(context.getString(R.string.copy), entries.get(position).getDestiny());
                if(clipboard != null){
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(context, context.getString(R.string.success_copy), Toast.LENGTH_SHORT).show();
                }
                dismiss();
            });
        }
        itemList.setAdapter(adapter);
    }

    // Decodes an obfuscated mode key from the reversed keys through the lookup table
    private static String decodeModeKey(int offset, char[] charKeys, int[] intKeys, byte[] byteKeys) {
        // Walks the selected key array backwards, so result[0] comes from the last key; each key
        // becomes a table index, and the table character minus shift is the output. With offset
        // 10, an int key of 12 reads table[2], while a byte key of 12 reads table[22], because the
        // byte path adds the offset where the others subtract it.
        char[] table = modeKeyTable;
        int shift = modeKeyShift;
        if (!useByteKeys) {
            if (useCharKeys) {
                int length = charKeys.length;
                char[] result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = (char) (table[charKeys[length - 1 - k] - offset] - shift);
                }
                return new String(result);
            }
            int length = intKeys.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                result[k] = (char) (table[intKeys[length - 1 - k] - offset] - shift);
            }
            return new String(result);
        }
        int length = byteKeys.length;
        char[] result = new char[length];
        for (int k = 0; k < length; k++) {
            result[k] = (char) (table[byteKeys[length - 1 - k] + offset] - shift);
        }
        return new String(result);
    }

    // Decodes an obfuscated string used by the "do now" action
    private static String decodeDoNowString(int index, int base, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A sum of exactly -1 means the length is itself stored in the table at the index
        // position, taken from the byte table when that exists.
        int count = length + doNowLengthOffset;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (doNowBytes != null) {
                count = (byte) (doNowBytes[doNowIndexOffset + index] + doNowLengthOffset);
            } else {
                count = (short) (doNowShorts[doNowIndexOffset + index] + doNowLengthOffset);
            }
        }
        if (count > 0) {
            // Chosen so the count - 1 reads walk down to index + doNowIndexOffset, or one above it
            // when that slot held the length; for count 3 without a stored length, the reads hit
            // index + 1 and then index, each plus doNowIndexOffset.
            int position = index + count - 2 + doNowIndexOffset + (countFromTable ? 1 : 0);
            // The first character comes from base alone; each later one is the previous one plus
            // the masked table value, and the char compound assignment wraps modulo 65536, so
            // values d1 and d2 give c, c + d1, c + d1 + d2.
            char current = (char) (base + doNowCharOffset);
            builder.append(current);
            for (int k = 1; k < count; k++) {
                if (doNowBytes != null) {
                    current += (byte) (doNowBytes[position] + shift) ^ mask;
                } else {
                    current += (short) (doNowShorts[position] + shift) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    // Decodes an obfuscated string used by the share action; the first four chars are the key
    private static String decodeShareString(char[] data, int offset) {
        // The first four chars act as a key and are never changed, since the loop starts at 4;
        // char k is XORed with key char k % 4 and with (k - 4) * shareKey, keeping the low 16
        // bits. The array needs at least four chars, or the String constructor gets a negative
        // count and throws.
        char[] chars = KeyStream.expand(shareKey, data, offset);
        for (int k = 4; k < chars.length; k++) {
            chars[k] = (char) (int) (chars[k] ^ chars[k % 4] ^ (k - 4) * shareKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Decodes an obfuscated string used by the copy action
    private static String decodeCopyString(int index, int base, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // Same length rule and backward table walk as decodeDoNowString, but over the copy tables.
        int count = length + copyLengthOffset;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (copyBytes != null) {
                count = (byte) (copyBytes[copyIndexOffset + index] + copyLengthOffset);
            } else {
                count = (short) (copyShorts[copyIndexOffset + index] + copyLengthOffset);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + copyIndexOffset + (countFromTable ? 1 : 0);
            char current = (char) (base + copyCharOffset);
            builder.append(current);
            for (int k = 1; k < count; k++) {
                short value;
                if (copyBytes != null) {
                    value = (byte) (copyBytes[position] + shift);
                } else {
                    value = (short) (copyShorts[position] + shift);
                }
                current += value ^ mask;
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
