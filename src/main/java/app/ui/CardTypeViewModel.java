/*
 * Holds the state of a card-type screen: adapters, the selected card, the repository and a list of
 * key-value type entries. It also provides a static routine that builds a string from the class's
 * static tables and offsets.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;

public class CardTypeViewModel extends ViewModel {
    public KeyValueAdapter keyValueAdapter;
    public AccountHistoryAdapter accountHistoryAdapter;
    public ArrayList<KeyValueTypeEntity> cardTypes;
    public CardEntity selectedCard;
    public CardRepository repository;
    private static int charOffset = 71136884;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableOffset = 320951287;
    private static int shift = 113;

    public CardTypeViewModel(CardRepository repository) {
        new ArrayList<>();
        this.cardTypes = new ArrayList<>();
        this.repository = repository;
    }

    // Decodes a string from the obfuscated lookup tables
    public static String decodeString(int offset, int firstChar, short adjust, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // When length plus shift equals -1, the real count is read from the table entry at offset,
        // and the read position is then moved by one to step past that entry.
        int count = length + shift;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableOffset + offset] + shift);
            } else {
                count = (short) (shortTable[tableOffset + offset] + shift);
            }
        }
        if (count > 0) {
            int position = offset + count - 2 + tableOffset + (fromTable ? 1 : 0);
            // The first character is firstChar plus charOffset. Each later character adds the
            // table value, plus adjust and xored with mask, to the previous one while walking the
            // table backwards from position.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int k = 1; k < count; k++) {
                if (byteTable != null) {
                    current += (byte) (byteTable[position] + adjust) ^ mask;
                } else {
                    current += (short) (shortTable[position] + adjust) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
