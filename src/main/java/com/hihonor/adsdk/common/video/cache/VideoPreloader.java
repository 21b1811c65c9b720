/*
 * Downloads ad videos in the background so they can play from local files. preload derives the
 * cache file from the URL, returns early if that file exists, claims the URL in loading and runs
 * download on a worker. cancel can only mark a URL that is still in loading, and the worker's
 * cleanup deletes the finished file of a marked URL. download writes a .tmp sibling and renames it
 * onto the target, so only complete files appear under the cached name.
 */
package com.hihonor.adsdk.common.video.cache;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads ad videos ahead of playing into the app's cache directory, one file per URL (named by
 * the URL's MD5). A URL already cached or already being downloaded is not fetched again.
 */
public final class VideoPreloader {
    private static final String TAG = "VideoPreloader";
    private static final String CACHE_DIR = "hnads_video";
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * URLs with a worker running; a false return from add is what stops a second worker for the
     * same URL.
     */
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());
    /**
     * URLs withdrawn mid-download; marks are cleared by the worker's cleanup under the loading
     * lock.
     */
    private final Set<String> cancelled = Collections.synchronizedSet(new HashSet<>());

    VideoPreloader() {
    }

    /**
     * Starts the download on a worker thread. No context or an empty URL loads nothing.
     */
    public void preload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            Logger.warn(TAG, "preload skipped, context or url is empty");
            return;
        }
        // Same URL, same file: the cache directory's hnads_video folder plus the URL's md5 name.
        File target = new File(new File(context.getCacheDir(), CACHE_DIR), md5(url));
        if (target.exists()) {
            Logger.info(TAG, "video already cached");
            return;
        }
        if (!loading.add(url)) {
            return;
        }
        ThreadUtils.runInBackground(() -> {
            try {
                download(url, target);
            } catch (IOException e) {
                Logger.error(TAG, "preload video failed: " + e.getMessage());
            } finally {
                // This block takes the same lock as cancel, so a cancel either marks the URL
                // before this block and the file is deleted, or finds the URL gone and marks
                // nothing.
                synchronized (loading) {
                    loading.remove(url);
                    if (cancelled.remove(url) && target.exists() && !target.delete()) {
                        Logger.warn(TAG, "cancelled video not deleted");
                    }
                }
            }
        });
    }

    /**
     * Drops the video of a withdrawn ad: a download still running is deleted when it ends.
     */
    public void cancel(String url) {
        synchronized (loading) {
            // Only in-flight URLs are marked and cleanup removes the mark, so no mark outlives its
            // own download.
            if (url != null && loading.contains(url)) {
                cancelled.add(url);
            }
        }
    }

    /**
     * Writes into a temporary file first and renames it when complete, so a broken download never
     * counts as cached.
     */
    private static void download(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File temp = new File(dir, target.getName() + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The rename is the commit step: preload's exists check sees the file only after it.
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
        } finally {
            connection.disconnect();
            // Drops a partial file after a read error or a failed rename; after a good rename the
            // temp file is already gone.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, so the 16-byte digest gives a 32-character
                // name.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
