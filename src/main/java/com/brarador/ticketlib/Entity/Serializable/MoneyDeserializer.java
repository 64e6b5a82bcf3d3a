/*
 * A Gson deserializer that turns a JSON element into a MoneyEntity built from the element's string
 * form. deserialize hands off to parseEntity. Each method also steps two static counters, position
 * and index, that every instance and thread shares. An empty string takes its value from
 * decodeChars, which runs char pairs through CipherUtil with four fixed key chars.
 */
package com.brarador.ticketlib.Entity.Serializable;

import com.brarador.ticketlib.Entity.MoneyEntity;

import java.lang.reflect.Type;

import app.ui.CipherUtil;
import app.ui.StringUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class MoneyDeserializer implements JsonDeserializer {
    /**
     * Shared by all instances. Each step stores its sum modulo 128, so the value stays between 0
     * and 127 after the first call.
     */
    private static int position = 1;
    private static int index;
    private static char keyFirst = '\ub7e6';
    private static char keySecond = '\uc51c';
    private static char keyThird ='\uea78';
    private static char keyFourth ='\u7ebd';
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // With index 0: counter 67, position 67, odd. Then next = 138, so index becomes 10.
        int counter = index + 67;
        position = counter % 128;
        boolean even = counter % 2 == 0;
        MoneyEntity entity = parseEntity(jsonElement, type, jsonDeserializationContext);
        if (even) {
            int length = ((Object[]) null).length;
        }
        int next = position + 71;
        index = next % 128;
        int parity = next % 2;
        return entity;
    }
    public MoneyEntity parseEntity(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        String value;
        // The text comes from getAsString, so a JSON number such as 1500 also arrives as the
        // string "1500".
        if(StringUtils.isEmpty(jsonElement.getAsString())){
            int counter = index + 59;
            position = counter % 128;
            // Both branches make the same call, so the parity only moves the counters. The result
            // is interned.
            value = (counter % 2 != 0 ? decodeChars(new char[]{}, 1) : decodeChars(new char[]{}, 1)).intern();
        } else {
            value = jsonElement.getAsString();
            int counter = index + 29;
            position = counter % 128;
            int parity = counter % 2;
        }

        // MoneyEntity gets the raw text; any parsing into an amount happens there.
        return new MoneyEntity(value);
    }

    // Decodes an obfuscated string two chars at a time and keeps the first length chars.
    private static String decodeChars(char[] chars, int length){
        int counter = position + 17;
        index = counter % 128;
        char[] out;
        char[] buff;
        // Only slots 0 and 1 of buff are ever written or read, so its size of 2 or 3 has no
        // effect.
        if (counter % 2 != 0) {
            out = new char[chars.length];
            buff = new char[3];
        } else {
            out = new char[chars.length];
            buff = new char[2];
        }
        // Reads chars in pairs via chars[i + 1], so the input length must be even.
        for(int i=0; i<chars.length; i+=2){
            int step = index + 33;
            position = step % 128;
            int parity = step % 2;
            buff[0] = chars[i];
            int next = i + 1;
            buff[1] = chars[next];
            // Transforms the pair inside buff; the results are read back from the same slots.
            CipherUtil.decryptBlock(buff, keyFirst, keySecond, keyThird, keyFourth);
            out[i] = buff[0];
            out[next] = buff[1];
        }
        // Keeps only the first length chars of the output.
        return new String(out,0,length);
    }

}
