package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

/**
 * Stand-in for the download library's task factory (not served).
 */
public class OkDownload {

    public static DownloadTask request(String tag, GetRequest<?> request) {
        // Ignores the tag and always makes a new task, unlike OkDownload, which returns the task
        // it already keeps under that tag.
        return new DownloadTask(request);
    }
}
