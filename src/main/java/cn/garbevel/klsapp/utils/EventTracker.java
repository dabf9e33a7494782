/*
 * Both methods call StatUtils.onEvent and differ only in the first argument, "click" or "show";
 * type, name and page pass through unchanged.
 */
package cn.garbevel.klsapp.utils;

import cn.xng.common.stat.StatUtils;

/**
 * Hands click and show events to the statistics service.
 */
public class EventTracker {

    public static void trackClick(String type, String name, String page) {
        StatUtils.onEvent("click", type, name, page);
    }

    public static void trackShow(String type, String name, String page) {
        StatUtils.onEvent("show", type, name, page);
    }
}
