package com.lzy.okgo.model;

/**
 * Stand-in for the download library's progress (not served): bytes so far and in all.
 */
public class Progress {

    public long currentSize;

    public long totalSize;
}
