/*
 * Resolves a content Uri to a file path, or to a cursor over it, through the content resolver and
 * MediaStore. getPath either hands off to getDocumentPath or queries the uri itself for one
 * column. getDocumentPath splits the document id, takes its second part and looks it up in the
 * external images table. queryImage goes through queryMediaId, which tries the same images lookup
 * with two columns and falls back to querying the uri directly. Column names, the id separator and
 * the selection string come from decodeString; all methods share static callCounter and
 * stateIndex, and some branches follow their parity.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class DocumentPathResolver {

    private static int callCounter = 0;
    private static int stateIndex = 1;
    private static int decodeOffset = 39;

    public static String getPath(Context context, Uri uri) {
        int step = stateIndex + 81;
        callCounter = step % 128;
        // Parity picks the API threshold: with stateIndex 1, step is 82, which is even, so the
        // document route is taken only from API 19 up; an odd step lowers the threshold to 4.
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 4 : Build.VERSION.SDK_INT >= 19) {
            return getDocumentPath(context, uri);
        }
        String[] projection = new String[]{decodeString(new char[0], false, 5, 140, 5).intern()};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // With no rows, getPath returns null, whereas getDocumentPath returns an empty string in
        // the same case.
        boolean empty = !cursor.moveToFirst();
        String string = null;
        if (!empty) {
            int nextStep = callCounter + 37;
            stateIndex = nextStep % 128;
            // The column read is chosen by the parity of nextStep.
            string = cursor.getString(cursor.getColumnIndexOrThrow(nextStep % 2 == 0 ? decodeString(new char[0], true, 2, 26530, 4).intern() : decodeString(new char[0], false, 5, 140, 5).intern()));
        }
        cursor.close();
        return string;
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public static Cursor queryImage(Context context, Uri uri) {
        callCounter = (stateIndex + 49) % 128;
        Cursor cursor = queryMediaId(context, uri);
        callCounter = (stateIndex + 99) % 128;
        return cursor;
    }

    private static Cursor queryMediaId(Context context, Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                int step = stateIndex + 121;
                callCounter = step % 128;
                String[] parts;
                boolean hasId;
                // An odd step accepts any non-empty split and an even step needs at least two
                // parts. If the split yields one element, parts[1] throws and the catch falls
                // through to the direct query.
                if (step % 2 != 0) {
                    parts = DocumentsContract.getDocumentId(uri).split(decodeString(new char[0], true, 0, 97, 0).intern());
                    hasId = parts.length > 0;
                } else {
                    parts = DocumentsContract.getDocumentId(uri).split(decodeString(new char[0], true, 1, 97, 1).intern());
                    hasId = parts.length > 1;
                }
                if (hasId) {
                    String id = parts[1];
                    String[] projection = new String[]{decodeString(new char[0], false, 5, 140, 5).intern(), decodeString(new char[0], false, 11, 147, 6).intern()};
                    ContentResolver resolver = context.getContentResolver();
                    Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] selectionArgs = new String[]{id};
                    // The id is bound through selectionArgs rather than concatenated into the
                    // selection.
                    return resolver.query(imagesUri, projection, decodeString(new char[0], false, 5, 123, 5).intern(), selectionArgs, null);
                }
            }
        } catch (Exception exception) {
            // fall back to querying the uri directly
        }
        // Reached below API 19, when the id has no second part, or after any exception above; it
        // queries the uri itself for the same two columns.
        String[] projection = new String[]{decodeString(new char[0], false, 5, 140, 5).intern(), decodeString(new char[0], false, 11, 147, 6).intern()};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        callCounter = (stateIndex + 71) % 128;
        return cursor;
    }

    /**
     * Returns null below API 19 or on any exception, an empty string when no image row matches,
     * and otherwise the first row's value.
     */
    private static String getDocumentPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 19) {
            return null;
        }
        stateIndex = (callCounter + 113) % 128;
        try {
            String id = DocumentsContract.getDocumentId(uri).split(decodeString(new char[0], true, 1, 97, 1).intern())[1];
            String[] projection = new String[]{decodeString(new char[0], false, 5, 140, 5).intern()};
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, decodeString(new char[0], false, 5, 123, 5).intern(), new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(projection[0]);
            boolean empty = !cursor.moveToFirst();
            String path;
            if (empty) {
                path = "";
            } else {
                path = cursor.getString(columnIndex);
                callCounter = (stateIndex + 19) % 128;
            }
            cursor.close();
            return path;
        }
        catch (Exception exception) {
            return null;
        }
    }

    // Shifts every char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(char[] chars, boolean reverse, int length, int offset, int rotation) {
        // Each char becomes chars[i] + offset - decodeOffset, so offset 140 nets +101. Rotation
        // moves the first rotation chars to the tail: "abcde" with rotation 2 becomes "cdeab", and
        // reversing then gives "baedc".
        char[] decoded = new char[length];
        callCounter = (stateIndex + 107) % 128;
        for (int i = 0; i < length; ++i) {
            callCounter = (stateIndex + 59) % 128;
            decoded[i] = (char) (chars[i] + offset);
            decoded[i] -= decodeOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            callCounter = (stateIndex + 37) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; ++i) {
                reversed[i] = decoded[length - i - 1];
            }
            callCounter = (stateIndex + 47) % 128;
            decoded = reversed;
        }
        return new String(decoded);
    }
}
