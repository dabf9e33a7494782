/*
 * Builds the sys/upgrade request with the installed version code as its only parameter.
 */
package cn.garbevel.klsapp.me.request;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.garbevel.klsapp.XngApplication;
import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.me.bean.AppUpdateBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Asks whether a newer version than this one is offered.
 */
public class AppUpdateRequester extends JSONHttpTask<AppUpdateBean> {

    public AppUpdateRequester(NetCallback<AppUpdateBean> callback) {
        super(ApiUrls.Endpoints.sysUpgrade, callback);
        // Needs XngApplication.onCreate to have run, since the context comes from its static
        // field.
        Context context = XngApplication.getAppContext();
        try {
            addParams("version_code", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the request still goes out, reporting version 0.
            addParams("version_code", 0);
        }
    }
}
