/*
 * Receives the reply to a location request from OkHttp and, when the reply has a body, starts the
 * owning LocationListActivity's ResponseTask with the body text as its one argument. A failure,
 * and any Exception raised while handling the reply, only run decodeBytes and move the static
 * counters. The counters, the table, the offset and the branch flags are static, so every instance
 * of this class shares them.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class LocationResponseCallback implements Callback {
    /**
     * No method in this class assigns swapEnabled or reverseMode, so decodeBytes always takes its
     * byte-array branch.
     */
    private static boolean swapEnabled = true;
    /**
     * charOffset is subtracted from every character looked up in alphabet.
     */
    private static int charOffset = 236;
    /**
     * rotationBase and rotationIndex are updated on most calls as a small sum taken modulo 128,
     * which keeps both in 0..127.
     */
    private static int rotationBase = 1;
    private static int rotationIndex = 0;
    private static char[] alphabet = {};
    private static boolean reverseMode = true;
    private LocationListActivity owner;

    LocationResponseCallback(LocationListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        rotationIndex = (rotationBase + 23) % 128;
        decodeBytes(127, null, null, new byte[]{}).intern();
        int step = rotationIndex + 107;
        rotationBase = step % 128;
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try {
            // The null check guards only the hand-off. The later calls on response run either way,
            // and the catch below receives what they throw.
            if (response != null) {
                int step = rotationBase + 115;
                rotationIndex = step % 128;
                boolean hasBody;
                if (step % 2 != 0) {
                    ResponseBody body = response.body();
                    int trap = 17 / 0;
                    hasBody = body != null;
                } else {
                    hasBody = response.body() != null;
                }
                if (hasBody) {
                    // ResponseBody.string() reads the stream, so the text is taken once here and
                    // passed to the background task.
                    this.owner.new ResponseTask((byte) 0).execute(new String[]{response.body().string()});
                    rotationBase = (rotationIndex + 69) % 128;
                }
            }
            decodeBytes(127, null, null, new byte[]{}).intern();
            response.body().string();
            TextDecoder.syncState();
        } catch (Exception e) {
            decodeBytes(127, null, null, new byte[]{}).intern();
        }
    }

    /**
     * Builds a string as long as the array of the chosen branch by reading that array from its
     * last element to its first. Each element is shifted by shiftByte, which the byte branch adds
     * and the other two subtract, and the result indexes alphabet. charOffset is then taken from
     * the character found. For example, a byte of -120 with shiftByte 127 reads alphabet[7], and
     * the output character is that entry minus 236.
     */
    private static String decodeBytes(int shiftByte, char[] alphabetLong, int[] alphabetInt,
                                      byte[] alphabetByte) {
        rotationIndex = (rotationBase + 49) % 128;

        char[] originalAlphabet = alphabet;
        int charOffset2 = charOffset;
        if (swapEnabled) {
            char[] charArray = new char[alphabetByte.length];
            int count = 0;

            rotationIndex = (rotationBase + 43) % 128;

            while (!(count >= charArray.length)) {
                rotationIndex = (rotationBase + 37) % 128;

                // Output position count reads input position length-1-count, so the string comes
                // out in the reverse order of the array.
                charArray[count] = (char) (originalAlphabet[(alphabetByte[(charArray.length - 1) - count]) + shiftByte] - charOffset2);
                count++;
            }
            return new String(charArray);
        } else if (reverseMode) {
            char[] charArray2 = new char[alphabetLong.length];

            rotationIndex = (rotationBase + 49) % 128;
            boolean even = ((rotationBase + 49) % 2 == 0);
            // When rotationBase+49 is odd, this branch starts at index 1, and charArray2[0] stays
            // '\0'.
            int count2 = even ? 0 : 1;

            while (!(count2 >= charArray2.length)) {
                rotationIndex = (rotationBase + 45) % 128;

                charArray2[count2] = (char) (originalAlphabet[(alphabetLong[(charArray2.length - 1) - count2]) - shiftByte] - charOffset2);
                count2++;
            }
            return new String(charArray2);
        } else {
            char[] charArray3 = new char[alphabetInt.length];
            for (int count3 = 0; count3 < charArray3.length; count3++) {
                charArray3[count3] = (char) (originalAlphabet[(alphabetInt[(charArray3.length - 1) - count3]) - shiftByte] - charOffset2);
            }
            return new String(charArray3);
        }
    }
}
