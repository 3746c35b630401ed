/*
 * Forwards three action bar calls to the wrapped bar and supplies static helpers that turn a raw
 * resource or a stream into a file in the cache directory. The usual path is getTempFile for a
 * fresh file, then copyResourceToFile or copyStreamToFile to fill it; each helper reports failure
 * as null or false instead of throwing.
 */
package actionbar;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an activity's action bar, with the file helpers that loading fonts needs.
 */
public final class ActionBarHelper {
    public final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeActionContentDescription(int resId) {
        actionBar.setHomeActionContentDescription(resId);
    }

    public int getDisplayOptions() {
        return actionBar.getDisplayOptions();
    }

    /**
     * Null is allowed and does nothing; an IOException from close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new empty file in the cache directory, or null if it cannot be made. */
    public static File getTempFile(Context context) {
        try {
            // The name starts with ".font", and a null suffix gives the default ".tmp".
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the stream into the file; false on an IOException. */
    public static boolean copyStreamToFile(File file, InputStream is) {
        // Try-with-resources closes the output stream, but the input stream stays open and belongs
        // to the caller; on failure the partly written file is left in place.
        try (FileOutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) != -1; ) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        // Closes the resource stream itself, and an IOException from that close also yields false.
        try (InputStream is = resources.openRawResource(id)) {
            return copyStreamToFile(file, is);
        } catch (IOException e) {
            return false;
        }
    }
}
