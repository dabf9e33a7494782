package cn.garbevel.klsapp.main;

import android.app.Activity;

import cn.garbevel.klsapp.me.bean.AppUpdateBean;
import cn.garbevel.klsapp.utils.InstallFailureHandler;
import cn.xng.common.utils.Util;
import cn.xng.library.net.callbacks.NetCallback;

import com.lzy.okgo.model.Progress;

import g.d.b.d.a_2;

import java.io.File;

/**
 * APK下载回调
 */
class ApkDownloadCallback extends a_2 {

    private final Activity activity;

    private final AppUpdateBean updateBean;

    ApkDownloadCallback(NetCallback<AppUpdateBean> updateCallback, String url, Activity activity, AppUpdateBean bean) {
        super(url);
        this.activity = activity;
        updateBean = bean;
    }

    @Override
    public void a(File file, Progress progress) {
        if (!Util.install(activity, file)) {
            InstallFailureHandler.handle(updateBean.getData().getUrl());
        }
        if (MainDataManager.apkDownloadTask != null) {
            MainDataManager.apkDownloadTask.b(updateBean.getData().getUrl());
            MainDataManager.apkDownloadTask = null;
        }
    }

    @Override
    public void a(Progress progress) {
    }

    @Override
    public void b(Progress progress) {
    }

    @Override
    public void c(Progress progress) {
    }
}
