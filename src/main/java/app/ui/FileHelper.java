package app.ui;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Makes the files train tickets are downloaded and saved into.
 */
final class FileHelper {

    /**
     * A new empty file in the public Downloads folder.
     */
    static File createFile(int type) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return File.createTempFile(String.valueOf(System.currentTimeMillis()), null, dir);
    }
}
