package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Stand-in for the download library's listener (not served), keyed by its tag: onFinish when the
 * file is saved; onStart, onProgress and onError at start, on progress and on error.
 */
public abstract class DownloadListener {

    final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onFinish(File file, Progress progress);

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);
}
