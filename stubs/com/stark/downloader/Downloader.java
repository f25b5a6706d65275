// Stand-in for the maker's Downloader (com.stark.downloader): copies the bytes of a URL (file:,
// http:, https:) into a file on a background thread, reporting to the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public final class Downloader {

    private static final AtomicInteger SESSION_IDS = new AtomicInteger();

    public interface ICallback {
        void onStart(int sessionId);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(Uri path);

        void onFail(FailCause cause);
    }

    private Downloader() {
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static final class Task {

        private static final int TIMEOUT_MS = 15000;

        private final Context mContext;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context.getApplicationContext();
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        /**
         * true saves into the public Downloads folder, false into the app's private files folder.
         */
        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        /**
         * Starts the copy. The callback hears onStart, onProgress (percent, on each change),
         * then onComplete with the saved file's Uri or onFail; all on the main thread.
         */
        public void start(ICallback callback) {
            int sessionId = SESSION_IDS.incrementAndGet();
            post(() -> callback.onStart(sessionId));
            Thread thread = new Thread(() -> download(callback), "Downloader-" + sessionId);
            thread.setDaemon(true);
            thread.start();
        }

        private void download(ICallback callback) {
            File dir = mSaveToPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    : mContext.getFilesDir();
            File file = null;
            try {
                if (mUrl == null || mUrl.isEmpty()) {
                    throw new IOException("no url");
                }
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                file = new File(dir, mFileName != null && !mFileName.isEmpty()
                        ? mFileName : String.valueOf(System.currentTimeMillis()));
                URLConnection connection = new URL(mUrl).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                long total = connection.getContentLengthLong();
                long current = 0;
                int lastPercent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        int percent = total > 0 ? (int) Math.min(100, current * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            reportProgress(callback, current, total, percent);
                        }
                    }
                }
                if (lastPercent != 100) {
                    reportProgress(callback, current, total > 0 ? total : current, 100);
                }
                Uri uri = Uri.fromFile(file);
                post(() -> callback.onComplete(uri));
            } catch (IOException | RuntimeException e) {
                if (file != null) {
                    file.delete();
                }
                FailCause cause = new FailCause(e.getMessage() != null ? e.getMessage() : e.toString());
                post(() -> callback.onFail(cause));
            }
        }

        private void reportProgress(ICallback callback, long current, long total, int percent) {
            post(() -> callback.onProgress(current, total, percent));
        }

        private void post(Runnable runnable) {
            mMainHandler.post(runnable);
        }
    }
}
