package cn.xng.library.net;

/**
 * Stand-in for the maker's network task base (not served).
 */
public abstract class HttpTask {
}
