/*
 * Stores strings as UTF-8 files named by their key in an "ACache" folder under the app's cache
 * dir, and reads them back. get builds a new instance on each call, but every instance shares one
 * static lock, so within the process a put and a read never interleave. The folder is created on
 * the first non-null put.
 */
package com.ralmetro.sdk.game.base.database.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * String cache kept in the app's cache dir, one file per key.
 */
public class ACache {

    /**
     * Static rather than per instance, because get hands out a fresh object each time.
     */
    private static final Object LOCK = new Object();

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        return new ACache(new File(ctx.getCacheDir(), "ACache"));
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public void put(String key, String value) {
        synchronized (LOCK) {
            File file = new File(mCacheDir, key);
            // A null value deletes the file; whether delete succeeds is ignored, so removing an
            // absent key does nothing.
            if (value == null) {
                file.delete();
                return;
            }
            // Needed before the first write, since the folder may not exist yet; deleting needs no
            // folder.
            mCacheDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(value.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A failed write is only printed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public String getAsString(String key) {
        synchronized (LOCK) {
            File file = new File(mCacheDir, key);
            if (!file.exists()) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(file)) {
                // The buffer is sized from the length at open time, and the loop repeats because
                // one read may return fewer bytes than asked.
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                // Only the bytes actually read are decoded, so a file that ends early yields a
                // shorter string.
                return new String(bytes, 0, read, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
