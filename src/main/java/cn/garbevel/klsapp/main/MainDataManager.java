/*
 * Loads the logged-in user's data and runs the app update flow for the main screen. fetchUserData
 * wraps UserDataRequest in an RxJava Observable on the io scheduler, and UserDataCallback stores
 * the result and feeds the emitter. checkForUpdate is static: it clears old APKs, asks the server
 * whether to upgrade, and shows UpdateDialog. On confirmation it starts an OkDownload task, which
 * ApkDownloadCallback installs and then clears from the shared apkDownloadTask field.
 */
package cn.garbevel.klsapp.main;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.garbevel.klsapp.XngApplication;
import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.garbevel.klsapp.me.bean.AppUpdateBean;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.me.request.AppUpdateRequester;
import cn.garbevel.klsapp.net.request.UserDataRequest;
import cn.garbevel.klsapp.widget.dialog.UpdateDialog;
import cn.xng.common.base.DataCallback;
import cn.xng.common.toast.ToastUtils;
import cn.xng.common.utils.PathUtil;
import cn.xng.common.utils.Util;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.third.xlog.xLog;
import cn.xngapp.widget.progress.ToastProgressDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MainDataManager {
    static final String TAG = "MainDataManager";

    /**
     * Supplied by the owner, who decides when to dispose it. Disposing it cuts off any user-data
     * subscription still pending.
     */
    private CompositeDisposable disposables;

    /**
     * Static so ApkDownloadCallback can unregister and null it once the download finishes. Only
     * one download is tracked at a time; a new confirmation overwrites it.
     */
    static DownloadTask apkDownloadTask;

    public MainDataManager(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    /**
     * Does nothing unless a user is logged in. The result is only logged here, because
     * UserDataCallback already stores the data in UserManager.
     */
    public void fetchUserData(Context mContext) {
        if (!UserManager.isLogin()) {
            return;
        }

        // subscribeOn(Schedulers.io()) makes the create lambda, and so runPost, run on an io
        // thread rather than the caller's.
        disposables.add(
                Observable.create((ObservableOnSubscribe<UserDataBean>) emitter -> new UserDataRequest(new UserDataCallback(MainDataManager.this, mContext, emitter)).runPost())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<UserDataBean>() {
                            @Override
                            public void accept(UserDataBean bean) throws Exception {
                                xLog.v(TAG, "fetch user data");
                            }
                        })
        );
    }

    /**
     * callback may be null. When given, it receives the raw server answer before any dialog is
     * shown, whether or not an upgrade is offered.
     */
    public static void checkForUpdate(Activity activity, DataCallback<AppUpdateBean> callback) {
        // Old packages are removed first so the cache directory holds at most the APK downloaded
        // in this run.
        deleteOldApk();

        AppUpdateRequester request = new AppUpdateRequester(new NetCallback<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean bean) {
                if (callback != null) {
                    callback.onData(bean);
                }

                // The dialog appears only when all four hold: the request succeeded, data is
                // present, the URL is non-empty and the server marks an upgrade. Otherwise nothing
                // more happens.
                if (bean.isSuccess() && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUrl()) && bean.getData().isUpgrade()) {
                    UpdateDialog mDialog = new UpdateDialog(activity, bean.getData().getTitle(), bean.getData().getDetail());
                    // A forced upgrade makes the dialog non-cancelable, so the user can only
                    // confirm.
                    if (bean.getData().isForceUpgrade()) {
                        mDialog.setCancelable(false);
                    }

                    mDialog.setOnConfirmClickListener(v -> {
                        mDialog.dismiss();
                        // A forced upgrade shows a blocking progress dialog; an optional one only
                        // shows a toast and downloads in the background.
                        if (bean.getData().isForceUpgrade()) {
                            ToastProgressDialog.show(activity, "正在升级中,请稍候...", false);
                        } else {
                            ToastUtils.showToast("开始在后台下载，完成后会自动提示安装...");
                        }

                        File downloadDir = PathUtil.mkCacheFile(XngApplication.getAppContext(), "apk");
                        // If the cache directory cannot be made there is no download. Dismissing
                        // the progress dialog keeps a forced upgrade from blocking forever.
                        if (downloadDir != null) {
                            String savePath = downloadDir.getAbsolutePath();

                            GetRequest<File> getRequest = OkGo.get(bean.getData().getUrl());
                            // OkDownload keys the task by URL, the same key ApkDownloadCallback
                            // later uses to unregister.
                            DownloadTask task = OkDownload.request(bean.getData().getUrl(), getRequest);
                            task.folder(savePath);
                            // Order matters: the folder is set before save persists the task, and
                            // the listener is registered and the task stored before start, so
                            // onFinish can always find apkDownloadTask.
                            task.save();
                            task.register(new ApkDownloadCallback(this, bean.getData().getUrl(), activity, bean));
                            apkDownloadTask = task;
                            apkDownloadTask.start();
                        } else {
                            ToastProgressDialog.dismiss();
                        }
                    });

                    mDialog.show();
                }
            }

            @Override
            public void onFailure(HttpTask httpTask, ErrorMessage message) {
                if (callback != null) {
                    callback.onError(message.getMessage());
                }
            }
        });
        request.runPost();
    }

    /**
     * Any exception is logged and swallowed, so a cleanup failure never stops the update check.
     */
    private static void deleteOldApk() {
        try {
            File downloadDir = PathUtil.mkCacheFile(XngApplication.getAppContext(), "apk");
            if (downloadDir != null) {
                Util.deleteAllFiles(downloadDir);
            }
        } catch (Exception e) {
            xLog.e(TAG, "deleteOldApk error:" + e.toString());
        }
    }

}
