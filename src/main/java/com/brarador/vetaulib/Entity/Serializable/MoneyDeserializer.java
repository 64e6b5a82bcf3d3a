/*
 * Gson deserializer that wraps a JSON value's string form in a MoneyEntity. When that string is
 * empty, it uses a fallback string built by decodeString from the class's static tables.
 * decodeString has three branches chosen by the static flags; bytePath starts true and nothing in
 * this class reassigns it, so the byte branch is the one taken.
 */
package com.brarador.vetaulib.Entity.Serializable;

import com.brarador.vexerelib.Entity.MoneyEntity;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import app.ui.StringUtils;

public class MoneyDeserializer implements JsonDeserializer {
    private static int shift = 95;

    private static boolean bytePath = true;

    private static boolean reverseOrder = true;

    private static char[] lookupTable = new char[]{'\u008f'};

    @Override
    public Object deserialize(JsonElement jsonDocument, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {
        // The raw JsonDeserializer interface returns Object, so this delegates to the typed
        // method.
        return deserializeEntity(jsonDocument, type, jsonContext);
    }

    public MoneyEntity deserializeEntity(JsonElement jsonDocument, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {

        // getAsString turns a JSON number into its text as well, so numeric and string amounts
        // both reach MoneyEntity as strings.
        final String value = StringUtils.isEmpty(jsonDocument.getAsString()) ? decodeString(127, null, null, new byte[]{-127}).intern() : jsonDocument.getAsString();
        return new MoneyEntity(value);

    }

    // Reads the encoded values from last to first and maps each through the lookup table.
    private static String decodeString(int A, char[] chars, int[] charMap, byte[] unicodes) {
        char[] lookupTable = MoneyDeserializer.lookupTable;
        int shift = MoneyDeserializer.shift;
        boolean bytePath = MoneyDeserializer.bytePath;
        if (!bytePath) {
            if (reverseOrder) {
                int length = chars.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    int index = lookupTable[chars[length - 1 - i] - A];

                    result[i] = (char) (index - shift);
                }

                return new String(result);
            }

            int length = charMap.length;
            char[] result = new char[length];

            for (int i = 0; i < length; ++i) {
                int index = lookupTable[charMap[length - 1 - i] - A];

                result[i] = (char) (index - shift);
            }

            return new String(result);
        }

        int length = unicodes.length;

        char[] result = new char[length];

        for (int i = 0; i < length; ++i) {
            int index = lookupTable[unicodes[length - 1 - i] + A];

            result[i] = (char) (index - shift);
        }

        return new String(result);
    }
}
