// Stand-in for the maker's FileP2pUtil (stark.common.basic.utils): copies a private file into
// public storage.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileP2pUtil {

    private static final String TAG = "FileP2pUtil";

    private FileP2pUtil() {
    }

    /**
     * Copies the video at path into the public Movies folder (created if needed), keeping its
     * name unless a file of that name is already there.
     *
     * @return the new file's Uri, or null when the copy failed
     */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        if (path == null) {
            return null;
        }
        File src = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!src.isFile() || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        File dest = new File(dir, src.getName());
        if (dest.exists()) {
            dest = new File(dir, System.currentTimeMillis() + "_" + src.getName());
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.w(TAG, "copy failed: " + path, e);
            dest.delete();
            return null;
        }
        return Uri.fromFile(dest);
    }
}
