/*
 * Handles a tap on a card. The screen opened is ChangePinCardActivity when the list activity's
 * launch intent has a certain extra, otherwise ActiveCardActivity. The card is passed as JSON
 * under a key built by decodeString. Both screens are started with request code 25456, which
 * CardListActivity.onActivityResult checks; the Gson instance lives on the activity and is created
 * on first use.
 */
package app.ui;

import android.content.Intent;

import com.brarador.agribank3g.entity.QueryCardEntity;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class CardSelectionListener implements CardListAdapter.OnCardClickListener {

    private CardListObserver observer;

    CardSelectionListener(CardListObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onCardClick(QueryCardEntity queryCardEntity) {
        // The extra name is decoded at call time; only its presence matters, not its value.
        if (observer.activity.getIntent().hasExtra(decodeString(-1168380982 - 149, -459083314, (short) 0, -102 + 0, (byte) -42).intern())) {
            Intent changePinIntent = new Intent(observer.activity, ChangePinCardActivity.class);
            String key = decodeString(-1168380982 - 141, -459083321, (short) 0, -102 + 0, (byte) -12).intern();
            ensureJsonConfigModel();
            // A null card is sent as the JSON null literal; otherwise it is serialized with its
            // runtime class, so subclass fields are included.
            observer.activity.startActivityForResult(changePinIntent.putExtra(key, queryCardEntity == null ? observer.activity.jsonConfigModel.toJson(JsonNull.INSTANCE) : observer.activity.jsonConfigModel.toJson(queryCardEntity, queryCardEntity.getClass())), 25456);
            return;
        }
        Intent activeCardIntent = new Intent(observer.activity, ActiveCardActivity.class);
        String key = decodeString(-1168380982 - 141, -459083321, (short) 0, -102 + 0, (byte) -12).intern();
        ensureJsonConfigModel();
        observer.activity.startActivityForResult(activeCardIntent.putExtra(key, queryCardEntity == null ? observer.activity.jsonConfigModel.toJson(JsonNull.INSTANCE) : observer.activity.jsonConfigModel.toJson(queryCardEntity, queryCardEntity.getClass())), 25456);
    }

    // Lazily creates the activity's JSON converter
    private void ensureJsonConfigModel() {
        MainActivity2 baseActivity = observer.activity;
        // The converter is shared through the activity, so later taps reuse it instead of building
        // a new one.
        if (baseActivity.jsonConfigModel == null) {
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.disableHtmlEscaping();
            baseActivity.jsonConfigModel = jsonBuilder.create();
        }
    }

    // Decodes an obfuscated string from the lookup tables
    private static String decodeString(int index, int seed, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + tableBias;
        // With length -102 and tableBias 101, count is -1, so the character count is read from the
        // table at tableOffset + index.
        boolean fromTable = count == -1;
        if (fromTable) {
            count = byteTable == null
                    ? (short) (shortTable[tableOffset + index] + tableBias)
                    : (byte) (byteTable[tableOffset + index] + tableBias);
        }
        if (count > 0) {
            // Position starts at the last table entry of the run and walks backward as characters
            // are appended.
            int position = index + count - 2 + tableOffset + (fromTable ? 1 : 0);
            char current = (char) (seed + xorKey);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                short delta = byteTable == null
                        ? (short) (shortTable[position] + shift)
                        : (byte) (byteTable[position] + shift);
                // Each later character is the previous one plus the table entry plus shift, XORed
                // with mask, so the characters depend on each other in order.
                current += delta ^ mask;
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
    private static short[] shortTable;
    private static byte[] byteTable = {};

    private static int xorKey = 459083394;
    /**
     * tableOffset is 1168381131, so the indexes passed above (-1168380982 - 149 and - 141) map to
     * table positions 0 and 8.
     */
    private static int tableOffset = -1 + 1168381132;
    private static int tableBias = -9 + 110;
}
