package cn.xng.common.base;

/**
 * Stand-in for the maker's data callback (not served).
 */
public interface DataCallback<T> {

    void onData(T data);

    void onError(String msg);
}
