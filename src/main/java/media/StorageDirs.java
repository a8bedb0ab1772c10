/*
 * Keeps a process-wide cache from directory type to path. getDir fills the cache lazily through
 * initDirs on a miss, and initDirs sets only the missing entries. For each type it chooses the
 * app's external files directory and falls back to the internal cache directory when that
 * directory is null or does not exist.
 */
package media;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 缓存目录
 *
 */
public abstract class StorageDirs {
    public final static HashMap dirCache = new HashMap();

    public static String getDir(int dirType, Context context) {
        String dir = (String) dirCache.get(dirType);
        if (dir == null) {
            initDirs(context);
            // Returns null when the context fails the validity check, or for a type other than 1
            // to 3. Such a type is never cached, so every such call reruns initDirs.
            return (String) dirCache.get(dirType);
        }
        return dir;
    }

    public static void initDirs(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // 1: pictures, 2: movies, 3: music
        if (dirCache.get(1) == null) {
            String path;
            File filedir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (filedir != null && filedir.exists()) {
                path = filedir.getPath();
            } else {
                path = context.getCacheDir().getPath();
            }
            dirCache.put(1, path);
        }
        if (dirCache.get(2) == null) {
            String path;
            File filedir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            if (filedir != null && filedir.exists()) {
                path = filedir.getPath();
            } else {
                path = context.getCacheDir().getPath();
            }
            dirCache.put(2, path);
        }
        if (dirCache.get(3) == null) {
            String path;
            File filedir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (filedir != null && filedir.exists()) {
                path = filedir.getPath();
            } else {
                path = context.getCacheDir().getPath();
            }
            dirCache.put(3, path);
        }
    }
}
