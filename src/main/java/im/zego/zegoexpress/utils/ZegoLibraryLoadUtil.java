package im.zego.zegoexpress.utils;

import android.content.Context;

import java.io.File;

/**
 * Loads the native engine library.
 */
public final class ZegoLibraryLoadUtil {

    /**
     * Loads the library by its name, as System.loadLibrary does. Throws UnsatisfiedLinkError when
     * it is not found.
     */
    public static boolean loadSpecialLibrary(String soName, Context context) {
        // The bare name is resolved through the platform's library search, so "foo" loads
        // libfoo.so.
        System.loadLibrary(soName);
        return true;
    }

    /**
     * Loads the file of that name from the app's native library folder. Returns false when the
     * file is not there.
     */
    public static boolean loadSoFile(String fileName, Context context) {
        // Without a context the native library folder cannot be found, so nothing is loaded.
        if (context == null) {
            return false;
        }
        File file = new File(context.getApplicationInfo().nativeLibraryDir, fileName);
        if (!file.exists()) {
            return false;
        }
        // System.load takes a full path, unlike System.loadLibrary.
        System.load(file.getAbsolutePath());
        return true;
    }
}
