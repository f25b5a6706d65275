// Stand-in for the maker's WorkPathUtil (stark.common.basic.utils): file paths in the app's
// private work folder.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class WorkPathUtil {

    private static final String WORK_DIR = "work";
    private static final String VIDEO_EXT = ".mp4";

    private WorkPathUtil() {
    }

    /**
     * @param name the file name, with or without ".mp4"; null means the current time in ms
     * @return a path for a new .mp4 file in the private work folder (created if needed), or null
     * when the folder cannot be created
     */
    public static String generateVideoFilePath(String name) {
        Context context = Utils.getApp();
        File dir = new File(context.getFilesDir(), WORK_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String fileName = name == null || name.isEmpty() ? String.valueOf(System.currentTimeMillis()) : name;
        if (!fileName.toLowerCase().endsWith(VIDEO_EXT)) {
            fileName += VIDEO_EXT;
        }
        File file = new File(dir, fileName);
        // Two unnamed calls in the same millisecond still get different files.
        for (int i = 1; name == null && file.exists(); i++) {
            file = new File(dir, fileName.replace(VIDEO_EXT, "_" + i + VIDEO_EXT));
        }
        return file.getAbsolutePath();
    }
}
