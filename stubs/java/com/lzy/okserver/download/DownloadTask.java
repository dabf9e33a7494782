package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the download library's task (not served): downloads the request's URL into its
 * folder on a background thread; its listeners hear of it on the main thread.
 */
public class DownloadTask {

    private final GetRequest<?> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String folder;

    public DownloadTask(GetRequest<?> request) {
        this.request = request;
    }

    /** The folder to save into. */
    public void folder(String folder) {
        this.folder = folder;
    }

    /** Saves the task; this stand-in keeps no records of its tasks. */
    public void save() {
    }

    /** Registers a listener under its tag. */
    public void register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
    }

    /** Unregisters the listener of that tag. */
    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    /** Starts the download. */
    public void start() {
        Progress progress = new Progress();
        File file = new File(folder, request.url.substring(request.url.lastIndexOf('/') + 1));
        // Each call downloads afresh from byte zero on its own thread, unlike OkServer, which
        // resumes a partial file and won't restart a running task.
        new Thread(() -> {
            main.post(() -> each(listener -> listener.onStart(progress)));
            try {
                URLConnection connection = new URL(request.url).openConnection();
                progress.totalSize = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        // Posts onProgress after every read, unlike OkServer, which spaces its
                        // progress calls by a refresh interval.
                        main.post(() -> each(listener -> listener.onProgress(progress)));
                    }
                }
                main.post(() -> each(listener -> listener.onFinish(file, progress)));
            } catch (IOException e) {
                main.post(() -> each(listener -> listener.onError(progress)));
            }
        }, "download").start();
    }

    private void each(Consumer<DownloadListener> call) {
        for (DownloadListener listener : new ArrayList<>(listeners.values())) {
            call.accept(listener);
        }
    }
}
