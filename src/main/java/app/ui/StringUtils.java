/*
 * Null-tolerant text helpers for emptiness tests, equality, accent stripping, substring tests,
 * literal or case-insensitive replacement and email checks. Many methods are aliases, such as
 * isNullOrEmpty for isEmpty and the five TextUtils.equals wrappers.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.Normalizer;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank, since trim drops every leading and trailing
        // character up to U+0020.
        return text == null || text.toString().trim().length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        // Unlike trimText, a null argument throws NullPointerException.
        return text.toString().trim();
    }

    public static String trimText(String text) {
        return text == null ? null : text.trim();
    }

    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits accented letters into a base letter plus combining marks, and the regex then
        // drops the marks, so "Hà Nội" becomes "Ha Noi". The letter đ has no decomposition, so it
        // is mapped to d separately.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").replace('đ', 'd').replace('Đ', 'D');
    }

    public static String removeAccents(String text) {
        return normalize(text);
    }

    public static boolean contentEquals(CharSequence first, CharSequence second) {
        // TextUtils.equals treats two nulls as equal and otherwise compares length and characters,
        // so different CharSequence types holding the same text match.
        return TextUtils.equals(first, second);
    }

    public static boolean equals(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    public static boolean matches(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        // toLowerCase uses the default locale, which can change case-insensitive results.
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix) {
        return text != null && suffix != null && text.endsWith(suffix);
    }

    public static String replace(String text, String target, String replacement) {
        // Replaces every literal occurrence, not a regex match; a null text throws.
        return text.replace(target, replacement);
    }

    public static String replace(String text, String target, String replacement, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.replace(target, replacement);
        }
        // Quoting makes regex characters in target literal, and quoteReplacement keeps $ and \ in
        // the replacement literal: ("A.a", "a", "$", true) gives "$.$".
        return Pattern.compile(Pattern.quote(target), Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }

    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static String replaceAll(String text, String target, String replacement) {
        // Despite its name, the target is matched literally, as in replace.
        return text.replace(target, replacement);
    }

    public static boolean isValidEmail(String email) {
        // Null or empty input gives false without reaching the Patterns.EMAIL_ADDRESS matcher.
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String formatUtcTime(String time) {
        return time;
    }

    public static String getStatusText(String status, Context context) {
        return status;
    }

    public static Drawable getStatusDrawable(String status, Context context) {
        return null;
    }
}
