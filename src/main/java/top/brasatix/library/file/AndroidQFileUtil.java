/*
 * Streams the content behind a uri into a file through an 8 KB buffer and reports success as a
 * boolean instead of throwing.
 */
package top.brasatix.library.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a content:// file (Android 10+ hands out no file paths) into a file of the app.
 */
public class AndroidQFileUtil {
    public static boolean copyFileToAppSpecificDir(Context context, Uri uri, File target) {
        // target is created or truncated; a failure partway leaves the bytes already written.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end. A null stream from the resolver throws
            // NullPointerException here, which the catch turns into false.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
