package cn.xng.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the maker's path helper (not served).
 */
public class PathUtil {

    /**
     * The named folder in the app's cache dir, made when missing; null when it cannot be made.
     */
    public static File mkCacheFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
