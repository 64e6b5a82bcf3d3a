package app.ui;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Creates the file a downloaded train ticket is written to. */
final class FileHelper {

    static File createFile(int kind) throws IOException {
        return File.createTempFile("ticket", null, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }
}
