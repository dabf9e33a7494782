/*
 * Builds an ACTION_VIEW intent for the URL and starts it from the application context.
 * FLAG_ACTIVITY_NEW_TASK is needed because that context is not an activity.
 */
package cn.garbevel.klsapp.utils;

import android.content.Intent;
import android.net.Uri;

import cn.garbevel.klsapp.XngApplication;

/**
 * When the downloaded APK cannot be installed, opens its URL so that it can be fetched by hand.
 */
public class InstallFailureHandler {

    public static void handle(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XngApplication.getAppContext().startActivity(intent);
    }
}
