/*
 * Resolves an Android content Uri into one column string or a Cursor by querying a
 * ContentResolver. On API 19 and later, both private query methods split the document id, take its
 * second part, and use it as the selection argument against the external images table. Every
 * column name, separator and selection string is produced at run time by decode.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

final class UriPathUtil {

    // Key parts for decoding the obfuscated strings
    private static char key0 = '\u977d', key1 = '\u8986', key2 = '\uc09b', key3 = '\u4510';

    /**
     * Below API 19 the given uri is queried directly and the first row's value is returned, or
     * null when there are no rows; otherwise queryDataColumn does the lookup.
     */
    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 19) {
            String[] projection = {decode(new char[]{}, 5).intern()};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            String str;
            if (cursor.moveToFirst()) {
                str = cursor.getString(cursor.getColumnIndexOrThrow(decode(new char[]{}, 5).intern()));
            } else {
                str = null;
            }
            cursor.close();
            return str;
        }
        return queryDataColumn(context, uri);
    }

    public static Cursor getCursor(Context context, Uri uri) {
        return queryMediaCursor(context, uri);
    }

    /**
     * Any exception on the document-id path, or a document id that splits into a single part,
     * falls through to querying the given uri itself with the same two columns.
     */
    private static Cursor queryMediaCursor(Context context, Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(decode(new char[]{}, 1).intern());
                if (parts.length > 1) {
                    String documentId = parts[1];
                    String[] projection = {decode(new char[]{}, 5).intern(), decode(new char[]{}, 11).intern()};
                    ContentResolver cr = context.getContentResolver();
                    Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] selectionArgs = {documentId};
                    return cr.query(images, projection, decode(new char[]{}, 5).intern(), selectionArgs, null);
                }
            }
        } catch (Exception ignored) {
            decode(new char[]{}, 6).intern();
        }
        // Fall back to querying the given uri directly
        String[] projection = {decode(new char[]{}, 5).intern(), decode(new char[]{}, 11).intern()};
        return context.getContentResolver().query(uri, projection, null, null, null);
    }

    /**
     * Returns null below API 19 or on any exception, for example a document id with no second part
     * or a null cursor, and returns the empty string when the cursor has no rows.
     */
    private static String queryDataColumn(Context context, Uri uri) {
        String value = "";
        try {
            if (Build.VERSION.SDK_INT < 19) {
                return null;
            }
            String id = DocumentsContract.getDocumentId(uri).split(decode(new char[]{}, 1).intern())[1];
            String[] projection = {decode(new char[]{}, 5).intern()};
            ContentResolver cr = context.getContentResolver();
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] args = {id};
            Cursor cursor = cr.query(images, projection, decode(new char[]{}, 5).intern(), args, null);
            int index = cursor.getColumnIndex(projection[0]);
            value = cursor.moveToFirst() ? cursor.getString(index) : value;
            cursor.close();
        } catch (Exception ignored) {
            decode(new char[]{}, 6).intern();
            return null;
        }
        return value;
    }

    // Decodes an obfuscated string two chars at a time
    private static String decode(char[] input, int len) {
        // Input must have even length, because each step reads a pair; each pair goes through
        // decryptBlock with the four static key chars, is read back from the buffer, and only the
        // first len chars form the result.
        char[] stage2 = new char[input.length];
        char[] stage1 = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            stage1[0] = input[i];
            stage1[1] = input[i + 1];
            CipherUtil.decryptBlock(stage1, key0, key1, key2, key3);
            stage2[i] = stage1[0];
            stage2[i + 1] = stage1[1];
        }
        return new String(stage2, 0, len);
    }
}
