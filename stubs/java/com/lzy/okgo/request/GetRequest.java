package com.lzy.okgo.request;

/**
 * Stand-in for the download library's GET request (not served): the URL to fetch.
 */
public class GetRequest<T> {

    public final String url;

    public GetRequest(String url) {
        this.url = url;
    }
}
