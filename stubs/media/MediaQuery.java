// Stand-in for the maker's media query (imported by the callers as media.MediaQuery): lists the
// device's pictures by walking the public Pictures and DCIM folders.
package media;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaQuery {

    /**
     * Query type for pictures.
     */
    public static final int TYPE_PICTURE = 1;

    private static final String[] PICTURE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif"};

    private MediaQuery() {
    }

    /**
     * @param type 1 for pictures; other types find nothing here
     * @return the picture files (jpg, jpeg, png, webp, gif) under the public Pictures and DCIM
     * folders and their subfolders, newest first
     */
    public static List<SelectMediaEntity> query(Context context, int type) {
        List<SelectMediaEntity> result = new ArrayList<>();
        if (type != TYPE_PICTURE) {
            return result;
        }
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        // Newest first; files of the same time in path order, so the list is stable.
        files.sort((a, b) -> {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : a.getPath().compareTo(b.getPath());
        });
        for (File file : files) {
            result.add(new SelectMediaEntity(file.getAbsolutePath(), file.getName(), 0));
        }
        return result;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (isPicture(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isPicture(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : PICTURE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
