/*
 * Builds one Gson-serializable record of a timed network event. The constructor stores the
 * caller's sizes and timestamps as decimal strings, takes the session id from the DeviceInfo3
 * singleton, stamps the local time and creates a random event id. The id is cleaned with a regex
 * pattern that decodeString builds at runtime from a char array through CharCipher.decryptPair,
 * using static keys and counters that every call shares.
 */
package app.ui;

import java.util.UUID;
import com.google.gson.annotations.SerializedName;

public class TelemetryEvent {
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("event")
    private String event;
    @SerializedName("httpCode")
    private int httpCode;
    @SerializedName("requestPayloadSize")
    private String requestPayloadSize;
    @SerializedName("responsePayloadSize")
    private String responsePayloadSize;
    @SerializedName("readTime")
    private String readTime;
    @SerializedName("writeTime")
    private String writeTime;
    @SerializedName("localTime")
    private String localTime;
    @SerializedName("connectionTime")
    private String connectionTime;

    /**
     * Sizes and times arrive as longs but are stored with String.valueOf, so they serialize as
     * JSON strings, while httpCode stays numeric and connectionTime is kept as given.
     */
    public TelemetryEvent(long requestPayloadSize, long responsePayloadSize, long startTime, long endTime, String event, int httpCode, String connectionTime) {
        this.sessionId = DeviceInfo3.getInstance().sessionId;
        this.requestPayloadSize = String.valueOf(requestPayloadSize);
        this.responsePayloadSize = String.valueOf(responsePayloadSize);
        this.endTime = String.valueOf(endTime);
        this.startTime = String.valueOf(startTime);
        this.event = event;
        this.httpCode = httpCode;
        // Every match of the decoded, interned pattern is removed from the UUID text before it is
        // lower-cased.
        this.eventId = UUID.randomUUID().toString().replaceAll(decodeString(new char[]{'\u692e', '\ucf48', '\ua3ca', '\ubca6', '\u5442', '\u0af8', '\u5ec5', 'r', '\u4fa0', '\u35db'}, 9).intern(), "").toLowerCase();
        // Wall-clock time at construction, separate from the caller's startTime and endTime.
        this.localTime = String.valueOf(System.currentTimeMillis());
        this.connectionTime = connectionTime;
    }
    private static int decodeIndex = 1;

    /**
     * Static and unsynchronized; each decodeString call changes it, so the buffer layout of the
     * next call depends on earlier calls.
     */
    private static int decodeCounter;
    private static char cipherKeyOne = '\u79a5';

    private static char cipherKeyTwo = '\u80fa';

    private static char cipherKeyThree = '\ud4a1';

    private static char cipherKeyFour = '\u696e';

    // Decodes an obfuscated string two chars at a time; the counters only pick the buffer layout.
    private static String decodeString(char[] encodedInput, int originalLength) {
        char[] resultArray;
        char[] inputBuffer;
        int i;
        int seed = decodeCounter + 69;
        decodeIndex = seed % 128;
        // An odd seed uses a 2-char buffer starting at index 0, and an even seed uses a 3-char
        // buffer starting at index 1. On the first call the counter is 0, so the seed is 69 (odd);
        // one loop pass sets decodeIndex to 81 and the counter to (81+123)%128 = 76.
        if (seed % 2 != 0) {
            resultArray = new char[encodedInput.length];
            inputBuffer = new char[2];
            i = 0;
        } else {
            resultArray = new char[encodedInput.length];
            inputBuffer = new char[3];
            i = 1;
        }

        while (i < encodedInput.length) {
            decodeIndex = (decodeCounter + 81) % 128;
            inputBuffer[0] = encodedInput[i];
            inputBuffer[1] = encodedInput[i + 1];
            // decryptPair works in place on the buffer's first two slots, which are then copied to
            // the same positions in the result.
            CharCipher.decryptPair(inputBuffer, cipherKeyOne, cipherKeyTwo, cipherKeyThree, cipherKeyFour);

            resultArray[i] = inputBuffer[0];
            resultArray[i + 1] = inputBuffer[1];

            i += 2;
            decodeCounter = (decodeIndex + 123) % 128;
        }
        // Only the first originalLength chars are kept, so the 10-char input here yields 9 chars.
        return new String(resultArray, 0, originalLength);
    }
}
