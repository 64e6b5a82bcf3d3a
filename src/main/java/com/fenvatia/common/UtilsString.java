/*
 * Two static string helpers: a null-or-empty test and a slug builder.
 */
package com.fenvatia.common;

import java.text.Normalizer;

public final class UtilsString {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * For "Đà Nẵng cũ", NFD splits the accents off and they are removed, Đ becomes D, and each run
     * of whitespace becomes one dash, giving "Da-Nang-cu". Normalizer rejects a null text.
     */
    public static String toUrlFriendly(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replace('đ', 'd').replace('Đ', 'D')
                .trim().replaceAll("\\s+", "-");
    }
}
