/*
 * Static helpers that replace each null argument with an empty string, then pass the two, four or
 * five strings to the matching ApiBase combine method with a fixed 16.
 */
package app.ui;

public final class StringPadding extends ApiBase {

    public static String normalizeTwo(String a, String b) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        // After the null checks, combineTwo never receives null. For example, (null, "x") becomes
        // ("", "x", 16).
        return combineTwo(a, b, 16);
    }

    public static String normalizeFour(String a, String b, String c, String d) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        c = c == null ? "" : c;
        d = d == null ? "" : d;
        return combineFour(a, b, c, d, 16);
    }

    public static String normalizeFive(String a, String b, String c, String d, String e) {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        c = c == null ? "" : c;
        d = d == null ? "" : d;
        e = e == null ? "" : e;
        return combineFive(a, b, c, d, e, 16);
    }

}
