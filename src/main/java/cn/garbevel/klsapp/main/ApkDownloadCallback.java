/*
 * Handles the end of the APK download started by MainDataManager.checkForUpdate. When the file
 * arrives it asks Util.install to start installation and hands the URL to InstallFailureHandler if
 * that fails. It then clears the static MainDataManager.apkDownloadTask so the finished task is no
 * longer tracked.
 */
package cn.garbevel.klsapp.main;

import android.app.Activity;

import cn.garbevel.klsapp.me.bean.AppUpdateBean;
import cn.garbevel.klsapp.utils.InstallFailureHandler;
import cn.xng.common.utils.Util;
import cn.xng.library.net.callbacks.NetCallback;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * APK下载回调
 */
class ApkDownloadCallback extends DownloadListener {

    private final Activity activity;

    private final AppUpdateBean updateBean;

    ApkDownloadCallback(NetCallback<AppUpdateBean> updateCallback, String url, Activity activity, AppUpdateBean bean) {
        super(url);
        this.activity = activity;
        updateBean = bean;
    }

    @Override
    public void onFinish(File file, Progress progress) {
        // Util.install returns false when installation could not be started. In that case the
        // download URL goes to the failure handler.
        if (!Util.install(activity, file)) {
            InstallFailureHandler.handle(updateBean.getData().getUrl());
        }
        // Unregisters this listener by the URL it was registered under, then drops the shared
        // reference.
        if (MainDataManager.apkDownloadTask != null) {
            MainDataManager.apkDownloadTask.unRegister(updateBean.getData().getUrl());
            MainDataManager.apkDownloadTask = null;
        }
    }

    @Override
    public void onStart(Progress progress) {
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
    }
}
