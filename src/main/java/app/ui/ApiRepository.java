package app.ui;

/** The eKYC OTP flow's hidden-string routines: their tables are not in the sources, so they decode nothing. */
public final class ApiRepository {

    public static String decode(char[] data, int key) {
        return "";
    }

    public static String decodeWithKey(char[] data, char[] table, char key, char[] mask, int seed) {
        return "";
    }
}
