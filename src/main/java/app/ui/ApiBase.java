package app.ui;

/**
 *   Base of the OTP library's API: the joins its subclasses call (the library's own code is not here; they decode nothing).
 */
public class ApiBase {

    protected static String combineTwo(String a, String b, int size) {
        return "";
    }

    protected static String combineFour(String a, String b, String c, String d, int size) {
        return "";
    }

    protected static String combineFive(String a, String b, String c, String d, String e, int size) {
        return "";
    }
}
