package cn.xng.common.bean;

/**
 * Stand-in for the maker's login tracking info (not served); nothing reads its content.
 */
public class TrackLoginInfo {
}
