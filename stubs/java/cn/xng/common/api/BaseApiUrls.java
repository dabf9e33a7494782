package cn.xng.common.api;

/**
 * Stand-in for the maker's API base (not served): the backend's address comes from the system
 * property "kls.server", which defaults to this machine.
 */
public class BaseApiUrls {

    public static final String klsBaseUrl = System.getProperty("kls.server", "http://localhost:18080");

    public static final String accountBaseUrl = klsBaseUrl;
}
