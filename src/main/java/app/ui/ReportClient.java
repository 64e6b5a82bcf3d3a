package app.ui;

/**
 * The taxi request dispatcher the requests and screens send through. The sources hold no transport for it: dispatch
 * sends nothing.
 */
public final class ReportClient {

    private static ReportClient instance;

    public String requestTags;

    public static ReportClient getInstance() {
        if (instance == null) {
            instance = new ReportClient();
        }
        return instance;
    }

    public final void dispatch(ResponseListener listener, int requestId, String serviceName, String body) {
    }

    public final String decryptResponse(String response) {
        return response;
    }

    static String decodeChars(char[] encoded, int offset) {
        return new String(encoded);
    }

    static String decodeInts(int[] encoded, int offset) {
        return "";
    }
}
